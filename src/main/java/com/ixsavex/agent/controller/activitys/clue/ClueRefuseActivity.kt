/*
 * Lets the user reject a clue by writing a reason, which can be built from preset tags, and
 * confirming it in a dialog. Tag taps append text to the reason field, and the enter button checks
 * that the field is not empty before asking for confirmation. submitRefuse then sends the clue id
 * from the intent, together with the reason, to the audit API. On success it posts event 4172,
 * which the clue list screens handle, returns RESULT_OK and closes.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.CommonTagItemBinding
import app.binding2.PublishClueRejectBinding
import app.util.ToastUtils
import events.EventBus
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.ClueAuditParamBuilder
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.common.views.flowlayout.FlowLayout
import com.ixsavex.common.views.flowlayout.TagAdapter
import kotlin.jvm.JvmStatic
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog

/**
 * 驳回线索
 */
class ClueRefuseActivity : ZuberActivity() {
    private lateinit var adapter: TagAdapter<String>
    lateinit var inflate: PublishClueRejectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishClueRejectBinding.inflate(LayoutInflater.from(this))
        setContentView(inflate.root)

        // Focus is requested on the reason field 300 ms later, through the view's queue, rather
        // than during onCreate.
        inflate.reasonInputText.postDelayed({
            inflate.reasonInputText.getmContentEditText().requestFocus()
        }, 300)
        // The adapter starts with an empty list; the five preset reasons are added after it is
        // attached to the flow layout.
        val data: MutableList<String> = ArrayList()
        adapter = object : TagAdapter<String>(data) {
            override fun getView(parent: FlowLayout, position: Int, tag: String): View {
                val binding = CommonTagItemBinding.inflate(LayoutInflater.from(this@ClueRefuseActivity), parent, false)
                binding.tagButton.text = tag
                return binding.root
            }
        }
        inflate.tagflowlayout.adapter = adapter
        adapter.add("房源已登盘")
        adapter.add("线索无凭证")
        adapter.add("房源已上架")
        adapter.add("线索无效")
        adapter.add("凭证无效")
        // Each tap appends the tag text with no separator, so tapping 线索无效 twice yields 线索无效线索无效;
        // the lambda returns true.
        inflate.tagflowlayout.setOnTagClickListener { view: View, position: Int, parent: FlowLayout ->
            val tagText = adapter.getItem(position)
            inflate.reasonInputText.getmContentEditText().append(tagText)
            true
        }
        inflate.btnEnter.setOnClickListener {
            // An empty reason only shows a toast. Otherwise a confirm dialog opens, where only the
            // 确定 button, registered as the negative button, calls submitRefuse; 取消 has no
            // listener.
            if (TextUtils.isEmpty(inflate.reasonInputText.getText())) {
                ToastUtils.showLongToast(this, "请填写“请填写驳回原因”")
            } else {
                CommonConfirmDialog.Builder(mContext)
                    .setMessage("确定提交？")
                    .setPositiveButtonRes(R.string.cancel, null)
                    .setNegativeButton("确定") { view12 -> submitRefuse(view12) }
                    .setPositiveButton("取消", null)
                    .show()
            }
        }
    }

    /** 提交驳回 */
    private fun submitRefuse(view: View) {
        // The request carries the id extra written by createIntent, a reject flag of 1 and the
        // full reason text as the remark.
        val builder = ClueAuditParamBuilder()
        builder.setId(intent.getStringExtra("id"))
        builder.setReject(1)
        builder.setRemark(inflate.reasonInputText.getText().toString())
        // bindToLifecycle is composed before the scheduler transformer, and the loading dialog is
        // handed to the observer.
        val observable = ApiClient.getInstance().clueApi.auditClue(builder)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        val loading = LoadingDialog(mContext)
        observable.subscribe(object : DialogDataObserver<ClueParm>(loading) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showLongToast(this@ClueRefuseActivity.mContext, msg)
            }

            // Event 4172 is posted before finishing, so ClueListActivity and
            // CluePassedListActivity can reload while this screen closes with RESULT_OK.
            override fun onData(data: ClueParm) {
                EventBus.getInstance().postCode(4172)
                setResult(RESULT_OK)
                finishPage()
            }
        })
    }

    companion object {
        // 定义一个用于创建Intent的静态方法,接收两个参数，包括上下文和一个额外的键值对
        @JvmStatic
        fun createIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, ClueRefuseActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
