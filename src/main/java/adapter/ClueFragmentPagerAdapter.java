/*
 * Feeds a view pager its fragments and tab titles from two parallel lists. The page count comes
 * only from the fragment list, so the titles list needs at least as many entries, or getPageTitle
 * throws.
 */
package adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per clue list fragment, titled from a list that can be replaced once the counts load.
 */
public class ClueFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private List<String> titles;

    public ClueFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Only swaps the reference without notifying, so the shown titles change once the caller
     * refreshes the pager.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
