/*
 * Lists rooms found at an address and lets the user continue creating a new room there. Every
 * address field comes from the RoomCheckParamBuilder passed under EXTRA_DATA.
 * getRelationRoomsByAddress fills RoomRelationAdapter with all returned items. The footer button
 * asks for confirmation, runs checkRoomPublish with the same address fields, and on success opens
 * PublishCreate2Activity with the builder under request code 4182. An OK result for that code is
 * passed on through finishWithResult. Back always asks before closing.
 */
package com.ixsavex.agent.controller.activitys.publish.relation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishCreate2Activity
import com.ixsavex.agent.controller.widget.publish.PublishAddButton
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.util.ToastUtils
import adapter.RoomRelationAdapter
import app.binding2.PublishRelationRoomsBinding
import api.client.ApiClient
import api.observer.DialogDataObserver

class PublishRelationRoomsForClueByAddressActivity : ZuberActivity() {
    /**
     * Set once in onCreate from EXTRA_DATA. It is the source for the list request, the publish
     * check and the create intent, and is dereferenced with !! throughout.
     */
    private var checkParams: RoomCheckParamBuilder? = null
    var adapter: RoomRelationAdapter? = null
    lateinit var inflate: PublishRelationRoomsBinding

    override fun onBackRequested(event: KeyEvent?): Boolean {
        // No extra changes this dialog. Only the confirm button closes the screen, and cancel does
        // nothing.
        CommonConfirmDialog.Builder(mContext)
            .setMessage("确定要放弃新建房源吗？")
            .setNegativeButtonRes(
                R.string.queding
            ) { closeActivity() }
            .setPositiveButtonRes(
                R.string.cancel, null
            )
            .show()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 4182, the create screen opened from the footer, is forwarded
        // with its data.
        if (4182 == requestCode && resultCode == Activity.RESULT_OK) {
            finishWithResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishRelationRoomsBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.titleBar.setBackButtonListener { onBackRequested(null) }
        inflate.titleBar.setTitleName("公盘")
        // This must run before the hint text and the requests below, all of which dereference
        // checkParams.
        checkParams =
            intent.getParcelableExtra<Parcelable>("EXTRA_DATA") as RoomCheckParamBuilder?
        inflate.roomsHintText.text = String.format("%s", checkParams!!.getRoadStreet())

        adapter = RoomRelationAdapter(mContext)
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
                    // Uses the same fields as the list request, so the check and the listed rooms
                    // refer to one address. departmentId and the coordinates come from poiResult.
                    ApiClient
                        .getInstance()
                        .roomService()
                        .checkRoomPublish(
                            checkParams!!.city,
                            checkParams!!.region,
                            checkParams!!.department,
                            checkParams!!.poiResult.departmentId,
                            checkParams!!.road,
                            checkParams!!.street,
                            checkParams!!.poiResult.longitude,
                            checkParams!!.poiResult.latitude,
                            checkParams!!.type
                        )
                        .compose(bindLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(object : DialogDataObserver<Boolean>(LoadingDialog(mContext)) {
                            override fun logError(code: Int, msg: String) {
                                super.logError(code, msg)
                                ToastUtils.showLongToast(mContext, msg)
                            }

                            // Any successful result opens the create screen with the whole
                            // builder. This screen is not closed, so its onActivityResult can
                            // receive the 4182 result.
                            override fun onData(data: Boolean) {
                                startActivityForResult(PublishCreate2Activity.createIntent(mContext, checkParams), 4182)
                            }
                        })
                }
                .show()
        }
        inflate.listView.addFooterView(footView)
        // Loading is replaced by content on both success and error, never by an empty state.
        inflate.loadingLayout.showLoading()
        // The request is keyed by address and type, not by a room id.
        ApiClient
            .getInstance()
            .roomService()
            .getRelationRoomsByAddress(
                checkParams!!.city,
                checkParams!!.region,
                checkParams!!.department,
                checkParams!!.road,
                checkParams!!.street,
                checkParams!!.poiResult
                    .longitude,
                checkParams!!.poiResult.latitude,
                checkParams!!.type
            )
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomResultItems<ViewUserRoom>>(LoadingDialog(mContext)) {
                // On error a toast is shown and loadingLayout switches to content, so the footer
                // stays reachable.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(mContext, msg)
                    inflate.loadingLayout.showContent()
                }

                override fun onData(data: RoomResultItems<ViewUserRoom>) {
                    // Every item is listed, and none is split off as a reference room. A null or
                    // empty list leaves the adapter as it was.
                    val rooms = data.items
                    if (rooms != null && rooms.isNotEmpty()) {
                        adapter!!.replaceItems(rooms)
                    }
                    // Content is shown even when no rooms came back, so the add button in the
                    // footer can still be used.
                    inflate.loadingLayout.showContent()
                }
            })
    }

    companion object {
        @JvmStatic
        fun createIntent(ctx: Context?, paramBuilder: RoomCheckParamBuilder?): Intent {
            // The key must match the one onCreate reads back. A null builder is accepted here, but
            // onCreate dereferences it with !!.
            val intent = Intent(ctx, PublishRelationRoomsForClueByAddressActivity::class.java)
            intent.putExtra("EXTRA_DATA", paramBuilder)
            return intent
        }
    }
}
