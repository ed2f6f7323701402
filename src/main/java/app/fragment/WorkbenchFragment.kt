/*
 * Runs the agent's workbench home screen: a title bar with city selection and shortcuts, tiles
 * that open lists with a status filter, and panels filled from a Workbench summary for the current
 * city. loadWorkbench fetches that summary on resume, on pull-to-refresh and when the page becomes
 * visible. The result is kept in the workbench field, where the statistics button reads its URL. A
 * 4110 event carrying an Area only relabels the title. EventBus is registered in onViewCreated.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.client.ApiClient
import base.BaseFragment2
import app.binding2.FragmentWorkspaceBinding
import org.greenrobot.eventbus.Subscribe
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.CustomerAct
import com.ixsavex.agent.controller.activitys.apartment.ApartmentListAct
import com.ixsavex.agent.controller.activitys.commons.CitySelectActivity
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct
import com.ixsavex.agent.controller.activitys.publish.PublishCreateBeforeActivity
import com.ixsavex.agent.controller.activitys.room.refresh.RefreshActivity
import com.ixsavex.agent.controller.activitys.room.manager.RoomManagerListActivity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishV2ListActivity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2ListActivity
import com.ixsavex.agent.controller.activitys.task.TaskListActivity
import com.ixsavex.agent.controller.activitys.sale.SaleManagerListActivity
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.beans.dto.user.Workbench
import com.ixsavex.android.beans.pojo.Area
import events.EventMessage
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.navigation.ActivityNavigator
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import observer.SchedulerTransformers
import app.prefs.AppSettings
import app.util.ToastUtils

class WorkbenchFragment : BaseFragment2(), OnRefreshListener {
    lateinit var inflate: FragmentWorkspaceBinding

    /**
     * Null until a load succeeds, and reset to null by an empty response; while null, the
     * statistics button does nothing.
     */
    var workbench: Workbench? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): View {
        inflate = FragmentWorkspaceBinding.inflate(inflater, container, b)
        return inflate.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        // 选择城市后更新标题
        if (4110 == event.code) {
            if (event.data != null) {
                // The payload is cast directly, so any 4110 sender must put an Area here or the
                // cast throws ClassCastException.
                val area = event.data as Area;
                inflate.titleBar.setBackTextWithIcon(area.name, R.drawable.room_manager_icon_down)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches the summary again, so the counts reflect changes made on screens
        // opened from here.
        loadWorkbench()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus(this)

        inflate.titleBar.apply {
            val area = AppSettings.getCityOrDefault(getString((R.string.shanghaicity)))
            // When no city is stored and no default is returned, the back text keeps its layout
            // value.
            area?.let {
                setBackTextWithIcon(area.name, R.drawable.room_manager_icon_down)
            }
            // 点击的是选择城市
            setBackButtonListener {
                ActivityNavigator.from(context)
                    .setTarget(CitySelectActivity::class.java)
                    .startActivity2()
            }
            addRightIconButtonSimple(R.drawable.icon_work_btn_client) {
                startActivity(Intent(context, CustomerAct::class.java))
            }
            addRightTextButton("买卖房源", 0) {
                startActivity(SaleManagerListActivity.createIntent(context))
            }
            // Opens the statistics page in a web view titled "数据统计", using the URL from the last
            // loaded summary.
            setRightButtonIcon(R.drawable.icon_work_btn_statistics) {
                if (workbench != null) {
                    startActivity(WebViewActivity.createIntentWithCache(context, "数据统计", workbench!!.statisticUrl, false))
                }
            }
        }
        // Only pull-to-refresh is enabled; the workbench is a single summary with nothing to page.
        inflate.refreshLayout.apply {
            setEnableAutoLoadMore(false)
            setOnRefreshListener(this@WorkbenchFragment)
            setEnableLoadMore(false)
        }
        inflate.refresh.setOnClickListener {
            startActivity(RefreshActivity.createIntent(activity))
        }
        inflate.seekRoomAdd.setOnClickListener {
            startActivity(CustomerSelectAct.createIntent(context, true, "see"))
        }
        inflate.seekRoomFinishAdd.setOnClickListener {
            startActivity(CustomerSelectAct.createIntent(context, true, "deal"))
        }
        inflate.houseMaintain.setOnClickListener {
            startActivity(TaskListActivity.newIntent(context))
        }
        inflate.createHouse.setOnClickListener {
            val intent = PublishCreateBeforeActivity.createIntent(context)
            startActivity(intent)
        }
        inflate.apartmentAll.setOnClickListener {
            ApartmentListAct.start(context)
        }
        inflate.houseCount.setOnClickListener {
            // Every private-listing tile opens the same list with source "user", and only the
            // state string changes: "0" for the total, then "1" to "4" for the four bed-state
            // tiles.
            startActivity(RoomManagerListActivity.createIntent(activity, "0", source = "user"))
        }
        (inflate.bedState0.parent as View).setOnClickListener {
            startActivity(RoomManagerListActivity.createIntent(activity, "1", source = "user"))
        }
        (inflate.bedState1.parent as View).setOnClickListener {
            startActivity(RoomManagerListActivity.createIntent(activity, "2", source = "user"))
        }
        (inflate.bedState2.parent as View).setOnClickListener {
            startActivity(RoomManagerListActivity.createIntent(activity, "3", source = "user"))
        }
        (inflate.bedState3.parent as View).setOnClickListener {
            startActivity(RoomManagerListActivity.createIntent(activity, "4", source = "user"))
        }
        (inflate.seekRoomNum.parent as View).setOnClickListener {
            // Viewing-record tiles: null opens all records, "0" the pending ones and "1" the done
            // ones, matching the seeStatus0 and seeStatus1 counts shown in them.
            startActivity(NordeFenV2ListActivity.newIntentWithState(context, null))
        }
        (inflate.seekRoomPending.parent as View).setOnClickListener {
            startActivity(NordeFenV2ListActivity.newIntentWithState(context, "0"))
        }
        (inflate.seekRoomDone.parent as View).setOnClickListener {
            startActivity(NordeFenV2ListActivity.newIntentWithState(context, "1"))
        }
        (inflate.seekRoomFinishNum.parent as View).setOnClickListener {
            // Deal-record tiles: null opens all deals, "2" the unpaid-fee ones and "3" those
            // awaiting confirmation, matching the counts placed in seekRoomUnpay and
            // dealForConfirm.
            startActivity(NordeFenFinishV2ListActivity.newIntentWithState(context, null))
        }
        (inflate.seekRoomUnpay.parent as View).setOnClickListener {
            startActivity(NordeFenFinishV2ListActivity.newIntentWithState(context, "2"))
        }
        (inflate.dealForConfirm.parent as View).setOnClickListener {
            startActivity(NordeFenFinishV2ListActivity.newIntentWithState(context, "3"))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadWorkbench()
    }

    /**
     * Requests the summary for the stored city name, falling back to "上海市". Both success and error
     * stop the pull-to-refresh animation, so a failure cannot leave the spinner running.
     */
    fun loadWorkbench() {

        val area = AppSettings.getCityOrDefault("上海市")
        ApiClient.getInstance().getAgentTradeApi().getWorkbench(area.name).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Workbench?>() {
                override fun logError(code: Int, message: String) {
                    super.logError(code, message)
                    ToastUtils.showLongToast(activity, message)
                    inflate.refreshLayout.finishRefresh()
                }

                override fun onData(data: Workbench?) {
                    inflate.refreshLayout.finishRefresh()
                    workbench = data
                    // A null response clears workbench but leaves every view showing the previous
                    // numbers.
                    if (workbench != null) {
                        inflate.seeLayout.visibility = if (workbench!!.showSeePanel) View.VISIBLE else View.GONE
                        inflate.dealLayout.visibility = if (workbench!!.showDealPanel) View.VISIBLE else View.GONE
                        // Each section is checked on its own, so a missing section keeps its old
                        // values while the others update.
                        if (workbench!!.houseCount != null) {
                            inflate.houseCount.text = String.format("私盘房源 (%d)", workbench!!.houseCount.total)
                            // The tiles are not filled in field order: bedState0 shows state1,
                            // bedState1 free1, bedState2 free2, and bedState3 state2.
                            inflate.bedState0.text = workbench!!.houseCount!!.state1.toString()
                            inflate.bedState1.text = workbench!!.houseCount!!.free1.toString()
                            inflate.bedState2.text = workbench!!.houseCount!!.free2.toString()
                            inflate.bedState3.text = workbench!!.houseCount!!.state2.toString()
                        }
                        if (workbench!!.seeRecord != null) {

                            val see0 = workbench!!.seeRecord.seeStatus0Count

                            val see1 = workbench!!.seeRecord.seeStatus1Count

                            // The header shows the total, for example "看房记录 (12)", while the two
                            // tiles below show the status 0 and status 1 counts.
                            inflate.seekRoomNum.text = String.format("看房记录 (%d)", workbench!!.seeRecord.totalCount)

                            inflate.seekRoomPending.text = String.format("%d", see0)
                            inflate.seekRoomDone.text = String.format("%d", see1)
                        }
                        if (workbench!!.dealRecord != null) {

                            val deal2 = workbench!!.dealRecord.feeUnpayedCount
                            val deal4 = workbench!!.dealRecord.waitVerifyCount

                            inflate.seekRoomFinishNum.text = String.format("成交记录 (%d)", workbench!!.dealRecord.totalCount)

                            inflate.seekRoomUnpay.text = String.format("%d", deal2)
                            inflate.dealForConfirm.text = String.format("%d", deal4)
                        }
                        inflate.apartmentTitle.text = String.format("公寓 (%d)", workbench!!.apartmentCount)
                        val datas: List<ApartmentBean>? = workbench!!.apartments
                        // The list always receives the data, even when it is null, and its
                        // container is hidden when there is nothing to show.
                        inflate.apartmentListView.setData(datas)
                        if (datas != null && datas.isNotEmpty()) {
                            (inflate.apartmentListView.parent as View).visibility = View.VISIBLE
                        } else {
                            (inflate.apartmentListView.parent as View).visibility = View.GONE
                        }
                    }
                }
            })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads when a pager makes this page visible; with the load in onResume, the same summary
        // can be requested twice.
        if (isVisibleToUser) {
            loadWorkbench()
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment has non-null arguments even though it reads
         * none.
         */
        fun newInstance(): WorkbenchFragment {
            val args = Bundle()
            val fragment = WorkbenchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
