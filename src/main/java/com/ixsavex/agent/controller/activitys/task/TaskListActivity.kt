/*
 * Lists agent task beds page by page, with pull-to-refresh and load-more. Both gestures call
 * loadTasks, which requests the adapter's next page and writes the result back to the adapter. The
 * adapter holds the paging state behind reset, getNextPage, advancePage and hasNextPage. EventBus
 * codes 4147 and 4150 start the same refresh.
 */
package com.ixsavex.agent.controller.activitys.task

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.binding2.TaskListBinding
import app.util.ToastUtils
import adapter.TaskBedAdapter
import api.client.ApiClient
import api.observer.DialogDataObserver
import observer.SchedulerTransformers

import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishStateEditActivity
import com.ixsavex.agent.controller.activitys.roombed.UserRoomStateListActivity
import com.ixsavex.android.beans.TaskPageResult
import com.ixsavex.android.beans.dto.room.TaskBedItem

import events.EventMessage

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.scwang.smart.refresh.layout.api.RefreshLayout

class TaskListActivity : ZuberActivity(), OnRefreshLoadMoreListener {

    lateinit var binding: TaskListBinding
    lateinit var adapter: TaskBedAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setRightButtonTextWithListener("上下架历史") {
            startActivity(UserRoomStateListActivity.newIntent(this))
        }
        // the sale houses' tasks sit beside the rental ones
        binding.titleBar.addRightTextButton("二手房任务", 0) {
            startActivity(SaleTaskListActivity.createIntent(this))
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = TaskBedAdapter(this)
        binding.listView.adapter = adapter
        // autoRefresh goes through onRefresh, so the first page loads by the same path as a pull.
        // The loading view stays until onData or logError replaces it.
        binding.refreshLayout.autoRefresh()
        binding.loadingLayout.showLoading()

        // A tap opens the publish-state editor for that row's house id. A null item is ignored.
        binding.listView.setOnItemClickListener { _, _, i, _ ->
            val item = adapter.getItem(i)
            item ?: return@setOnItemClickListener
            val houseV2 = item.house
            mContext.startActivity(PublishStateEditActivity.createEditIntent(mContext, houseV2.id))
        }

    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadTasks(true)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadTasks(false)
    }

    fun loadTasks(refresh: Boolean) {
        // The reset must come before getNextPage, or a refresh would request the page after the
        // last one loaded.
        if (refresh) {
            adapter.reset()
        }
        val nextPage = adapter.getNextPage()
        ApiClient.getInstance().getAgentOrderApi().getTaskBeds(
            nextPage
        ).compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<TaskPageResult<TaskBedItem>?>(){
                // A failed request shows the server message and the empty view, even when earlier
                // pages are in the list.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(mContext, msg)
                    binding.loadingLayout.showEmpty()
                }

                // A refresh replaces the list and load-more appends to it. advancePage then
                // receives totalPage, which hasNextPage uses. A null result leaves the list and
                // refresh state unchanged.
                override fun onData(result: TaskPageResult<TaskBedItem>?) {
                    binding.loadingLayout.showContent()
                    result?.let {
                        if (refresh) {
                            adapter.replaceItems(it.items)
                        } else {
                            adapter.addItems(it.items)
                        }
                        adapter.advancePage(it.totalPage)

                        // The last argument is true once the adapter reports no next page.
                        updateRefreshState(
                            binding.refreshLayout, true, !adapter.hasNextPage()
                        )

                        if (adapter.count == 0) {
                            binding.loadingLayout.showEmpty()
                        }
                    }

                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // Passes the event to the base class, then reloads from the first page for either code.
        super.onMessageEvent(event)
        when (event.code) {
            4147 -> {
                loadTasks(true)
            }
            4150->{
                loadTasks(true)
            }
            else -> {}
        }
    }

    companion object {
        fun newIntent(ctx: Context?): Intent = Intent(ctx, TaskListActivity::class.java)
    }

}
