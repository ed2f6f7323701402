/*
 * Edits a check-in time attribute with a yes/no pair of radio buttons and, for "no", a date field
 * that opens a date picker. Choosing a radio or a date reports through CheckInTimeListener a flag
 * for immediate check-in plus a date string. The chosen date is kept in three places, the field's
 * text, its tag and leaveTime, and setFormateLeaveTime writes all three. getCheckInStatus grades
 * the input from the radios and the tag. setCheckInTimeValue restores a saved state.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentManager;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.DateTime;

import androidx.core.content.ContextCompat;

import datepicker.DatePickerDialog;

/**
 * 房源属性--入住时间
 */

public class RoomAttrCheckInTimeView extends RoomAttrView {

    public LinearLayout timeLayout;
    public TextView timeText;
    public AppCompatRadioButton trueRadio;
    public AppCompatRadioButton falseRadio;
    /**
     * Parsed from the last chosen or restored date; it is used only to preselect the picker when
     * the picker is first built.
     */
    public DateTime leaveTime;
    public DatePickerDialog picker;
    public CheckInTimeListener listener;
    public TimeProvider timeProvider;

    public interface CheckInTimeListener {
        void onTimeSelected(boolean isCheckIn, String date);
    }

    public interface TimeProvider {
        FragmentManager getFragmentManager();
    }

    public RoomAttrCheckInTimeView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomAttrCheckInTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    public RoomAttrCheckInTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrCheckInTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);
    }

    @Override
    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_check_in_time, this, true);
        super.initViews(context);
        timeText = findViewById(R.id.view_room_attr_check_in_time);
        timeLayout = findViewById(R.id.view_room_attr_check_in_time_layout);
        trueRadio = findViewById(R.id.view_room_attr_check_in_true);
        falseRadio = findViewById(R.id.view_room_attr_check_in_false);
        timeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and reused. The preselected date and the range from tomorrow to one
                // year ahead are fixed at the first tap, so a later restored date or a change of
                // day does not move them.
                if (picker == null) {
                    picker = new DatePickerDialog(getContext())
                            .setSelectedDate(leaveTime)
                            .setHasSelectedDate(leaveTime != null)
                            .setMinDate(DateTime.now().addDays(1))
                            .setMaxDate(DateTime.now().addYears(1))
                            .setTitleText("请选择")
                            .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                                @Override
                                public void onDateSelected(DateTime dateTime) {
                                    resetTitleColor();
                                    String date = dateTime.formatDate();
                                    setFormateLeaveTime(timeText, date);
                                    if (listener != null) {
                                        // A date picked here always reports false, since a date
                                        // applies only to the "no" answer.
                                        listener.onTimeSelected(false, date);
                                    }
                                }
                            });
                }
                picker.show();
            }
        });
        trueRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored, so only a change to checked produces a callback.
                if (isChecked) {
                    resetTitleColor();
                    timeLayout.setVisibility(GONE);
                    if (listener != null) {
                        // Hiding the date row does not clear the stored date; the tag is still
                        // sent, or an empty string if no date was chosen.
                        Object oldDate = timeText.getTag();
                        listener.onTimeSelected(true, oldDate == null ? "" : oldDate.toString());
                    }
                }
            }
        });
        falseRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    resetTitleColor();
                    timeLayout.setVisibility(VISIBLE);
                    if (listener != null) {
                        Object oldDate = timeText.getTag();
                        listener.onTimeSelected(false, oldDate == null ? "" : oldDate.toString());
                    }
                }
            }
        });
    }

    public void setFormateLeaveTime(TextView view, String date) {
        // The text reads as the date followed by "can check in", while the tag keeps the bare date
        // that getCheckInStatus and the radio callbacks read.
        view.setText(String.format("%s可入住", date));
        view.setTag(date);
        leaveTime = DateTime.parse(date);
    }


    /**
     * Clears the text but keeps the tag and the radio states, so with "no" checked,
     * getCheckInStatus then returns 2.
     */
    public void disableInput() {
        trueRadio.setEnabled(false);
        falseRadio.setEnabled(false);
        timeLayout.setVisibility(GONE);
        timeText.setText("");
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text_color_disable));
    }

    /**
     * The date row is not shown again here; it becomes visible when "no" is checked.
     */
    public void enableInput() {
        trueRadio.setEnabled(true);
        falseRadio.setEnabled(true);
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text_color));
    }

    /**
     * 0：选中“是”，或日期不是今天且未过；1：均未选中；2：未填日期；3：日期为今天或已过
     */
    public int getCheckInStatus() {
        if (trueRadio.isChecked()) {
            return 0;
        } else if (falseRadio.isChecked()) {
            if (TextUtils.isEmpty(timeText.getText())) {
                return 2;
            } else {
                // The tag must be in yyyy-MM-dd form for this parse. Example: "no" checked with
                // tomorrow's date gives 0, while today's or an earlier date gives 3.
                DateTime dateTime = DateTime.parseWithFormat(timeText.getTag().toString(), "yyyy-MM-dd");
                if (dateTime.isToday() || System.currentTimeMillis() > dateTime.getTimeMillis()) {
                    return 3;
                }
                return 0;
            }
        }
        return 1;
    }

    public void setOnCheckInTimeProvider(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    public void setOnCheckInTimeListener(CheckInTimeListener listener) {
        this.listener = listener;
    }

    public void setCheckInTimeValue(boolean isCheckIn, String date) {
        // An empty date keeps whatever date is already stored.
        if (!TextUtils.isEmpty(date)) {
            setFormateLeaveTime(timeText, date);
        }
        // The date is written first because checking a radio fires its listener, which reads the
        // tag. setChecked notifies only on a real change, so restoring an already-checked state
        // sends no callback.
        if (isCheckIn) {
            trueRadio.setChecked(true);
        } else {
            falseRadio.setChecked(true);
        }
    }

}
