/*
 * Edits the address of an existing BedItem that is loaded by the id passed to createIntent. Loaded
 * data fills the city, department, road and street fields, plus a PoiResult that holds the region,
 * department id, POI name and coordinates. Department, road and street pickers and a map picker
 * are launched for a result, and onActivityResult writes their replies into the fields or into
 * poiResult. The throttled bottom button builds an AddressEditParamBuilder from both sources, asks
 * for confirmation and submits it through editAddress. If the server reports similar houses, a
 * relation screen opens, and its OK result is passed on as this screen's result.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.PublishBasicEditBinding
import app.util.KeyboardUtils
import app.util.LogUtils
import app.util.ToastUtils
import events.EventMessage
import com.amap.api.maps.model.LatLng
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.relation.PublishRelationRoomsForEditActivity
import com.ixsavex.agent.controller.activitys.room.RoomLocationSelectActivity
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.dto.PoiResult
import com.ixsavex.android.beans.dto.bed.RoomEditResult
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.pojo.Area
import com.ixsavex.common.activitys.AMapExtra
import api.client.ApiClient
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.prefs.AppSettings
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class PublishAddressEditActivity : ZuberActivity() {

    /**
     * showConfirmDialog reads this field. A submit therefore needs loadBedItem to have delivered
     * its data first.
     */
    lateinit var bedItem: BedItem
    lateinit var inflate: PublishBasicEditBinding
    lateinit var mAddressEditParamBuilder: AddressEditParamBuilder

    lateinit var mRoomEditResult: RoomEditResult
    /**
     * Holds the location data that the plain text fields do not show. It is seeded in onData,
     * replaced wholesale by the map picker result, and read by onMapClick and showConfirmDialog.
     */
    var poiResult = PoiResult();

    /**
     * These codes are 4111, 4112 and 4113 in decimal, so they do not collide with the map code
     * 4110 or the forwarded codes 4182 and 4183.
     */
    private val EDIT_DEPARTMENT_REQUEST_CODE = 0x100F
    private val EDIT_DEPARTMENT_ROAD_REQUEST_CODE = 0x1010
    private val EDIT_DEPARTMENT_STREET_REQUEST_CODE = 0x1011

    fun loadBedItem(id: String?) {
        val observable = ApiClient.getInstance().bedApi().getBedItem(id)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        observable.subscribe(object : DialogDataObserver<BedItem>(LoadingDialog(this.context)) {

            override fun logError(errCode: Int, errMsg: String) {
                super.logError(errCode, errMsg)
                ToastUtils.showLongToast(this@PublishAddressEditActivity, errMsg)
            }

            // The department text field shows bedItem.department, while poiResult.department gets
            // poiDepartmentName, so the two can differ.
            override fun onData(bedItem: BedItem) {
                this@PublishAddressEditActivity.bedItem = bedItem

                poiResult.region = bedItem.region
                poiResult.department = bedItem.poiDepartmentName
                poiResult.departmentId = bedItem.departmentId
                poiResult.road = bedItem.road
                poiResult.latitude = bedItem.latitude
                poiResult.longitude = bedItem.longitude

                // This overwrites the city that setDefaultCity also writes. Whichever of the two
                // runs last decides what is displayed.
                inflate.publishRoomAttrCity.setTextValue(bedItem.city)
                inflate.publishRoomAttrDepartment.setTextValue(bedItem.department)
                inflate.publishRoomAttrRoad.setTextValue(bedItem.road)
                inflate.publishRoomAttrAddress.setTextValue(bedItem.street)
                inflate.publishRoomAttrRoadPoiInfo.setTextValue(poiResult.getDepartmentAndRegion())
                var drawable = androidx.core.content.ContextCompat.getDrawable(this@PublishAddressEditActivity, R.drawable.icon_map_locate)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to the drawable's minimum size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                inflate.publishRoomAttrRoadPoiInfo.textView.setCompoundDrawables(drawable, null, null, null)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishBasicEditBinding.inflate(this.layoutInflater)
        setContentView(inflate.root)

        // The load is started before the listeners are attached, and its result fills the fields
        // later, from onData.
        loadBedItem(intent.getStringExtra("id"))

        this.initListener()

        setDefaultCity()
    }

    fun setDefaultCity() {
        val area = AppSettings.getCityOrDefault(getString(R.string.shanghaicity))
        setCityArea(area)
    }

    fun setCityArea(area: Area?) {
        if (area != null) {
            inflate.publishRoomAttrCity.setTextValue(area.name)
        }
    }


    private fun initListener() {
        inflate.titleBar.setBackButtonListener { view -> onFinishClick(view) }
        inflate.publishRoomAttrDepartment.setOnClickListener { view -> onDepartmentClick(view) }
        inflate.publishRoomAttrRoad.setOnClickListener { view -> onRoadClick(view) }
        inflate.publishRoomAttrAddress.setOnClickListener { view -> onStreetClick(view) }
        inflate.publishRoomAttrRoadPoiInfo.setOnClickListener { view -> onMapClick(view) }
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens a
        // single confirmation dialog.
        com.jakewharton.rxbinding2.view.RxView.clicks(inflate.bottomButton.getBottomButton())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o ->
                showConfirmDialog(o)
            }
        // The bottom button is hidden while the soft keyboard is showing. See
        // updateBottomVisibility.
        KeyboardUtils.setKeyboardVisibilityListener(
            this
        ) { isShow -> updateBottomVisibility(isShow) }
    }

    //放弃
    private fun onFinishClick(view: View) {
        exitPage()
    }

    //小区选择
    private fun onDepartmentClick(view: View) {
        // All three pickers open PublishDepartmentActivity. They differ in the integer argument
        // (1, 2 or 3) and in how many current address fields are prefilled: city and department
        // here, then road as well, then street as well.
        val param = RoomCheckParamBuilder()
        param.city = inflate.publishRoomAttrCity.getTextValue()
        param.department = inflate.publishRoomAttrDepartment.getTextValue()
        startActivityForResult(
            PublishDepartmentActivity.FACTORY.createIntent(this, param, 1),
            EDIT_DEPARTMENT_REQUEST_CODE
        )
    }

    //道路选择
    private fun onRoadClick(view: View) {
        val param = RoomCheckParamBuilder()
        param.city = inflate.publishRoomAttrCity.getTextValue()
        param.department = inflate.publishRoomAttrDepartment.getTextValue()
        param.road = inflate.publishRoomAttrRoad.getTextValue()
        startActivityForResult(
            PublishDepartmentActivity.FACTORY.createIntent(this, param, 2),
            EDIT_DEPARTMENT_ROAD_REQUEST_CODE
        )
    }

    //弄堂门牌号选择/输入
    private fun onStreetClick(view: View) {

        val param = RoomCheckParamBuilder()
        param.city = inflate.publishRoomAttrCity.getTextValue()
        param.department = inflate.publishRoomAttrDepartment.getTextValue()
        param.road = inflate.publishRoomAttrRoad.getTextValue()
        param.street = inflate.publishRoomAttrAddress.getTextValue()
        startActivityForResult(
            PublishDepartmentActivity.FACTORY.createIntent(this, param, 3),
            EDIT_DEPARTMENT_STREET_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OK results for 4182 (the relation screen opened in submitAddress) and 4183 are passed
        // straight through via finishWithResult. The else-if chain below still runs, but it
        // matches neither code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4182 -> {
                    finishWithResult(data)
                }
                4183 -> {
                    finishWithResult(data)
                }
            }
        }
        // The map picker returns a whole PoiResult. It replaces region, department id, POI name
        // and coordinates together, and only the POI info line is redrawn.
        if (requestCode == 4110
            && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "RESULT_DATA"
            )
        ) {
            //数据返回
            poiResult = data.getParcelableExtra("RESULT_DATA")!!
            inflate.publishRoomAttrRoadPoiInfo.setTextValue(poiResult.getDepartmentAndRegion())
            var drawable = androidx.core.content.ContextCompat.getDrawable(this@PublishAddressEditActivity, R.drawable.icon_map_locate)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            inflate.publishRoomAttrRoadPoiInfo.textView.setCompoundDrawables(drawable, null, null, null)
        } else if (requestCode == EDIT_DEPARTMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "RESULT_DATA"
            )
        ) {
            // Picker results for department, road and street update only their text fields.
            // poiResult keeps its region and coordinates.
            data.getStringExtra("RESULT_DATA")
                ?.let { inflate.publishRoomAttrDepartment.setTextValue(it) }
        } else if (requestCode == EDIT_DEPARTMENT_ROAD_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "RESULT_DATA"
            )
        ) {
            data.getStringExtra("RESULT_DATA")?.let {
                inflate.publishRoomAttrRoad.setTextValue(it)
            }
        } else if (requestCode == EDIT_DEPARTMENT_STREET_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "RESULT_DATA"
            )
        ) {
            data.getStringExtra("RESULT_DATA")?.let {
                inflate.publishRoomAttrAddress.setTextValue(it)
            }
        }
    }


    private fun onMapClick(view: View) {
        val extra = AMapExtra()
        extra.addressTitle = inflate.publishRoomAttrCity.getTextValue()
        // The coordinates come from poiResult, so the map opens at the loaded position or at the
        // last position chosen on the map.
        extra.latLng = LatLng(poiResult.latitude.toDouble(), poiResult.longitude.toDouble())
        extra.addressTitle = poiResult.department
        extra.departmentUrl = inflate.publishRoomAttrDepartment.getTextValue()

        extra.road = inflate.publishRoomAttrRoad.getTextValue()
        extra.city = inflate.publishRoomAttrCity.getTextValue()

        LogUtils.debug(DEBUG, TAG, "【PublishBasicActivity.onClick()】【extra=$extra】")
        startActivityForResult(
            RoomLocationSelectActivity.createIntent(this, extra),
            4110
        )
    }


    /**
     * Merges two sources: the city, department, road and street come from the text fields, while
     * the region, coordinates, department id and POI name come from poiResult.
     * address.getAddress() supplies the summary shown for confirmation.
     */
    private fun showConfirmDialog(o: Any?) {
        val address = AddressEditParamBuilder()
        address.id = bedItem.id

        address.type = bedItem.type.toInt()
        address.city = inflate.publishRoomAttrCity.getTextValue()
        address.region = poiResult.region
        address.department = inflate.publishRoomAttrDepartment.getTextValue()
        address.road = inflate.publishRoomAttrRoad.getTextValue()
        address.street = inflate.publishRoomAttrAddress.getTextValue()

        address.latitude = poiResult.latitude.toDouble()
        address.longitude = poiResult.longitude.toDouble()
        address.departmentId = poiResult.departmentId
        address.poiDepartmentName = poiResult.department

        // As in the other dialogs, the confirming enter_sure button sits in the negative slot and
        // triggers the submit. The cancel button in the positive slot has no listener.
        CommonConfirmDialog.Builder(this.context)
            .setTitle("请确认填写的信息：")
            .setMessage(address.getAddress())
            .setPositiveButtonRes(
                R.string.cancel,
                null
            )
            .setNegativeButtonRes(
                R.string.enter_sure
            ) { view -> submitAddress(address, view) }
            .show()
    }

    private fun submitAddress(publishRoom: AddressEditParamBuilder, view: View) {
        val observable = ApiClient.getInstance().bedApi()
            .editAddress(publishRoom)
            .compose(this.bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        observable.subscribe(object : DialogDataObserver<RoomEditResult>(LoadingDialog(this.context)) {

            override fun logError(errCode: Int, errMsg: String) {
                super.logError(errCode, errMsg)
                ToastUtils.showLongToast(this@PublishAddressEditActivity.context, errMsg)
            }

            override fun onData(roomEditResult: RoomEditResult) {
                // When similar houses exist, the same parameters are passed to the relation screen
                // under code 4182, and onActivityResult passes on its OK result. Otherwise the
                // page exits right away.
                if (roomEditResult.hasSimilarHouse) {
                    startActivityForResult(
                        PublishRelationRoomsForEditActivity.createIntent(
                            this@PublishAddressEditActivity,
                            publishRoom
                        ),
                        4182
                    )
                } else {
                    exitPage()
                }
            }
        })
    }

    private fun updateBottomVisibility(isShow: Boolean) {
        if (isShow) {
            // GONE rather than INVISIBLE, so the button gives up its layout space while the
            // keyboard is open.
            inflate.bottomButton.visibility = View.GONE
        } else {
            inflate.bottomButton.visibility = View.VISIBLE
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        when (event.code) {
            // The event code 4110 equals the map request code, but it arrives over EventBus and
            // carries an Area. Only the city field is updated, and a null Area is ignored.
            4110 -> {
                val selectList = event.data as Area?
                if (selectList != null) {
                    setCityArea(selectList)
                }
            }
        }
    }

    companion object {
        val TAG: String = PublishAddressEditActivity::class.java.simpleName
        const val DEBUG: Boolean = false

        @JvmStatic
        fun createIntent(context: Context?, id: String?): Intent {
            val ctxIntent = Intent(context, PublishAddressEditActivity::class.java)
            // onCreate reads this "id" extra and passes it to loadBedItem.
            ctxIntent.putExtra("id", id)
            return ctxIntent
        }
    }


}
