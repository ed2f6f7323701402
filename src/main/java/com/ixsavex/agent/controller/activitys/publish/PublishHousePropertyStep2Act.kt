/*
 * Lets an agent pick which split room of a house an ownership property belongs to, and offers a
 * route to create split rooms when the house has none. onCreate reads the extras and loads the
 * house's split rooms into a SplitRoomAdapter list. A tap marks a row, and the bottom button
 * writes that room into houseProperty before asking the server to accept it. Every exit hands
 * houseProperty back under "RESULT_DATA" through finishWithResult. The same houseProperty drives
 * the first load, the retry after a load error and the reload when the split-room screen returns
 * RESULT_OK.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixsavex.agent.R
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.PublishRoomSubletAreaBinding
import app.util.ToastUtils
import adapter.SplitRoomAdapter
import com.ixsavex.agent.controller.ZuberActivity
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import observer.SchedulerTransformers
import com.ixsavex.android.beans.dto.HouseOwnershipProperty
import com.ixsavex.android.beans.dto.HouseSplitRoomProperty
import com.ixsavex.android.beans.dto.room.PropertyUserWraper

class PublishHousePropertyStep2Act : ZuberActivity() {
    /**
     * Sent to selectSplitRoom alongside the property's own fgjHouseId; this screen never reads it
     * otherwise.
     */
    var houseId: String? = null

    private lateinit var binding: PublishRoomSubletAreaBinding

    lateinit var adapter: SplitRoomAdapter

    /**
     * The object handed back to the caller; saveSelectedRoom writes the chosen room into it in
     * place.
     */
    var houseProperty: HouseOwnershipProperty? = null

    var department: String? = null

    /**
     * Stays 0 when the screen is opened through buildIntent, because that builder puts no "floor"
     * extra and getIntExtra falls back to 0.
     */
    var floor: Int? = 0

    /**
     * Decides whether the split-room screen can be opened: with no users, a dialog asks for the
     * owner details first.
     */
    var propertyUserWraper: PropertyUserWraper? = null

    /**
     * Registered as a field initializer, so it is created during construction, before the activity
     * starts. Results are routed to the private onActivityResult below.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PublishRoomSubletAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        houseId = intent.getStringExtra("houseId")
        houseProperty = intent.getParcelableExtra<HouseOwnershipProperty>("EXTRA_DATA")
        // Rooms are fetched only when a property was passed. Without one, the loading view shown
        // below is never replaced.
        if (houseProperty != null) {
            loadHouse(houseProperty!!.fgjHouseId)
        }
        department = intent.getStringExtra("department")
        floor = intent.getIntExtra("floor", 0)
        propertyUserWraper = intent.getParcelableExtra("property_user_wraper")

        binding.titleBar.rightButton.setOnClickListener { view: View? ->
            this.onConfirmClick(
                view
            )
        }
        binding.loadingLayout.showLoading()
        adapter = SplitRoomAdapter(this)
        binding.listView.setAdapter(adapter)
        binding.listView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            this.onItemSelected(
                parent,
                view,
                position,
                id
            )
        }
        binding.bottomButton.setOnClickListener { view: View? ->
            this.onSubmitClick(
                view
            )
        }
    }

    /**
     * Back and the title-bar button both return houseProperty as it stands, including any room
     * fields saveSelectedRoom has already written.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("RESULT_DATA", houseProperty)
        finishWithResult(data)
    }

    private fun onConfirmClick(v: View?) {
        val data = Intent()
        data.putExtra("RESULT_DATA", houseProperty)
        finishWithResult(data)
    }

    private fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only marks the row in the adapter; nothing is saved until the bottom button is pressed.
        adapter.selectPosition(position)
    }

    private fun onSubmitClick(v: View?) {
        saveSelectedRoom()
    }

    fun saveSelectedRoom() {
        // -1 is the adapter's "nothing chosen" value, so the user is told to pick a row.
        if (adapter.selectedPosition == -1) {
            ToastUtils.showLongToast(this, "请选择")
            return
        }

        // The room may come back null, in which case fgjRoomId and splitRoom are set to null.
        val room = adapter.getItem(adapter.selectedPosition)

        houseProperty?.fgjRoomId = room?.getRoomId()
        houseProperty?.splitRoom = room
        confirmSplitRoom(houseProperty!!)
    }

    /**
     * Calls the server before the user confirms. The dialog appears only after a successful reply,
     * and the activity finishes with the house only when the enter button is chosen; the cancel
     * button just closes the dialog.
     */
    fun confirmSplitRoom(house: HouseOwnershipProperty) {
        val observable = ApiClient.getInstance().agentVersionApi
            .selectSplitRoom(house.rentType.toString(),
                houseId, house.fgjHouseId, house.fgjRoomId)
            .compose(this.bindToLifecycle())

        observable.subscribe(object : DialogDataObserver<Boolean>(LoadingDialog(this@PublishHousePropertyStep2Act)) {
            override fun onData(o: Boolean) {
                CommonConfirmDialog.Builder(this@PublishHousePropertyStep2Act)
                    .setMessage("选择后不可再修改，确定吗？")
                    .setPositiveButtonRes(R.string.cancel, null)
                    .setNegativeButtonRes(R.string.enter) {
                        val data: Intent = Intent()
                        data.putExtra("RESULT_DATA", house)
                        finishWithResult(data)
                    }
                    .show()
            }

            // On failure the server message is shown in a dialog and the page stays open, so the
            // user can choose again.
            override fun logError(code: Int, msg: String?) {
                super.logError(code, msg)
                CommonConfirmDialog.Builder(this@PublishHousePropertyStep2Act)
                    .setMessage(msg)
                    .setNegativeButtonRes(R.string.I_kown, null)
                    .show()
            }
        })
    }

    private fun onActivityResult(result: ActivityResult) {
        // Only a RESULT_OK return from the split-room screen triggers a reload; the returned
        // intent's data is ignored.
        if (result.getResultCode() == RESULT_OK) {
            val homeOwnershipProp = houseProperty
            if (homeOwnershipProp != null) {
                // 重新加载整屋
                loadHouse(
                    homeOwnershipProp.fgjHouseId
                )
            }
        }
    }

    /**
     * Takes the id as an argument, while the retry paths below read it again from houseProperty.
     */
    private fun loadHouse(fgjHouseId: String?) {
        val observable = ApiClient.getInstance().agentVersionApi
            .getSplitRooms(fgjHouseId)
            .compose(this.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())

        observable.subscribe(object : DialogDataObserver<MutableList<HouseSplitRoomProperty?>>(
            LoadingDialog(this@PublishHousePropertyStep2Act)) {
            // The bottom button is first made visible and then hidden again for an empty list, so
            // each reply sets its state afresh.
            override fun onData(list: MutableList<HouseSplitRoomProperty?>) {
                binding.bottomButton.setVisibility(View.VISIBLE)
                if (list.isEmpty()) {
                    // the split offer is the retry button, which the error view holds
                    binding.loadingLayout.showError()
                    binding.bottomButton.setVisibility(View.GONE)
                    binding.loadingLayout.setRetryText("我要拆间")
                    binding.loadingLayout.setRetryListener {
                        // The screen opens only after this check succeeds. Its Boolean result is
                        // not read; the decision rests on the users passed in through the intent.
                        val observable1 = ApiClient.getInstance().agentVersionApi.checkPropertyUsers()
                            .compose(this@PublishHousePropertyStep2Act.bindToLifecycle())

                        observable1.subscribe(object : DialogDataObserver<Boolean>(LoadingDialog(
                            this@PublishHousePropertyStep2Act)) {
                            override fun onData(data: Boolean) {
                                // isNullOrEmpty covers both a missing wrapper and an empty user
                                // list.
                                if (propertyUserWraper?.users.isNullOrEmpty()) {
                                    // 去填写权利人信息
                                    CommonConfirmDialog.Builder(this@PublishHousePropertyStep2Act)
                                        .setMessage("请先填写权利人信息")
                                        .setPositiveButtonRes(R.string.cancel, null)
                                        .setNegativeButton("去填写") { closePage() }
                                        .show()
                                } else {
                                    val intent: Intent = PublishBizBedSplitAct.createIntent(
                                        this@PublishHousePropertyStep2Act,
                                        fgjHouseId,
                                        department,
                                        floor,
                                        propertyUserWraper)
                                    // Launched through resultLauncher so that a RESULT_OK return
                                    // reloads the room list via onActivityResult.
                                    resultLauncher.launch(intent)
                                }
                            }

                            override fun logError(code: Int, msg: String?) {
                                super.logError(code, msg)
                                ToastUtils.showLongToast(this@PublishHousePropertyStep2Act, msg)
                            }
                        })
                    }
                } else {
                    // 加载数据

                    adapter.addItems(list)
                    binding.loadingLayout.showContent()
                }
            }

            // A load failure shows the message twice, once as a toast and once as the empty-view
            // text, and hides the submit button.
            override fun logError(code: Int, msg: String?) {
                super.logError(code, msg)
                ToastUtils.showLongToast(this@PublishHousePropertyStep2Act, msg)
                binding.loadingLayout.setEmptyText(msg)
                binding.loadingLayout.showEmpty()
                binding.bottomButton.setVisibility(View.GONE)
                binding.loadingLayout.setRetryText("重试")
                // Retry reloads only if houseProperty is still set.
                binding.loadingLayout.setRetryListener {
                    if (houseProperty != null) {
                        loadHouse(houseProperty!!.fgjHouseId)
                    }
                }
            }
        })
    }

    companion object IntentBuilder {
        @JvmStatic
        fun buildIntent(
            context: Context, houseId: String?,
            property: HouseOwnershipProperty?
        ): Intent {
            // Puts only the house id and the property. department, floor and the user wrapper then
            // read as null, 0 and null in onCreate.
            val intent: Intent = Intent(context, PublishHousePropertyStep2Act::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("EXTRA_DATA", property)
            return intent
        }

        @JvmStatic
        fun buildFullIntent(
            context: Context, houseId: String?, property: HouseOwnershipProperty?,
            department: String?, floor: Int, propertyUserWraper: PropertyUserWraper?
        ): Intent {
            // The keys here must match the ones onCreate reads. A change to either side drops that
            // value without any error.
            val intent: Intent = Intent(context, PublishHousePropertyStep2Act::class.java)
            intent.putExtra("houseId", houseId)
            intent.putExtra("EXTRA_DATA", property)
            intent.putExtra("department", department)
            intent.putExtra("floor", floor)
            intent.putExtra("property_user_wraper", propertyUserWraper)
            return intent
        }
    }
}
