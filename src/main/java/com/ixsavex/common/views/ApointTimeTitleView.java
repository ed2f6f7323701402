/*
 * Header cell for one day of the appointment time grid, showing a date text above a week text.
 * Every constructor inflates the layout and finds both text views, so the setters work right after
 * construction. Unlike the slot rows, the setters never hide a view, so null or empty text just
 * shows nothing.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;

public class ApointTimeTitleView extends LinearLayout {

    public TextView dateText;
    public TextView weekText;

    public ApointTimeTitleView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_time_select_title, this, true);
        dateText=(TextView)findViewById(R.id.layout_time_select_title_date);
        weekText=(TextView)findViewById(R.id.layout_time_select_title_week);

    }

    public void setDateTx(String text){
        dateText.setText(text);
    }
    public void setWeekTx(String text){
        weekText.setText(text);
    }

    public ApointTimeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApointTimeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = 21)
    public ApointTimeTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
