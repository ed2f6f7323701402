/*
 * Hosts two ConsultFragment pages, created with 0 and 1, in a view pager with a tab indicator
 * above it. onCreate finds the views and reads the EXTRA_DATA string before it calls initTabs,
 * which needs the pager and indicator already found. Tab clicks move the pager, and
 * ViewPagerHelper feeds pager changes back to the indicator, so the two stay in step.
 */
package com.ixsavex.agent.controller.activitys.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.fragment.BaseFragment;

import app.fragment.ConsultFragment;

import adapter.ClueFragmentPagerAdapter;

import adapter.TabTitleAdapter;

public class ConsultManagerListActivity extends ZuberActivity {

    /**
     * Shared with the pager adapter; initTabs clears it first, so calling initTabs again does not
     * add duplicate pages.
     */
    public List<BaseFragment> tabFragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_manager_list);

        timeSettingView = findViewById(R.id.time_setting);
        appointSettingButton = findViewById(R.id.appoint_setting_btn);

        magicIndicator = findViewById(R.id.stickylayout_tab_layout);
        viewPager = findViewById(R.id.activity_appointment_stickylayout_viewpager);
        titleBar = findViewById(R.id.title_bar);

        extraData = getIntent().getStringExtra("EXTRA_DATA");
        initTabs();
    }

    private TitleBar titleBar;
    public MagicIndicator magicIndicator;
    public AppViewPager viewPager;
    public View appointSettingButton;
    public View timeSettingView;
    public String extraData;

    private void initTabs() {
        tabFragments.clear();
        List<String> tabTitle = new ArrayList<>();

        tabFragments.add(ConsultFragment.newInstance(0));
        tabFragments.add(ConsultFragment.newInstance(1));
        // Titles are added in the same order as the fragments, because the pager and the indicator
        // pair them by index.
        tabTitle.add("未回答");
        tabTitle.add("已回答");

        {
            // The braces limit the adapter to this block; only the pager keeps a reference to it.
            ClueFragmentPagerAdapter adapter = new ClueFragmentPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitle);
            viewPager.setAdapter(adapter);
            // The limit equals the tab count, so with two tabs both pages stay alive while the
            // other one is shown.
            viewPager.setOffscreenPageLimit(tabTitle.size());
        }

        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdjustMode(true);
        // Clicking a tab only moves the pager; the indicator then follows through the binding
        // below.
        commonNavigator.setAdapter(new TabTitleAdapter(tabTitle) {
            @Override
            public void onTabSelected(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Selects the first tab on both the indicator and the pager, so they start in step.
        magicIndicator.onPageSelected(0);
        viewPager.setCurrentItem(0);
    }

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, ConsultManagerListActivity.class);
    }
}
