/*
 * Lets the user pick the start and end dates of a stay in two date picker dialogs and writes them
 * back into a CheckInUserInfo. The picked dates live in startDate and endDate, and their display
 * strings live in the two text views. setData seeds both from an existing record, and
 * getCheckInUserInfo copies the shown strings back into it. The two pickers bound each other: the
 * start cannot pass a chosen end, and the end can only be picked once a start exists and cannot
 * come before it. initView must run before setData or getCheckInUserInfo, because both use the
 * cached views.
 */
package com.ixsavex.agent.controller.activitys.roomcheckin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

import datepicker.DatePickerDialog;

import app.util.DateTime;
import app.util.ToastUtils;

public class ZukerLiveInView extends BaseBlockView<CheckInUserInfo> {

    private TextView startTimeView;
    private LinearLayout startTimeLayout;
    private TextView endTimeView;
    private LinearLayout endTimeLayout;
    /**
     * The record this view edits. setData replaces it, and getCheckInUserInfo creates it if it is
     * still null.
     */
    public CheckInUserInfo checkInUserInfo;

    /**
     * Null until the user picks a date or setData parses one. Each of these dates serves as a
     * bound for the other picker.
     */
    public DateTime startDate;
    public DateTime endDate;

    public ZukerLiveInView(Context context) {
        super(context);
    }

    public ZukerLiveInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZukerLiveInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ZukerLiveInView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Preselects the current start if there is one. The has-selected flag tells the dialog whether
     * a date is really selected or only used as the starting view.
     */
    private void showStartDatePicker(View v) {
        final DatePickerDialog builder = new DatePickerDialog(getContext())
                .setSelectedDate(startDate)
                .setHasSelectedDate(startDate != null)
                .setTitleText("请选择起始日期");
        // Caps the start at the chosen end so the range stays ordered. Picking a new start leaves
        // endDate as it is.
        if (endDate != null) {
            builder.setMaxDate(endDate);
        }
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(DateTime date) {
                startDate = date;
                startTimeView.setText(date.toDateString());
            }
        }).show();
    }

    private void showEndDatePicker(View v) {
        // Without a start the end picker has no lower bound, so the user gets a toast and no
        // dialog opens.
        if (startDate == null) {
            ToastUtils.showToast(getContext(), "请先选择起始日期");
            return;
        }

        // The earliest selectable end is the start date, so picking the same day for both is
        // allowed.
        final DatePickerDialog builder = new DatePickerDialog(getContext())
                .setMinDate(startDate.clone())
                .setTitleText("请选择结束日期");
        // An existing end is preselected and marked as selected. Otherwise the calendar opens on
        // the start date and nothing is marked.
        if (endDate != null) {
            builder.setHasSelectedDate(true);
            builder.setSelectedDate(endDate);
        } else {
            builder.setSelectedDate(startDate);
        }
        // Range mode anchored at startDate sets up the dialog around the start-to-end span. Only
        // the end date comes back through the listener.
        builder.setRangeStart(startDate).setRangeMode(true).setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(DateTime date) {
                endDate = date;
                endTimeView.setText(date.toDateString());
            }
        });
        builder.show();
    }

    @Override
    public void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_bedcheckin_time, this, true);
        startTimeView = findViewById(R.id.zuker_starttime);
        startTimeLayout = findViewById(R.id.zuker_starttime_ll);
        endTimeView = findViewById(R.id.zuker_endtime);
        endTimeLayout = findViewById(R.id.zuker_endtime_ll);
        // Listeners sit on the whole row layouts, so tapping anywhere in a row opens its picker.
        startTimeLayout.setOnClickListener(view -> showStartDatePicker(view));
        endTimeLayout.setOnClickListener(view -> showEndDatePicker(view));
    }

    /**
     * Returns the same instance on every call once it exists. Empty text leaves the matching field
     * untouched, so a date never picked keeps its earlier value, or null on a fresh record. Only
     * the strings are written here; startDate and endDate are not copied in.
     */
    public CheckInUserInfo getCheckInUserInfo() {
        if (checkInUserInfo == null) {
            checkInUserInfo = new CheckInUserInfo();
        }
        String startTimeText = startTimeView.getText().toString();
        if (!TextUtils.isEmpty(startTimeText)) {
            checkInUserInfo.startTime = startTimeText;
        }
        String endTimeText = endTimeView.getText().toString();
        if (!TextUtils.isEmpty(endTimeText)) {
            checkInUserInfo.endTime = endTimeText;
        }
        return checkInUserInfo;
    }

    @Override
    public void setData(CheckInUserInfo item) {
        // Stored even when null, in which case getCheckInUserInfo creates a new record later. A
        // null item leaves the texts and dates shown from before unchanged.
        this.checkInUserInfo = item;
        if (item != null) {
            if (!TextUtils.isEmpty(item.startTime)) {
                startTimeView.setText(item.startTime);
                // Parsing gives the pickers their preselection and bounds. The text view shows the
                // raw string, so the display format stays whatever the record held.
                this.startDate = DateTime.parse(item.startTime);
            }
            if (!TextUtils.isEmpty(item.endTime)) {
                endTimeView.setText(item.endTime);
                this.endDate = DateTime.parse(item.endTime);
            }
        }
    }
}
