package com.ixsavex.agent.controller.activitys.apartment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.adapter.BlockViewAdapter
import app.binding2.ApartmentAvailableAccountBinding
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import events.EventBus
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.views.apartment.AvailableRoomCountView
import com.ixsavex.android.api.params.apartment.LayoutsParamBuilder
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.common.CommonActivity
import com.ixsavex.common.views.blockview.BaseEditBlockView
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog

/**
 * Screen for editing the remaining count of each room layout in one apartment. The apartment id
 * arrives as "EXTRA_DATA", set by start().
 */
class ApartmentAvaliableCoutEditAct : CommonActivity() {
    private var apartmentId: String? = null
    var apartment: ApartmentBean? = null
    lateinit var binding: ApartmentAvailableAccountBinding
    lateinit var roomAdapter: BlockViewAdapter<RoomBean>
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApartmentAvailableAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setRightButtonTextWithListener("提交") {
            validateAndSubmit()
        }
        apartmentId = intent.getStringExtra("EXTRA_DATA")
        roomAdapter = object : BlockViewAdapter<RoomBean>(this) {
            override fun createEditBlockView(): BaseEditBlockView<RoomBean> {
                return AvailableRoomCountView(this@ApartmentAvaliableCoutEditAct)
            }
        }
        binding.accountList.setAdapter(roomAdapter)
        // The apartment id must be present. apartmentId!! throws if the screen was opened without
        // the extra.
        ApiClient
            .getInstance()
            .apartmentApi
            .fetchApartment(apartmentId!!)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ApartmentBean?>() {
                override fun onData(bean: ApartmentBean) {
                    apartment = bean
                    roomAdapter.replaceItems(bean.layouts)
                    binding.titleText.setText(bean.title)
                    // Posting defers the scroll until the list has laid out the new rows, so the
                    // page opens at the top, not at a focused row.
                    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_UP) }
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@ApartmentAvaliableCoutEditAct, msg)
                }
            })
    }

    /**
     * Each room needs a non-empty leftNumber; both null and "" count as missing. If any room
     * fails, nothing is submitted.
     */
    fun validateAndSubmit() {
        val rooms = roomAdapter.items
        val errorRooms: MutableList<RoomBean> = ArrayList()
        for (room in rooms) {
            if (TextUtils.isEmpty(room.leftNumber)) {
                errorRooms.add(room)
            }
        }
        if (!errorRooms.isEmpty()) {
            // Redraws every row so incomplete ones can show their state. errorRooms itself is only
            // used as the emptiness check.
            roomAdapter.notifyDataSetChanged()
            ToastUtils.showToast(this, "请完善销控信息")
            return
        }
        // The save runs only after confirmation, and only from the button labelled
        // R.string.queding. The cancel button has no action.
        CommonConfirmDialog.Builder(mContext)
            .setMessage("确定提交？")
            .setNegativeButtonRes(
                R.string.queding
            ) { submitRooms(rooms) }
            .setPositiveButtonRes(R.string.cancel, null)
            .show()
    }

    fun submitRooms(rooms: List<RoomBean>) {
        // The observer receives this dialog and shows it while the save request runs.
        val loading = LoadingDialog(this)
        ApiClient
            .getInstance()
            .apartmentApi
            .saveRooms(LayoutsParamBuilder(apartmentId, rooms))
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer<Any?>())
            .subscribe(object : DialogDataObserver<Any?>(
                loading
            ) {
                override fun onData(bean: Any) {
                    // event code that makes the detail page reload
                    EventBus.getInstance().postCode(4148)
                    // Closes only after the reload event is posted, so the detail page refreshes
                    // as this screen goes away.
                    closeActivity()
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@ApartmentAvaliableCoutEditAct, msg)
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(c: Context, aid: String?) {
            val it = Intent(c, ApartmentAvaliableCoutEditAct::class.java).putExtra("EXTRA_DATA", aid)
            c.startActivity(it)
        }
    }
}
