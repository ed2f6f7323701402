/*
 * Shows paged sale-listing search results for a SaleQueryParams and lets the user refine, clear,
 * refresh or page through them. loadData is the single fetch path: it builds a request map from
 * the params plus city, the adapter's sequence and the user id, calls searchSales, then replaces
 * or appends adapter rows and stores the returned sequence as the paging cursor. Tapping the query
 * text opens SaleQueryActivity with request code 4210, and params it returns replace queryParams
 * and start a fresh load. Item taps open details, return the item to the caller, or, in select
 * mode with an IMUser, send it through SendRoomDialog.
 */
package com.ixsavex.agent.controller.activitys.sale

import app.chat2.UserManager
import adapters.SaleQueryResultAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.RoomPageResult
import com.ixsavex.android.beans.bo.SaleQueryParams
import com.ixsavex.android.beans.dto.room.BedSaleItem
import com.ixsavex.android.imlib.database.pojo.IMUser
import databinding.SaleQueryResultBinding
import app.chat.dialog.SendRoomDialog
import events.EventBus
import events.EventMessage
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.prefs.AppSettings
import app.util.ToastUtils
import ui.dialog.DialogUtils

/**
 * 出售房源查询结果
 */
class SaleQueryResultActivity : ZuberActivity() {

    lateinit var inflate: SaleQueryResultBinding

    /**
     * A null value makes loadData send no request at all, while a cleared query is an empty
     * SaleQueryParams, so clearing still searches.
     */
    private var queryParams: SaleQueryParams? = null
    lateinit var mAdapter: SaleQueryResultAdapter

    /**
     * Both are read from the extras once in onCreate; imUser being non-null also sets the
     * adapter's second constructor flag.
     */
    private var forSelect = false
    private var imUser: IMUser? = null

