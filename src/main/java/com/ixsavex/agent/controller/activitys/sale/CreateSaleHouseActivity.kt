/*
 * Collects a sale listing's address step by step and sends it to a server check before moving on.
 * The city comes from a stored default or from an event-bus message with code 4110. Community,
 * building unit and room come back from SaleDepartmentActivity under request codes 4112, 4113 and
 * 4114, and each picker receives the fields already chosen. The map location comes from the search
 * launcher into poiResult and bedItem. The bottom button is throttled and validated, then a
 * confirm dialog calls checkSaleHouse, and the reply opens CreateSaleHouse2Activity or
 * SaleRelationHouseActivity under 4183, whose OK result finishes this page.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.commons.CitySelectActivity
import com.ixsavex.agent.controller.activitys.publish.SearchLocationByTextAct
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.PoiResult
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.ViewUserSale
import com.ixsavex.android.beans.pojo.Area
import databinding.ActivityCreateSaleHouseBinding
import org.greenrobot.eventbus.Subscribe
import api.Api
import androidx.activity.result.contract.ActivityResultContracts
import api.observer.DialogDataObserver
import java.util.concurrent.TimeUnit
import events.EventMessage
import io.reactivex.functions.Predicate
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.navigation.ActivityNavigator
import com.jakewharton.rxbinding2.view.RxView
import app.prefs.AppSettings

/**
 * 输入房源地址和位置
 */
