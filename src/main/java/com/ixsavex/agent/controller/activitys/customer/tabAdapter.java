/*
 * Builds the tab titles through the parent adapter and makes each title do two things when tapped.
 * It moves the enclosing navigator's indicator, and it switches which of the given views is shown.
 * Titles and views are matched by index.
 */
package com.ixsavex.agent.controller.activitys.customer;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

/**
 * Tabs that switch between views of one screen rather than pages: a tap on a tab marks it current
 * in its navigator, shows the view at its index and hides the others. titles and views go in the
 * same order.
 */
public class tabAdapter extends tabs.TitleNavigatorAdapter<String> {
    public final List<? extends View> views;
    public final Context context;

    public tabAdapter(List<String> titles, List<? extends View> views, Context context) {
        super(titles);
        this.views = views;
        this.context = context;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        IPagerTitleView titleView = super.getTitleView(context, index);
        ((View) titleView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pager behind the tabs, the navigator is told of the new tab here.
                for (ViewParent parent = v.getParent(); parent != null; parent = parent.getParent()) {
                    if (parent instanceof IPagerNavigator) {
                        ((IPagerNavigator) parent).onPageSelected(index);
                        break;
                    }
                }
                onTabSelected(index);
            }
        });
        return titleView;
    }

    @Override
    public void onTabSelected(int index) {
        // One view stays visible. With three views and index 1, views 0 and 2 become GONE, and an
        // index past the end hides them all.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
