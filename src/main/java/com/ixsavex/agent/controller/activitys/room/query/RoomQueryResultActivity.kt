/*
 * Shows a paged list of room search results for either the public (network) or the private
 * listings, driven by a HouseQueryParams object from the launching intent. onCreate reads the
 * intent extras and wires list taps, the search box and the pull-to-refresh layout. It then calls
 * loadData with reset, which sends the params plus city, cursor and listing flags to searchRooms
 * and fills the adapter. The adapter's cursor is shared state: each response stores its sequence
 * there, and the next load-more request sends it back. Tapping the search box opens
 * RoomQueryActivity, and its result replaces params and reloads from the start.
 */
package com.ixsavex.agent.controller.activitys.room.query

import adapter.RoomManageAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.RoomSearchResultBinding
import app.chat.dialog.SendRoomDialog
import app.chat2.UserManager
import app.navigation.ActivityNavigator
import app.util.ToastUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.RoomPageResult
import com.ixsavex.android.beans.bo.HouseQueryParams
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.imlib.database.pojo.IMUser
import events.EventBus
import events.EventMessage
import observer.SchedulerTransformers
import app.prefs.AppSettings
import ui.dialog.CommonConfirmDialog

class RoomQueryResultActivity : ZuberActivity() {
    /**
     * Read from EXTRA_SELECT_TYPE; in select mode with an IM user, only an empty or null value
     * leads to the send dialog, and any other value returns the item directly.
     */
    private var selectType: String? = null
    lateinit var binding: RoomSearchResultBinding
    lateinit var adapter: RoomManageAdapter
    /**
     * Chooses the title, the is_network request flag ("1" or "0") and whether self_uid is sent; it
     * is also handed back to RoomQueryActivity when the query is edited.
     */
    private var isNetwork = false
    private var forSelect = false
    /**
     * Current query, replaced by the delete button with a fresh empty HouseQueryParams and by the
     * RoomQueryActivity result; loadData sends no request while it is null.
     */
    private var params: HouseQueryParams? = null
    /**
     * Non-null when launched with an IM user; it sets the adapter's second constructor argument
     * and enables the send dialog on tap.
     */
    private var imUser: IMUser? = null
    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        // Only an event with code 4175 closes the page; every event still reaches the base handler
        // first.
        if (event != null && event.code == 4175) {
            closePage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoomSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isNetwork = intent.getBooleanExtra(EXTRA_IS_NETWORK, false)
        binding.titleBar.setTitleName(if (isNetwork) "公盘房源搜索结果" else "私盘房源搜索结果")
        forSelect = intent.getBooleanExtra(EXTRA_FOR_SELECT, false)
        selectType = intent.getStringExtra(EXTRA_SELECT_TYPE)
        imUser = intent.getParcelableExtra(EXTRA_IM_USER)

        adapter = RoomManageAdapter(this, imUser != null)
        binding.listView.setAdapter(adapter)
        binding.listView.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            val item = adapter.getItem(i)
            // A tap has three outcomes: with an IM user and no select type, a SendRoomDialog;
            // otherwise in select mode, the item is returned as RESULT_DATA; outside select mode,
            // the bed detail page opens.
            if (forSelect) {
                if (imUser != null && TextUtils.isEmpty(selectType)) {
                    object : SendRoomDialog(this, item, imUser!!) {
                        override fun onSent() {
                            // After a send, the item is posted with code 4125, then a confirm
                            // dialog either finishes with an empty result intent or stays so more
                            // rooms can be picked.
                            EventBus.getInstance().postCodeWithData(4125, item)
                            CommonConfirmDialog.Builder(this@RoomQueryResultActivity)
                                .setMessage("已发送!")
                                .setPositiveButton(
                                    "返回私信"
                                ) {
                                    val intent = Intent()
                                    finishWithResult(intent)
                                }
                                .setNegativeButton("继续选择房源", null)
                                .show()
                        }

                        override fun onCancelled() {}
                    }.show()
                } else {
                    val intent = Intent()
                    intent.putExtra("RESULT_DATA", item)
                    finishWithResult(intent)
                }
            } else {
                // item.id + "" turns the id into the String that startBedDetail takes.
                ActivityNavigator
                    .from(this@RoomQueryResultActivity)
                    .startBedDetail(item.id + "")
            }
        }

        // The initial query comes under the literal key EXTRA_DATA, the same key createIntent
        // writes; its description fills the search text.
        params = intent.getParcelableExtra("EXTRA_DATA")
        binding.searchText.setText(params?.getDesc())
        // The delete button starts visible; after that the text watcher shows it only while the
        // text is non-empty.
        binding.searchEditBtnDelete.setVisibility(View.VISIBLE)
        // Clearing sets params to an empty query rather than null, so loadData still sends a
        // request, now carrying only the city, cursor and listing fields.
        binding.searchEditBtnDelete.setOnClickListener { v: View? ->
            params = HouseQueryParams()
            binding.searchText.setText("")
            loadData(true, params)
        }

