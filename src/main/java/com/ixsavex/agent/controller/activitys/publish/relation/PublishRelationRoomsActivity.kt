/*
 * Shows listings similar to a new one before it is created and lets the agent either continue or
 * abandon the creation. The RoomCheckParamBuilder received in the EXTRA_DATA extra drives
 * everything: onCreate uses it to load similar rooms into the list. The footer button, after a
 * confirmation, sends it to checkBeforeCreate and then forwards it to PublishCreate2Activity. Back
 * from the title bar or the key goes through the same discard confirmation.
 */
package com.ixsavex.agent.controller.activitys.publish.relation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import adapter.RoomRelationAdapter
import api.client.ApiClient
import app.binding2.PublishRelationRoomsBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishCreate2Activity
import com.ixsavex.agent.controller.widget.publish.PublishAddButton
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import kotlin.jvm.JvmStatic
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.ToastUtils

/**
 * 新增房源 — 相似房源列表页面
 */
class PublishRelationRoomsActivity : ZuberActivity() {
    lateinit var inflate: PublishRelationRoomsBinding
    /**
     * Set once in onCreate from the intent and dereferenced with !! everywhere, so the screen must
     * be started through createIntent with a non-null builder whose poiResult is present.
     */
    private var roomCheckParams: RoomCheckParamBuilder? = null
    /**
     * Created in onCreate before the similar-rooms request, so onData can use it with !!.
     */
    var adapter: RoomRelationAdapter? = null

    private fun onDiscardConfirmed(view: View) {
        closeActivity()
    }

    private fun onBackClicked(view: View) {
        // Reuses the key-event handler with a null event so the title-bar back button shows the
        // same discard dialog.
        onBackPressed(null)
    }

    private fun onPublishClicked(view: View) {
        // Only the negative button, labelled enter, continues to submitRelation; the positive one
        // just dismisses.
        CommonConfirmDialog.Builder(context)
            .setMessage("确定继续发布？")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButtonRes(R.string.enter
            ) { view -> submitRelation(view) }
            .show()
    }

    /**
     * Sends the location fields plus the POI's department id and coordinates for a pre-create
     * check. Any data reply, true or false, opens PublishCreate2Activity with request code 4182,
     * while an error only toasts the server message.
     */
    private fun submitRelation(view: View) {
        ApiClient.getInstance().agentVersionApi
            .checkBeforeCreate(
                roomCheckParams!!.city,
                roomCheckParams!!.region,
                roomCheckParams!!.department,
                roomCheckParams!!.poiResult.departmentId,
                roomCheckParams!!.road,
                roomCheckParams!!.street,
                roomCheckParams!!.poiResult.longitude,
                roomCheckParams!!.poiResult.latitude,
                roomCheckParams!!.type
            )
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                object : DialogDataObserver<Boolean>(LoadingDialog(context)) {
                    override fun onData(data: Boolean) {
                        onSubmitSuccess(data)
                    }

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(context, msg)
                    }

                    private fun onSubmitSuccess(success: Boolean) {
                        startActivityForResult(
                            PublishCreate2Activity.createIntent(context, roomCheckParams),
                            4182
                        )
                    }
                })
    }

    /**
     * Returning true marks the key event as consumed; the screen closes only when the dialog's
     * negative button is pressed.
     */
    override fun onBackPressed(event: KeyEvent?): Boolean {
        CommonConfirmDialog.Builder(context)
            .setMessage("确定要放弃新建房源吗？")
            .setNegativeButtonRes(R.string.queding
            ) { view -> onDiscardConfirmed(view) }
            .setPositiveButtonRes(R.string.cancel, null)
            .show()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply from the creation step started in submitRelation is passed to
        // handleResult.
        if (4182 == requestCode && resultCode == RESULT_OK) {
            handleResult(data)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishRelationRoomsBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // 设置标题栏
        inflate.titleBar.setBackButtonListener(View.OnClickListener { v: View -> onBackClicked(v) })
        inflate.titleBar.setTitleName("私盘")

        // 接收上一页面传递过来的参数
        roomCheckParams = intent.getParcelableExtra("EXTRA_DATA")

        // 提示信息
        inflate.roomsHintText.text = String.format("%s", roomCheckParams!!.roadStreet)

        // 相似房源列表
        val listView = inflate.listView
        adapter = RoomRelationAdapter(context)
        listView.setAdapter(adapter)

        // 继续发布按钮
        val button = PublishAddButton(context)
        button.setOnClickListener { v: View -> onPublishClicked(v) }
        // The continue-publishing button is added as a list footer, so it sits after the last
        // similar room.
        listView.addFooterView(button)


        // 加载相似房源
        inflate.loadingLayout.showLoading()
        // Uses the same location fields as the pre-create check, minus the department id.
        ApiClient.getInstance().agentVersionApi
            .getSimilarRooms(
                roomCheckParams!!.city,
                roomCheckParams!!.region,
                roomCheckParams!!.department,
                roomCheckParams!!.road,
                roomCheckParams!!.street,
                roomCheckParams!!.poiResult.longitude,
                roomCheckParams!!.poiResult.latitude,
                roomCheckParams!!.type
            )
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                object :
                    DialogDataObserver<RoomResultItems<ViewUserRoom>>(LoadingDialog(context)) {
                    override fun onData(resultItems: RoomResultItems<ViewUserRoom>) {
                        val items = resultItems.items
                        // A null or empty list leaves the adapter untouched.
                        if (items != null && !items.isEmpty()) {
                            adapter!!.replaceItems(items)
                        }

                        // Loading is hidden on success; on error the toast shows and the
                        // loading layout is hidden too.
                        inflate.loadingLayout.showContent()
                    }

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(context, msg)
                        inflate.loadingLayout.showContent()
                    }
                })
    }

    companion object {
        @JvmStatic
        fun createIntent(ctx: Context?, paramBuilder: RoomCheckParamBuilder?): Intent {
            val intent = Intent(ctx, PublishRelationRoomsActivity::class.java)
            intent.putExtra("EXTRA_DATA", paramBuilder)
            return intent
        }
    }
}
