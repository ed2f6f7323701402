/*
 * Shows the rooms related to one room that is being checked for duplicates. The first room
 * returned is shown as a reference above a list of the rest. onCreate reads a
 * RoomCheckParamBuilder from the intent, fetches related rooms by its id, and then fills the
 * header, the subtitle and the adapter; if the request fails, it shows a toast and the empty
 * state. Every way out goes through a confirmation dialog that ends in finishPage. The isDownload
 * extra set by createDownloadIntent turns the back dialog into a notice that offers no way out.
 */
package com.ixsavex.agent.controller.activitys.publish.relation

import adapter.RoomRelationAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import api.client.ApiClient
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.publish.PublishAddButton
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import databinding.ActivityPublishRelationRoomsForEditBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import events.EventMessage
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils

class PublishRelationRoomsForEditActivity : ZuberActivity() {
    /**
     * Bound in onCreate; the click handlers, the request callbacks and the event handler all read
     * it and rely on onCreate having set it first.
     */
    lateinit var inflate: ActivityPublishRelationRoomsForEditBinding
    var paramBuilder: RoomCheckParamBuilder? = null
    /**
     * Set in onCreate through also, so it is the same instance given to the list view; it holds
     * every returned room except the first.
     */
    var adapter: RoomRelationAdapter? = null
    fun onDiscardConfirmed(v: View) {
        finishPage()
    }

    /**
     * Sends the title bar's back arrow through the same dialog logic as the hardware back key,
     * passing a null event.
     */
    fun onBackClick(v: View?) {
        onBackKeyDown(null)
    }

    fun onFinishClick(v: View) {
        // The confirm action sits in the negative button slot, while the positive slot only
        // dismisses the dialog.
        CommonConfirmDialog.Builder(mContext)
            .setMessage("确定完成检查？")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButtonRes(R.string.enter) { v1 -> onFinishConfirmed(v1) }
            .show()
    }

    fun onFinishConfirmed(v: View?) {
        finishPage()
    }

    override fun onBackKeyDown(event: KeyEvent?): Boolean {
        // In download mode the dialog has only an acknowledge button with no action, so back never
        // leaves the page; otherwise confirming calls onDiscardConfirmed, which finishes.
        if (intent.getBooleanExtra("isDownload", false)) {
            CommonConfirmDialog.Builder(mContext)
                .setMessage("请完成重复房源检查")
                .setNegativeButtonRes(R.string.i_know, null)
                .show()
        } else {
            CommonConfirmDialog.Builder(mContext)
                .setMessage("放弃检查重复房源?")
                .setNegativeButtonRes(R.string.queding) { v -> onDiscardConfirmed(v) }
                .setPositiveButtonRes(R.string.cancel, null)
                .show()
        }
        // Returning true marks the key as handled in both branches, so the default back behaviour
        // never runs.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4182 with RESULT_OK reaches handleResult; other codes and cancelled
        // results are ignored.
        if (4182 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                handleResult(data)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityPublishRelationRoomsForEditBinding.inflate(layoutInflater)
        setContentView(inflate.getRoot())
        inflate.titleBar.setBackButtonListener { v -> onBackClick(v) }
        inflate.titleBar.setSubTitleName("私盘")
        // The extra must be present, because the !! below throws if createIntent was given a null
        // builder.
        paramBuilder = intent.getParcelableExtra("EXTRA_DATA")
        inflate.roomsHintText.setText(String.format("%s", paramBuilder!!.roadStreet))
        val isDownload = intent.getBooleanExtra("isDownload", false)
        inflate.listView.setAdapter(RoomRelationAdapter(mContext).also { adapter = it })
        val button = PublishAddButton(mContext)
        button.enterButton.setText("完成重复房源检查")
        // The finish button is a list footer, so it sits after the last related room and scrolls
        // with the list.
        inflate.listView.addFooterView(button)
        button.setOnClickListener { v -> onFinishClick(v) }
        inflate.loadingLayout.showLoading()
        val service = ApiClient.getInstance().roomApi()
        service.getRelationRooms(paramBuilder!!.id).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomResultItems<ViewUserRoom>>(LoadingDialog(mContext)) {
                override fun logError(errcode: Int, msg: String) {
                    super.logError(errcode, msg)
                    ToastUtils.showToast(this@PublishRelationRoomsForEditActivity.mContext, msg)
                    inflate.loadingLayout.showEmpty()
                }

                override fun onData(resultItems: RoomResultItems<ViewUserRoom>) {
                    val roomItems = resultItems.items
                    // the first item is the reference room, the rest go into the list
                    if (null != roomItems && !roomItems.isEmpty()) {
                        // Example: the items [r, a, b] leave [a, b] in the adapter, and a single
                        // item [r] replaces the rows with an empty list. A null or empty result
                        // leaves the adapter untouched.
                        adapter!!.replaceItems(roomItems.subList(1, roomItems.size))
                    }
                    inflate.loadingLayout.showContent()
                    // The reference room is only shown when at least one item came back.
                    if (null == roomItems || roomItems.isEmpty()) return
                    val bedItem = roomItems[0].house
                    if (null != bedItem) {
                        // networkId 0 selects the same subtitle onCreate already set; any other
                        // value selects the other label.
                        inflate.titleBar.setSubTitleName(if (bedItem.networkId == 0) "私盘" else "公盘")
                    }
                    inflate.referenceRoomView.bind(bedItem, false)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        // Code 4150 shows the empty state only when the adapter has no rows left; a list that
        // still has rows is left as it is.
        if (4150 == event.code) {
            if (adapter!!.getCount() == 0) {
                inflate.loadingLayout.showEmpty()
            }
        }
    }

    companion object {
        fun createIntent(ctx: Context?, paramBuilder: RoomCheckParamBuilder?): Intent {
            val intent = Intent(ctx, PublishRelationRoomsForEditActivity::class.java)
            intent.putExtra("EXTRA_DATA", paramBuilder)
            return intent
        }

        /**
         * Sets the same extras as createIntent, plus isDownload true, which onBackKeyDown reads to
         * stop the user leaving before the check is finished.
         */
        fun createDownloadIntent(ctx: Context?, paramBuilder: RoomCheckParamBuilder?): Intent {
            val intent = createIntent(ctx, paramBuilder)
            intent.putExtra("isDownload", true)
            return intent
        }
    }
}
