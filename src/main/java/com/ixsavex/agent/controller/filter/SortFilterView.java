/*
 * Shows four sort options as a dropdown. Choosing one hides the panel, makes it the only selected
 * option and passes its tag to the listener as the sort key. selectSort marks an option from a
 * known key string, and dismissFilter also reports the close to the listener.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.ViewUtils;

/**
 * <pre>
 *
 *  房源下拉代理排序view
 *
 */
public class SortFilterView extends FilterLayout {

    public TextView[] statusFilters;
    public TextView statusFilter1, statusFilter2, statusFilter3, statusFilter4;
    public SortSelectListener sortListener;

    public SortFilterView(Context context) {
        super(context);
        initViews();
    }

    public SortFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SortFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SortFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sort_filter, this, true);
        statusFilter1 = findViewById(R.id.view_status_filter_1);
        statusFilter2 = findViewById(R.id.view_status_filter_2);
        statusFilter3 = findViewById(R.id.view_status_filter_3);
        statusFilter4 = findViewById(R.id.view_status_filter_4);
        // The array order fixes the indices selectSort uses.
        statusFilters = new TextView[]{
                statusFilter1, statusFilter2, statusFilter3, statusFilter4
        };
        View.OnClickListener onFilterClickListener = this::onOptionClick;
        for (TextView option : statusFilters) {
            option.setOnClickListener(onFilterClickListener);
        }
    }

    /**
     * The clicked view's tag, as a string, is the sort key sent to onSortSelected, and onDismiss
     * follows. With no listener the panel still hides and updates its selection.
     */
    private void onOptionClick(View v) {
        setVisibility(View.GONE);
        ViewUtils.setSelectedAllArray(statusFilters, false);
        v.setSelected(true);
        if (sortListener != null) {
            sortListener.onSortSelected(((TextView) v).getTag().toString());
            sortListener.onDismiss();
        }
    }


    /**
     * Reports the close to the listener after the base dismissal.
     */
    @Override
    public void dismissFilter() {
        super.dismissFilter();
        if (sortListener != null) {
            sortListener.onDismiss();
        }
    }

    /**
     * Maps a sort key to its option. Null, empty or unknown keys change nothing, and the other
     * options keep their current selection. "create_time" maps to index 1 and "toggle_time,desc"
     * maps to index 2.
     */
    public void selectSort(String sort) {
        if (sort != null && !TextUtils.isEmpty(sort)) {
            switch (sort) {
                case "create_time,desc":
                    statusFilters[0].setSelected(true);
                    break;
                case "toggle_time,desc":
                    statusFilters[2].setSelected(true);
                    break;
                case "create_time":
                    statusFilters[1].setSelected(true);
                    break;
                case "road":
                    statusFilters[3].setSelected(true);
                    break;
            }
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public SortFilterView setSortListener(SortSelectListener sortListener) {
        this.sortListener = sortListener;
        return this;
    }

    public interface SortSelectListener extends DismissListener {
        void onSortSelected(String sort);
    }
}
