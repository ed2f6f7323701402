/*
 * Shows viewing records in four tabs. Each tab is a NordeFenFragment page, built with the state
 * argument null, "0", "1" or "2", inside a ViewPager paired with a MagicIndicator tab strip.
 * onCreate sets binding and the title bar, then calls setupTabs, which needs binding already set.
 * Swipes reach the tab strip through ViewPagerHelper.bind, and taps reach the pager through
 * TabNavigatorAdapter. The first tab comes from the "state" extra that newIntentWithState puts in.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import nordefen.fragment.NordeFenFragment

import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct

import app.navigation.BaseRefreshFragment
import app.binding2.ActivityNordeFenManagerListBinding
import app.chat.dialog.SeekRoomSearchDialog

import app.adapter2.TabFragmentPagerAdapter
import tabs.TitleNavigatorAdapter

import net.lucode.hackware.magicindicator.ViewPagerHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 看房记录管理列表
 *
 */
class NordeFenV2ListActivity : ZuberActivity() {

    lateinit var binding: ActivityNordeFenManagerListBinding
    var fragments: MutableList<BaseRefreshFragment> = mutableListOf()


    fun setupTabs() {

        // Clearing first means a second call rebuilds the four pages instead of adding four more.
        fragments.clear()

        val indicatorList = mutableListOf<String>()

        fragments.add(NordeFenFragment.newInstance(null))
        fragments.add(NordeFenFragment.newInstance("0"))
        fragments.add(NordeFenFragment.newInstance("1"))
        fragments.add(NordeFenFragment.newInstance("2"))

        // Titles are added in the same order as the fragments, so title i labels fragment i.
        indicatorList.add("全部")
        indicatorList.add("待看房")
        indicatorList.add("已看房")
        indicatorList.add("已取消")

        binding.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments as List<androidx.fragment.app.Fragment>, indicatorList)
        // With four pages and a limit of 4, every page stays alive once built, so switching tabs
        // does not rebuild a list.
        binding.viewPager.offscreenPageLimit = indicatorList.size
        val commonNavigator = CommonNavigator(binding.tabIndicator.context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabNavigatorAdapter(indicatorList, this)
        binding.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)

        val state = intent.getStringExtra("state")

        // Maps the extra to a tab: null opens tab 0, "0" opens tab 1 and "1" opens tab 2. Other
        // values select nothing here.
        when (state) {
            null -> {
                binding.tabIndicator.onPageSelected(0)
                binding.viewPager.currentItem = 0
            }
            "0" -> {
                binding.tabIndicator.onPageSelected(1)
                binding.viewPager.currentItem = 1
            }
            "1" -> {
                binding.tabIndicator.onPageSelected(2)
                binding.viewPager.currentItem = 2
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNordeFenManagerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitleName("看房记录")

        binding.titleBar.addRightIconButton(R.drawable.home_btn_search, 0) {
            SeekRoomSearchDialog()
                .show(supportFragmentManager, SeekRoomSearchDialog::class.java.simpleName)
        }

        binding.titleBar.addRightIconButton(R.drawable.house_btn_newhouse, 1) {
            val intent = CustomerSelectAct.createIntent(
                this@NordeFenV2ListActivity, true, "see"
            )
            startActivity(intent)
        }

        setupTabs()
    }


    /**
     * Turns a tap on a tab title into a pager move through the activity's binding, so it is only
     * usable after onCreate has set binding.
     */
    class TabNavigatorAdapter(
        private val list: List<String>,
        private val activity: NordeFenV2ListActivity
    ) : TitleNavigatorAdapter<String>(list) {
        override fun onTabSelected(pos: Int) {
            activity.binding.viewPager.currentItem = pos
        }
    }

    companion object {
        fun newIntent(context: Context?) = Intent(context, NordeFenV2ListActivity::class.java)

        /**
         * A null state picks the same first tab as newIntent, because setupTabs treats a missing
         * extra and null alike.
         */
        fun newIntentWithState(ctx: Context?, state: String?) = Intent(
            ctx, NordeFenV2ListActivity::class.java
        ).apply {
            putExtra("state", state)
        }

    }
}
