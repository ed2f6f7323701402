/*
 * Lets an agent edit the rental subtype, feature text and bathroom option of an existing listing
 * and submit the change. onCreate fetches the listing by the id extra and fills the form. The view
 * listeners then write edits straight into the fetched bedItem, and the subtype comes back from a
 * picker through onActivityResult. A throttled, validated click copies bedItem into a new
 * HouseTypeParamBuilder, asks for confirmation and sends updateType, after which the screen either
 * opens a related-rooms screen or closes.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.client.ApiClient
import app.binding2.PublishTypeEditBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.relation.PublishRelationRoomsForEditActivity
import com.ixsavex.android.api.params.bed.HouseTypeParamBuilder
import com.ixsavex.android.beans.dto.bed.RoomEditResult
import com.ixsavex.android.beans.dto.room.BedItem
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import api.observer.DialogDataObserver
import com.jakewharton.rxbinding2.view.RxView
import observer.SchedulerTransformers
import app.util.KeyboardUtils
import app.util.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * 房型编辑页面
 */
class PublishTypeEditActivity : ZuberActivity() {
    lateinit var inflate: PublishTypeEditBinding
    lateinit var mRoomEditResult: RoomEditResult
    lateinit var mHouseTypeParamBuilder: HouseTypeParamBuilder
    /**
     * Assigned only when getHouseDetail delivers data; the input listeners and confirmSubmit read
     * and write it from then on.
     */
    lateinit var bedItem: BedItem

    private fun onBackClicked(view: View) {
        closeActivity()
    }

    private fun onSubtypeClicked(view: View) {
        // Request code 4174 routes the picker's reply to the subtype branch of onActivityResult;
        // the current subtype is passed along.
        startActivityForResult(PublishSubtypeSelectActivity.createIntent(this, bedItem.subType), 4174)
    }

    /**
     * Runs as an Rx filter after throttleFirst, so a click within 500 ms of an earlier passed one
     * never reaches it, and false here stops confirmSubmit. At most one dialog appears: with
     * subtype and bathroom both empty, only the subtype message shows and false is returned.
     */
    @SuppressLint("CheckResult")
    private fun validateInput(it: Any): Boolean {
        var valid = true

        if (TextUtils.isEmpty(inflate.typeAttrView.textValue)) {
            valid = false
            CommonConfirmDialog.Builder(context).setMessage("请填写“分租类型”").setNegativeButtonRes(R.string.i_know,null).show()
        }

        // hasChecked() is used here rather than an empty-text check, because the bathroom value
        // comes through the change listener as a string that is parsed to an int.
        if (!inflate.bathroomAttrView.hasChecked()) {
            // 只在前一项校验通过时提示，避免同时弹出两个对话框
            if (valid) {
                CommonConfirmDialog.Builder(context).setMessage("请选择“卫生间”").setNegativeButtonRes(R.string.i_know,null).show()
            }
            valid = false
        }

        return valid
    }

    private fun confirmSubmit(it: Any) {

        // A fresh builder is filled from bedItem, so only the location fields, id, subtype,
        // feature and bathroom are sent. The same builder is later handed to the related-rooms
        // screen.
        val paramBuilder = HouseTypeParamBuilder()
        paramBuilder.city = bedItem.city
        paramBuilder.region = bedItem.region
        paramBuilder.department = bedItem.department
        paramBuilder.road = bedItem.road
        paramBuilder.street = bedItem.street
        paramBuilder.id = bedItem.id
        paramBuilder.subType = bedItem.subType
        paramBuilder.feature = bedItem.feature
        paramBuilder.privateBathroom = bedItem.privateBathroom

        CommonConfirmDialog.Builder(context)
            .setMessage("改为分租后不能再改回整租，确定要提交吗？")
            .setPositiveButtonRes(R.string.cancel, null)
            .setNegativeButtonRes(R.string.enter_sure
            ) { view -> submitRoom(paramBuilder, view) }
            .show()
    }

