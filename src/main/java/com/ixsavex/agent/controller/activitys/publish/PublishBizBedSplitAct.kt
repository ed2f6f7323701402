/*
 * Lets the user split one house into several rooms and submit the split. A layout count is picked
 * first from an option dialog, which stores the choice as a number in the count view's tag. Only
 * after that can rooms be added through PublishHouseSplitCreateAct, which receives the current
 * room list and returns one SplitRoom. Tapping a listed room reopens that screen to edit it.
 * Submitting needs at least one room and two confirmations in a row before the house id,
 * department, rooms, layout count, floor and property user go out in one request.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import api.client.ApiClient
import com.ixsavex.android.api.params.bed.HouseSplitParam
import app.binding2.RoomBreakBinding
import app.chat.dialog.OptionDialog
import app.util.ToastUtils
import api.observer.DialogDataObserver
import com.ixsavex.android.beans.dto.SplitRoom
import com.ixsavex.android.beans.dto.room.PropertyUserWraper
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog

class PublishBizBedSplitAct : ZuberActivity() {

    private lateinit var binding: RoomBreakBinding

    /**
     * Both launchers are registered as fields, since the result API requires registration before
     * the activity starts. Each routes to its own handler, so an added room is appended and an
     * edited room is updated.
     */
    private val addRoomLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onAddRoomResult(result) }
    private val editRoomLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onEditRoomResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoomBreakBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These extras are read once and captured by the submit listener, so they stay fixed for
        // the life of the screen. A missing floor reads as 0.
        val fgjHouseId: String? = intent.getStringExtra("fgj_house_id")
        val propertyUser: PropertyUserWraper? = intent.getParcelableExtra("EXTRA_DATA")
        val department: String? = intent.getStringExtra("department")
        val floor = intent.getIntExtra("floor", 0)
        binding.btnSubmit.setOnClickListener { view: View -> onSubmitClick(fgjHouseId, department, floor, propertyUser) }
        // Kept outside the click listener so the dialog is built on the first tap and reused
        // afterwards; later taps only show it again if it is hidden.
        var layoutDialog: OptionDialog? = null
        binding.equityHolderView.countText.setOnClickListener { view: View ->
            val strings: List<CharSequence> = listOf(
                "2居室", "3居室", "4居室", "5居室",
                "6居室", "7居室", "8居室", "9居室", "10居室"
            )
            if (null != layoutDialog) {
                if (!layoutDialog!!.isShowing) {
                    layoutDialog!!.show()
                }
                return@setOnClickListener
            }
            layoutDialog = object : OptionDialog(this@PublishBizBedSplitAct.context, strings) {
                override fun onOptionSelected(s: String?) {
                    this@PublishBizBedSplitAct.binding.equityHolderView.countText.text = s
                    // The tag keeps only the room count, e.g. "3".
                    this@PublishBizBedSplitAct.binding.equityHolderView.countText.tag = s!!.replace("居室", "")
                }
            }
            layoutDialog!!.setColumnCount(3)
            layoutDialog?.show()
            // Called after show so the options mark whatever the count view currently displays.
            layoutDialog?.setSelectedText(binding.equityHolderView.countText.text.toString())
        }
        binding.equityHolderView.addButton.setOnClickListener { view: View -> onAddRoomClick(view) }
        binding.equityHolderView.setOnItemClickListener { room: SplitRoom -> openEditRoom(room) }
    }

    private fun onAddRoomClick(view: View) {
        // Adding waits for a chosen layout count, because submitSplit later turns the tag into the
        // layout number.
        if (!binding.equityHolderView.hasLayoutCount()) {
            ToastUtils.showLongToast(this, "请先选择户型")
            return
        }
        val rooms = binding.equityHolderView.rooms
        // The add path passes null as the room; the edit path passes the tapped room. Both send
        // the current list.
        addRoomLauncher.launch(PublishHouseSplitCreateAct.buildIntent(this, null, rooms))
    }

    private fun openEditRoom(room: SplitRoom) {
        val rooms = binding.equityHolderView.rooms
        editRoomLauncher.launch(PublishHouseSplitCreateAct.buildIntent(this, room, rooms))
    }

    private fun onAddRoomResult(result: ActivityResult) {
        // Only RESULT_OK replies change the list; the room comes back under "EXTRA_DATA".
        if (result.resultCode == RESULT_OK) {
            val room: SplitRoom? = result.data?.getParcelableExtra("EXTRA_DATA")
            binding.equityHolderView.addRoom(room)
        }
    }

    private fun onEditRoomResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val room: SplitRoom? = result.data?.getParcelableExtra("EXTRA_DATA")
            binding.equityHolderView.updateRoom(room)
        }
    }

    private fun onSubmitClick(fgjHouseId: String?, department: String?, floor: Int, propertyUser: PropertyUserWraper?) {
        val rooms = binding.equityHolderView.rooms
        // A null or empty room list stops here with a toast, before any dialog appears.
        if (rooms == null || rooms.isEmpty()) {
            ToastUtils.showLongToast(this, "请添加分组区域")
            return
        }
        confirmSplit(fgjHouseId, department, rooms, floor, propertyUser)
    }

    private fun confirmSplit(
        fgjHouseId: String?,
        department: String?,
        rooms: ArrayList<SplitRoom>,
        floor: Int,
        propertyUser: PropertyUserWraper?
    ) {
        // This is the first of two confirmations. Cancelling either one (its listener is null)
        // ends the flow with nothing sent. The confirm action sits in the negative button slot.
        CommonConfirmDialog.Builder(this)
            .setMessage("确定提交？提交后无法通过平台修改！")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButtonRes(R.string.enter) { view: View? -> confirmRoomSplit(fgjHouseId, department, rooms, floor, propertyUser) }
            .show()
    }

    private fun confirmRoomSplit(
        fgjHouseId: String?,
        department: String?,
        rooms: ArrayList<SplitRoom>,
        floor: Int,
        propertyUser: PropertyUserWraper?
    ) {
        CommonConfirmDialog.Builder(this)
            .setMessage("确定执行拆间操作？\n提交后无法通过平台修改！！！")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButtonRes(R.string.enter) { view: View? -> submitSplit(fgjHouseId, department, rooms, floor, propertyUser) }
            .show()
    }

    private fun submitSplit(
        fgjHouseId: String?,
        department: String?,
        rooms: ArrayList<SplitRoom>,
        floor: Int,
        propertyUser: PropertyUserWraper?
    ) {
        val param = HouseSplitParam()
        param.fgjHouseId = fgjHouseId
        param.department = department
        param.rooms = rooms
        // This reads the number kept in the tag by the option dialog, so "4" becomes 4.
        param.layout = binding.equityHolderView.layoutCountTag.toInt()
        // A floor of 0 is also what onCreate reads when the extra is absent. In that case the
        // param's floor is left untouched.
        if (floor > 0) {
            param.floor = floor
        }
        param.propertyUser = propertyUser
        val observable = ApiClient.getInstance().agentVersionApi.splitHouse(param)
            .compose(applyLifecycleAndSchedulers())
        val loadingDialog = LoadingDialog(this, "正在提交，请稍后...")
        // On failure the server message is toasted and the screen stays open, so the user can
        // submit again. On success the Boolean payload is not inspected and okAndFinish closes the
        // screen.
        observable.subscribe(object : DialogDataObserver<Boolean>(loadingDialog) {
            override fun logError(i: Int, s: String?) {
                super.logError(i, s)
                ToastUtils.showToast(this@PublishBizBedSplitAct, s)
            }

            override fun onData(result: Boolean) {
                ToastUtils.showLongToast(this@PublishBizBedSplitAct, "提交成功")
                okAndFinish()
            }
        })
    }

    companion object {
        /**
         * The extra keys here must match those read in onCreate.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            fgjHouseId: String?,
            department: String?,
            floor: Int?,
            userWraper: PropertyUserWraper?
        ): Intent {
            val intent = Intent(context, PublishBizBedSplitAct::class.java)
            intent.putExtra("fgj_house_id", fgjHouseId)
            intent.putExtra("department", department)
            intent.putExtra("floor", floor)
            intent.putExtra("EXTRA_DATA", userWraper)
            return intent
        }
    }
}
