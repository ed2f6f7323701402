/*
 * Serves a fixed list of fragments as ViewPager pages, with optional tab titles. Pages are
 * attached and detached rather than removed, so a fragment stays in the FragmentManager when
 * scrolled off. It is found again by a tag built from the container id and the page position.
 * Every instantiate and destroy call in one update shares a single transaction, which finishUpdate
 * commits and runs at once. setPrimaryItem moves menu visibility and the user-visible hint to the
 * current page.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction = null;
    private Fragment currentPrimaryItem = null;
    /**
     * Held as passed in. Positions index straight into this list, and its size is the page count.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Without titles, no page title is given.
     */
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    private String makeFragmentName(int viewId, long id) {
        // Example: container id 100 and position 2 give "android:switcher:100:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a tag names whatever fragment sits at that position.
        // Reordering the list would make an existing tag point to the wrong page.
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // One transaction is opened lazily and shared by every instantiate and destroy call until
        // finishUpdate commits it.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        String name = makeFragmentName(container.getId(), getItemId(position));
        // A fragment already in the manager under this tag, for example one detached earlier or
        // restored, is reused. Otherwise the list's fragment is added.
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment == null) {
            fragment = fragments.get(position);
            currentTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), getItemId(position)));
        }
        // Attaches in both cases, which re-attaches a fragment that destroyItem detached.
        currentTransaction.attach(fragment);
        // Every page except the current primary one starts with its menu hidden and marked not
        // visible to the user.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Detach, not remove, keeps the fragment and its tag in the manager, so instantiateItem
        // can find it again.
        currentTransaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // The commit allows state loss. executePendingTransactions then runs the commit at
            // once, so fragment views exist before the pager checks them.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only acts when the primary page really changes. The old page is hidden first, then the
        // new one is shown.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is the fragment's root view, so the object is matched by comparing it with
        // getView().
        return ((Fragment) object).getView() == view;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles == null ? null : this.titles.get(position);
    }
}
