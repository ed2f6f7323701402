/*
 * Forwards each tab selection from the base navigator to onItemSelected, which subclasses
 * override; by default a tap does nothing.
 */
package adapter;

import java.util.List;

/**
 * Text tabs for a CommonNavigator; a tap on a tab calls onItemSelected with its index.
 */
public abstract class TitleNavigatorAdapter extends tabs.TitleNavigatorAdapter<String> {

    public TitleNavigatorAdapter(List<String> titles) {
        super(titles);
    }

    @Override
    public void onTabSelected(int index) {
        onItemSelected(index);
    }

    public void onItemSelected(int index) {
    }
}
