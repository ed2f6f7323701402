/*
 * Lays out an appointment time picker as day columns: a header row of ApointTimeTitleView cells
 * above a scrollable row of ApointTimeContentItemlistView columns, one pair per ScheduleBean.
 * setData rebuilds both rows and keeps the columns in itemViews, which getSelectTimes and
 * deselectTime walk to read or clear selections across all days. Touch handling asks the parent
 * not to intercept while the content scrolls, and lifts that request when the scroll view reports
 * its top or bottom.
 */
package com.ixsavex.common.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.android.beans.dto.appoint.ScheduleBean;
import com.ixsavex.android.beans.dto.appoint.ScheduleTime;
import com.ixsavex.common.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

// 预约时间选择布局
public class ApointTimeView extends LinearLayout {


    public LinearLayout titleContainer;
    public LinearLayout contentContainer;
    public ZuberScrollView scrollView;
     /**
      * Columns in the same order as the header cells and the input list; this is the only route
      * from this view to each day's adapter.
      */
     public  List<ApointTimeContentItemlistView> itemViews=new ArrayList<>();
    public   ApointTimeView(Context context) {
        super(context);
        initView();
    }
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_time_select, this, true);
        titleContainer=(LinearLayout)findViewById(R.id.activity_appoint_select_title);
        contentContainer=(LinearLayout) findViewById(R.id.activity_appoint_select_content);
        scrollView=(ZuberScrollView) findViewById(R.id.appoint_select_content_scrollview);
        // Scrolling keeps the parent from intercepting touches, and onTop and onBottom lift that
        // request so the outer container can take the next drag.
        scrollView.setScanScrollChangedListener(new ZuberScrollView.ScrollListener() {
            @Override
            public void onScroll(int scrollY, int left, int top, int bottom) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            @Override
            public void onBottom() {
                getParent().requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onTop() {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        });
    }

    /**
     * 取消选择单个时段
     *
     * @param scheduleTime
     */
    public void deselectTime(ScheduleTime scheduleTime) {
        // Matches by timestamp, not identity, so a separate object for the same slot works. Every
        // column is checked, and each stops at its first match.
        for (int i = 0, count = itemViews.size(); i < count; i++) {
            ApointTimeContentItemlistView listview = itemViews.get(i);
            List<ScheduleTime> scheduleTimeList = listview.getSelectedItems();
            for (int j = 0; j < scheduleTimeList.size(); j++) {
                ScheduleTime scheduleTime1 = scheduleTimeList.get(j);
                if (scheduleTime1.timestamp == scheduleTime.timestamp) {
                    // The selected lists hold the adapter's own objects, so clearing the flag
                    // changes the adapter data and only a redraw is needed.
                    scheduleTime1.selected = false;
                    listview.adapter .notifyDataSetChanged();
                    break;
                }
            }
        }
    }
      /**
       * Concatenates selections column by column, so results follow day order and then slot order
       * within a day; empty when there are no columns.
       */
      public  List<ScheduleTime> getSelectTimes(){
        List<ScheduleTime> scheduseTimeList=new ArrayList<>();
            for(int i=0,count=itemViews.size();i<count;i++){
                ApointTimeContentItemlistView itemlistView = itemViews.get(i);

                List<ScheduleTime> selectedItems = itemlistView.getSelectedItems();
                if(!CollectionUtils.isCollectionEmpty(selectedItems)){
                    scheduseTimeList.addAll(selectedItems);
                }
            }
        return scheduseTimeList;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Issued on every intercept check, so the parent cannot take a gesture that starts inside
        // this view; the scroll listener can lift it again at an edge.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置数据源
     *
     * @param datas
     * @param listener
     */
    public void setData(List<ScheduleBean> datas, ApointTimeContentItemlistView.ItemSelectListener listener) {
          // Both containers and the list are cleared, so calling this again replaces the columns.
          itemViews.clear();
          titleContainer.removeAllViews();
          contentContainer.removeAllViews();

        // With null data the view stays empty after the clearing above.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                ScheduleBean data = datas.get(i);
                // Header and column are added in the same loop step, so index i in both rows
                // refers to the same day.
                ApointTimeTitleView titleItemView = new ApointTimeTitleView(getContext());
                titleItemView.setDateTx(data.date);
                titleItemView.setWeekTx(data.day);
                titleContainer.addView(titleItemView);
                ApointTimeContentItemlistView itemlistView = new ApointTimeContentItemlistView(getContext());
                // Every column shares the same listener, and each callback names the column and
                // row it came from.
                itemlistView.setData(data, listener);
                itemViews.add(itemlistView);
                contentContainer.addView(itemlistView);
            }
        }

    }


    public ApointTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ApointTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ApointTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


}
