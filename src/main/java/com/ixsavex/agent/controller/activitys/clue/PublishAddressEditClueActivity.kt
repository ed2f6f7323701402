/*
 * Loads one clue's house address by id, lets the user adjust city-based department, road, street
 * and map location, and returns the edited address as an AddressEditParamBuilder result. onCreate
 * inflates the binding, requests the clue and wires the click handlers. The clue response fills
 * bedItem, poiResult and the text fields. Each picker is launched with its own request code, and
 * onActivityResult writes its answer back into a field or into poiResult. onConfirmClick then
 * merges the text fields with poiResult, which the clue response and the location picker share as
 * state.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import api.client.ApiClient
import events.EventMessage
import com.amap.api.maps.model.LatLng
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishDepartmentActivity
import com.ixsavex.agent.controller.activitys.room.RoomLocationSelectActivity
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.dto.PoiResult
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.pojo.Area
import com.ixsavex.common.activitys.AMapExtra
import app.binding2.PublishBasicEditBinding
import ui.dialog.LoadingDialog
import androidx.core.content.ContextCompat
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxbinding2.view.RxView
import observer.SchedulerTransformers
import app.prefs.AppSettings
import app.util.KeyboardUtils
import app.util.LogUtils
import app.util.ToastUtils
import java.util.concurrent.TimeUnit

class PublishAddressEditClueActivity : ZuberActivity() {
    companion object {
        private val TAG = PublishAddressEditClueActivity::class.java.simpleName
        private const val DEBUG = false

        /**
         * [id] 线索id
         */
        fun createIntent(context: Context?,
                         id: String?): Intent {
            // The id travels under the "id" extra, and onCreate reads it with !!, so the caller
            // must pass a non-null id.
            val intent = Intent(context, PublishAddressEditClueActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    /**
     * Assigned first in onCreate; every click handler and callback reads it after that.
     */
    lateinit var inflate: PublishBasicEditBinding
    lateinit var mAddressEditParamBuilder: AddressEditParamBuilder
    /**
     * Set only when the clue response arrives; onConfirmClick reads its id and type, so confirming
     * relies on that response having come in.
     */
    lateinit var bedItem: BedItem
    /**
     * Holds region, coordinates, departmentId and POI name. The clue response fills it first, and
     * a location picker result (4110) replaces it as a whole; confirm sends these values, not the
     * text fields, for those keys.
     */
    var poiResult = PoiResult()

    /**
     * 返回
     */
    fun onNavigateBackClick(v: View?) {
        goBack()
    }

    /**
     * 选择小区
     */
    fun onDepartmentClick(v: View?) {
        // Picker mode 1 receives the current city and department; its answer returns under 4111
        // and replaces the department text.
        val params: RoomCheckParamBuilder = RoomCheckParamBuilder()
        params.city = inflate.publishRoomAttrCity.getTextValue()
        params.department = inflate.publishRoomAttrDepartment.getTextValue()
        val intent = PublishDepartmentActivity.createIntent(this, params, 1)
        startActivityForResult(intent, 4111)
    }

    /**
     * 选择路段
     */
    fun onRoadClick(v: View?) {
        // Mode 2 also passes the current road; the answer returns under 4112 and fills the road
        // field.
        val params: RoomCheckParamBuilder = RoomCheckParamBuilder()
        params.city = inflate.publishRoomAttrCity.getTextValue()
        params.department = inflate.publishRoomAttrDepartment.getTextValue()
        params.road = inflate.publishRoomAttrRoad.getTextValue()
        val intent = PublishDepartmentActivity.createIntent(this, params, 2)
        startActivityForResult(intent, 4112)
    }

    /**
     * 选择弄堂
     */
    fun onStreetClick(v: View?) {
        // Mode 3 passes city, department, road and street; the answer returns under 4113 and fills
        // the street field.
        val params: RoomCheckParamBuilder = RoomCheckParamBuilder()
        params.city = inflate.publishRoomAttrCity.getTextValue()
        params.department = inflate.publishRoomAttrDepartment.getTextValue()
        params.road = inflate.publishRoomAttrRoad.getTextValue()
        params.street = inflate.publishRoomAttrAddress.getTextValue()
        val intent = PublishDepartmentActivity.createIntent(this, params, 3)
        startActivityForResult(intent, 4113)
    }

    /**
     * 选择位置
     */
    fun onLocationClick(v: View?) {
        val extra = AMapExtra()
        extra.addressTitle = inflate.publishRoomAttrCity.getTextValue()
        extra.latLng = LatLng(poiResult.latitude.toDouble(), poiResult.longitude.toDouble())
        // This overwrites the city title set above, so the location screen receives the POI
        // department name as addressTitle.
        extra.addressTitle = poiResult.department
        extra.departmentUrl = inflate.publishRoomAttrDepartment.getTextValue()
        extra.road = inflate.publishRoomAttrRoad.getTextValue()
        extra.city = inflate.publishRoomAttrCity.getTextValue()
        LogUtils.debug(DEBUG, TAG, "【PublishBasicActivity.onClick()】【extra=$extra】")
        // The picked PoiResult comes back under 4110 in onActivityResult.
        startActivityForResult(RoomLocationSelectActivity.createIntent(this, extra), 4110)
    }

    /**
     * 提交地址信息并带结果返回
     */
    fun onConfirmClick(event: Any?) {
        // City, department, road and street come from the text fields; region, coordinates,
        // departmentId and POI name come from poiResult, so unchanged locations resend the loaded
        // clue values.
        val pb = AddressEditParamBuilder()
        pb.id = bedItem.id
        pb.type = bedItem.type.toInt()
        pb.city = inflate.publishRoomAttrCity.getTextValue()
        pb.region = poiResult.region
        pb.department = inflate.publishRoomAttrDepartment.getTextValue()
        pb.road = inflate.publishRoomAttrRoad.getTextValue()
        pb.street = inflate.publishRoomAttrAddress.getTextValue()
        pb.latitude = poiResult.latitude.toDouble()
        pb.longitude = poiResult.longitude.toDouble()
        pb.departmentId = poiResult.departmentId
        pb.poiDepartmentName = poiResult.department
        val intent = Intent()
        intent.putExtra("RESULT_DATA", pb)
        // The caller reads the builder from the "RESULT_DATA" extra.
        finishWithResult(intent)
    }

    /**
     * 为 true 时隐藏底部按钮，否则显示
     */
    fun onLoadingChanged(loading: Boolean) {
        // Driven by the keyboard listener registered in onCreate; true hides the bottom confirm
        // area, false shows it again.
        if (loading) {
            inflate.bottomButton.setVisibility(View.GONE)
        } else {
            inflate.bottomButton.setVisibility(View.VISIBLE)
        }
    }

    private fun requestClue(id: String?) {
        // Binding to DESTROY ends the request with the screen, and DialogDataObserver shows a
        // LoadingDialog while the request runs.
        ApiClient.getInstance().getAgentFeedbackApi()
                .getClueDetail(id!!)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ClueParm>(LoadingDialog(mContext)) {
                    override fun logError(errorCode: Int,
                                          errorMessage: String) {
                        super.logError(errorCode, errorMessage)
                        // Besides the base logging, the error text is shown to the user as a long
                        // toast.
                        ToastUtils.showLongToast(this@PublishAddressEditClueActivity, errorMessage)
                    }

                    override fun onData(clueParm: ClueParm) {
                        // Copies the stored location into poiResult so that confirming without
                        // opening the map still submits the clue's own coordinates and POI data.
                        bedItem = clueParm.house!!
                        poiResult.region = bedItem.region
                        poiResult.department = bedItem.poiDepartmentName
                        poiResult.departmentId = bedItem.departmentId
                        poiResult.road = bedItem.road
                        poiResult.latitude = bedItem.latitude
                        poiResult.longitude = bedItem.longitude
                        // When the clue arrives, its city replaces the default city that
                        // setDefaultCity shows.
                        inflate.publishRoomAttrCity.setTextValue(bedItem.city)
                        inflate.publishRoomAttrDepartment.setTextValue(bedItem.department)
                        inflate.publishRoomAttrRoad.setTextValue(bedItem.road)
                        inflate.publishRoomAttrAddress.setTextValue(bedItem.street)
                        inflate.publishRoomAttrRoadPoiInfo.setTextValue(poiResult.getDepartmentAndRegion())
                        val drawable = ContextCompat.getDrawable(this@PublishAddressEditClueActivity, R.drawable.icon_map_locate)
                        // setCompoundDrawables draws with the drawable's own bounds, so the icon
                        // needs explicit bounds to be visible.
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        inflate.publishRoomAttrRoadPoiInfo.getTextView().setCompoundDrawables(drawable, null, null, null)
                    }
                })
    }

    private fun showArea(area: Area?) {
        // A null area leaves the city field unchanged.
        if (area != null) {
            inflate.publishRoomAttrCity.setTextValue(area.getName())
        }
    }

    fun setDefaultCity() {
        // Shows the stored city, falling back to the Shanghai string resource when none is stored.
        showArea(AppSettings.getCityOrDefault(getString(R.string.shanghaicity)))
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 4182 or 4183 with RESULT_OK, the child's data is passed straight through as this
        // screen's result and the screen finishes.
        if (resultCode == RESULT_OK) {
            if (4182 == requestCode) {
                finishWithResult(data)
            }
            if (4183 == requestCode) {
                finishWithResult(data)
            }
        }
        // The location picker returns a whole PoiResult, which replaces the current one before the
        // summary text and icon are redrawn; the early return skips the remaining checks.
        if (requestCode == 4110 && resultCode == RESULT_OK && data != null && data.hasExtra("RESULT_DATA")) {
            poiResult = data.getParcelableExtra<Parcelable>("RESULT_DATA")!! as PoiResult
            inflate.publishRoomAttrRoadPoiInfo.setTextValue(poiResult.getDepartmentAndRegion())
            val drawable = ContextCompat.getDrawable(this, R.drawable.icon_map_locate)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            inflate.publishRoomAttrRoadPoiInfo.getTextView().setCompoundDrawables(drawable, null, null, null)
            return
        }
        // The department, road and street pickers each return a plain string; a null string leaves
        // the field as it was.
        if (requestCode == 4111 && resultCode == RESULT_OK && data != null && data.hasExtra("RESULT_DATA")) {
            val department = data.getStringExtra("RESULT_DATA")
            if (department != null) {
                inflate.publishRoomAttrDepartment.setTextValue(department)
            }
            return
        }
        // The road picker's string answer replaces the road field only when the string is
        // non-null.
        if (requestCode == 4112 && resultCode == RESULT_OK && data != null && data.hasExtra("RESULT_DATA")) {
            val road = data.getStringExtra("RESULT_DATA")
            if (road != null) {
                inflate.publishRoomAttrRoad.setTextValue(road)
            }
            return
        }
        // The street picker's string answer is written to the address field.
        if (requestCode == 4113 && resultCode == RESULT_OK && data != null && data.hasExtra("RESULT_DATA")) {
            val street = data.getStringExtra("RESULT_DATA")
            if (street != null) {
                inflate.publishRoomAttrAddress.setTextValue(street)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishBasicEditBinding.inflate(getLayoutInflater())
        setContentView(inflate.getRoot())
        // Fails at once if the "id" extra is missing.
        val id: String = getIntent().getStringExtra("id")!!
        // The request is asynchronous, so the default city set below shows until the clue data
        // replaces it.
        requestClue(id)
        inflate.titleBar.setBackButtonListener { v: View -> onNavigateBackClick(v) }
        inflate.publishRoomAttrDepartment.setOnClickListener { v: View -> onDepartmentClick(v) }
        inflate.publishRoomAttrRoad.setOnClickListener { v: View -> onRoadClick(v) }
        inflate.publishRoomAttrAddress.setOnClickListener { v: View -> onStreetClick(v) }
        setDefaultCity()
        inflate.publishRoomAttrRoadPoiInfo.setOnClickListener { v: View -> onLocationClick(v) }
        // throttleFirst keeps only the first tap in each 500 ms window: taps at 0 ms and 300 ms
        // give one result, and a tap at 600 ms gives a second.
        RxView.clicks(inflate.bottomButton.bottomButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { event: Any? -> onConfirmClick(event) }
        KeyboardUtils.setKeyboardListener(this) { loading: Boolean -> onLoadingChanged(loading) }
    }

    /**
     * Delivered on the main thread by EventBus; only code 4110 is handled here, after the base
     * class has seen the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        if (4110 == event.code) {
            val data = event.data
            if (data != null) {
                // The payload of a 4110 event is cast to Area, so it must carry an Area; it sets
                // the city field.
                showArea(data as Area)
            }
        }
    }
}