class CreateSaleHouseActivity : ZuberActivity() {
    /**
     * Set in onCreate. Every handler reads field text through it, so none may run before onCreate.
     */
    lateinit var inflate: ActivityCreateSaleHouseBinding
    /**
     * The chosen map location, or null when unset. A non-null value blocks relaunching search in
     * onLocationClick, lets the submit filter pass, and is what the force-unwraps in onSubmitClick
     * and queryRoomRelation rely on.
     */
    var poiResult: PoiResult? = null
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts. Results are routed to onLocationResult.
     */
    var searchLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult -> onLocationResult(res) }
    /**
     * Any result other than RESULT_OK leaves the location and bedItem unchanged.
     */
    private fun onLocationResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            poiResult = intent!!.getParcelableExtra("RESULT_DATA")
            if (poiResult != null) {
                // The coordinates are copied into bedItem here and nowhere else in this class.
                bedItem.latitude = poiResult!!.latitude
                bedItem.longitude = poiResult!!.longitude
                inflate.publishRoomAttrLocation.textValue = poiResult!!.departmentAndRegion
                val locate: Drawable = ContextCompat.getDrawable(this, R.drawable.icon_map_locate)!!
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size.
                locate.setBounds(0, 0, locate.minimumWidth, locate.minimumHeight)
                inflate.publishRoomAttrLocation.textView.setCompoundDrawables(locate, null, null, null)
                inflate.publishRoomAttrLocation.setRightImage(R.drawable.icon_btn_delete)
                // The arrow is swapped for a delete icon whose click clears the location. The
                // listener is attached anew on each successful pick.
                inflate.publishRoomAttrLocation.rightImage.setOnClickListener { v: View -> onClearLocationClick(v) }
            }
        }
    }

    /**
     * Restores the field's initial look and nulls poiResult, so the row can launch search again
     * and the submit filter blocks once more. bedItem keeps the old coordinates.
     */
    private fun onClearLocationClick(v: View) {
        inflate.publishRoomAttrLocation.textValue = ""
        inflate.publishRoomAttrLocation.setRightImage(R.drawable.icon_right_black)
        inflate.publishRoomAttrLocation.textView.setCompoundDrawables(null, null, null, null)
        poiResult = null
    }

    @JvmField
    val bedItem: BedItem = BedItem()

    /**
     * Driven by the keyboard visibility listener registered in onCreate. The bottom bar is hidden
     * while the listener reports true and shown again on false.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            inflate.bottomLayout.visibility = View.GONE
        } else {
            inflate.bottomLayout.visibility = View.VISIBLE
        }
    }

    private fun onBackClick(view: View) {
        closePage()
    }

    /**
     * Started without a result. The chosen city arrives later as event 4110 in onEventBusReceived.
     */
    private fun onCityClick(v: View) {
        ActivityNavigator.from(mContext).setTarget(CitySelectActivity::class.java).start()
    }

    /**
     * Opens the picker in mode 1 with the current city and department. The reply comes back under
     * 4112 and fills the department field.
     */
    private fun onDepartmentClick(v: View) {
        val checkParamBuilder = RoomCheckParamBuilder()
        checkParamBuilder.city = inflate.publishRoomAttrCity.textValue
        checkParamBuilder.department = inflate.publishRoomAttrDepartment.textValue
        startActivityForResult(SaleDepartmentActivity.createCustomIntent(this, checkParamBuilder, 1), 4112)
    }

    private fun onRoadClick(view: View) {
        val checkParamBuilder = RoomCheckParamBuilder()
        // The road picker needs a department first. Otherwise it opens in mode 2 with city,
        // department and current road, and the reply comes back under 4113.
        if (TextUtils.isEmpty(inflate.publishRoomAttrDepartment.textValue)) {
            ToastUtils.showToast(this, "请先选择小区名/道路号")
            return
        }
        checkParamBuilder.city = inflate.publishRoomAttrCity.textValue
        checkParamBuilder.department = inflate.publishRoomAttrDepartment.textValue
        checkParamBuilder.road = inflate.publishRoomAttrRoad.textValue
        startActivityForResult(SaleDepartmentActivity.createCustomIntent(this, checkParamBuilder, 2), 4113)
    }

    private fun onStreetClick(view: View) {
        val checkParamBuilder = RoomCheckParamBuilder()
        if (TextUtils.isEmpty(inflate.publishRoomAttrDepartment.textValue)) {
            ToastUtils.showToast(this, "请先选择小区名/道路号")
            return
        }
        val city = inflate.publishRoomAttrCity.textValue
        // Only cities whose name contains "上海" also require a road before the room picker opens.
        // Mode 3 receives all four current values, and the reply comes back under 4114.
        if (city.contains("上海") && TextUtils.isEmpty(inflate.publishRoomAttrRoad.textValue)) {
            ToastUtils.showToast(this, "请选择楼栋单元号")
            return
        }
        checkParamBuilder.city = inflate.publishRoomAttrCity.textValue
        checkParamBuilder.department = inflate.publishRoomAttrDepartment.textValue
        checkParamBuilder.road = inflate.publishRoomAttrRoad.textValue
        checkParamBuilder.street = inflate.publishRoomAttrStreet.textValue
        startActivityForResult(SaleDepartmentActivity.createCustomIntent(this, checkParamBuilder, 3), 4114)
    }

    private fun onLocationClick(view: View) {
        // While a location is set, taps do nothing, so the user must clear it with the delete icon
        // first. The search screen gets only the department.
        if (poiResult != null) {
            return
        }
        val builder: RoomCheckParamBuilder = AddressEditParamBuilder()
        builder.department = inflate.publishRoomAttrDepartment.textValue
        searchLocationLauncher.launch(SearchLocationByTextAct.createIntent(this, builder))
    }

    /**
     * Reached only through the submit filter, which passes only when poiResult is non-null, so the
     * unwrap holds. The area is the location's region, not a typed field. The dialog shows the
     * builder's getAddress text, and confirming runs queryRoomRelation.
     */
    private fun onSubmitClick(button: Any) {
        val city = inflate.publishRoomAttrCity.textValue
        val area = poiResult!!.region
        val department = inflate.publishRoomAttrDepartment.textValue
        val road = inflate.publishRoomAttrRoad.textValue
        val street = inflate.publishRoomAttrStreet.textValue
        val builder = RoomCheckParamBuilder(city, area, department, road, street)
        builder.poiResult = poiResult
        CommonConfirmDialog.Builder(mContext)
            .setTitle("请确认填写的信息：")
            .setMessage(builder.getAddress())
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.enter_sure) { v: View -> queryRoomRelation(city, area, department, road, street, builder, v) }.show()
    }

    private fun queryRoomRelation(city: String?, area: String?, department: String?, road: String?, street: String?, builder: RoomCheckParamBuilder, v: View) {
        // Sends the five address parts plus the location's longitude and latitude. An empty or
        // null item list stores the reply's sign on the builder and opens
        // CreateSaleHouse2Activity. Any related listings instead open SaleRelationHouseActivity
        // with a builder that has no sign. Both use 4183, so either can finish this page.
        Api.getInstance().getSaleApi().checkSaleHouse(city, area, department, road, street, poiResult!!.longitude, poiResult!!.latitude)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<RoomResultItems<ViewUserSale>>(LoadingDialog(mContext)) {
                    // Server errors are shown as a toast as well as going through the base
                    // handling.
                    override fun logError(i: Int, msg: String) {
                        super.logError(i, msg)
                        ToastUtils.showToast(mContext, msg)
                    }

                    override fun onData(items: RoomResultItems<ViewUserSale>) {
                        val relationSales = items.items
                        if (relationSales == null || relationSales.isEmpty()) {
                            builder.sign = items.sign
                            val intent = CreateSaleHouse2Activity.createIntent(mContext, builder)
                            startActivityForResult(intent, 4183)
                        } else {
                            val intent = SaleRelationHouseActivity.createIntent(this@CreateSaleHouseActivity, builder)
                            startActivityForResult(intent, 4183)
                        }
                    }
                })
    }

    fun showDefaultCity() {
        // A null Area from the settings leaves the city field unchanged.
        setCityArea(AppSettings.getCityOrDefault(this.getString(R.string.shanghaicity)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On OK this finishes with the returned data and then falls through. No other branch
        // matches 4183, so nothing else runs.
        if (4183 == requestCode && resultCode == RESULT_OK) {
            finishWithResult(data)
        }
        // Each picker code updates its field only on OK with a non-null "RESULT_DATA" string, so
        // cancelled picks keep the old value. Choosing a new department does not clear the road or
        // room fields.
        if (requestCode == 4112 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("RESULT_DATA")) {
                val department = data.getStringExtra("RESULT_DATA")
                if (department != null) {
                    inflate.publishRoomAttrDepartment.textValue = department
                }
            }
            return
        }
        if (requestCode == 4113 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("RESULT_DATA")) {
                val road = data.getStringExtra("RESULT_DATA")
                if (road != null) {
                    inflate.publishRoomAttrRoad.textValue = road
                }
            }
            return
        }
        if (requestCode == 4114 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("RESULT_DATA")) {
                val street = data.getStringExtra("RESULT_DATA")
                if (street != null) {
                    inflate.publishRoomAttrStreet.textValue = street
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityCreateSaleHouseBinding.inflate(layoutInflater)
        val view = inflate.root
        setContentView(view)
        inflate.titleBar.setBackButtonListener { view: View -> onBackClick(view) }
        inflate.publishRoomAttrCity.setOnClickListener { v: View -> onCityClick(v) }
        inflate.publishRoomAttrDepartment.setOnClickListener { v: View -> onDepartmentClick(v) }
        inflate.publishRoomAttrRoad.setOnClickListener { view: View -> onRoadClick(view) }
        inflate.publishRoomAttrStreet.setOnClickListener { view: View -> onStreetClick(view) }
        // Runs after the picker listeners are set, and shows the stored or default city before the
        // user touches anything.
        showDefaultCity()
        inflate.publishRoomAttrLocation.setOnClickListener { v: View -> onLocationClick(v) }
        // throttleFirst drops clicks within 500 ms of an accepted one, so a double tap cannot open
        // two dialogs. The filter checks, in order: city, department, road (only for cities
        // containing "上海"), room, and location. For example, if city and room are both empty, only
        // the city dialog appears and the click is dropped.
        RxView.clicks(inflate.bottomLayout.bottomButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(Predicate { button: Any ->
                    // only the first missing field gets a dialog
                    var result = true
                    if (TextUtils.isEmpty(inflate.publishRoomAttrCity.textValue)) {
                        CommonConfirmDialog.Builder(mContext)
                                .setMessage(getString(R.string.qingxuanzechengshiquyu))
                                .setPositiveButton(R.string.i_know, null)
                                .show()
                        result = false
                    }
                    if (TextUtils.isEmpty(inflate.publishRoomAttrDepartment.textValue)) {
                        if (result) {
                            CommonConfirmDialog.Builder(mContext)
                                    .setMessage("请选择小区名/道路号")
                                    .setPositiveButton(R.string.i_know, null)
                                    .show()
                        }
                        result = false
                    }
                    if (TextUtils.isEmpty(inflate.publishRoomAttrRoad.textValue)) {
                        val city = inflate.publishRoomAttrCity.textValue
                        if (city.contains("上海")) {
                            if (result) {
                                CommonConfirmDialog.Builder(mContext)
                                        .setMessage("请选择楼栋单元号")
                                        .setPositiveButton(R.string.i_know, null)
                                        .show()
                            }
                            result = false
                        }
                    }
                    if (TextUtils.isEmpty(inflate.publishRoomAttrStreet.textValue)) {
                        if (result) {
                            CommonConfirmDialog.Builder(mContext)
                                    .setMessage("请选择室号")
                                    .setPositiveButton(R.string.i_know, null)
                                    .show()
                        }
                        result = false
                    }
                    // The location check decides the outcome on its own. A null poiResult returns
                    // false even when everything else passed; otherwise the earlier checks' result
                    // is returned.
                    if (poiResult == null) {
                        if (result) {
                            CommonConfirmDialog.Builder(mContext)
                                    .setMessage("请设置位置")
                                    .setPositiveButton(R.string.i_know, null)
                                    .show()
                        }
                        false
                    } else {
                        result
                    }
                }).subscribe { button: Any -> onSubmitClick(button) }
        // The bottom bar hides while the keyboard listener reports true, keeping it out of the way
        // of typing.
        KeyboardUtils.addVisibilityListener(this) { isActive: Boolean -> onLoadingChanged(isActive) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // Every event goes to the base handler first, then is matched by code.
        super.onMessageEvent(event)
        if (4175 == event.code) {
            if (event.data != null) {
                val item = event.data as BedItem
            }
        }
        // 4110 carries the selected city
        if (4110 == event.code) {
            if (event.data != null) {
                // The cast assumes 4110 events carry an Area. Any other non-null type would throw.
                setCityArea(event.data as Area)
            }
        }
    }

    /**
     * Only the Area's name is shown. A null area is ignored.
     */
    fun setCityArea(area: Area?) {
        if (area != null) {
            inflate.publishRoomAttrCity.setTextValue(area.name)
        }
    }

    companion object {
        @JvmField
        val TAG = CreateSaleHouseActivity::class.java.simpleName
        const val DEBUG = false
        /**
         * Carries no extras. All fields start empty except the city set in onCreate.
         */
        fun createIntent(context: Context?): Intent {
            val intent = Intent(context, CreateSaleHouseActivity::class.java)
            return intent
        }
    }
}
