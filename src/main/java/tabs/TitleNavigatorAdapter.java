/*
 * Adapter for a MagicIndicator CommonNavigator. getCount and getTitleView read the items list, and
 * getIndicator draws one line in the selected colour. Each title's click listener calls the
 * onTabSelected hook.
 */
package tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of a CommonNavigator, one per item, titled with the item's text and underlined by a line
 * under the current one. A tap on a tab calls onTabSelected with its index; the screen moves its
 * pager there.
 */
public abstract class TitleNavigatorAdapter<T> extends CommonNavigatorAdapter {
    public static final int COLOR_NORMAL = Color.parseColor("#666666");
    public static final int COLOR_SELECTED = Color.parseColor("#FF7A22");

    public final List<T> items;

    public TitleNavigatorAdapter(List<T> items) {
        // A null list becomes empty, giving zero tabs. A given list is kept, not copied, so the
        // caller's later changes reach getCount and the titles.
        this.items = items != null ? items : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // Titles come from String.valueOf, so the item's toString is shown and a null item reads
        // "null".
        titleView.setText(String.valueOf(items.get(index)));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setNormalColor(COLOR_NORMAL);
        titleView.setSelectedColor(COLOR_SELECTED);
        // index is captured per title view, so each tap reports its own tab.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabSelected(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(COLOR_SELECTED);
        // 2 dp converted to pixels for the screen's density, e.g. 6 px at density 3.
        indicator.setLineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        return indicator;
    }

    /**
     * Empty by default, so taps move nothing unless a subclass overrides this.
     */
    public void onTabSelected(int index) {
    }
}
