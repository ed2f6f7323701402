/*
 * Lets the user edit the address of an existing sale record and submit it. On creation it reads
 * the "id" extra, fetches that record to prefill city, department, road, street and location, and
 * also fills the city from stored settings. Department, road and street each open
 * SaleDepartmentActivity, and the chosen text comes back through onActivityResult by request code.
 * The location comes from searchLauncher and is held in poiResult, which the submit button
 * requires before it builds an AddressEditParamBuilder, asks for confirmation and calls
 * editAddress. When the server reports similar houses, SaleRelationRoomsForEditActivity opens, and
 * its OK result is handed to finishWithResult.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.SearchLocationByTextAct
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.dto.PoiResult
import com.ixsavex.android.beans.dto.bed.RoomEditResult
import com.ixsavex.android.beans.dto.room.BedSaleItem
import com.ixsavex.android.beans.pojo.Area
import databinding.SaleAddressEditBinding
import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog
import events.EventMessage
import io.reactivex.functions.Predicate
import api.Api
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import observer.SchedulerTransformers
import app.prefs.AppSettings
import app.util.KeyboardUtils
import app.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SaleAddressEditActivity : ZuberActivity() {
    /**
     * Assigned in onCreate; the launcher and network callbacks that touch it only fire after that.
     */
    lateinit var binding: SaleAddressEditBinding
    /**
     * Read from the "id" extra, used to load the record and sent back as paramBuilder.id on
     * submit.
     */
    var saleId: String? = null

    /**
     * The chosen location; null means none, which lets the location row open the search and makes
     * the submit filter refuse the click.
     */
    var poiResult: PoiResult? = null

    var searchLauncher: ActivityResultLauncher<Intent>

    init {
        // Registered in init because registerForActivityResult must be called before the activity
        // reaches STARTED; registering later, for example from a click, throws.
        searchLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // An OK result is expected to carry a PoiResult under "RESULT_DATA"; it
                    // replaces poiResult and is shown as its departmentAndRegion text.
                    val data: Intent = it.data!!
                    poiResult = data.getParcelableExtra<PoiResult>("RESULT_DATA")!!
                    binding.location.setTextValue(poiResult?.departmentAndRegion)
                    // The delete icon marks the row as clearable; the listener that clears it is
                    // attached in loadSaleItem's onData.
                    binding.location.setRightImage(R.drawable.icon_btn_delete)
                    // setCompoundDrawables draws with whatever bounds the drawable already has, so
                    // bounds are set to its minimum size first; the icon goes on the left.
                    binding.location.textView.setCompoundDrawables(
                        ContextCompat.getDrawable(this, R.drawable.icon_map_locate)?.let { drawable ->
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            drawable
                        }, null, null, null
                    )
                }
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 4183 is the code used when SaleRelationRoomsForEditActivity is launched after submit; an
        // OK result passes its intent to finishWithResult. The checks below still run, but none of
        // their codes match 4183 or 4184.
        if (resultCode == Activity.RESULT_OK && (4183 == requestCode || 4184 == requestCode)) {
            finishWithResult(intent)
        }
        // 4112, 4113 and 4114 match the department, road and street launches in onCreate; the
        // returned string fills the matching field, and a null string leaves it unchanged.
        if (requestCode == 4112 && resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra(
                "RESULT_DATA"
            )
        ) {
            val result: String? = intent.getStringExtra("RESULT_DATA")
            result?.let {
                binding.department.setTextValue(it)
            }
        } else if (requestCode == 4113 && resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra(
                "RESULT_DATA"
            )
        ) {
            val result: String? = intent.getStringExtra("RESULT_DATA")
            result?.let {
                binding.road.setTextValue(it)
            }
        } else if (requestCode == 4114 && resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra(
                "RESULT_DATA"
            )
        ) {
            val result: String? = intent.getStringExtra("RESULT_DATA")
            result?.let {
                binding.street.setTextValue(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaleAddressEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        saleId = intent.getStringExtra("id")

        // The request runs asynchronously, so the listeners and default city below are set before
        // the record arrives; if onData runs afterwards, its city replaces the default one.
        loadSaleItem(saleId)
        binding.titleBar.setBackButtonListener { closeActivity() }
        // Each picker receives the fields above it in the form plus a level number, 1 for
        // department, 2 for road and 3 for street, along with its own current value.
        binding.department.setOnClickListener {
            val paramBuilder = RoomCheckParamBuilder()
            paramBuilder.city = binding.city.getTextValue()
            paramBuilder.department = binding.department.textValue
            val intent = SaleDepartmentActivity.createCustomIntent(this, paramBuilder, 1)
            startActivityForResult(intent, 4112)
        }
        binding.road.setOnClickListener {
            val paramBuilder = RoomCheckParamBuilder()
            paramBuilder.city = binding.city.getTextValue()
            paramBuilder.department = binding.department.textValue
            paramBuilder.road = binding.road.textValue
            val intent = SaleDepartmentActivity.createCustomIntent(this, paramBuilder, 2)
            startActivityForResult(intent, 4113)
        }
        binding.street.setOnClickListener {
            val paramBuilder = RoomCheckParamBuilder()
            paramBuilder.city = binding.city.getTextValue()
            paramBuilder.department = binding.department.textValue
            paramBuilder.road = binding.road.textValue
            paramBuilder.street = binding.street.textValue
            val intent = SaleDepartmentActivity.createCustomIntent(this, paramBuilder, 3)
            startActivityForResult(intent, 4114)
        }

        setDefaultCity()

        // Only the department text is passed to the location search.
        binding.location.setOnClickListener {
            // once a location is chosen it is cleared through the right image instead
            if (poiResult != null) {
                return@setOnClickListener
            }

            val paramBuilder = AddressEditParamBuilder()
            paramBuilder.department = binding.department.getTextValue()

            searchLauncher.launch(
                SearchLocationByTextAct.createIntent(
                    this@SaleAddressEditActivity,
                    paramBuilder
                )
            )
        }

        // throttleFirst lets one click through and drops the rest for 500 ms, so a quick double
        // tap cannot open two dialogs or send two requests.
        RxView.clicks(binding.bottomLayout.getBottomButton())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .filter(object : Predicate<Any> {
                @Throws(Exception::class)
                override fun test(o: Any): Boolean {
                    // When no location is set, a notice dialog is shown and the click is dropped
                    // before subscribe runs.
                    return if (poiResult == null) {
                        DialogUtils.DialogBuilder(mContext)
                            .setMessage("请设置位置")
                            .setPositiveButton(R.string.i_know, null)
                            .show()
                        return false
                    } else {
                        true
                    }
                }
            })
            .subscribe {

                // The builder is rebuilt from the current field values on each accepted click, so
                // edits made since the last attempt are included.
                val paramBuilder = AddressEditParamBuilder()
                paramBuilder.id = saleId
                paramBuilder.city = binding.city.getTextValue()
                paramBuilder.department = binding.department.getTextValue()
                paramBuilder.road = binding.road.getTextValue()
                paramBuilder.street = binding.street.getTextValue()
                paramBuilder.poiResult = poiResult

                // Region, coordinates, place name and place id are copied from the chosen
                // location; the filter already required it to be non-null.
                poiResult?.let {
                    paramBuilder.region = it.region
                    paramBuilder.latitude = it.latitude
                    paramBuilder.longitude = it.longitude
                    paramBuilder.poiDepartmentName = it.poiName
                    paramBuilder.departmentId = it.poiId
                }

                // The request is sent only from the positive button; cancelling leaves the form as
                // it is and nothing goes to the server.
                DialogUtils.DialogBuilder(mContext)
                    .setTitle("请确认填写的信息：")
                    .setMessage(paramBuilder.getAddress())
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.enter_sure) {
                        Api
                            .getInstance()
                            .getSaleApi()
                            .editAddress(paramBuilder)
                            .compose(bindToLifecycle())
                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                            .subscribe(object : DialogDataObserver<RoomEditResult>(LoadingDialog(mContext)) {
                                override fun onData(result: RoomEditResult) {
                                    // Similar houses lead to the relation screen under code 4183,
                                    // whose OK result is handled in onActivityResult; otherwise
                                    // the screen closes at once.
                                    if (result.hasSimilarHouse) {
                                        this@SaleAddressEditActivity.startActivityForResult(
                                            SaleRelationRoomsForEditActivity.createIntent(
                                                this@SaleAddressEditActivity,
                                                paramBuilder
                                            ), 4183
                                        )
                                    } else {
                                        this@SaleAddressEditActivity.closeActivity()
                                    }
                                }

                                override fun logError(code: Int, message: String) {
                                    super.logError(code, message)
                                    // The server message is shown as a toast after the base class
                                    // handles it; the form keeps its values so the user can retry.
                                    ToastUtils.showToast(mContext, message)

                                }
                            })

                    }.show()
            }

        // The bottom button bar is hidden while the keyboard is shown and restored when it closes.
        KeyboardUtils.addKeyboardListener(this) { show ->
            if (show) {
                binding.bottomLayout.visibility = View.GONE
            } else {
                binding.bottomLayout.visibility = View.VISIBLE
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // The base handler runs first; here only code 4110 is acted on, with its non-null data
        // treated as an Area for the city field, and all other codes are ignored.
        super.onMessageEvent(event)
        when (event.code) {
            4110 -> {
                val data: Any? = event.data
                if (data != null) {
                    val currentCity: Area = data as Area
                    showArea(currentCity)
                }
            }
            else -> {}
        }
    }

    /**
     * Prefills the form from the server record. It is bound until DESTROY, so a response arriving
     * after the screen is destroyed is not delivered.
     */
    fun loadSaleItem(id: String?) {
        Api.getInstance().getSaleApi().getSaleItem(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<BedSaleItem>(LoadingDialog(mContext)) {
                override fun onData(detailData: BedSaleItem) {
                    // A location is built from the record itself, so the user can submit without
                    // picking a location again.
                    poiResult = PoiResult(detailData)
                    binding.city.setTextValue(detailData.city)
                    binding.department.setTextValue(detailData.department)
                    binding.road.setTextValue(detailData.road)
                    binding.street.setTextValue(detailData.street)
                    binding.location.setRightImage(R.drawable.icon_btn_delete)

                    // Clearing resets the text, icon and left drawable and sets poiResult to null,
                    // so the next tap on the row opens the search and submit is blocked until a
                    // location is chosen.
                    binding.location.rightImage.setOnClickListener {
                        binding.location.setTextValue("")
                        binding.location.setRightImage(R.drawable.icon_right_black)
                        binding.location.textView.setCompoundDrawables(null, null, null, null)
                        poiResult = null
                    }
                    binding.location.textView.setCompoundDrawables(
                        ContextCompat.getDrawable(this@SaleAddressEditActivity, R.drawable.icon_map_locate)?.let { drawable ->
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            drawable
                        }, null, null, null
                    )

                    poiResult?.let {
                        // Shows the place name and region joined by a space, for example "A" and
                        // "B" become "A B"; a location picked through the search shows
                        // departmentAndRegion instead.
                        binding.location.setTextValue(String.format("%s %s", it.poiName, it.region))
                    }
                }

                override fun logError(code: Int, message: String) {
                    super.logError(code, message)
                    ToastUtils.showToast(this@SaleAddressEditActivity, message)

                }
            })
    }

    fun setDefaultCity() {
        // The city string resource is given to AppSettings.getCityOrDefault as the fallback, and
        // the result goes through showArea.
        showArea(AppSettings.getCityOrDefault(getString(R.string.shanghaicity)))
    }

    /**
     * A null area leaves the city field unchanged.
     */
    fun showArea(area: Area?) {
        if (area != null) {
            binding.city.setTextValue(area.name)
        }
    }

    companion object {
        private val TAG = SaleAddressEditActivity::class.java.simpleName
        private const val DEBUG = false

        @JvmStatic
        fun newIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, SaleAddressEditActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

    }
}
