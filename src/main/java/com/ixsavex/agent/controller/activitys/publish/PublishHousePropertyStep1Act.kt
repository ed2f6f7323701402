/*
 * The first step of entering a property ownership certificate. The user picks a certificate type
 * from a wheel list, fills in the number fields, and the entry is then checked with a server call.
 * onCreate requires a HouseOwnershipProperty extra and binds it to the views. The Enter button
 * runs checkProperty, which validates locally, calls checkPropertyHouse and shows the located
 * details for confirmation. On confirmation, one of three paths runs depending on the rent type
 * and on split rooms: submitRentHouse and then return, open step two for request 1002, or return
 * at once. Results go back as a HouseCheckPropertyWraper under "RESULT_DATA", with a null check
 * param when the result comes from step two.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.binding2.PublishPropertyBinding
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity
import com.ixsavex.android.beans.dto.HouseCheckParam
import com.ixsavex.android.beans.dto.HouseCheckPropertyWraper
import com.ixsavex.android.beans.dto.HouseOwnershipProperty
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import ui.dialog.WheelListDialog

class PublishHousePropertyStep1Act : ZuberActivity() {

    companion object {
        /**
         * @param houseOwnershipProperty 数据源.
         */
        @JvmStatic
        fun newIntent(
            context: Context?,
            houseOwnershipProperty: HouseOwnershipProperty?
        ): Intent {
            val launchIntent =
                Intent(context, PublishHousePropertyStep1Act::class.java)
            // This variant carries no houseId, so houseId stays null and is passed as null to
            // submitRentHouse and to step two.
            launchIntent.putExtra("EXTRA_DATA", houseOwnershipProperty)
            return launchIntent
        }

        /**
         * @param houseId 房源id
         * @param houseOwnershipProperty 数据源.
         */
        @JvmStatic
        fun newIntentWithHouseId(
            context: Context?,
            houseId: String,
            houseOwnershipProperty: HouseOwnershipProperty?
        ): Intent {
            val launchIntent =
                Intent(context, PublishHousePropertyStep1Act::class.java)
            launchIntent.putExtra("EXTRA_DATA", houseOwnershipProperty)
            launchIntent.putExtra("houseId", houseId)
            return launchIntent
        }
    }

    lateinit var inflate: PublishPropertyBinding
    /**
     * Assigned in onCreate from the required "EXTRA_DATA" extra. Launching without that extra ends
     * onCreate with an exception.
     */
    lateinit var houseOwnershipProperty: HouseOwnershipProperty
    var houseId: String? = null

    /**
     * 校验房源基础结束并返回校验结果.
     * @param param 数据源.
     */
    private fun onHouseChecked(param: HouseCheckParam) {
        val resultIntent = Intent()
        // Re-reads the current field values against the stored property, then pairs them with the
        // check result.
        val property = inflate.propertyNumber.collectProperty(houseOwnershipProperty)
        resultIntent.putExtra("RESULT_DATA", HouseCheckPropertyWraper(param, property))
        finishWithResult(resultIntent)
    }

    fun submitRentProperty(
        house: HouseOwnershipProperty,
        houseCheckParam: HouseCheckParam
    ) {
        // Sends the rent type as a string, the possibly null houseId and the checked fgjHouseId;
        // the last argument is null.
        val request = ApiClient.getInstance().agentVersionApi
            .submitRentHouse(house.rentType.toString(), houseId, houseCheckParam.fgjHouseId, null)
            .compose(bindToLifecycle())
        val loading = LoadingDialog(this)
        request.subscribe(object : DialogDataObserver<Boolean>(loading) {
            // The returned Boolean is not inspected. Any successful response goes on to
            // onHouseChecked.
            override fun onData(result: Boolean) {
                onHouseChecked(houseCheckParam)
            }

            override fun logError(code: Int, msg: String?) {
                super.logError(code, msg)
                // On failure the server message is shown and the user stays on this screen.
                CommonConfirmDialog.Builder(this@PublishHousePropertyStep1Act)
                    .setMessage(msg)
                    .setNegativeButtonRes(R.string.I_kown, null)
                    .show()
            }
        })
    }

    /**
     * 检查录入的信息是否合格
     */
    fun checkProperty() {
        // The type label is filled either from the launch data or by choosing from the wheel list,
        // so an empty label means no type has been chosen.
        if (TextUtils.isEmpty(
                inflate.propertyType.text.toString()
            )
        ) {
            ToastUtils.showToast(this, "请先选择权属证类型")
            return
        }
        val inputProperty = inflate.propertyNumber.collectProperty(houseOwnershipProperty)
        // Nothing is sent to the server until collectProperty reports the number as complete.
        if (inputProperty.isNotComplete) {
            ToastUtils.showToast(this, "请先填写权属证号")
            return
        }
        // The rent type and certificate type are sent as strings, along with the four number
        // parts.
        val request = ApiClient.getInstance().agentVersionApi.checkPropertyHouse(
            inputProperty.rentType.toString(),
            inputProperty.type.toString(),
            inputProperty.year,
            inputProperty.region,
            inputProperty.subNumber,
            inputProperty.number
        ).compose(bindToLifecycle())
        val loading = LoadingDialog(this, "正在检查权属信息...")
        request.subscribe(object : DialogDataObserver<HouseCheckParam?>(loading) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                CommonConfirmDialog.Builder(this@PublishHousePropertyStep1Act)
                    .setMessage(msg)
                    .setNegativeButtonRes(R.string.I_kown, null)
                    .show()
            }

            override fun onData(param: HouseCheckParam?) {
                // A null result only closes the loading dialog; nothing else happens.
                if (param != null) {
                    val publishHouseCheckAct = this@PublishHousePropertyStep1Act
                    // An empty location is treated as "not found", and the user can correct the
                    // input and retry.
                    if (TextUtils.isEmpty(param.location)) {
                        CommonConfirmDialog.Builder(publishHouseCheckAct)
                            .setMessage("未查到权属证号，请检查填写内容或稍后重试")
                            .setNegativeButtonRes(R.string.I_kown, null)
                            .show()
                    } else {
                        CommonConfirmDialog.Builder(publishHouseCheckAct)
                            .setMessage(
                                "已查到权属证号，相关信息：\n所在区：${param.region}\n坐落全称：${param.location}\n楼号：${param.building}\n室号：${param.roomNumber}"
                            )
                            .setPositiveButtonRes(R.string.cancel, null)
                            .setNegativeButton(
                                "确认无误"
                            ) { _ ->
                                if (inputProperty.rentType == 3) {
                                    // Rent type 3 must succeed on the server before the screen
                                    // returns its result.
                                    submitRentProperty(inputProperty, param)
                                } else if (param.hasSplitRooms()) {
                                    // Takes the fresh input, copies in the checked location fields
                                    // and opens step two. Step two's result arrives in
                                    // onActivityResult under request 1002.
                                    val property =
                                        inflate.propertyNumber.collectProperty(houseOwnershipProperty)
                                    property.fgjHouseId = param.fgjHouseId
                                    property.location = param.location
                                    property.building = param.building
                                    // roomNumber is assigned param.roomNumber here.
                                    property.roomNumber = param.roomNumber
                                    publishHouseCheckAct.startActivityForResult(
                                        PublishHousePropertyStep2Act.buildIntent(
                                            publishHouseCheckAct,
                                            houseId,
                                            property
                                        ), 1002
                                    )
                                } else {
                                    // The ordinary case: no rent type 3 and no split rooms, so the
                                    // result returns immediately.
                                    onHouseChecked(param)
                                }
                            }.show()
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If step two is cancelled, this screen stays open for another attempt.
        if (resultCode != RESULT_OK) {
            return
        }
        if (1002 == requestCode) {
            // Step two's property is wrapped with a null check param. If step two returns no data,
            // the property is null as well.
            val property = data?.getParcelableExtra<HouseOwnershipProperty>("RESULT_DATA")
            val resultIntent = Intent()
            resultIntent.putExtra("RESULT_DATA", HouseCheckPropertyWraper(null, property))
            finishWithResult(resultIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishPropertyBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // Tapping the title opens the example page for certificate numbers.
        inflate.titleBar.getitleNameLayout().setOnClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    this@PublishHousePropertyStep1Act,
                    "权属证号示例",
                    "https://clause.app.example/ownership"
                )
            )
        }

        inflate.btnEnter.setOnClickListener {
            checkProperty()
        }

        // The list order defines the type codes as index + 1. For example, "不动产权证" at index 2
        // becomes type 3.
        val items = ArrayList<String>()
        items.add("房屋所有权证")
        items.add("上海市房地产权证")
        items.add("不动产权证")
        items.add("上海市房地产登记证明（预告登记）")
        items.add("不动产登记证明（预告登记）")
        items.add("一手房合同")
        items.add("租用居住公房凭证")
        items.add("上海市房地产登记簿")

        inflate.propertyType.setOnClickListener {
            object : WheelListDialog(this) {
                override fun onItemChosen(s: String?) {
                    // A string not found in the list gives an index of -1, which becomes type 0.
                    val i = items.indexOf(s)
                    // A new property carrying only the chosen type is bound, so the number view is
                    // set up for that type rather than for the launch data.
                    val property = HouseOwnershipProperty()
                    property.type = i + 1
                    inflate.propertyNumber.bindProperty(property)
                    inflate.propertyType.text = s
                }
            }.apply {
                setItems(items)
                // Preselects the wheel row that matches the current label, if there is one.
                updateSelectedIndex(inflate.propertyType.text.toString())
                show()
            }
        }

        houseOwnershipProperty =
            intent.getParcelableExtra<Parcelable>("EXTRA_DATA")!! as HouseOwnershipProperty
        houseId = intent.getStringExtra("houseId")
        val property = houseOwnershipProperty
        // The initial label comes from the stored type, so a preset type passes the empty-label
        // check in checkProperty.
        inflate.propertyType.text = property.getTypeStr()
        inflate.propertyNumber.bindProperty(property)
    }
}
