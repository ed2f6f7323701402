/*
 * Manages the list of order tags. It loads the tags into an OrderTagAdapter list, adds a tag from
 * an input dialog, renames a tapped tag, and deletes one through the adapter's delete callback.
 * Each successful add, rename or delete reloads the whole list from getTags rather than changing
 * the adapter in place. Add and edit share the single dialog field, so the confirm handlers read
 * the text of whichever dialog was shown last. The done button, the title bar back button and the
 * system back key all end the screen through finishOk.
 */
package com.ixsavex.agent.controller.activitys.order

import adapters.OrderTagAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.OrderTag

import databinding.ActivityOrderTagManageBinding

import api.Api

import api.observer.DialogDataObserver

import observer.SchedulerTransformers

import dialog.InputDialog
import ui.dialog.LoadingDialog

import app.util.ToastUtils

class OrderTagManageAct : ZuberActivity() {
    lateinit var binding: ActivityOrderTagManageBinding
    /**
     * Declared nullable, but assigned in onCreate before loadTags or any row click can reach it.
     */
    var adapter: OrderTagAdapter? = null;

    /**
     * Holds the most recently shown input dialog; the confirm handlers read its input, and a
     * successful add or update dismisses it.
     */
    var dialog: InputDialog? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderTagManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setRightButtonTextWithListener("完成") { onDoneClick(it) }
        binding.titleBar.setBackButtonListener { onCloseClick(it) }
        // The anonymous subclass handles the row delete action by looking up the tag at that
        // position and sending its id.
        adapter = object : OrderTagAdapter(this) {
            override fun onDeleteClick(position: Int) {
                val tag = getItem(position)
                deleteTag(tag.id);
            }

        }
        binding.tagList.adapter = adapter;
        // Tapping a row opens the rename dialog for that row's tag.
        binding.tagList.setOnItemClickListener { parent, view, position, id ->
            showEditDialog(
                parent,
                view,
                position,
                id
            )
        }
        binding.addButton.setOnClickListener { showAddDialog(it) }
        loadTags()
    }

    private fun showEditDialog(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val tag = adapter?.getItem(position);
        // The dialog returned by show() is kept so the confirm handler and the prefill below can
        // reach its input view.
        dialog = InputDialog.Builder(this)
            .setTitle("分类")
            .setPositiveButton("确定") { onEditConfirmed(tag, it) }
            .setNegativeButton(R.string.cancel, null)
            .show();

        // The input is filled with the tag's current name after the dialog is shown, so the user
        // edits the existing name.
        dialog?.setInputText(tag?.name)
    }

    /**
     * Empty input shows a toast and returns without a request; otherwise the tag's id and new name
     * go to updateTag.
     */
    private fun onEditConfirmed(tag: OrderTag?, v: View) {
        val text = dialog?.inputView?.text.toString();
        if (text.isEmpty()) {
            ToastUtils.showToast(this, "请填写分类名称");
            return;
        }
        updateTag(tag?.id, text);
    }

    private fun showAddDialog(it: View) {
        dialog = InputDialog.Builder(this)
            .setTitle("分类")
            .setPositiveButton("确定") { onAddConfirmed(it) }
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    /**
     * Applies the same empty-input check as editing; a non-empty name is sent to addTag.
     */
    private fun onAddConfirmed(it: View) {
        val text = dialog?.inputView?.text.toString();
        if (text.isEmpty()) {
            ToastUtils.showToast(this, "请填写分类名称");
            return;
        }
        addTag(text);
    }

    private fun addTag(text: String) {
        // The request body is a new OrderTag with only its name set.
        Api.getInstance().orderService().addTag(OrderTag().apply { this.name = text }).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(
                object : DialogDataObserver<Any>(LoadingDialog(mContext)) {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@OrderTagManageAct, msg)
                    }

                    // The dialog is dismissed here only on success; the error path shows a toast
                    // and leaves the dialog untouched.
                    override fun onData(data: Any) {
                        loadTags()
                        dialog?.dismiss();
                    }

                }
            )
    }


    /**
     * No dialog is involved, so success only reloads the list.
     */
    private fun deleteTag(id: String) {
        Api.getInstance().orderService().deleteTag(id).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Any>(LoadingDialog(mContext)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderTagManageAct, msg)
                }

                override fun onData(data: Any) {
                    loadTags();
                }

            })
    }

    private fun updateTag(tagId: String?, text: String) {
        // The update body carries the tag id in tagId together with the new name.
        Api.getInstance().orderService().updateTag(OrderTag().apply {
            this.tagId = tagId
            this.name = text
        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(
                object : DialogDataObserver<Any>(LoadingDialog(mContext)) {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@OrderTagManageAct, msg)
                    }

                    override fun onData(data: Any) {
                        loadTags()
                        dialog?.dismiss();
                    }

                }
            )
    }

    /**
     * Each call replaces the adapter's items with the server list; on error onData is not called,
     * so the current items stay.
     */
    private fun loadTags() {
        Api.getInstance().orderService().getTags().compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(
            object : DialogDataObserver<List<OrderTag>>(LoadingDialog(mContext)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderTagManageAct, msg)
                }

                override fun onData(data: List<OrderTag>) {
                    adapter?.setItems(data);
                }

            }
        )
    }

    private fun onDoneClick(view: View) {
        finishOk();
    }

    private fun onCloseClick(view: View) {
        finishOk();
    }

    /**
     * Ends the screen through finishOk, the same way as the done and close buttons, instead of
     * calling the default back handling.
     */
    override fun onBackPressed() {
        finishOk();
    }

    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderTagManageAct::class.java);
        }
    }
}
