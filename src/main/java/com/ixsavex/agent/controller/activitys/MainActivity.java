/*
 * Builds the four tab fragments and the pager that holds them, and keeps the bottom menu in step
 * through selectTab. Links are passed to ActivityNavigator both at creation and in onNewIntent, so
 * a link that arrives while the screen is open is still handled. An update check runs once at
 * creation.
 */
package com.ixsavex.agent.controller.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.common.widget.MenuBarItem;

import java.util.ArrayList;
import java.util.List;

import app.binding2.MainActivityBinding;
import app.fragment.ChatFragment;
import app.fragment.MyFragment;
import app.fragment.PublicRoomFragment;
import app.fragment.WorkbenchFragment;
import app.navigation.ActivityNavigator;
import app.update.MainUpdateManager;

/**
 * Home screen: four tabs (workbench, rooms, chat, me) in a pager that the menu bar at the bottom
 * switches. StartActivity and LoginActivity open it with any link the app was started with, and
 * the link's screen is opened over the tabs.
 */
public class MainActivity extends ZuberActivity {
    public MainActivityBinding binding;
    /**
     * Index i here must match menuItems[i] and the pager position, since selectTab uses one index
     * for all three.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public MenuBarItem[] menuItems;
    public MainUpdateManager updateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tabs, in menu bar order: home, rooms, chat, me.
        fragments.add(new WorkbenchFragment());
        fragments.add(new PublicRoomFragment());
        fragments.add(new ChatFragment());
        fragments.add(new MyFragment());
        menuItems = new MenuBarItem[]{binding.menuBarBtnHome, binding.menuBarBtnRoom,
                binding.menuBarBtnChat, binding.menuBarBtnUser};

        // Tabs change only through the menu bar, and all four stay alive once created.
        binding.mainContainer.setScanScroll(false);
        // A limit of 4 keeps every other page alive beside the current one, so switching tabs
        // never destroys a tab's fragment.
        binding.mainContainer.setOffscreenPageLimit(fragments.size());
        // With this behavior the pager updates each page's user-visible hint whenever the current
        // page changes.
        binding.mainContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        for (int i = 0; i < menuItems.length; i++) {
            // Copied on each pass so that each listener keeps its own tab index.
            final int tab = i;
            menuItems[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        // Starts on the home tab and marks its menu item, since nothing else marks an item before
        // the first tap.
        selectTab(0);

        ActivityNavigator.handleUri(this, getIntent());
        updateManager = new MainUpdateManager(this);
        updateManager.checkUpdate();
    }

    public void selectTab(int tab) {
        // false switches pages without the paging animation; afterwards only the item at tab is
        // marked selected.
        binding.mainContainer.setCurrentItem(tab, false);
        for (int i = 0; i < menuItems.length; i++) {
            menuItems[i].setItemSelected(i == tab);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this link instead of the
        // launch intent.
        setIntent(intent);
        ActivityNavigator.handleUri(this, intent);
    }

    /**
     * Back sends the app to the background instead of closing the home screen.
     */
    @Override
    public void onBackPressed() {
        goHome();
    }
}
