/*
 * Shows the same eight-tab clue layout as ClueListActivity, but passes the audit extra to every
 * ClueListFragment where that screen passes a fixed "0". Its titles are plain, without counts.
 * onCreate reads audit and houseId, chooses the title bar text, and builds fragments and tabTitles
 * in matching order. It then wires the pager and the indicator, selects the opening page and calls
 * refresh, which the event handler also calls.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding2.ClueManagerListBinding
import clue.ui.ClueListFragment
import com.ixsavex.agent.controller.ZuberActivity
import adapter.ClueFragmentPagerAdapter
import adapter.TitleNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import base.BaseFragment2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.EventMessage

/**
 * 我的线索列表
 */
class CluePassedListActivity : ZuberActivity() {
    lateinit var inflate: ClueManagerListBinding

    //indicator适配器
    private lateinit var mAdapter: ClueFragmentPagerAdapter

    //指示器
    private lateinit var commonNavigator: CommonNavigator
    var fragments: MutableList<BaseFragment2> = mutableListOf()
    val tabTitles = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ClueManagerListBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        val audit = intent.getStringExtra("audit")
        val houseId = intent.getStringExtra("houseId")
        // Only audit "1" gives the title 已处理线索, as when ClueListActivity's 已处理 button opens this
        // screen; any other value, null included, shows 我的线索.
        inflate.titleBar.setTitleName(if ("1" == audit) "已处理线索" else "我的线索")
        fragments.clear()
        // Tab order matches ClueListActivity: all (null type), then types 1, 2, 7, 3, 4, 5, 6,
        // each paired with the title at the same index below.
        fragments.add(ClueListFragment.newInstance(null, audit, houseId))
        fragments.add(ClueListFragment.newInstance("1", audit, houseId))
        fragments.add(ClueListFragment.newInstance("2", audit, houseId))
        fragments.add(ClueListFragment.newInstance("7", audit, houseId))
        fragments.add(ClueListFragment.newInstance("3", audit, houseId))
        fragments.add(ClueListFragment.newInstance("4", audit, houseId))
        fragments.add(ClueListFragment.newInstance("5", audit, houseId))
        fragments.add(ClueListFragment.newInstance("6", audit, houseId))
        tabTitles.add("全部")
        tabTitles.add("新房源")
        tabTitles.add("上架")
        tabTitles.add("下架")
        tabTitles.add("调价")
        tabTitles.add("实勘")
        tabTitles.add("房东信息")
        tabTitles.add("其他反馈")

        mAdapter = ClueFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)

        // Every page stays in memory, since the offscreen limit is set to the eight tabs.
        inflate.viewPager.adapter = mAdapter
        //ViewpPager预加载限制
        inflate.viewPager.setOffscreenPageLimit(tabTitles.size)

        commonNavigator = CommonNavigator(inflate.tabIndicator.context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : TitleNavigatorAdapter(tabTitles) {

            override fun onItemSelected(index: Int) {
                //切换tab
                inflate.viewPager.currentItem = index
            }
        }
        inflate.tabIndicator.navigator = commonNavigator
        //绑定ViewPager切换
        ViewPagerHelper.bind(inflate.tabIndicator, inflate.viewPager)

        // createIntent puts no state extra, so intents it builds yield null here and the else
        // branch opens index 0. A state of "1" to "4" selects that page index, and any other value
        // selects nothing.
        val state = intent.getStringExtra("state")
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

        refresh()

    }

    companion object {

        // 定义一个用于创建Intent的方法,接收三个参数，包括上下文和两个额外的键值对
        fun createIntent(ctx: Context?, audit: String?, houseId: String? = null): Intent {
            val intent = Intent(ctx, CluePassedListActivity::class.java)
            intent.putExtra("audit", audit)
            intent.putExtra("houseId", houseId)
            return intent
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(msg: EventMessage<*>) {
        // Reacts to the same codes as ClueListActivity, with 4172 being posted by
        // ClueRefuseActivity after a successful rejection; both codes call refresh.
        if (msg.code == 4172) {
            refresh()
        } else if (msg.code == 4173) {
            refresh()
        }
    }

    fun refresh() {
    }
}
