/*
 * Forwards each tab selection from the base navigator to onTabClick over a list of title strings;
 * by default a tap does nothing.
 */
package adapter;

import java.util.List;

/**
 * Text tabs for a CommonNavigator; a tap on a tab calls onTabClick with its index.
 */
public abstract class TabTitleAdapter extends tabs.TitleNavigatorAdapter<String> {

    public TabTitleAdapter(List<String> titles) {
        super(titles);
    }

    @Override
    public void onTabSelected(int index) {
        onTabClick(index);
    }

    public void onTabClick(int index) {
    }
}