        // Request code 4209 is matched in onActivityResult to accept the edited query.
        binding.searchText.setOnClickListener { v: View? ->
            startActivityForResult(
                RoomQueryActivity.createIntent(
                    this, params, isNetwork
                ), 4209
            )
        }

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.searchEditBtnDelete.setVisibility(View.GONE)
                } else {
                    binding.searchEditBtnDelete.setVisibility(View.VISIBLE)
                }
            }
        })

        // Load more stays enabled even when the list does not fill the screen, so a short first
        // page can still fetch the next one.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            loadData(true, params)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadData(
                false,
                params
            )
        }

        loadData(true, params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4209 && resultCode == RESULT_OK) {
            // If the result carries no RESULT_DATA, params becomes null and the following loadData
            // sends nothing.
            params = data?.getParcelableExtra("RESULT_DATA")
            binding.searchText.setText(params?.getDesc())
            loadData(true, params)
        }
    }

    /**
     * With reset true the adapter is reset before the request and the response replaces its items;
     * with false the response is appended. Either way adapter.cursor is sent as sequence.
     */
    fun loadData(reset: Boolean, params: HouseQueryParams?) {
        if (reset) {
            adapter.reset()
        }


        // Falls back to the shanghaicity string resource when no city is stored.
        val city = AppSettings.getCityOrDefault(
            getString(
                R.string
                    .shanghaicity
            )
        )

        val thisActivity = this
        if (params != null) {
            // Copies the map from javaToMap into a new HashMap, so the extra keys below are added
            // to the copy only.
            val map: MutableMap<String, Any> = HashMap<String, Any>(params.javaToMap())
            map["city"] = city.getName()
            map["sequence"] = adapter.cursor
            map["is_network"] = if (isNetwork) "1" else "0"
            // Only private searches send the current user id as self_uid.
            if (!isNetwork) {
                map["self_uid"] = UserManager.getInstance().getUserId()
            }
            // bindUntilEvent(DESTROY) ties the request to this activity's lifecycle, so results
            // stop being delivered once it is destroyed.
            ApiClient.getInstance().agentVersionApi
                .searchRooms(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<RoomPageResult<BedItem>>() {
                    override fun onData(result: RoomPageResult<BedItem>) {
                        // Stores the server's sequence so the next load-more call continues from
                        // it.
                        adapter.cursor = result.sequence
                        val houses = result.items
                        if (reset) {
                            adapter.replaceItems(houses)
                        } else {
                            adapter.addItems(houses)
                        }
                        // Ends the refresh or load-more animation as successful; the last argument
                        // is true when hasNextPage is false.
                        finishRefreshLayout(binding.refreshLayout, true, !result.hasNextPage)
                        // Emptiness is judged on the adapter's total count after merging, so an
                        // empty later page keeps the existing content shown.
                        if (adapter.count > 0) {
                            binding.loadingLayout.showContent()
                        } else {
                            binding.loadingLayout.showEmpty()
                            // In the empty state the empty view's btn_add_data button is hidden.
                            binding.loadingLayout.findViewById<View>(R.id.btn_add_data)!!
                                .setVisibility(View.GONE)
                        }
                    }

                    // On failure the list area switches to empty even if items were already shown,
                    // the refresh ends as failed, and the server message is toasted.
                    override fun logError(errorCode: Int, errorMessage: String) {
                        super.logError(errorCode, errorMessage)
                        binding.loadingLayout.showEmpty()
                        finishRefreshLayout(binding.refreshLayout, false, false)
                        ToastUtils.showLongToast(thisActivity, errorMessage)
                    }
                })
        }
    }

    companion object {
        const val EXTRA_IS_NETWORK: String = "IS_NETWORK"
        const val EXTRA_IM_USER: String = "IM_USER"
        const val EXTRA_FOR_SELECT = "FOR_SELECT"
        const val EXTRA_SELECT_TYPE = "select_type"

        /**
         * Builds the launch intent; forSelect, imUser and selectType default to false, null and
         * null for plain browsing.
         */
        @JvmStatic
        fun createIntent(
            context: Context?,
            params: HouseQueryParams?,
            isNetwork: Boolean,
            forSelect: Boolean = false,
            imUser: IMUser? = null,
            selectType: String? = null
        ): Intent {
            val intent = Intent(context, RoomQueryResultActivity::class.java)
            intent.putExtra("EXTRA_DATA", params)
            intent.putExtra(EXTRA_IS_NETWORK, isNetwork)
            intent.putExtra(EXTRA_IM_USER, imUser)
            intent.putExtra(EXTRA_FOR_SELECT, forSelect)
            intent.putExtra(EXTRA_SELECT_TYPE, selectType)
            return intent
        }
    }
}
