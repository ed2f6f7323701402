/*
 * Shows today's and total visit counts at the top of the visit list. initViews inflates the layout
 * and keeps the two TextViews, and setCounts writes both numbers into them.
 */
package com.ixsavex.agent.controller.views.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 到访列表头部
 */

public class VisitListHeaderView extends LinearLayout {
    public TextView todayNumView;
    public TextView totalNumView;

    public VisitListHeaderView(Context context) {
        super(context);
        initViews();
    }

    public VisitListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VisitListHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VisitListHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        //加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.view_visit_list_header, this, true);
        todayNumView = (TextView) findViewById(R.id.visit_list_today_num);
        totalNumView = (TextView) findViewById(R.id.visit_list_total_num);

    }

    /**
     * @param count      今日数量
     * @param totalCount 全部数量
     */
    public void setCounts(int count, int totalCount) {
        // Concatenating with "" turns the int into text. Passing the int directly would select
        // TextView.setText(int), which treats it as a string resource id. For example, a count of
        // 5 shows "5".
        todayNumView.setText(count + "");
        totalNumView.setText(totalCount + "");
    }

}
