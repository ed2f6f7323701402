/*
 * Lists contacts in a paged, pull-to-refresh list that either hands a tapped contact back to its
 * caller or acts as a browsable address book, chosen by a boolean intent extra that defaults to
 * select mode. Two request paths fill the same adapter. loadContacts pages through results for the
 * current search text and feeds them to ContactPageCallback. A debounced text-change stream
 * fetches page 1 for each non-empty keyword. Both paths reset the adapter's paging first, then
 * advance it from the returned totalPage. Creating and editing go through
 * UserContactUpdateActivity under request code 4205, and a delete reloads the list from the start.
 */
package com.ixsavex.agent.controller.activitys.clue.contact

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.IdParamBuilder
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.dto.user.User
import adapters.ContactSelectAdapter
import api.client.ApiClient
import api.observer.BoolDialogResultObserver
import api.observer.DialogDataObserver
import app.binding2.UserContactSelectBinding
import app.util.ToastUtils
import observer.SchedulerTransformers
import com.jakewharton.rxbinding2.widget.RxTextView
import ui.dialog.CommonConfirmDialog
import java.util.concurrent.TimeUnit

class UserContactSelectActivity : ZuberActivity() {

    companion object {
        const val SELECT_EXTRA_KEY = "EXTRA_USER_CONTACT_SELECT"

        @JvmField
        val LAUNCHER = Launcher()
    }

    private lateinit var binding: UserContactSelectBinding

    private val adapter by lazy { ContactSelectAdapter(this) }

