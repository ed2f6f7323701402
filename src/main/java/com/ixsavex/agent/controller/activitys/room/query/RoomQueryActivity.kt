/*
 * Collects house-search criteria (district, road, street, house id, contact name, contact phone
 * and remark) and keeps a most-recent-first history of up to ten queries as JSON in AppSettings.
 * The companion's Navigator builds the launch Intent, and onCreate reads those extras, wires up
 * the fields and fills the history list. The title-bar button, or a tap on a history entry, turns
 * the criteria into a HouseQueryParams and records it with addToHistory. It then either returns
 * that query as this activity's result or opens RoomQueryResultActivity. onActivityResult fills
 * fields from the pickers opened here and passes a result-screen result back to the caller.
 */
package com.ixsavex.agent.controller.activitys.room.query

import adapter.HistoryAdapter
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
import com.ixsavex.agent.controller.activitys.publish.PublishDepartmentActivity
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.bo.HouseQueryParams
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import app.binding2.RoomQueryBinding
import ui.dialog.CommonConfirmDialog
import events.EventMessage
import app.json.JsonUtils
import watcher.SimpleTextWatcher
import com.google.gson.reflect.TypeToken
import app.prefs.AppSettings
import stack.ActivityStack
import app.util.ToastUtils

class RoomQueryActivity : ZuberActivity() {

    /**
     * The companion both extends Navigator and holds a separate Navigator in navigator; newIntent,
     * the static entry point for Java callers, goes through that field and passes every argument
     * explicitly.
     */
    companion object : Navigator() {
        @JvmField
        val navigator = Navigator()

        /**
         * HISTORY_KEY serves two roles: it is the Intent extra that carries the query used to
         * prefill the form, and it is the AppSettings key under which the history JSON is saved.
         */
        const val HISTORY_KEY = "room_query_param_history"
        const val EXTRA_IS_NETWORK = "IS_NETWORK"
        const val EXTRA_FOR_SELECT = "FOR_SELECT"
        const val EXTRA_SELECT_TYPE = "SELECT_TYPE"
        const val EXTRA_IM_USER = "IM_USER"

        @JvmStatic
        fun newIntent(
            context: Context?,
            params: HouseQueryParams?,
            network: Boolean,
            forSelect: Boolean,
            imUser: IMUser?,
            selectType: String?
        ): Intent {
            return navigator.createIntent(context, params, network, forSelect, imUser, selectType)
        }
    }

    open class Navigator {
        /**
         * The default values let Kotlin callers leave out the last four arguments; onCreate reads
         * the same five extras back by these constant names.
         */
        fun createIntent(
            ctx: Context?,
            houseQueryParams: HouseQueryParams?,
            network: Boolean = true,
            forSelect: Boolean = false,
            imUser: IMUser? = null,
            selectType: String? = null
        ): Intent {

            val intent = Intent(ctx, RoomQueryActivity::class.java)
            // onCreate reads this back to prefill every field; a null value leaves the form empty.
            intent.putExtra(HISTORY_KEY, houseQueryParams)
            intent.putExtra(EXTRA_IS_NETWORK, network)
            intent.putExtra(EXTRA_IM_USER, imUser)
            intent.putExtra(EXTRA_FOR_SELECT, forSelect)
            intent.putExtra(EXTRA_SELECT_TYPE, selectType)

            return intent
        }
    }

    private lateinit var inflate: RoomQueryBinding

    /**
     * Holds the most recent query first and at most ten entries after any addToHistory call. It is
     * assigned in onCreate from AppSettings, so nothing may read it before that point.
     */
    private lateinit var history: ArrayList<HouseQueryParams>

    private lateinit var mAdapter: HistoryAdapter

    /**
     * isNetwork, forSelect, imUser and selectType are read from the Intent in onCreate and
     * forwarded unchanged to RoomQueryResultActivity; isNetwork also picks the title and is passed
     * to the location pickers.
     */
    private var isNetwork: Boolean = false

    private var imUser: IMUser? = null

    private var forSelect: Boolean = false

    private var selectType: String? = null

