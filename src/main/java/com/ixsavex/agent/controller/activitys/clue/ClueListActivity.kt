/*
 * Shows clue lists split into eight tabs, each a ClueListFragment filtered by a type code and an
 * optional houseId taken from the launching intent. setupViews builds the fragments and the
 * tabTitles list together, so index i in each list describes the same tab. It then hands both
 * lists to the pager adapter and the indicator, and picks the opening page from the state extra.
 * loadClueStatistics later rewrites tabTitles in the same order with per-type counts and redraws
 * both adapters. Event codes 4172 and 4173 run it again.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.chat2.UserManager
import app.binding2.ClueManagerListBinding
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.util.ToastUtils
import events.EventMessage
import clue.ui.ClueListFragment
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.user.ClueStastic
import adapter.ClueFragmentPagerAdapter
import adapter.TitleNavigatorAdapter
import kotlin.jvm.JvmStatic
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import observer.SchedulerTransformers
import base.BaseFragment2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 线索管理
 */
class ClueListActivity : ZuberActivity() {

    lateinit var inflate: ClueManagerListBinding

    //indicator适配器
    private lateinit var mAdapter: ClueFragmentPagerAdapter

    //指示器
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Holds one title per page in the same order as fragments. loadClueStatistics clears and
     * refills it, so its size must stay equal to fragments.size.
     */
    var tabTitles: MutableList<String> = mutableListOf()
    var fragments: MutableList<BaseFragment2> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ClueManagerListBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        setupViews()
    }

    fun setupViews() {

        val houseId = intent.getStringExtra("houseId")

        val userInfo = UserManager.getInstance().cachedUserInfo
        // Only users whose cached account is a network operator get the 已处理 title button; a null
        // user or account skips it. The button opens CluePassedListActivity with audit "1" and the
        // same houseId.
        if (userInfo != null && userInfo.account != null && userInfo.account.isNetworkOperator) {
            inflate.titleBar.setRightButtonTextWithListener("已处理") {
                startActivity(CluePassedListActivity.createIntent(this, "1", houseId))
            }
        }

        // Page order is all (null type), then types 1, 2, 7, 3, 4, 5, 6. The tabTitles below and
        // the counts in loadClueStatistics follow the same order, so index 3, for example, is type
        // 7 with the title 下架.
        fragments.clear()
        fragments.add(ClueListFragment.newInstance(null, "0", houseId))
        fragments.add(ClueListFragment.newInstance("1", "0", houseId))
        fragments.add(ClueListFragment.newInstance("2", "0", houseId))
        fragments.add(ClueListFragment.newInstance("7", "0", houseId))
        fragments.add(ClueListFragment.newInstance("3", "0", houseId))
        fragments.add(ClueListFragment.newInstance("4", "0", houseId))
        fragments.add(ClueListFragment.newInstance("5", "0", houseId))
        fragments.add(ClueListFragment.newInstance("6", "0", houseId))
        tabTitles.add("全部")
        tabTitles.add("新房源")
        tabTitles.add("上架")
        tabTitles.add("下架")
        tabTitles.add("调价")
        tabTitles.add("实勘")
        tabTitles.add("房东信息")
        tabTitles.add("其他反馈")

        mAdapter = ClueFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)

        // The offscreen limit equals the tab count (8), so every fragment stays alive once it has
        // been created.
        inflate.viewPager.adapter = mAdapter
        //ViewpPager预加载限制
        inflate.viewPager.setOffscreenPageLimit(tabTitles.size)

        commonNavigator = CommonNavigator(inflate.tabIndicator.context)
        commonNavigator.isAdjustMode = false
        // Tapping a title only moves the pager; ViewPagerHelper.bind below feeds pager scrolls
        // back to the indicator.
        commonNavigator.adapter = object : TitleNavigatorAdapter(tabTitles) {

            override fun onItemSelected(index: Int) {
                //切换tab
                inflate.viewPager.currentItem = index
            }
        }
        inflate.tabIndicator.navigator = commonNavigator
        //绑定ViewPager切换
        ViewPagerHelper.bind(inflate.tabIndicator, inflate.viewPager)

        // Counts are requested only after both adapters exist, because onData calls
        // notifyDataSetChanged on them.
        loadClueStatistics()

        // state picks a page by index, not by type code: "3" opens index 3, the tab built with
        // type 7. Only "1" to "4" are matched, and any other non-null value skips every branch. A
        // null state selects index 0. Both the indicator and the pager are set so the highlight
        // matches the page.
        val state: String? = intent.getStringExtra("state")
        if (state != null) {
            if ("3" == state) {
                inflate.tabIndicator.onPageSelected(3)
                inflate.viewPager.currentItem = 3
            } else if ("4" == state) {
                inflate.tabIndicator.onPageSelected(4)
                inflate.viewPager.currentItem = 4
            } else if ("1" == state) {
                inflate.tabIndicator.onPageSelected(1)
                inflate.viewPager.currentItem = 1
            } else if ("2" == state) {
                inflate.tabIndicator.onPageSelected(2)
                inflate.viewPager.currentItem = 2
            }
        } else {
            inflate.tabIndicator.onPageSelected(0)
            inflate.viewPager.currentItem = 0
        }
    }

    /** 线索状态统计 */
    fun loadClueStatistics() {
        val houseId = intent.getStringExtra("houseId")
        // houseId may be null when the intent carries none; it is the same value that was passed
        // to the fragments.
        ApiClient.getInstance().clueApi.getClueStatistics(houseId)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ClueStastic>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@ClueListActivity, msg)
                }

                override fun onData(stastic: ClueStastic) {
                    // Rebuilds titles with counts in fragment order. With total 12 and type1Count
                    // 3, the first two tabs read 全部(12) and 新房源(3). Both adapters are then told to
                    // redraw.
                    tabTitles.clear()
                    tabTitles.add("全部(" + stastic.total + ")")
                    tabTitles.add("新房源(" + stastic.type1Count + ")")
                    tabTitles.add("上架(" + stastic.type2Count + ")")
                    tabTitles.add("下架(" + stastic.type7Count + ")")
                    tabTitles.add("调价(" + stastic.type3Count + ")")
                    tabTitles.add("实勘(" + stastic.type4Count + ")")
                    tabTitles.add("房东信息(" + stastic.type5Count + ")")
                    tabTitles.add("其他反馈(" + stastic.type6Count + ")")
                    mAdapter.setTitles(tabTitles)
                    mAdapter.notifyDataSetChanged()
                    commonNavigator.adapter.notifyDataSetChanged()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(msg: EventMessage<*>) {
        // Both 4172 (posted by ClueRefuseActivity after a rejection succeeds) and 4173 reload the
        // counts; other codes are ignored.
        if (msg.code == 4172) {
            loadClueStatistics()
        } else if (msg.code == 4173) {
            loadClueStatistics()
        }
    }

    companion object {

        // 定义一个用于创建Intent的静态方法,接收三个参数，包括上下文和两个额外的键值对
        @JvmStatic
        fun createIntent(ctx: Context?, state: String? = null, houseId: String? = null): Intent {
            val intent = Intent(ctx, ClueListActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("houseId", houseId)
            return intent
        }
    }
}
