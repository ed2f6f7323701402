/*
 * Shows a tabbed list of deal records. It builds five DealFinishFragment pages, one with a null
 * argument and four with fixed string arguments, and pairs them by index with five titles in a
 * ViewPager. A MagicIndicator tab strip stays in step with the pager in both directions. Title-bar
 * and draft buttons open other screens or a search dialog. An optional "state" extra decides which
 * tab is shown first.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.navigation.BaseRefreshFragment
import app.binding2.DealManagerListBinding
import app.chat.dialog.RoomSearchDialog
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct
import nordefen.fragment.DealFinishFragment
import app.adapter2.TabFragmentPagerAdapter
import adapter.TitleNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class NordeFenFinishV2ListActivity : ZuberActivity() {
    lateinit var binding: DealManagerListBinding
    /**
     * These are the pager's pages. The adapter pairs them with titles by position, so their order
     * must match the titles list.
     */
    var items: MutableList<BaseRefreshFragment> = ArrayList()

    private fun openDraftList(view: View) {
        startActivity(DraftListActivity.createIntent(mContext))
    }

    private fun showSearchDialog(view: View) {
        RoomSearchDialog().show(supportFragmentManager, RoomSearchDialog::class.java.simpleName)
    }

    private fun openCustomerSelect(view: View) {
        startActivity(CustomerSelectAct.createIntent(this, true, "deal"))
    }

    /**
     * Reads binding, so it must run after onCreate has inflated and set it. Calling it again
     * clears the pages and builds them anew.
     */
    fun setupTabs() {
        items.clear()
        val titles: MutableList<String> = ArrayList()
        // The pages take indexes 0 to 4 with the arguments null, "3", "4", "2" and "1". The state
        // branch at the end of this method relies on this order.
        items.add(DealFinishFragment.newInstance(null))
        items.add(DealFinishFragment.newInstance("3"))
        items.add(DealFinishFragment.newInstance("4"))
        items.add(DealFinishFragment.newInstance("2"))
        items.add(DealFinishFragment.newInstance("1"))

        titles.add("全部")
        titles.add("待确认")
        titles.add("已确认")
        titles.add("未收款")
        titles.add("已收款")
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, items as List<androidx.fragment.app.Fragment>, titles)
        binding.dealViewpager.setAdapter(adapter)
        // A limit equal to the page count, which is 5, keeps every page's fragment alive when the
        // user switches tabs.
        binding.dealViewpager.setOffscreenPageLimit(titles.size)
        val commonNavigator = CommonNavigator(binding.tabIndicator.context)
        // With adjust mode off, each tab keeps its natural width and the strip can scroll, rather
        // than the width being split evenly.
        commonNavigator.setAdjustMode(false)
        val navigatorAdapter = object : TitleNavigatorAdapter(titles) {
            // Tab taps move the pager here. ViewPagerHelper.bind below handles the other
            // direction, so swipes move the indicator.
            override fun onTabSelected(index: Int) {
                binding.dealViewpager.setCurrentItem(index)
            }
        }
        commonNavigator.setAdapter(navigatorAdapter)
        binding.tabIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.tabIndicator, binding.dealViewpager)
        // The state is matched to the page built with the same argument. For example, "2" selects
        // index 3, which was created with "2". The indicator is updated before the pager. Any
        // other non-null value calls neither, so the pager stays on its default first page.
        val state = intent.getStringExtra("state")
        if (state != null) {
            if ("2" == state) {
                binding.tabIndicator.onPageSelected(3)
                binding.dealViewpager.setCurrentItem(3)
            } else if ("1" == state) {
                binding.tabIndicator.onPageSelected(4)
                binding.dealViewpager.setCurrentItem(4)
            } else if ("3" == state) {
                binding.tabIndicator.onPageSelected(1)
                binding.dealViewpager.setCurrentItem(1)
            } else if ("4" == state) {
                binding.tabIndicator.onPageSelected(2)
                binding.dealViewpager.setCurrentItem(2)
            }
        } else {
            binding.tabIndicator.onPageSelected(0)
            binding.dealViewpager.setCurrentItem(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealManagerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The draft entry opens DraftListActivity. The view argument is not used by any of these
        // handlers.
        binding.activityDealManagerListDraft.setOnClickListener { view -> openDraftList(view) }

        binding.titleBar.setTitleName("成交记录")
        binding.titleBar.addRightIconButton(R.drawable.home_btn_search, 0) {
            view -> showSearchDialog(view)
        }
        binding.titleBar.addRightIconButton(R.drawable.house_btn_newhouse, 1) {
            view -> openCustomerSelect(view)
        }
        setupTabs()
    }

    companion object Launcher {
        /**
         * No "state" extra is set, so setupTabs falls into the null branch and opens on the first
         * tab.
         */
        fun newIntent(context: Context?): Intent {
            val intent = Intent(context, NordeFenFinishV2ListActivity::class.java)
            return intent
        }

        /**
         * Passing a null state stores a null extra, which getStringExtra reads back as null, so it
         * behaves like newIntent.
         */
        fun newIntentWithState(ctx: Context?, state: String?): Intent {
            val intent = Intent(ctx, NordeFenFinishV2ListActivity::class.java)
            intent.putExtra("state", state)
            return intent
        }
    }

}
