/*
 * Renders one appointment time slot as a row with the slot's time, an optional status note and a
 * selection mark. The owning list's adapter calls init to inflate and find the views, then bind
 * for each ScheduleTime. bind derives the note and the enabled state from the numeric status, and
 * the mark from the selected flag. The bound ScheduleTime is kept so that code holding this row
 * can reach its data.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.android.beans.dto.appoint.ScheduleTime;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;

public class ApointTimeContentItemView extends BaseItemBlockView<ScheduleTime> {

    public  View container;
    public TextView contentText;
    public View selectedView;
    public TextView desText;
    public ScheduleTime scheduleTime;

    public ApointTimeContentItemView(Context context) {
        super(context);
    }


    @Override
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_time_select_list_item, this, true);
      
        contentText = (TextView) findViewById(R.id.layout_time_select_content);
        selectedView = findViewById(R.id.layout_time_select_content_selected);
        desText = (TextView) findViewById(R.id.layout_time_select_content_des);
        container=findViewById(R.id.layout_time_select_container);
        
    }


    @Override
    public void bind(final ScheduleTime data) {
        // Kept so that code holding this view, such as a click listener, can reach the slot behind
        // it.
        this.scheduleTime=data;
        // An empty time leaves the previous text in place, because setContentTx skips empty input.
        setContentTx(data.time);
        setDesTx(getStatusDes(data.status));
        // Statuses 1 and 2 enable the row; 0, 3 and any other value disable it. A disabled
        // container does not fire its click listener.
        contentText . setEnabled(isStatusEnabled(data.status));
        desText . setEnabled(isStatusEnabled(data.status));
        container . setEnabled(isStatusEnabled(data.status));
        selectedView .setVisibility(data.selected?View.VISIBLE: View.GONE);
        contentText . setSelected(data.selected);

    }
   /**
    * Statuses 0 and 1, and any unlisted value, give an empty string, which setDesTx turns into a
    * hidden note; 2 and 3 give string resources.
    */
   public String getStatusDes(int timeStatus){
       String statusDes="";
       switch (timeStatus) {
           case 0:
           case 1:
               statusDes = "";
               break;
           case 2:
               statusDes = getResources().getString(R.string.tuijian2);
               break;
           case 3:
               statusDes = getResources().getString(R.string.yiyouyuyue4);
               break;

       }
       return statusDes;
   }
   /**
    * Only 1 and 2 return true; 0, 3 and unlisted values all end as false.
    */
   public final boolean isStatusEnabled(int timeStatus){
       boolean statusEnabled=false;
       switch (timeStatus) {
           case 1:
               statusEnabled = true;
               break;
           case 2:
               statusEnabled = true;
               break;
           case 3:
               statusEnabled = false;
               break;

       }
       return statusEnabled;
   }



    /**
     * Null or empty text leaves the current content unchanged.
     */
    public void setContentTx(String text) {
       if(!TextUtils.isEmpty(text)) {
           contentText.setText(text);
       }
    }

    public void setDesTx(String text){
        // Empty text hides the note with GONE so it takes no space, and any text shows it again.
        if(!TextUtils.isEmpty(text)){
            desText.setVisibility(View.VISIBLE);
            desText.setText(text);
        }else{
            desText.setVisibility(View.GONE);
        }
    }


    public ApointTimeContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApointTimeContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ApointTimeContentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