    /**
     * Routes by result: hasSimilarHouse true opens PublishRelationRoomsForEditActivity with
     * request code 4182, and false closes this screen. Errors only toast the server message and
     * leave the form open for another try.
     */
    @SuppressLint("CheckResult")
    private fun submitRoom(paramBuilder: HouseTypeParamBuilder, view: View) {

        ApiClient.getInstance().agentVersionApi
            .updateType(paramBuilder)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                object : DialogDataObserver<RoomEditResult>(LoadingDialog(context)) {
                    override fun onData(result: RoomEditResult) {
                        if (result.hasSimilarHouse) {
                            startActivityForResult(PublishRelationRoomsForEditActivity.createIntent(this@PublishTypeEditActivity, paramBuilder), 4182)
                        } else {
                            closeActivity()
                        }
                    }

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(context, msg)
                    }
                })


    }

    /**
     * Driven by the keyboard listener: while the soft keyboard is visible (show is true) the
     * bottom button is hidden, and it reappears when the keyboard closes.
     */
    fun toggleBottomButton(show: Boolean) {
        if (show) {
            inflate.bottomButton.setVisibility(View.GONE)
        } else {
            inflate.bottomButton.setVisibility(View.VISIBLE)
        }
    }

    fun loadBedItem(id: String?) {
        ApiClient.getInstance().agentVersionApi
            .getHouseDetail(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<BedItem>(LoadingDialog(context)) {
                override fun onData(room: BedItem) {
                    bedItem = room
                    inflate.roomAddressText.text = room.cityRegioRoadStreet
                    inflate.typeAttrView.textValue = room.subType
                    inflate.houseCountText.text = room.roomType
                    inflate.buildingSquareText.text = room.squareMeter
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@PublishTypeEditActivity, msg)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishTypeEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // Starts the async load; until its onData assigns bedItem, the listeners set up below have
        // no listing to write into.
        loadBedItem(intent.getStringExtra("id"))

        // 设置标题栏
        inflate.titleBar.setBackButtonListener(View.OnClickListener { v: View -> onBackClicked(v) })

        // 选择分租类型
        inflate.typeAttrView.setOnClickListener { v: View -> onSubtypeClicked(v) }

        // 房源特色
        inflate.featureAttrView.setOnRoomAttrValueChangeListener { value -> bedItem.title = value
            // Feature edits go into both title and feature, so the two carry the same text after
            // any edit.
            bedItem.feature = value}

        // 卫生间
        inflate.bathroomAttrView.setOnRoomAttrValueChangeListener { value ->
            if (!TextUtils.isEmpty(value)) {
                // Empty text is ignored; a value such as "1" becomes privateBathroom = 1, while
                // non-numeric text would make toInt throw NumberFormatException.
                bedItem.privateBathroom = value.toInt()
            }
        }

        // 发布按钮点击时间
        RxView.clicks(inflate.bottomButton.bottomButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .filter { this.validateInput(it) }
            .subscribe { this.confirmSubmit(it) }

        // 响应软键盘事件
        KeyboardUtils.setOnKeyboardVisibilityListener(this
        ) { keyboardVisible -> toggleBottomButton(keyboardVisible) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 4182 is the reply from the related-rooms screen started in submitRoom and is handled for
        // any result code; 4183 is handled only on RESULT_OK.
        if (4182 == requestCode) {
            handleResult(data)
        }
        if (4183 == requestCode && resultCode == RESULT_OK) {
            handleResult(data)
        }
        // The chosen subtype arrives in the RESULT_DATA extra and is written to both bedItem and
        // the form, which is what confirmSubmit later sends.
        if (4174 == requestCode) {
            if (RESULT_OK == resultCode && data != null) {
                if (bedItem != null) {
                    bedItem.subType = data.getStringExtra("RESULT_DATA")
                    inflate.typeAttrView.textValue = bedItem.subType
                }
            }
        }

    }

    companion object {
        @JvmField
        val TAG: String = PublishTypeEditActivity::class.java.simpleName
        const val DEBUG = false

        /**
         * The id extra is what onCreate passes to loadBedItem.
         */
        fun createIntent(ctx: Context?, id: String?): Intent {
            val intent = Intent(ctx, PublishTypeEditActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