    /**
     * Each of these four watchers shows its field's clear icon only while the field has text. They
     * are fields rather than inline objects so that onDestroy can remove the same instances.
     */
    private val houseIdWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            val textIsEmpty = TextUtils.isEmpty(s)
            if (textIsEmpty) {
                inflate.houseIdIcon.visibility = View.GONE
            } else {
                inflate.houseIdIcon.visibility = View.VISIBLE
            }
        }
    }

    private val contactNameWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            val textIsEmpty = TextUtils.isEmpty(s)
            if (textIsEmpty) {
                inflate.contactUsernameIcon.visibility = View.GONE
            } else {
                inflate.contactUsernameIcon.visibility = View.VISIBLE
            }
        }
    }

    private val contactPhoneWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            val textIsEmpty = TextUtils.isEmpty(s)
            if (textIsEmpty) {
                inflate.contactPhoneIcon.visibility = View.GONE
            } else {
                inflate.contactPhoneIcon.visibility = View.VISIBLE
            }
        }
    }

    private val remarkWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            val textIsEmpty = TextUtils.isEmpty(s)
            if (textIsEmpty) {
                inflate.remarkIcon.visibility = View.GONE
            } else {
                inflate.remarkIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Moves params to the front of the history and saves the whole list. Duplicates are found with
     * contains, which relies on HouseQueryParams equality. Example: with ten stored entries and a
     * new query, the last entry is dropped and the new one is inserted at index 0, which keeps
     * ten. If the query is already present, it is removed first, leaving nine, so nothing else is
     * dropped.
     */
    private fun addToHistory(params: HouseQueryParams) {
        // 不重复记录
        if (history.contains(params)) {
            history.remove(params)
        }

        // newest entries are at the front, so the oldest one is dropped
        if (history.size >= 10) {
            history.removeAt(history.size - 1)
        }

        history.add(0, params)

        // The full list is rewritten on every call, so the stored JSON always matches the
        // in-memory list.
        AppSettings.putString(HISTORY_KEY, JsonUtils.toJson(history))
    }

    /**
     * These request codes match the ones passed to startActivityForResult in onCreate; for each of
     * them, any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result screen finishes with OK, its data is forwarded unchanged as this
        // activity's own result.
        if (4207 == requestCode) {
            if (RESULT_OK == resultCode) {
                this.finishWithResult(data)
            }
        } else if (4205 == requestCode) {
            if (RESULT_OK == resultCode) {
                // For the contact picker, both the name and the phone are replaced from the
                // returned User, which also fires their watchers.
                val user = data?.getParcelableExtra<User>("RESULT_DATA")
                if (user != null) {
                    inflate.contactUsername.setText(user.username)
                    inflate.contactPhone.setText(user.phone)
                }
            }
        } else if (requestCode == 4111) {
            if (resultCode == RESULT_OK) {
                // The three location pickers return a string in RESULT_DATA that overwrites the
                // district, road or street field; missing or null data leaves the field as it was.
                if (data != null && data.hasExtra("RESULT_DATA")) {
                    val department = data.getStringExtra("RESULT_DATA")
                    if (department != null) {
                        inflate.department.setText(department)
                    }
                }
            }
        } else if (requestCode == 4112) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("RESULT_DATA")) {
                    val road = data.getStringExtra("RESULT_DATA")
                    if (road != null) {
                        inflate.road.setText(road)
                    }
                }
            }
        } else if (requestCode == 4113) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("RESULT_DATA")) {
                    val street = data.getStringExtra("RESULT_DATA")
                    if (street != null) {
                        inflate.street.setText(street)
                    }
                }
            }
        }
    }

    /**
     * Watchers are attached before the prefill from the Intent so that the clear icons match the
     * prefilled text. The history list is loaded after the click handlers that call addToHistory
     * are set; since this all runs during onCreate, no click can reach those handlers first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = RoomQueryBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        isNetwork = intent.getBooleanExtra(EXTRA_IS_NETWORK, false)
        forSelect = intent.getBooleanExtra(EXTRA_FOR_SELECT, false)
        selectType = intent.getStringExtra(EXTRA_SELECT_TYPE)
        imUser = intent.getParcelableExtra(EXTRA_IM_USER)

        // This city is used by all three location pickers; the string resource is passed to
        // AppSettings.getCityOrDefault as the fallback.
        val shanghai = AppSettings.getCityOrDefault(getString(R.string.shanghaicity))

        inflate.titleBar.setTitleName(if (isNetwork) "搜索公盘房源" else "搜索私盘房源")

        // District, road and street use plain TextWatchers that act only in afterTextChanged; the
        // effect matches the other watchers, since the delete icon is visible only while text is
        // present.
        inflate.department.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val textIsEmpty = TextUtils.isEmpty(s)
                if (!textIsEmpty) {
                    inflate.departmentDeleteIcon.visibility = View.VISIBLE
                } else {
                    inflate.departmentDeleteIcon.visibility = View.GONE
                }
            }
        })

        inflate.road.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val textIsEmpty = TextUtils.isEmpty(s)
                if (!textIsEmpty) {
                    inflate.roadDeleteIcon.visibility = View.VISIBLE
                } else {
                    inflate.roadDeleteIcon.visibility = View.GONE
                }
            }
        })

        inflate.street.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val textIsEmpty = TextUtils.isEmpty(s)
                if (!textIsEmpty) {
                    inflate.streetDeleteIcon.visibility = View.VISIBLE
                } else {
                    inflate.streetDeleteIcon.visibility = View.GONE
                }
            }
        })

        // 行政区域
        inflate.department.setOnClickListener { v ->
            val builder = RoomCheckParamBuilder()
            // The district picker gets only the city and the current district, and its result
            // comes back under 4111. The road and street pickers below add progressively more of
            // the current fields to the builder.
            builder.city = shanghai.getName()
            builder.department = inflate.department.text.toString()
            this.startActivityForResult(
                PublishDepartmentActivity.createNetworkIntent(this, builder, 1, isNetwork),
                4111
            )
        }
        // 路
        inflate.road.setOnClickListener { v ->
            val builder = RoomCheckParamBuilder()
            builder.city = shanghai.getName()
            // The road picker receives the current district as well as the road; its result comes
            // back under 4112 into the road field.
            builder.department = inflate.department.text.toString()
            builder.road = inflate.road.text.toString()
            this.startActivityForResult(
                PublishDepartmentActivity.createNetworkIntent(this, builder, 2, isNetwork),
                4112
            )
        }

        // 街道弄堂
        inflate.street.setOnClickListener { v ->
            val builder = RoomCheckParamBuilder()
            builder.city = shanghai.getName()
            builder.department = inflate.department.text.toString()
            builder.road = inflate.road.text.toString()
            builder.street = inflate.street.text.toString()
            this.startActivityForResult(
                PublishDepartmentActivity.createNetworkIntent(this, builder, 3, isNetwork),
                4113
            )
        }

        // 选择联系人
        inflate.contactUsernameSelect.setOnClickListener { v ->
            this.startActivityForResult(
                UserContactSelectActivity.LAUNCHER.createIntent(
                    this,
                    true
                ), 4205
            )
        }

        // Submit shows a toast and stops if all seven fields are empty. Otherwise it builds the
        // query from every field, with empty fields stored as empty strings, records it in the
        // history and forwards it.
        inflate.titleBar.setRightButtonTextWithListener("完成") { v ->
            val departmentIsEmpty = TextUtils.isEmpty(inflate.department.text)
            val roadIsEmpty = TextUtils.isEmpty(inflate.road.text)
            val streetIsEmpty = TextUtils.isEmpty(inflate.street.text)
            val houseIdIsEmpty = TextUtils.isEmpty(inflate.houseId.text)
            val contactNameIsEmpty = TextUtils.isEmpty(inflate.contactUsername.text)
            val contactPhoneIsEmpty = TextUtils.isEmpty(inflate.contactPhone.text)
            val remarkIsEmpty = TextUtils.isEmpty(inflate.remark.text)

            if (departmentIsEmpty &&
                roadIsEmpty && streetIsEmpty &&
                houseIdIsEmpty && contactNameIsEmpty &&
                contactPhoneIsEmpty && remarkIsEmpty
            ) {
                ToastUtils.showLongToast(mContext, "请设置搜索条件")
                return@setRightButtonTextWithListener
            }
            val params = HouseQueryParams()
            params.department = inflate.department.text.toString()
            params.road = inflate.road.text.toString()
            params.street = inflate.street.text.toString()
            params.houseId = inflate.houseId.text.toString()
            params.contactUsername = inflate.contactUsername.text.toString()
            params.contactPhone = inflate.contactPhone.text.toString()
            params.remark = inflate.remark.text.toString()

            addToHistory(params)

            // If a RoomQueryResultActivity is already in the stack, the query is returned as
            // RESULT_DATA and this screen finishes instead of opening another result screen.
            // Otherwise the result screen is started with 4207, and its OK result is forwarded in
            // onActivityResult.
            if (ActivityStack.contains(RoomQueryResultActivity::class.java)) {
                val intent = Intent()
                intent.putExtra("RESULT_DATA", params)
                this.finishWithResult(intent)
            } else {
                this.startActivityForResult(
                    RoomQueryResultActivity.createIntent(
                        this,
                        params,
                        isNetwork,
                        forSelect,
                        imUser,
                        selectType
                    ),
                    4207
                )
            }
        }

        // Each clear icon empties its field, and that field's watcher then hides the icon again.
        inflate.departmentDeleteIcon.setOnClickListener { v ->
            inflate.department.setText("")
        }
        inflate.roadDeleteIcon.setOnClickListener { v ->
            inflate.road.setText("")
        }
        inflate.streetDeleteIcon.setOnClickListener { v ->
            inflate.street.setText("")
        }

        inflate.houseIdIcon.setOnClickListener { v ->
            inflate.houseId.setText("")
        }
        inflate.contactUsernameIcon.setOnClickListener { v ->
            inflate.contactUsername.setText("")
        }
        inflate.contactPhoneIcon.setOnClickListener { v ->
            inflate.contactPhone.setText("")
        }
        inflate.remarkIcon.setOnClickListener { v ->
            inflate.remark.setText("")
        }

        inflate.houseId.addTextChangedListener(houseIdWatcher)
        inflate.contactUsername.addTextChangedListener(contactNameWatcher)
        inflate.contactPhone.addTextChangedListener(contactPhoneWatcher)
        inflate.remark.addTextChangedListener(remarkWatcher)

        // The form is prefilled from the launch Intent; each setText call triggers the watchers
        // that are already attached.
        val lastParams =
            intent?.getParcelableExtra<HouseQueryParams>(HISTORY_KEY)
        if (lastParams != null) {
            inflate.department.setText(lastParams.department)
            inflate.road.setText(lastParams.road)
            inflate.street.setText(lastParams.street)
            inflate.houseId.setText(lastParams.houseId)
            inflate.contactUsername.setText(lastParams.contactUsername)
            inflate.contactPhone.setText(lastParams.contactPhone)
            inflate.remark.setText(lastParams.remark)
        }

        // If the key is absent, "[]" yields an empty list. The cast relies on JsonUtils producing
        // an ArrayList for the HistoryListType type.
        history = JsonUtils.fromJson(
            AppSettings.getStringOrDefault(HISTORY_KEY, "[]"),
            HistoryListType().getType()
        ) as ArrayList<HouseQueryParams>
        // The adapter is created only when the history has entries; with none, mAdapter stays
        // uninitialised and the history section is hidden.
        if (!history.isEmpty()) {
            inflate.historyLayout.visibility = View.VISIBLE

            mAdapter = HistoryAdapter(mContext)
            // Tapping an entry works like submitting it: the entry moves to the front of the saved
            // history and goes through the same choice, return or open, as the title-bar button.
            mAdapter.setOnItemClickListener { v, position ->
                val historyParams = mAdapter.getItem(position) as HouseQueryParams
                addToHistory(historyParams)

                if (ActivityStack.contains(RoomQueryResultActivity::class.java)) {
                    val intent = Intent()
                    intent.putExtra("RESULT_DATA", historyParams)
                    this.finishWithResult(intent)
                } else {
                    this.startActivityForResult(
                        RoomQueryResultActivity.createIntent(
                            this, historyParams, isNetwork, forSelect, imUser, selectType
                        ),
                        4207
                    )
                }
            }
            val recyclerView = inflate.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                    .colorResId(R.color.border)
                    .build()
            )
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = mAdapter
            mAdapter.replaceItems(history)
        } else {
            inflate.historyLayout.visibility = View.GONE
        }

        // Clearing asks for confirmation first, and the negative button carries the confirm text.
        // On confirm, the stored key is removed and the in-memory list is emptied, so the next
        // addToHistory call starts from nothing.
        inflate.historyDeleteButton.setOnClickListener { _ ->
            CommonConfirmDialog
                .Builder(mContext)
                .setMessage("确定清空搜索历史？")
                .setNegativeButtonRes(R.string.enter) { v ->
                    AppSettings.putString(HISTORY_KEY, null)
                    AppSettings.remove(HISTORY_KEY)
                    history.clear()

                    inflate.historyLayout.visibility = View.GONE
                }
                .setPositiveButtonRes(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Removes the four watcher fields added in onCreate; the district, road and street watchers
     * are anonymous and are not removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        inflate.houseId.removeTextChangedListener(houseIdWatcher)
        inflate.contactUsername.removeTextChangedListener(contactNameWatcher)
        inflate.contactPhone.removeTextChangedListener(contactPhoneWatcher)
        inflate.remark.removeTextChangedListener(remarkWatcher)
    }

    /**
     * Event code 4175 closes this page through closePage; any other event only reaches the
     * superclass.
     */
    override fun onMessageEvent(eventMessage: EventMessage<*>?) {
        super.onMessageEvent(eventMessage)
        if (eventMessage != null && eventMessage.code == 4175) {
            this.closePage()
        }
    }

    /**
     * Keeps the generic type ArrayList<HouseQueryParams> available at runtime so that
     * JsonUtils.fromJson can build the history list in onCreate.
     */
    class HistoryListType : TypeToken<ArrayList<HouseQueryParams>>()
}