    companion object Launcher {
        const val EXTRA_IM_USER = "IM_USER"
        const val EXTRA_FOR_SELECT = "FOR_SELECT"

        @JvmStatic
        fun createIntent(
            ctx: Context?,
            houseQueryParams: SaleQueryParams?,
            forSelect: Boolean = false,
            imUser: IMUser? = null
        ): Intent {
            val intent = Intent(ctx, SaleQueryResultActivity::class.java)
            intent.putExtra("EXTRA_DATA", houseQueryParams)
            intent.putExtra(EXTRA_IM_USER, imUser)
            intent.putExtra(EXTRA_FOR_SELECT, forSelect)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the editor started with 4210 is used; a null data Intent leaves
        // queryParams null, and loadData then skips the request.
        if (requestCode == 4210 && resultCode == Activity.RESULT_OK) {
            queryParams = data?.getParcelableExtra("RESULT_DATA")
            // setText runs the TextWatcher below, so the clear button hides when the new desc is
            // empty or null.
            inflate.tvQuery.setText(queryParams?.desc)
            loadData(true, queryParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = SaleQueryResultBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.titleBar.setTitleName("买卖房源搜索结果")

        forSelect = intent.getBooleanExtra(EXTRA_FOR_SELECT, false)
        imUser = intent.getParcelableExtra(EXTRA_IM_USER)

        mAdapter = SaleQueryResultAdapter(this, imUser != null)
        inflate.listView.adapter = mAdapter
        inflate.listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onResultItemClick(
                parent,
                view,
                position,
                id
            )
        }
        queryParams = intent.getParcelableExtra("EXTRA_DATA")
        inflate.tvQuery.text = queryParams?.desc
        // The watcher is attached only after the initial text is set, so this line fixes the first
        // visibility and the watcher handles later changes.
        inflate.btnClear.visibility = View.VISIBLE
        inflate.btnClear.setOnClickListener { onClearClick(it) }
        inflate.tvQuery.setOnClickListener { openQueryEditor(it) }
        inflate.tvQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    inflate.btnClear.visibility = View.GONE
                } else {
                    inflate.btnClear.visibility = View.VISIBLE
                }
            }

        })
        inflate.refreshLayout.setEnableRefresh(true)
        inflate.refreshLayout.setEnableLoadMore(true)
        inflate.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
        inflate.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onLoadMore(
                refreshLayout
            )
        }
        loadData(true, queryParams)
    }

    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        if (event != null) {
            // Event code 4176 closes the screen; other codes get only the base handling.
            if (event.code == 4176) {
                finishPage()
            }
        }
    }

    private fun onResultItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val roomInfo: BedSaleItem = mAdapter.getItem(position)
        if (forSelect) {
            val user = imUser
            if (user != null) {
                // 发送到私信聊天模式
                object : SendRoomDialog(this, roomInfo, user) {
                    override fun onSent() {
                        // After a send, the room is posted on the EventBus with code 4126 so other
                        // listeners get the sent item.
                        EventBus.getInstance().postCodeWithData(4126, roomInfo)

                        DialogUtils.DialogBuilder(this@SaleQueryResultActivity)
                            .setMessage("已发送!")
                            .setNegativeButton("返回私信") { dialog ->
                                finishWithResult(Intent())
                            }.setPositiveButton("继续选择房源", null)
                            .show()
                    }

                    override fun onCancelled() {}
                }.show()
            } else {
                // Select mode without an IM user returns the tapped BedSaleItem under
                // "RESULT_DATA".
                val data = Intent()
                data.putExtra("RESULT_DATA", roomInfo)
                finishWithResult(data)
            }
        } else {
            SaleDetailActivity.startForBed(this, roomInfo.id)
        }
    }

    private fun onClearClick(view: View?) {
        queryParams = SaleQueryParams()
        inflate.tvQuery.setText("")
        loadData(true, queryParams)
    }

    private fun loadData(refresh: Boolean, params: SaleQueryParams?) {
        if (refresh) {
            // Reset runs before the map is built, so a refresh sends the sequence the reset
            // adapter reports, and old rows are gone even if the request then fails.
            mAdapter.reset()
        }
        // The shanghaicity string is passed in as the fallback city, and only the returned city's
        // name goes into the request.
        val city = AppSettings.getCityOrDefault(getString(R.string.shanghaicity))
        if (params != null) {
            // The fixed keys are written after the params are mapped, so they replace any keys of
            // the same name that javaToMap produced.
            val map = params.javaToMap()
            map["city"] = city.name
            map["sequence"] = mAdapter.getSequence()
            map["is_network"] = "0"
            map["self_uid"] = UserManager.getInstance().getUserId()

            // bindUntilEvent(DESTROY) drops a response that arrives after the activity is
            // destroyed, so the callbacks never reach a torn-down binding.
            Api.getInstance().getSaleService().searchSales(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object : DialogDataObserver<RoomPageResult<BedSaleItem>>() {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        // On error the list shows the empty state with its add button hidden, and
                        // refresh or load-more is ended as unsuccessful.
                        inflate.loadingLayout.showEmpty()
                        inflate.loadingLayout.findViewById<View>(R.id.btn_add_data)!!.visibility = View.GONE
                        finishRefreshLayout(inflate.refreshLayout, false, false)
                        ToastUtils.showToast(this@SaleQueryResultActivity, msg)
                    }

                    override fun onData(result: RoomPageResult<BedSaleItem>) {
                        // The server's sequence is kept so the next load-more asks for the
                        // following page.
                        mAdapter.setSequence(result.sequence)
                        val items = result.items
                        if (refresh) {
                            mAdapter.setItems(items)
                        } else {
                            mAdapter.addItems(items)
                        }
                        // The third argument is true when the server reports no next page, which
                        // ends load-more for this query.
                        finishRefreshLayout(inflate.refreshLayout, true, !result.hasNextPage)
                        // The count is checked after merging, so an empty later page keeps the
                        // content view if earlier pages had rows.
                        if (mAdapter.count > 0) {
                            inflate.loadingLayout.showContent()
                        } else {
                            inflate.loadingLayout.showEmpty()
                            inflate.loadingLayout.findViewById<View>(R.id.btn_add_data)!!.visibility = View.GONE
                        }
                    }
                })
        }
    }

    private fun openQueryEditor(view: View) {
        // The current params, select mode and IM user go to the editor so the same flow continues,
        // and its reply comes back through onActivityResult under 4210.
        startActivityForResult(
            SaleQueryActivity.newIntent(
                this,
                queryParams,
                forSelect,
                imUser
            ), 4210
        )
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true, queryParams)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Appends using the sequence stored from the last successful response.
        loadData(false, queryParams)
    }
}