    /**
     * Read once in onCreate. When true, tapping an item ends the screen with that item as the
     * result; when false, taps do nothing and only long-press actions apply.
     */
    private var isSelectMode = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the create and edit launches use 4205, so either one returning OK lands here. In
        // browse mode the list reloads from the first page; in select mode the new or edited
        // contact is passed straight on to this screen's caller.
        if (requestCode == 4205 && resultCode == Activity.RESULT_OK) {
            if (!isSelectMode) {
                loadContacts(true)
            } else {
                finishWithResult(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserContactSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setRightButtonTextWithListener("新建房东") {
            onAddHouseClick()
        }
        // A missing extra yields true, so Launcher.createIntent with null opens in select mode.
        isSelectMode = intent.getBooleanExtra(SELECT_EXTRA_KEY, true)
        if (isSelectMode) {
            binding.titleBar.setTitleName("选择房东")
        } else {
            binding.titleBar.setTitleName("房东通讯录")
        }
        binding.userContactSelectBtnDelete.setOnClickListener { onSearchClearClick() }
        binding.refreshLayout.apply {
            setEnableLoadMore(true)
            // Lets load-more fire even when the first page does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }
        adapter.apply {
            setOnItemClickListener { view, position -> onItemClick(view, position) }
            setOnItemLongClickListener { view, position -> onItemLongClick(view, position) }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@UserContactSelectActivity)
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@UserContactSelectActivity)
                    .colorResId(R.color.border)
                    .build())
            setHasFixedSize(true)
            adapter = this@UserContactSelectActivity.adapter
        }
        // Debounced keyword search: each non-empty input reloads the first page
        RxTextView.textChanges(binding.userContactSelectSearch)
                .skipInitialValue()
                .debounce(100, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .filter {
                    // Empty text only hides the clear button and is dropped, so no request is made
                    // for it. Non-empty text resets paging and empties the list before switchMap,
                    // which discards any earlier search still in flight. Stream errors show a
                    // toast, and retry resubscribes so later typing still searches.
                    onSearchTextFilter(it)
                }
                .compose(SchedulerTransformers.subscribeIoObserveMain())
                .switchMap { searchContacts(it) }
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .doOnError { ToastUtils.showToast(this@UserContactSelectActivity, it.message) }
                .retry()
                .subscribe(object : DialogDataObserver<PageResult<User>>() {
                    override fun logError(code: Int, msg: String?) {
                        super.logError(code, msg)
                        updateRefreshState(binding.refreshLayout, false, false)
                        ToastUtils.showToast(this@UserContactSelectActivity, msg)
                    }

                    // Search results always come from page 1, so they replace the list.
                    // advancePage then moves paging past that page, so a later load-more asks for
                    // the next page of the same keyword, because loadContacts reads the search box
                    // text.
                    override fun onData(pageResult: PageResult<User>) {
                        adapter.replaceItems(pageResult.items)
                        if (adapter.itemCount == 0) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        adapter.advancePage(pageResult.totalPage)
                        updateRefreshState(binding.refreshLayout, true, !adapter.hasNextPage())
                    }
                })

        loadContacts(true)
    }

    private fun onAddHouseClick() {
        val intent = UserContactUpdateActivity.LAUNCHER.createIntent(mContext, null)
        launchForResult(intent, 4205)
    }

    /**
     * Clearing the text emits an empty value that the search filter drops, so this method itself
     * resets paging, empties the list and reloads the unfiltered first page.
     */
    private fun onSearchClearClick() {
        binding.userContactSelectSearch.setText("")
        adapter.reset()
        adapter.clearItems()
        loadContacts(true)
    }

    private fun onSearchTextFilter(chars: CharSequence): Boolean {
        if (!TextUtils.isEmpty(chars)) {
            binding.userContactSelectBtnDelete.visibility = View.VISIBLE
            adapter.reset()
            adapter.clearItems()
            return true
        } else {
            binding.userContactSelectBtnDelete.visibility = View.GONE
            return false
        }
    }

    private fun searchContacts(chars: CharSequence) =
            ApiClient.getInstance()
                    .agentTradeApi
                    .getContacts(chars.toString(), 1)

    /**
     * The search box text is the keyword, so refresh and load-more both stay within the current
     * search. On refresh, reset runs before nextPage is read; load-more uses whatever page the
     * last advancePage left.
     */
    private fun loadContacts(isRefresh: Boolean) {
        if (isRefresh) {
            adapter.reset()
        }
        ApiClient.getInstance()
                .agentTradeApi
                .getContacts(binding.userContactSelectSearch.text.toString(), adapter.nextPage)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(ContactPageCallback(isRefresh))
    }

    private fun onRefresh() {
        loadContacts(true)
    }

    private fun onLoadMore() {
        loadContacts(false)
    }

    /**
     * The contact goes under "RESULT_DATA", the same key UserContactUpdateActivity uses, so a
     * caller reads one key whether the contact was picked or just created.
     */
    private fun onItemClick(v: View, pos: Int) {
        if (isSelectMode) {
            val resIntent = Intent()
            resIntent.putExtra("RESULT_DATA", adapter.getItem(pos))
            finishWithResult(resIntent)
        }
    }

    private fun onItemLongClick(v: View, pos: Int) {
        AlertDialog.Builder(mContext)
                .setItems(R.array.user_contact_select_items
                ) { dialog, which -> onItemMenuSelected(pos, dialog, which) }.show()
    }

    /**
     * which indexes R.array.user_contact_select_items: 0 opens the editor with this contact, 1
     * asks for confirmation, and any other index does nothing. The delete is wired to the
     * setNegativeButtonRes button; the other button has no listener.
     */
    private fun onItemMenuSelected(pos: Int, dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                val updateIntent = UserContactUpdateActivity.LAUNCHER.createIntent(mContext, adapter.getItem(pos))
                launchForResult(updateIntent, 4205)
            }
            1 -> {
                CommonConfirmDialog.Builder(mContext)
                        .setMessage("确定删除？")
                        .setNegativeButtonRes(R.string.enter) { v -> deleteContact(pos, v) }
                        .setPositiveButtonRes(R.string.cancel, null)
                        .show()
            }
        }

    }

    /**
     * pos is resolved when the request is built, so the id comes from whatever item sits at that
     * position at confirm time. On success the whole list is emptied and reloaded from the first
     * page instead of removing one row.
     */
    private fun deleteContact(pos: Int, v: View?) {
        ApiClient.getInstance()
                .agentTradeApi
                .deleteContact(IdParamBuilder(adapter.getItem(pos).id))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : BoolDialogResultObserver() {
                    override fun logError(code: Int, msg: String?) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(mContext, msg)
                    }

                    override fun onSuccess() {
                        adapter.reset()
                        adapter.clearItems()
                        loadContacts(true)
                    }
                })
    }

    /**
     * isRefresh chooses between replacing and appending. The empty view shows only when the
     * adapter ends with no items. Paging advances from totalPage before the refresh layout learns
     * whether more pages remain. On error the refresh layout gets false for both flags and the
     * message is toasted.
     */
    private inner class ContactPageCallback(val isRefresh: Boolean) : DialogDataObserver<PageResult<User>>() {
        override fun logError(code: Int, msg: String?) {
            super.logError(code, msg)
            updateRefreshState(binding.refreshLayout, false, false)
            ToastUtils.showToast(this@UserContactSelectActivity, msg)
        }

        override fun onData(pageResult: PageResult<User>) {
            if (isRefresh) {
                adapter.replaceItems(pageResult.items)
            } else {
                adapter.addItems(pageResult.items)
            }
            if (adapter.itemCount == 0) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            adapter.advancePage(pageResult.totalPage)
            updateRefreshState(binding.refreshLayout, true, !adapter.hasNextPage())
        }

    }

    /**
     * A null forSelect leaves the extra out, which the activity reads as select mode.
     */
    class Launcher {
        fun createIntent(context: Context, forSelect: Boolean?): Intent {
            val intent = Intent(context, UserContactSelectActivity::class.java)
            if (forSelect != null) {
                intent.putExtra(SELECT_EXTRA_KEY, forSelect)
            }
            return intent
        }
    }
}
