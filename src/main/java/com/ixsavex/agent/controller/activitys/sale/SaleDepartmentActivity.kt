/*
 * A search-and-pick screen for one part of an address: roadType 1, 2 or 3 picks which part, and
 * the already chosen parts come in through a RoomCheckParamBuilder extra. Debounced edits in the
 * search box become searchAddress requests whose parameters carry the higher parts plus the typed
 * keyword, and the returned strings fill an AddressAdapter list. A picked or custom value either
 * goes straight back to the caller or passes through PublishCustomFiledEditAct under request code
 * 0x1013, whose OK result is handed to returnResult. An empty result shows an empty state with a
 * custom-entry button or, for roadType 3 without custom support, a button to create a sale listing
 * that closes this page through event 0x1050. Callers should use the companion factories so that
 * all three extras read in onCreate are present.
 */
package com.ixsavex.agent.controller.activitys.sale

import com.jakewharton.rxbinding2.widget.RxTextView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishCustomFiledEditAct
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import dg.AddressAdapter
import dh.ActivitySaleDepartmentBinding
import api.Api
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import api.observer.DialogDataObserver
import app.chat2.UserManager
import events.EventBus
import events.EventMessage
import observer.SchedulerTransformers
import ui.dialog.DialogUtils
import app.util.KeyboardUtils
import app.util.ToastUtils
import java.util.HashMap
import java.util.concurrent.TimeUnit

class SaleDepartmentActivity : ZuberActivity() {
    lateinit var binding: ActivitySaleDepartmentBinding
    /**
     * Holds the city and the parts chosen on earlier screens; it is null when the extra is
     * missing, and then every ?. read below yields null, including city in the request.
     */
    var paramBuilder: RoomCheckParamBuilder? = null
    /**
     * Set from the intent in onCreate, defaulting to 0 when absent; 0 gets no prefill, the else
     * label and the department type key.
     */
    var roadType = 0
    var customerSupport = true //是否支持自定义，默认支持
    lateinit var adapter: AddressAdapter

    companion object {
        const val publishAddressParamsKey = "EXTRA_PUBLISH_ADDRESS_PARAMS"
        const val extraRoadTypeKey = "EXTRA_ROAD_TYPE"
        const val customerSupportKey = "CUSTOMER_SUPPORT"

        /**
         * Shortcut for an intent whose picks return directly instead of opening the edit screen.
         */
        @JvmStatic
        fun createNonCustomIntent(
            ctx: Context?, roomCheckParamBuilder: RoomCheckParamBuilder?, roadType: Int
        ): Intent {
            return createIntentWithCustom(ctx, roomCheckParamBuilder, roadType, false)
        }

        /**
         * Shortcut for an intent whose picks and custom entries go through the edit screen.
         */
        @JvmStatic
        fun createCustomIntent(
            ctx: Context?, roomCheckParamBuilder: RoomCheckParamBuilder?, roadType: Int
        ): Intent {
            return createIntentWithCustom(ctx, roomCheckParamBuilder, roadType, true)
        }

        /**
         * Packs the three extras that onCreate reads back, so the key constants above must match
         * on both sides.
         */
        @JvmStatic
        fun createIntentWithCustom(
            ctx: Context?, roomCheckParamBuilder: RoomCheckParamBuilder?,
            roadType: Int, custom: Boolean
        ): Intent {
            return Intent(ctx, SaleDepartmentActivity::class.java).apply {
                putExtra(publishAddressParamsKey, roomCheckParamBuilder)
                putExtra(extraRoadTypeKey, roadType)
                putExtra(customerSupportKey, custom)
            }
        }
    }

    /**
     * Built at most once; being non-null also means it has already been added to the list, which
     * onData relies on to avoid adding a second footer.
     */
    var footerView: LinearLayout? = null

