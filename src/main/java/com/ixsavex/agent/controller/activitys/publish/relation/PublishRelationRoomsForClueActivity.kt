/*
 * Shows the rooms related to one room and lets the user go on to publish it. The room id comes
 * from a RoomCheckParamBuilder passed under EXTRA_DATA. The first returned room is bound to the
 * reference view at the top, and the rest go into RoomRelationAdapter2. The footer button asks for
 * confirmation, runs checkRoomPublish with the reference room's location, and on success opens
 * PublishCreateClue2Activity with request code 4182. An OK result for that code is passed on
 * through finishWithResult. The isDownload extra sets how back is handled, and an event bus
 * message with code 4150 can switch to the empty state.
 */
package com.ixsavex.agent.controller.activitys.publish.relation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import events.EventMessage
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.clue.PublishCreateClue2Activity
import com.ixsavex.agent.controller.widget.publish.PublishAddButton
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.util.ToastUtils
import adapter.RoomRelationAdapter2
import app.binding2.PublishRelationRoomsBinding
import api.client.ApiClient
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishRelationRoomsForClueActivity : ZuberActivity() {
    /**
     * Read from EXTRA_DATA in onCreate. Its id drives both the related-rooms request and the edit
     * intent, and it is dereferenced with !! in both places.
     */
    private var checkParams: RoomCheckParamBuilder? = null
    var adapter: RoomRelationAdapter2? = null
    lateinit var inflate: PublishRelationRoomsBinding

    override fun onBackRequested(event: KeyEvent?): Boolean {
        // If the extra is missing, it counts as false, which gives the dialog that lets the user
        // abandon the check.
        val isDownload = intent.getBooleanExtra("isDownload", false)
        if (isDownload) {
            // In this branch the only button has a null listener, so back never closes the screen.
            CommonConfirmDialog.Builder(mContext)
                .setMessage("请完成重复房源检查")
                .setNegativeButtonRes(
                    R.string.i_know, null
                )
                .show()
        } else {
            CommonConfirmDialog.Builder(mContext)
                .setMessage("放弃检查重复房源?")
                .setNegativeButtonRes(
                    R.string.queding
                ) { closeActivity() }
                .setPositiveButtonRes(
                    R.string.cancel, null
                )
                .show()
        }
        // Returned whatever the user picks; closing happens only through the confirm button's
        // closeActivity.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // The base handler always sees the event before the code check below.
        super.onMessageEvent(event)
        // Code 4150 switches to the empty state only when the adapter has no rows; other codes
        // reach only the base handler.
        if (event.code == 4150) {
            if (adapter!!.count == 0) {
                inflate.loadingLayout.showEmpty()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 4182, the create screen launched from the footer, is
        // forwarded with its data.
        if (4182 == requestCode && resultCode == Activity.RESULT_OK) {
            finishWithResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishRelationRoomsBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // The title-bar back button goes through the same dialog as a back key press.
        inflate.titleBar.setBackButtonListener { onBackRequested(null) }
        inflate.titleBar.setTitleName("公盘")
        // This must run before the list request below, which reads checkParams!!.id.
        checkParams = intent.getParcelableExtra<Parcelable>("EXTRA_DATA") as RoomCheckParamBuilder?
        inflate.roomsHintText.visibility = View.GONE

        adapter = RoomRelationAdapter2(mContext)
        inflate.listView.adapter = adapter

        val footView = PublishAddButton(mContext)
        footView.setOnClickListener {
            CommonConfirmDialog.Builder(mContext)
                .setMessage("确定继续发布？")
                .setPositiveButtonRes(
                    R.string.cancel, null
                )
                .setNegativeButtonRes(
                    R.string.enter
                ) {
                    // The location fields come from the reference view's bedItem, not from
                    // checkParams, and bedItem is dereferenced with !!.
                    val bedItem = inflate.referenceRoomView.bedItem
                    ApiClient
                        .getInstance()
                        .roomService()
                        .checkRoomPublish(
                            bedItem!!.city,
                            bedItem.region,
                            bedItem.department,
                            bedItem.departmentId,
                            bedItem.road,
                            bedItem.street,
                            bedItem.longitude,
                            bedItem.latitude,
                            bedItem.type
                        )
                        .compose(bindLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(object : DialogDataObserver<Boolean>(LoadingDialog(mContext)) {
                            override fun logError(code: Int, msg: String) {
                                super.logError(code, msg)
                                ToastUtils.showLongToast(mContext, msg)
                            }

                            // The Boolean is not inspected, so any successful response opens the
                            // create screen. Failures only show a toast through logError.
                            override fun onData(data: Boolean) {
                                startActivityForResult(
                                    PublishCreateClue2Activity.newEditBedCreateIntent(
                                        mContext,
                                        checkParams!!.id,
                                        checkParams!!.isFromCreate
                                    ),
                                    4182
                                )
                                // The screen closes right after the create screen is launched with
                                // request 4182.
                                closeActivity()
                            }
                        })
                }
                .show()
        }
        inflate.listView.addFooterView(footView)
        // Loading stays on until the request resolves. logError then shows empty, and onData shows
        // content or empty.
        inflate.loadingLayout.showLoading()
        ApiClient
            .getInstance()
            .roomService()
            .getRelationRooms(checkParams!!.id)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomResultItems<ViewUserRoom>>(LoadingDialog(mContext)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(mContext, msg)
                    inflate.loadingLayout.showEmpty()
                }

                override fun onData(data: RoomResultItems<ViewUserRoom>) {
                    val rooms = data.items
                    // the first item is the imported room itself, the rest are listed below it
                    if (rooms != null && rooms.isNotEmpty()) {
                        if (rooms.size > 1) {
                            // For example, four items give three list rows (items 1 to 3), with
                            // item 0 as the reference. A single item leaves the adapter unchanged.
                            adapter!!.replaceItems(rooms.subList(1, rooms.size))
                        }
                    }
                    inflate.loadingLayout.showContent()
                    // With no items there is no reference room, so the empty state is shown.
                    if (rooms.isNullOrEmpty()) {
                        inflate.loadingLayout.showEmpty()
                        return
                    }
                    // The null-or-empty return above guarantees that index 0 exists here.
                    val mine = rooms[0].house
                    inflate.referenceRoomView.bind(
                        mine,
                        true
                    )
                    // The clue tag labels the top view as the currently imported room.
                    inflate.referenceRoomView.inflate.clueTag.text = "当前导入房源"
                }
            })
    }

    companion object {
        @JvmStatic
        fun createIntent(ctx: Context?, paramBuilder: RoomCheckParamBuilder?): Intent {
            // The key must match the one onCreate reads back. A null builder is accepted here, but
            // onCreate dereferences it with !!.
            val intent = Intent(ctx, PublishRelationRoomsForClueActivity::class.java)
            intent.putExtra("EXTRA_DATA", paramBuilder)
            return intent
        }
    }
}
