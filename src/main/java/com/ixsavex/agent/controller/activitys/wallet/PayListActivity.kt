/*
 * Hosts two PaymentListFragment tabs in a ViewPager under a MagicIndicator tab bar and forwards
 * checkout results to them. setupTabs writes to inflate.pager and inflate.indicator, so it must
 * run after the binding is inflated, which is the order onCreate uses.
 */
package com.ixsavex.agent.controller.activitys.wallet

import android.content.Intent
import android.os.Bundle
import app.binding2.PayListBinding
import app.fragment.PaymentListFragment
import com.ixsavex.agent.controller.ZuberActivity
import adapter.ClueFragmentPagerAdapter
import adapter.TabTitleAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import base.BaseFragment2

class PayListActivity : ZuberActivity() {
    lateinit var inflate: PayListBinding
    var fragments: MutableList<BaseFragment2> = ArrayList<BaseFragment2>()

    fun setupTabs() {
        // Clearing first keeps the list at exactly two fragments if setupTabs runs again.
        fragments.clear()
        val titles: MutableList<String> = ArrayList<String>()
        // Fragments and titles are matched by index: the argument "1" pairs with 待付款 and "0" with
        // 已付款.
        fragments.add(PaymentListFragment.Companion.newInstance("1"))
        fragments.add(PaymentListFragment.Companion.newInstance("0"))
        titles.add("待付款")
        titles.add("已付款")
        val adapter = ClueFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        inflate.pager.setAdapter(adapter)
        // A limit equal to the tab count (2) keeps both fragments alive while the user swipes
        // between them.
        inflate.pager.setOffscreenPageLimit(titles.size)
        val commonNavigator = CommonNavigator(inflate.indicator.getContext())
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : TabTitleAdapter(titles) {
            override fun onTabClick(i: Int) {
                inflate.pager.setCurrentItem(i)
            }
        })
        inflate.indicator.setNavigator(commonNavigator)
        // bind links page swipes to the indicator, and the explicit onPageSelected(0) marks the
        // first tab before any swipe happens.
        ViewPagerHelper.bind(inflate.indicator, inflate.pager)
        inflate.indicator.onPageSelected(0)
        inflate.pager.setCurrentItem(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with code 4193 and RESULT_OK go to every fragment in the list, not just the
        // visible one.
        if (requestCode == 4193 && resultCode == RESULT_OK) {
            for (f in fragments) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PayListBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        setupTabs()
    }
}
