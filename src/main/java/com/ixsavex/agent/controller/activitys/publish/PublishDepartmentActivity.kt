/*
 * An Android screen where the user picks one address field by searching with keywords. Which field
 * is searched depends on the road type: 1 for department, 2 for road and 3 for street. Each
 * debounced text change becomes a search request, and the matching strings fill the list. A tapped
 * item is either returned as this screen's result straight away or handed to a custom-field editor
 * under request code 4114; an OK result from that editor is passed back as this screen's own
 * result. Empty results show an empty state that can offer custom entry or a private-listing flow.
 * The companion factory writes the extras that onCreate reads back.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding2.ActivityPublishDepartmentBinding
import app.chat2.UserManager
import app.util.KeyboardUtils
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.Response
import observer.SchedulerTransformers
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import ui.dialog.CommonConfirmDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import adapter.DepartmentAdapter
import events.EventBus
import events.EventMessage
import java.util.concurrent.TimeUnit

class PublishDepartmentActivity : ZuberActivity() {

    /**
     * Assigned first thing in onCreate; every later access relies on that order.
     */
    lateinit var inflate: ActivityPublishDepartmentBinding

    //发布时的地址信息参数集合
    var addressParams: RoomCheckParamBuilder? = null
    /**
     * Holds the latest search results; taps read items back by list position.
     */
    lateinit var mAdapter: DepartmentAdapter
    /**
     * Chooses the label, the prefilled value and the query keys: 1, 2 or 3. Any other value gives
     * the fallback label, sends no keyword and uses type "department".
     */
    var roadType = 0
    /**
     * When true, taps open the custom editor and empty or non-empty results offer custom entry;
     * when false, a tap returns the item at once. It defaults to true if the extra is missing.
     */
    var customSupport = true
    /**
     * Read only in the empty-result branch for road type 3 without custom support. The onCreate
     * default here is true, while the factory default is false.
     */
    var network = false
    /**
     * Created at most once; the null check at the add site keeps later searches from stacking
     * duplicate footers.
     */
    var footerView: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityPublishDepartmentBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // The params can be null; every use below goes through safe calls, so null params leave
        // the box unfilled and put nulls in the query map.
        addressParams =
            intent.getParcelableExtra<RoomCheckParamBuilder>(publishAddressParamsKey)
        roadType = intent.getIntExtra(roadTypeKey, 0)
        customSupport = intent.getBooleanExtra(customerSupportKey, true)
        network = intent.getBooleanExtra(isNetworkKey, true)
        inflate.titleBar.setTitleName(getRoadTypeLabel(roadType))
        // Prefills the field being edited with its current value, so the first search runs against
        // what was already chosen.
        if (roadType == 2) {
            if (!TextUtils.isEmpty(addressParams?.road)) {
                inflate.searchEditText.setText(addressParams?.road)
            }
        } else if (roadType == 1) {
            if (!TextUtils.isEmpty(addressParams?.department)) {
                inflate.searchEditText.setText(addressParams?.department)
            }
        } else if (roadType == 3) {
            if (!TextUtils.isEmpty(addressParams?.street)) {
                inflate.searchEditText.setText(addressParams?.street)
            }
        }
        // Selects all the text so the first keystroke replaces the prefilled value.
        inflate.searchEditText.setSelection(0, inflate.searchEditText.length())
        inflate.searchEditText.setHint(
            String.format(
                "请输入关键字搜索%s",
                getRoadTypeLabel(roadType)
            )
        )
        inflate.searchEditDeleteButton.setOnClickListener {
            inflate.searchEditText.setText("")
        }
        // Returning false only hides the keyboard, so the list still gets its scroll and click
        // handling.
        inflate.listView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                KeyboardUtils.hideKeyboard(this@PublishDepartmentActivity)
                return false
            }
        })
        mAdapter = DepartmentAdapter(mContext)
        inflate.listView.setAdapter(mAdapter)
        inflate.listView.setOnItemClickListener({ parent, view, position, id ->
            val data = mAdapter.getItem(position)
            if (data != null) {
                // Without custom support the item goes back under RESULT_DATA; with it, the editor
                // opens with false as its last argument, unlike the custom-add paths, which pass
                // true.
                if (!customSupport) {
                    val intent = Intent()
                    intent.putExtra("RESULT_DATA", data)
                    finishWithResult(intent)
                } else {
                    startActivityForResult(
                        PublishCustomFiledEditAct.newIntent(this, data, roadType, false),
                        4114
                    )
                }
            }
        })
        // RxBinding emits the current text on subscribe, so the prefilled value also starts a
        // search. The 300 ms debounce collapses quick typing, for example "a", "ab", "abc", into
        // one request for "abc".
        RxTextView.textChangeEvents(inflate.searchEditText)
            .debounce(300, TimeUnit.MILLISECONDS)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .map { textViewTextChangeEvent -> textViewTextChangeEvent.text().toString() }
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .filter(object : Predicate<String> {
                // Runs only for its side effect of showing or hiding the delete button; it never
                // drops a value.
                @Throws(Exception::class)
                override fun test(s: String): Boolean {
                    if (!TextUtils.isEmpty(s)) {
                        inflate.searchEditDeleteButton.setVisibility(View.VISIBLE)
                    } else {
                        inflate.searchEditDeleteButton.setVisibility(View.GONE)
                    }
                    return true
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .switchMap(object: Function<String, ObservableSource<Response<List<String>>>> {
                // switchMap disposes the in-flight request when a newer keyword arrives, so a slow
                // reply for old text can't overwrite newer results.
                @Throws(Exception::class)
                override fun apply(keywords: String): ObservableSource<Response<List<String>>> {
                    val city = addressParams?.city
                    val map = HashMap<String, Any?>()
                    // Each type sends its keyword under its own key, plus the higher-level values
                    // already chosen. For example, type 3 with "12" sends department and road from
                    // the params and street = "12".
                    if (roadType == 1) {
                        map.put("department", keywords)
                    } else if (roadType == 2) {
                        map.put("department", addressParams?.getDepartment())
                        map.put("road", keywords)
                    } else if (roadType == 3) {
                        map.put("department", addressParams?.getDepartment())
                        map.put("road", addressParams?.getRoad())
                        map.put("street", keywords)
                    }
                    map.put("city", city)
                    map.put("is_network", "0")
                    map.put("self_uid", UserManager.getInstance().userId)
                    // Sends department, road or street, matching the key the keyword went under.
                    map.put("type", getRoadTypeKey(roadType))
                    // A failed request resumes as an empty completion, so the error doesn't end
                    // the whole text-change stream; that keyword just leaves the list unchanged.
                    return ApiClient.getInstance().iHouseService
                        .searchAddress(map)
                        .onErrorResumeNext(Observable.empty<Response<List<String>>>())
                }
            })
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<String>>() {
                // Replaces the adapter data, then shows either the empty state or the list
                // depending on the new count.
                override fun onData(roomCheckResults: List<String>) {
                    mAdapter.setData(roomCheckResults)
                    val label = getRoadTypeLabel(roadType)
                    if (mAdapter.getCount() == 0) {
                        inflate.loadingLayout.showEmpty()
                        val tvNoData = inflate.loadingLayout.findViewById<TextView>(R.id.btn_no_data_text)!!
                        tvNoData.text = String.format("暂无可选%s", label)
                        // With custom support, the empty state offers custom entry that carries
                        // the current search text, so typed text that matches nothing can still be
                        // entered.
                        if (customSupport) {
                            val addData = inflate.loadingLayout.findViewById<View>(R.id.btn_add_data)!!
                            addData.visibility = View.VISIBLE
                            val btnAddText = inflate.loadingLayout.findViewById<TextView>(
                                R.id.btn_add_data_text
                            )!!
                            btnAddText.text = String.format("自定义%s", label)
                            inflate.loadingLayout.findViewById<View>(R.id.btn_add_data)!!
                                .setOnClickListener {
                                    startActivityForResult(
                                        PublishCustomFiledEditAct.newIntent(
                                            this@PublishDepartmentActivity,
                                            inflate.searchEditText.text.toString(),
                                            roadType,
                                            true
                                        ),
                                        4114
                                    )
                                }
                        } else {
                            val addData = inflate.loadingLayout.findViewById<View>(R.id.btn_add_data)!!
                            // Only road type 3 with network false offers the private-listing
                            // button in this non-custom branch; every other case hides the add
                            // button.
                            if (roadType == 3) {
                                if (!network) {
                                    addData.visibility = View.VISIBLE
                                    val btnAddText = inflate.loadingLayout.findViewById<TextView>(R.id.btn_add_data_text)!!
                                    btnAddText.text = "去新增私盘房源"
                                    addData.setOnClickListener {
                                        // Confirming opens the create screen and posts code 4175
                                        // so any listening screens close, then finishes this page.
                                        // onMessageEvent here also finishes on that code.
                                        CommonConfirmDialog.Builder(mContext)
                                            .setMessage("确定新增私盘房源？")
                                            .setPositiveButton(
                                                R.string.jixutijiao
                                            ) {v -> startActivity(
                                                PublishCreateActivity.newIntent(this@PublishDepartmentActivity)
                                            )
                                                EventBus.getInstance()
                                                    .postCode(4175)
                                                finishPage()}
                                            .setNegativeButton(R.string.cancel, null).show()
                                    }
                                } else {
                                    addData.visibility = View.GONE
                                }
                            } else {
                                addData.visibility = View.GONE
                            }
                        }
                    } else {
                        inflate.loadingLayout.showContent()
                        // The footer is added on the first non-empty result only. Because
                        // footerView stays set, later searches reuse it, and it stays attached
                        // even when a later search turns up nothing.
                        if (customSupport && footerView == null) {
                            footerView =
                                createFooterView(String.format("自定义%s", label))
                            inflate.listView.addFooterView(footerView)
                        }
                    }
                }

                // Shows the server message as a long toast on top of the base handling.
                override fun logError(e: Int, msg: String) {
                    super.logError(e, msg)
                    ToastUtils.showLongToast(mContext, msg)
                }
            })
        inflate.publishAddressInputLayout.bindEditText(this, inflate.searchEditText)
        // Only road type 2 toggles the bound input layout with the keyboard: shown while the
        // keyboard is up, hidden when it closes. Other types leave its visibility as the layout
        // sets it.
        if (roadType == 2){
            KeyboardUtils.addKeyboardListener(this) { isShowing ->
                if (isShowing) {
                    inflate.publishAddressInputLayout.setVisibility(View.VISIBLE)
                } else {
                    inflate.publishAddressInputLayout.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onMessageEvent(message: EventMessage<*>?) {
        super.onMessageEvent(message)
        // Code 4175 is what the private-listing confirmation posts, so any instance of this screen
        // still open closes when that flow starts.
        if (message != null && message.code == 4175) {
            finishPage()
        }
    }

    /**
     * Builds a styled container holding one styled text view whose tap opens the custom editor
     * with the current search text. It assigns footerView itself, so repeated calls return the
     * same view.
     */
    private fun createFooterView(title: String): LinearLayout? {
        if (footerView == null) {
            footerView = LinearLayout(ContextThemeWrapper(mContext, R.style.CenterStyle))
            val textView =
                TextView(ContextThemeWrapper(mContext, R.style.customCreateLabel))
            footerView?.addView(textView)
            textView.text = title
            footerView?.setOnClickListener {
                startActivityForResult(
                    PublishCustomFiledEditAct.newIntent(
                        this@PublishDepartmentActivity,
                        inflate.searchEditText.text.toString(),
                        roadType,
                        true
                    ),
                    4114
                )
            }
        }
        return footerView
    }

    /**
     * Unknown types get the fallback label, which then shows up in the title, the hint and the
     * empty-state texts.
     */
    fun getRoadTypeLabel(extraRoadType: Int): String {
        var label = "未知"
        when (extraRoadType) {
            1 -> label = "小区名"
            2 -> label = "房屋位置"
            3 -> label = "室号"
            else -> {}
        }
        return label
    }

    /**
     * Unknown types fall back to "department", the same as type 1.
     */
    fun getRoadTypeKey(extraRoadType: Int): String {
        var key = "department"
        when (extraRoadType) {
            1 -> key = "department"
            2 -> key = "road"
            3 -> key = "street"
            else -> {}
        }
        return key
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the editor (4114) is forwarded, as a copy of its intent;
        // cancelling there leaves this screen open for another search.
        if (requestCode == 4114 && resultCode == Activity.RESULT_OK) {
            finishWithResult(android.content.Intent(data))
        }
    }

    /**
     * These keys are shared by the factory methods and onCreate; a mismatch would silently give
     * the onCreate defaults.
     */
    companion object FACTORY {
        const val publishAddressParamsKey = "EXTRA_PUBLISH_ADDRESS_PARAMS"
        const val isNetworkKey = "IS_NETWORK"
        const val customerSupportKey = "CUSTOMER_SUPPORT"
        const val roadTypeKey = "EXTRA_ROAD_TYPE"

        @JvmStatic
        fun createIntent(ctx: Context?,
                         roomCheckParamBuilder: RoomCheckParamBuilder?,
                         roadType: Int): Intent {

            // Custom entry on, network off.
            return createIntentWithOptions(ctx, roomCheckParamBuilder, roadType, true, false)
        }

        @JvmStatic
        fun createIntentWithOptions(ctx: Context?, roomCheckParamBuilder: RoomCheckParamBuilder?,
            roadType: Int, custom: Boolean = true,
            network: Boolean = false): Intent {

            val intent = Intent(ctx, PublishDepartmentActivity::class.java)
            intent.putExtra(
                publishAddressParamsKey,
                roomCheckParamBuilder
            )
            intent.putExtra(roadTypeKey, roadType)
            intent.putExtra(customerSupportKey, custom)
            intent.putExtra(isNetworkKey, network)
            return intent
        }

        @JvmStatic
        fun createNetworkIntent(ctx: Context?, roomCheckParamBuilder: RoomCheckParamBuilder?,
            roadType: Int, network: Boolean = false): Intent {

            // Turns custom support off, so taps return items directly; with network false and road
            // type 3, an empty result can offer the private-listing flow.
            return createIntentWithOptions(ctx, roomCheckParamBuilder, roadType, false, network)
        }
    }
}
