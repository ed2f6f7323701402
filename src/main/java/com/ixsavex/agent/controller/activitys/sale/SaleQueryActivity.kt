/*
 * Collects sale-listing search criteria, keeps a short search history, and opens or returns to a
 * results screen. The department, road and street fields are filled by picker screens, and the
 * contact fields by a contact picker; all of them come back through onActivityResult. Pressing the
 * title-bar button, or tapping a history row, builds a SaleQueryParams and puts it at the front of
 * the stored history. It then either returns the params to a results screen already on the stack
 * or starts SaleQueryResultActivity with them. The history is kept as a JSON array in AppSettings
 * under the same key that newIntent uses for the prefill extra.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.clue.contact.UserContactSelectActivity
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.bo.SaleQueryParams
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser

import adapters.SaleQueryAdapter

import databinding.ActivitySaleQueryBinding

import ui.dialog.DialogUtils

import app.util.ToastUtils

import stack.ActivityStack

import app.json.JsonUtils

import events.EventMessage

import app.prefs.AppSettings

import watcher.SimpleTextWatcher

import com.google.gson.reflect.TypeToken

import kotlin.jvm.JvmStatic

class SaleQueryActivity : ZuberActivity() {

    private lateinit var binding: ActivitySaleQueryBinding
    /**
     * In-memory search history, newest first, mirrored into AppSettings as JSON by saveToHistory;
     * loaded in onCreate before any click handler can use it.
     */
    private lateinit var history: ArrayList<SaleQueryParams>
    /**
     * Assigned only when the loaded history is non-empty at creation.
     */
    private lateinit var adapter: SaleQueryAdapter
    /**
     * Read from the launching intent and only passed on to SaleQueryResultActivity.
     */
    private var forSelect: Boolean = false
    private var imUser: IMUser? = null

    /**
     * Routes each picker result by request code; a result other than RESULT_OK leaves every field
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The results screen's answer is handed unchanged to returnResult.
        if (4208 == requestCode) {
            if (RESULT_OK == resultCode) {
                returnResult(data)
            }
        } else if (4206 == requestCode) {
            if (RESULT_OK == resultCode) {
                // The contact picker returns a User; a missing extra leaves the name and phone
                // inputs unchanged.
                val user: User? = data?.getParcelableExtra("RESULT_DATA")
                user?.let {
                    binding.contactNameInput.setText(it.username)
                    binding.contactPhoneInput.setText(it.phone)
                }
            }
        } else if (4112 == requestCode) {
            // The three picker branches below differ only in the field they fill, and each skips a
            // missing or null extra.
            if (RESULT_OK == resultCode && data != null && data.hasExtra("RESULT_DATA")) {
                val department: String? = data.getStringExtra("RESULT_DATA")
                if (null != department) {
                    binding.departmentText.setText(department)
                }
            }
        } else if (4113 == requestCode) {
            if (RESULT_OK == resultCode && data != null && data.hasExtra("RESULT_DATA")) {
                val road: String? = data.getStringExtra("RESULT_DATA")
                if (null != road) {
                    binding.roadText.setText(road)
                }
            }
        } else if (4114 == requestCode) {
            if (RESULT_OK == resultCode && data != null && data.hasExtra("RESULT_DATA")) {
                val street: String? = data.getStringExtra("RESULT_DATA")
                if (null != street) {
                    binding.streetText.setText(street)
                }
            }
        }
    }

    /**
     * Gives Gson the full generic type ArrayList<SaleQueryParams>, which a plain class reference
     * would lose to erasure.
     */
    inner class HistoryListType : TypeToken<ArrayList<SaleQueryParams>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaleQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        forSelect = intent.getBooleanExtra(FOR_SELECT, false)
        imUser = intent.getParcelableExtra(IM_USER)
        /**
         * City resolved once here and reused by all three picker clicks.
         */
        val shanghaiCity = AppSettings.getCityOrDefault(getString(R.string.shanghaicity))

        binding.titleBar.setTitleName("搜索买卖房源")

        /**
         * Shows the clear button only while the picked text is non-empty, so a picker result or a
         * clear click updates it.
         */
        binding.departmentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.departmentClear.visibility = View.VISIBLE
                } else {
                    binding.departmentClear.visibility = View.GONE
                }
            }
        })

        binding.roadText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.roadClear.visibility = View.VISIBLE
                } else {
                    binding.roadClear.visibility = View.GONE
                }
            }
        })

        binding.streetText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.streetClear.visibility = View.VISIBLE
                } else {
                    binding.streetClear.visibility = View.GONE
                }
            }
        })

        /**
         * The three pickers form a cascade: each one passes the city plus every level above it and
         * its own current value, with the trailing argument 1, 2 or 3 by depth.
         */
        binding.departmentText.setOnClickListener {
            val bindCheckParams = RoomCheckParamBuilder()
            bindCheckParams.city = shanghaiCity.name
            bindCheckParams.department = binding.departmentText.text.toString()
            val intent = SaleDepartmentActivity.createNonCustomIntent(this, bindCheckParams, 1)
            startActivityForResult(intent, 4112)
        }

        binding.roadText.setOnClickListener {
            val bindCheckParams = RoomCheckParamBuilder()
            bindCheckParams.city = shanghaiCity.name
            bindCheckParams.department = binding.departmentText.text.toString()
            bindCheckParams.road = binding.roadText.text.toString()
            val intent = SaleDepartmentActivity.createNonCustomIntent(this, bindCheckParams, 2)
            startActivityForResult(intent, 4113)
        }

        binding.streetText.setOnClickListener {
            val bindCheckParams = RoomCheckParamBuilder()
            bindCheckParams.city = shanghaiCity.name
            bindCheckParams.department = binding.departmentText.text.toString()
            bindCheckParams.road = binding.roadText.text.toString()
            bindCheckParams.street = binding.streetText.text.toString()
            val intent = SaleDepartmentActivity.createNonCustomIntent(this, bindCheckParams, 3)
            startActivityForResult(intent, 4114)
        }

        binding.contactSelect.setOnClickListener {
            val intent = UserContactSelectActivity.LAUNCHER.createIntent(this, true)
            startActivityForResult(intent, 4206)
        }

        /**
         * Search action: stops with a toast when all seven fields are empty; for example, a search
         * with only the remark filled still goes ahead.
         */
        binding.titleBar.setRightButtonTextWithListener("完成") {
            if (TextUtils.isEmpty(binding.departmentText.text)
                && TextUtils.isEmpty(binding.roadText.text)
                && TextUtils.isEmpty(binding.streetText.text)
                && TextUtils.isEmpty(binding.saleIdInput.text)
                && TextUtils.isEmpty(binding.contactNameInput.text)
                && TextUtils.isEmpty(binding.contactPhoneInput.text)
                && TextUtils.isEmpty(binding.remarkInput.text)
            ) {
                ToastUtils.showToast(this.mContext, "请设置搜索条件")
                return@setRightButtonTextWithListener
            }

            // Blank fields are stored as empty strings rather than null.
            val queryParams = SaleQueryParams()
            queryParams.department = binding.departmentText.text.toString()
            queryParams.road = binding.roadText.text.toString()
            queryParams.street = binding.streetText.text.toString()
            queryParams.saleId = binding.saleIdInput.text.toString()
            queryParams.contactUsername = binding.contactNameInput.text.toString()
            queryParams.contactPhone = binding.contactPhoneInput.text.toString()
            queryParams.remark = binding.remarkInput.text.toString()
            // Saved before navigating, so the history holds the search even if the results screen
            // is closed at once.
            saveToHistory(queryParams)
            // When a results screen is already open, the params go back through returnResult
            // instead of stacking a second one.
            if (ActivityStack.contains(SaleQueryResultActivity::class.java)) {
                val intent = Intent()
                intent.putExtra("RESULT_DATA", queryParams)
                returnResult(intent)
            } else {
                val intent = SaleQueryResultActivity.createIntent(this, queryParams, forSelect, imUser)
                startActivityForResult(intent, 4208)
            }
        }

        binding.departmentClear.setOnClickListener {
            binding.departmentText.setText("")
        }

        binding.roadClear.setOnClickListener {
            binding.roadText.setText("")
        }

        binding.streetClear.setOnClickListener {
            binding.streetText.setText("")
        }

        binding.saleIdClear.setOnClickListener {
            binding.saleIdInput.setText("")
        }

        binding.contactNameClear.setOnClickListener {
            binding.contactNameInput.setText("")
        }

        binding.contactPhoneClear.setOnClickListener {
            binding.contactPhoneInput.setText("")
        }

        binding.remarkClear.setOnClickListener {
            binding.remarkInput.setText("")
        }

        /**
         * These watchers are registered before the prefill below, so prefilled values also show
         * their clear buttons.
         */
        binding.saleIdInput.addTextChangedListener(saleIdWatcher)
        binding.contactNameInput.addTextChangedListener(contactNameWatcher)
        binding.contactPhoneInput.addTextChangedListener(contactPhoneWatcher)
        binding.remarkInput.addTextChangedListener(remarkWatcher)

        /**
         * Prefill from a previous query passed to newIntent; a null extra leaves every field
         * empty.
         */
        intent?.getParcelableExtra<SaleQueryParams>(SALE_QUERY_PARAM_HISTORY)?.let {
            binding.departmentText.setText(it.department)
            binding.roadText.setText(it.road)
            binding.streetText.setText(it.street)
            binding.saleIdInput.setText(it.saleId)
            binding.contactNameInput.setText(it.contactUsername)
            binding.contactPhoneInput.setText(it.contactPhone)
            binding.remarkInput.setText(it.remark)
        }

        /**
         * A missing preference falls back to "[]", giving an empty list instead of a parse of
         * nothing.
         */
        history = JsonUtils
            .fromJson(
                AppSettings.getStringOrDefault(SALE_QUERY_PARAM_HISTORY, "[]"),
                HistoryListType().getType()
            )

        if (history.isNotEmpty()) {
            binding.historyLayout.visibility = View.VISIBLE
            adapter = SaleQueryAdapter(mContext)
            // Tapping a history row runs the same save-then-navigate steps as the search button,
            // using the stored params; saveToHistory moves that row to the front.
            adapter.setOnItemClickListener { _, position ->
                val params = adapter.getItem(position)
                saveToHistory(params)
                if (ActivityStack.contains(SaleQueryResultActivity::class.java)) {
                    val intent = Intent()
                    intent.putExtra("RESULT_DATA", params)
                    returnResult(intent)
                } else {
                    val intent = SaleQueryResultActivity.createIntent(this, params, forSelect, imUser)
                    startActivityForResult(intent, 4208)
                }
            }
            // Inside apply, the bare name adapter is the RecyclerView's own property, so the
            // activity's adapter is reached through the qualified this.
            binding.historyList.apply {
                this.layoutManager = LinearLayoutManager(this@SaleQueryActivity)
                this.addItemDecoration(
                    com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this@SaleQueryActivity).colorResId(R.color.border).build())
                setHasFixedSize(true)
                adapter = this@SaleQueryActivity.adapter
            }
            this.adapter.setItems(history)
        } else {
            binding.historyLayout.visibility = View.GONE
        }

        /**
         * After confirmation, the stored history and the in-memory list are both emptied and the
         * section is hidden.
         */
        binding.historyClear.setOnClickListener {
            DialogUtils.DialogBuilder(mContext)
                .setMessage("确定清空搜索历史？")
                .setPositiveButton(R.string.enter) {
                    AppSettings.putString(SALE_QUERY_PARAM_HISTORY, null)
                    AppSettings.remove(SALE_QUERY_PARAM_HISTORY)
                    history.clear()
                    binding.historyLayout.visibility = View.GONE
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Moves or inserts queryParams at index 0 and rewrites the whole list to AppSettings. The
     * duplicate check uses SaleQueryParams equality and runs before the size check, so re-running
     * a stored search never drops the oldest entry. With 10 entries, a new query removes index 9
     * and inserts at 0, leaving 10. A query already at index 3 is removed first (9 left), so
     * nothing is trimmed and the count returns to 10.
     */
    private fun saveToHistory(queryParams: SaleQueryParams) {
        if (history.contains(queryParams)) {
            history.remove(queryParams)
        }
        // Newest entry first; at most 10 entries are kept, the oldest is dropped
        if (history.size >= 10) {
            history.removeAt(history.size - 1)
        }
        history.add(0, queryParams)
        AppSettings.putString(SALE_QUERY_PARAM_HISTORY, JsonUtils.toJson(history))
    }

    /**
     * Detaches the four property-held watchers; the anonymous watchers on the picked fields are
     * not kept in fields and stay attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.saleIdInput.removeTextChangedListener(saleIdWatcher)
        binding.contactNameInput.removeTextChangedListener(contactNameWatcher)
        binding.contactPhoneInput.removeTextChangedListener(contactPhoneWatcher)
        binding.remarkInput.removeTextChangedListener(remarkWatcher)
    }

    /**
     * Property initializers run at construction, before onCreate registers these watchers, even
     * though they appear after onDestroy in the source.
     */
    private val saleIdWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(sequence, start, before, count)
            // Empty or null text hides the clear button; any character shows it.
            if (TextUtils.isEmpty(sequence)) {
                binding.saleIdClear.visibility = View.GONE
            } else {
                binding.saleIdClear.visibility = View.VISIBLE
            }
        }
    }

    private val contactNameWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(sequence, start, before, count)
            if (TextUtils.isEmpty(sequence)) {
                binding.contactNameClear.visibility = View.GONE
            } else {
                binding.contactNameClear.visibility = View.VISIBLE
            }
        }
    }

    private val contactPhoneWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(sequence, start, before, count)
            if (TextUtils.isEmpty(sequence)) {
                binding.contactPhoneClear.visibility = View.GONE
            } else {
                binding.contactPhoneClear.visibility = View.VISIBLE
            }
        }
    }

    private val remarkWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(sequence, start, before, count)
            if (TextUtils.isEmpty(sequence)) {
                binding.remarkClear.visibility = View.GONE
            } else {
                binding.remarkClear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Closes the page when the incoming event carries code 4176; every other event is only passed
     * to the superclass.
     */
    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        if (event != null && event.code == 4176) {
            closePage()
        }
    }

    companion object {

        /**
         * Used both as the intent extra for prefill params and as the AppSettings key for the JSON
         * history.
         */
        const val SALE_QUERY_PARAM_HISTORY = "sale_query_param_history"
        const val IM_USER = "IM_USER"
        const val FOR_SELECT = "FOR_SELECT"

        /**
         * Builds the launch intent. params may be null, which means no prefill, and imUser
         * defaults to null. forSelect and imUser are stored only to be forwarded when the results
         * screen is started.
         */
        @JvmStatic
        fun newIntent(
            ctx: Context?,
            params: SaleQueryParams?,
            forSelect: Boolean,
            imUser: IMUser? = null
        ): Intent {
            val intent = Intent(ctx, SaleQueryActivity::class.java)
            intent.putExtra(SALE_QUERY_PARAM_HISTORY, params)
            intent.putExtra(IM_USER, imUser)
            intent.putExtra(FOR_SELECT, forSelect)
            return intent
        }
    }
}
