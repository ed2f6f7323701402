/*
 * Shows three side-by-side wheels for year, month and day and keeps them in step with one shared
 * DateTime, wheelTime. bindTime must run first: it sets wheelTime, fills the year list, the twelve
 * months and the days of the current month, then moves the wheels to the given date. Each wheel's
 * listener writes its part into wheelTime, and the year and month listeners rebuild the day list
 * so its length fits the month. Every change is reported to an optional TimeSelectListener, and
 * getSelectTime rebuilds a DateTime from the wheel positions.
 */
package com.ixsavex.common.dialog.time;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;

import app.util.DateTime;

import java.util.ArrayList;
import java.util.List;

import com.ixsavex.common.R;

public class TimeSelectWheelView extends LinearLayout {
    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    public WheelPicker dayPicker;

    /**
     * The date the wheels show; bindTime and setWheelTime store the caller's object itself, so the
     * listeners' setters change that object.
     */
    public DateTime wheelTime;
    public TimeSelectListener timeSelectListener;
    /**
     * Years behind the year wheel, indexed by its positions; null until bindTime runs buildYears.
     */
    public List<Integer> yearList;

    public TimeSelectWheelView(Context context) {
        super(context);
        initViews();
    }


    /**
     * Builds one equally weighted wheel with the shared look; cyclic lets it wrap from its last
     * item to its first, and only the year wheel uses it.
     */
    public WheelPicker createPicker(boolean cyclic) {
        WheelPicker wheelPicker = new WheelPicker(getContext());
        wheelPicker.setDebug(false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        wheelPicker.setLayoutParams(lp);
        wheelPicker.setVisibleItemCount(3);
        wheelPicker.setCurved(false);
        wheelPicker.setCurtain(false);
        wheelPicker.setCyclic(cyclic);
        wheelPicker.setAtmospheric(false);
        wheelPicker.setItemSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_50));
        wheelPicker.setItemTextColor(ContextCompat.getColor(getContext(), R.color.gray_ddd));
        wheelPicker.setItemTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_title_subhead));
        wheelPicker.setSelectedItemTextColor(ContextCompat.getColor(getContext(), R.color.app_text_color));
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.gray_eee));
        wheelPicker.setIndicatorSize(2);
        return wheelPicker;
    }

    /**
     * Positions all three wheels by calling their listeners directly, year first and then month,
     * because both rebuild the day list from wheelTime before the day is set. A year outside
     * yearList leaves the year wheel where it was.
     */
    public final void showTime(DateTime dateTime) {
        int year = dateTime.getYear();
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i) == year) {
                yearChangeListener.onItemSelected(yearPicker, null, i);
                break;
            }
        }
        // The month value is used directly as the wheel position, so position i shows the label i
        // + 1.
        monthChangeListener.onItemSelected(monthPicker, null, dateTime.getMonth());
        // Days are labelled from 1 but indexed from 0, so day 15 goes to position 14.
        dayChangeListener.onItemSelected(dayPicker, null, dateTime.getDayOfMonth() - 1);
    }

    /**
     * Builds day labels from 1 to the length of wheelTime's month, each with the date suffix.
     */
    public final List<String> buildDays() {
        int maxDay = wheelTime.getMaxDayOfMonth();
        List<String> days = new ArrayList<>(maxDay);
        for (int i = 0; i < maxDay; i++) {
            days.add((i + 1) + getContext().getString(R.string.datestr));
        }
        // A selected day at or past the new last index is pulled back to the last day; for
        // example, position 30 (day 31) becomes 29 when the month has 30 days.
        if (dayPicker != null) {
            if (dayPicker.getCurrentItemPosition() >= days.size() - 1) {
                dayPicker.setSelectedItemPosition(days.size() - 1, false);
            }
        }
        return days;
    }
    /**
     * The month is passed on as its wheel position, the day adds 1 to its position, and the year
     * is looked up in yearList.
     */
    public DateTime getSelectTime() {
        return DateTime.of(yearList.get(yearPicker.getCurrentItemPosition()), monthPicker.getCurrentItemPosition(), dayPicker.getCurrentItemPosition() + 1);
    }
    /**
     * Creates the three wheels and hooks up their listeners; they stay empty until bindTime.
     */
    public final void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(android.R.color.white);

        yearPicker = createPicker(true);
        yearPicker.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        this.addView(yearPicker);
        yearPicker.setOnItemSelectedListener(yearChangeListener);

        monthPicker = createPicker(false);
        monthPicker.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        this.addView(monthPicker);
        monthPicker.setOnItemSelectedListener(monthChangeListener);

        dayPicker = createPicker(false);
        dayPicker.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1));
        this.addView(dayPicker);
        dayPicker.setOnItemSelectedListener(dayChangeListener);

    }
    public void bindTime(DateTime dateTime) {
        // A null date falls back to the current time.
        if (dateTime == null) {
            dateTime = DateTime.now();
        }
        wheelTime = dateTime;
        // Must come before showTime, which looks the year up in the list filled here.
        yearPicker.setData(buildYears());

        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i + getContext().getString(R.string.monthstr));
        }
        monthPicker.setData(months);
        dayPicker.setData(buildDays());
        //设置默认时间
        showTime(dateTime);
    }
    /**
     * Fills yearList with 22 consecutive years starting two before wheelTime's year, so for year Y
     * the list runs from Y-2 to Y+19.
     */
    public final List<Integer> buildYears() {
        yearList = new ArrayList<>(22);
        int current = wheelTime.getYear();
        int start = current - 2;
        for (int i = 0; i < 22; i++) {
            yearList.add(start + i);
        }
        return yearList;
    }
    public final WheelPicker.OnItemSelectedListener yearChangeListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
            // Writes the year into wheelTime before rebuilding the days, so a change in February's
            // length between years gives the right day count.
            wheelTime.setYear(yearList.get(position));
            wheelPicker.setSelectedItemPosition(position, false);
            dayPicker.setData(buildDays());
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelected(yearList.get(position), monthPicker.getSelectedItemPosition(),
                        dayPicker.getSelectedItemPosition() + 1);
            }
        }
    };
    public final WheelPicker.OnItemSelectedListener monthChangeListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
            // Same pattern as the year listener: update wheelTime, move the wheel, then rebuild
            // the days for the new month length.
            wheelTime.setMonth(position);
            wheelPicker.setSelectedItemPosition(position, false);
            dayPicker.setData(buildDays());
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelected(yearList.get(yearPicker.getSelectedItemPosition()), position,
                        dayPicker.getSelectedItemPosition() + 1);
            }
        }
    };
    public final WheelPicker.OnItemSelectedListener dayChangeListener = new WheelPicker.OnItemSelectedListener() {
        @Override
        public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
            System.err.println("wheelPicker = [" + wheelPicker + "], o = [" + data + "], i = [" + position + "]");

            // Positions start at 0, so the day of month is position + 1; the day list is not
            // rebuilt here because only the year and month change its length.
            wheelTime.setDayOfMonth(position + 1);
            wheelPicker.setSelectedItemPosition(position, false);
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelected(yearList.get(yearPicker.getSelectedItemPosition()), monthPicker.getSelectedItemPosition(),
                        position + 1);
            }
        }
    };
    /**
     * Receives the year, the month as its wheel position, and the day of month counted from 1.
     */
    public interface TimeSelectListener {
        void onTimeSelected(int year, int month, int day);
    }

    public void setOnTimeSelectListener(TimeSelectListener listener) {
        timeSelectListener = listener;
    }

    /**
     * Replaces wheelTime and repositions the wheels; bindTime must have run first so that yearList
     * and the wheel data exist.
     */
    public void setWheelTime(DateTime dateTime) {
        wheelTime = dateTime;
        showTime(dateTime);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TimeSelectWheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public TimeSelectWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimeSelectWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
