/*
 * Builds one day's column of time-slot rows from a ScheduleBean and lets callers collect the slots
 * marked as selected. setData stores the selection listener, creates an ItemBlockAdapter whose
 * rows are ApointTimeContentItemView instances and fills it with the bean's times. A tap on a
 * row's container forwards the column and the row to the listener, then redraws the column.
 * getSelectedItems scans the adapter's current items for the selected flag.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.android.beans.dto.appoint.ScheduleBean;
import com.ixsavex.android.beans.dto.appoint.ScheduleTime;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemBlockAdapter;

public class ApointTimeContentItemlistView  extends LinearLayout {
    public ExpandListView listView;
    /**
     * Set only by setData with non-null data, and getSelectedItems reads it, so setData must run
     * first.
     */
    public ItemBlockAdapter<ScheduleTime> adapter;
    public ItemSelectListener listener;

    public ApointTimeContentItemlistView(Context context) {
        super(context);
        initView(context);
    }


    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_time_select_list, this, true);
        listView = (ExpandListView) findViewById(R.id.expandlistview);
    }
    /**
     * Returns a new list in adapter order. If the second and fourth of four slots are selected,
     * the result holds exactly those two; with no selection it is empty.
     */
    public List<ScheduleTime> getSelectedItems(){
        List<ScheduleTime> scheduleTimeList=new ArrayList<>();
        List<ScheduleTime> items = adapter.getItems();
        for(int i=0,count=items.size();i<count;i++){
            ScheduleTime item =items.get(i);
            if(item.selected){
                scheduleTimeList.add(item);
            }
        }
        return scheduleTimeList;

    }
    public void setData(ScheduleBean datas, ItemSelectListener listener) {
      // Stored even when datas is null; the click handler reads this field at click time, so the
      // latest value is used.
      this.listener= listener;
        if (datas != null) {
            final Context context = getContext();
            adapter=new ItemBlockAdapter<ScheduleTime>(context) {
                @Override
                public BaseItemBlockView<ScheduleTime> createItemBlockView() {
                     ApointTimeContentItemView itemView=new ApointTimeContentItemView(context);
                      // The click goes on container, whose enabled state bind sets from the slot
                      // status, so disabled slots never reach the listener.
                      itemView.container.setOnClickListener(new OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              // The redraw comes after the listener, so changes it makes to slot
                              // data, such as the selected flag, appear at once; it runs even with
                              // no listener.
                              if(ApointTimeContentItemlistView.this.listener!=null)
                                  ApointTimeContentItemlistView.this.listener.onItemSelect(ApointTimeContentItemlistView.this,itemView);
                              notifyDataSetChanged();

                          }
                      });
                      return itemView;
                }
            };
            listView.setAdapter(adapter);
            // A null times list leaves the new adapter empty.
            if(datas.times!=null){
                  adapter.replaceItems(datas.times);
            }

        }

    }

    public interface ItemSelectListener{
        void onItemSelect( ApointTimeContentItemlistView itemlistView, ApointTimeContentItemView itemView);
    }
    public ApointTimeContentItemlistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public ApointTimeContentItemlistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = 21)
    public ApointTimeContentItemlistView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


}