    /**
     * Only the first call builds the footer, so later calls ignore text and return the existing
     * view; its click opens the edit screen with the current search text and flag true under
     * 0x1013.
     */
    private fun ensureFooterView(text: String): LinearLayout? {
        if (footerView == null) {
            footerView = LinearLayout(ContextThemeWrapper(mContext, R.style.CenterStyle))

            val customCreateLabel = TextView(ContextThemeWrapper(mContext, R.style.customCreateLabel))

            footerView?.addView(customCreateLabel)
            customCreateLabel.text = text
            footerView?.setOnClickListener {
                startActivityForResult(
                    PublishCustomFiledEditAct.newIntent(
                        this@SaleDepartmentActivity,
                        binding.searchEdit.text.toString(),
                        roadType, true
                    ), 0x1013
                )
            }
        }
        return footerView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every edit-screen launch (footer, item click, empty-state button) uses 0x1013, so any OK
        // result is copied into a new Intent and returned; a cancel leaves this page open.
        if (requestCode == 0x1013 && resultCode == RESULT_OK) {
            returnResult(Intent(data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaleDepartmentBinding.inflate(layoutInflater)

        setContentView(binding.root)
        paramBuilder = intent.getParcelableExtra(publishAddressParamsKey)
        roadType = intent.getIntExtra(extraRoadTypeKey, 0)
        customerSupport = intent.getBooleanExtra(customerSupportKey, true)
        binding.titleBar.setTitleName(getRoadTypeLabel(roadType))
        // Prefills the box with the value already held for this level; the text watcher is
        // subscribed later, so its first emission carries this text and starts a search after the
        // debounce.
        when (roadType) {
            1 -> if (!TextUtils.isEmpty(paramBuilder?.department)) {
                binding.searchEdit.setText(paramBuilder?.department)
            }
            2 -> if (!TextUtils.isEmpty(paramBuilder?.road)) {
                binding.searchEdit.setText(paramBuilder?.road)
            }
            3 -> if (!TextUtils.isEmpty(paramBuilder?.street)) {
                binding.searchEdit.setText(paramBuilder?.street)
            }
        }
        // Selects the whole prefilled text so that typing replaces it.
        binding.searchEdit.setSelection(0, binding.searchEdit.length())
        val hint = String.format("请输入关键字搜索%s", getRoadTypeLabel(roadType))
        binding.searchEdit.hint = hint

        binding.clearButton.setOnClickListener {
            binding.searchEdit.setText("")
        }

        // Returning false lets the list still scroll and handle clicks after the keyboard is
        // hidden.
        binding.listView.setOnTouchListener { _, _ ->
            KeyboardUtils.hideKeyboard(this)
            false
        }

        adapter = AddressAdapter(mContext)
        binding.listView.adapter = adapter

        binding.listView.setOnItemClickListener { adapterView, view, i, l ->
            val `object` = adapter.getItem(i)
            if (`object` != null) {
                // Without custom support the item string goes back at once under RESULT_DATA;
                // otherwise it opens the edit screen with flag false, unlike the custom-entry
                // paths, which pass true.
                if (!customerSupport) {
                    val intent = Intent()
                    intent.putExtra("RESULT_DATA", `object` as String)
                    returnResult(intent)
                } else {
                    startActivityForResult(
                        PublishCustomFiledEditAct.newIntent(
                            this@SaleDepartmentActivity,
                            `object` as String,
                            roadType, false
                        ), 0x1013
                    )
                }
            }
        }

        // Waits for 300 ms of quiet, so quick typing sends one request with the final text; the
        // filter passes every value and only toggles the clear button, and switchMap drops an
        // older in-flight search when newer text arrives.
        RxTextView.textChangeEvents(binding.searchEdit).debounce(300, TimeUnit.MILLISECONDS)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .map { textViewTextChangeEvent -> textViewTextChangeEvent.text().toString() }
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .filter { s ->
                if (!TextUtils.isEmpty(s)) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
                true
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .switchMap { s ->
                val city = paramBuilder?.city
                // Sends the higher levels from the builder plus the keyword for the current level;
                // for example, with roadType 3 and typed text "12", department and road come from
                // paramBuilder, street is "12" and type is "street".
                val checkParamsMap: MutableMap<String, Any?> = HashMap()
                if (roadType == 1) {
                    checkParamsMap["department"] = s
                } else if (roadType == 2) {
                    checkParamsMap["department"] = paramBuilder?.getDepartment()
                    checkParamsMap["road"] = s
                } else if (roadType == 3) {
                    checkParamsMap["department"] = paramBuilder?.getDepartment()
                    checkParamsMap["road"] = paramBuilder?.getRoad()
                    checkParamsMap["street"] = s
                }
                checkParamsMap["city"] = city
                checkParamsMap["is_network"] = "0"
                checkParamsMap["self_uid"] = UserManager.getInstance().getUserId()
                checkParamsMap["type"] = getRoadTypeKey(roadType)
                Api.getInstance().iBedSaleService.searchAddress(checkParamsMap)
            }
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<String>>() {
                override fun onData(roomCheckResults: List<String>) {
                    adapter.setData(roomCheckResults)
                    val label = getRoadTypeLabel(roadType)
                    // No matches: the loading layout switches to its empty view, and the texts on
                    // it are filled with the current label.
                    if (adapter.count == 0) {
                        binding.loadingLayout.showEmpty()
                        val view = binding.loadingLayout.findViewById<View>(R.id.btn_no_data_text) as TextView
                        val s = String.format("暂无可选%s", label)
                        view.text = s
                        // With custom support, the add button opens the edit screen with the typed
                        // text so the user can enter a value that the search did not return.
                        if (customerSupport) {
                            binding.loadingLayout.findViewById<View>(R.id.btn_add_data)!!.visibility = View.VISIBLE
                            val btnAddDataText =
                                binding.loadingLayout.findViewById<View>(R.id.btn_add_data_text) as TextView
                            btnAddDataText.text = String.format("自定义%s", label)
                            val addBtnView = binding.loadingLayout.findViewById<View>(R.id.btn_add_data)!!
                            addBtnView.setOnClickListener {
                                startActivityForResult(
                                    PublishCustomFiledEditAct.newIntent(
                                        this@SaleDepartmentActivity,
                                        binding.searchEdit.text.toString(), roadType, true
                                    ), 0x1013
                                )
                            }
                        } else {
                            val addBtnView = binding.loadingLayout.findViewById<View>(R.id.btn_add_data)!!
                            // Without custom support only roadType 3 offers the button; after
                            // confirmation it starts CreateSaleHouseBeforeActivity, posts 0x1050
                            // and closes this page.
                            if (roadType == 3) {
                                addBtnView.visibility = View.VISIBLE
                                val btnAddDataText =
                                    binding.loadingLayout.findViewById<View>(R.id.btn_add_data_text) as TextView

                                btnAddDataText.text = "去新增买卖房源"

                                addBtnView.setOnClickListener {
                                    DialogUtils.DialogBuilder(mContext)
                                        .setMessage("确定新增买卖房源？")
                                        .setPositiveButton(
                                            com.ixsavex.agent.R.string.jixutijiao
                                        ) { _ ->
                                            startActivity(
                                                CreateSaleHouseBeforeActivity.createIntent(
                                                    this@SaleDepartmentActivity
                                                )
                                            )
                                            // Every SaleDepartmentActivity that receives this code
                                            // in onMessageEvent closes too, so earlier levels of
                                            // this picker still on the stack are dismissed as
                                            // well.
                                            EventBus.getInstance().postCode(0x1050)
                                            closePage()
                                        }
                                        .setNegativeButton(com.ixsavex.agent.R.string.cancel, null)
                                        .show()
                                }
                            } else {
                                addBtnView.visibility = View.GONE
                            }
                        }
                    } else {
                        // Results exist, so the list is shown; the custom footer is attached on
                        // the first non-empty result only and is kept for later searches.
                        binding.loadingLayout.showContent()
                        if (customerSupport) {
                            if (footerView == null) {
                                val s = String.format("自定义%s", label)
                                footerView = ensureFooterView(s)
                                binding.listView.addFooterView(footerView)
                            }
                        }
                    }
                }

                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    // Shows the error message to the user as a toast, in addition to the base
                    // handling.
                    ToastUtils.showToast(mContext, msg)
                }
            })
        // Only the roadType 2 screen binds the extra keyboard bar, which is shown while the soft
        // keyboard is up and hidden otherwise.
        if (roadType == 2) {
            binding.keyboardBar.bindEditText(this, binding.searchEdit)
            KeyboardUtils.setKeyboardListener(
                this
            ) { isShow ->
                if (isShow) {
                    binding.keyboardBar.visibility = View.VISIBLE
                } else {
                    binding.keyboardBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onMessageEvent(message: EventMessage<*>?) {
        super.onMessageEvent(message)
        // Closes on code 0x1050, which the confirmed create-listing dialog posts, whether it came
        // from this instance or another one.
        if (message != null && message.code == 0x1050) {
            closePage()
        }
    }

    /**
     * Maps the level to the label used in the title, the hint and the empty-state texts; values
     * other than 1, 2 and 3 fall to the else label.
     */
    fun getRoadTypeLabel(extraRoadType: Int): String {
        var s = ""
        when (extraRoadType) {
            1 -> {
                s = "小区名/道路号"
            }
            2 -> {
                s = "楼栋单元号"
            }
            3 -> {
                s = "室号"
            }
            else -> s = "未知"
        }
        return s
    }

    /**
     * Maps the level to the request's type value; any value other than 2 or 3 keeps the initial
     * "department", so 0 and 1 both give "department".
     */
    fun getRoadTypeKey(extraRoadType: Int): String {
        var key = "department"
        when (extraRoadType) {
            1 -> {
                key = "department"
            }
            2 -> {
                key = "road"
            }
            3 -> {
                key = "street"
            }
        }
        return key
    }
}
