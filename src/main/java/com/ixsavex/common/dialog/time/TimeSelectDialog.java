/*
 * Shows a bottom-up date picker built around a wheel, optionally with a row of three shortcut
 * buttons that jump the wheel to three, six or twelve months after currentTime. The chained
 * setters only store fields, and onCreate reads them once while building the views, so they must
 * be called before the dialog is first shown; only currentTime is read again at each shortcut
 * click. Confirming, or tapping the title when showToday is set, checks the chosen date against
 * startTime and stopTime, shows a toast and stays open when it falls outside, and otherwise hands
 * it to the listener and dismisses. refreshSelection keeps the radio buttons in step with the date
 * on the wheel.
 */
package com.ixsavex.common.dialog.time;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import app.util.DateTime;
import app.util.LogUtils;
import app.util.ToastUtils;

public class TimeSelectDialog extends BottomUpDialog {

    /**
     * These view fields stay null until onCreate looks them up, so nothing that touches them may
     * run before the dialog is created.
     */
    public TimeSelectWheelView wheelView;
    public LinearLayout calendarLayout;

    public AppCompatRadioButton threeMonthButton;
    public AppCompatRadioButton sixMonthButton;
    public AppCompatRadioButton oneYearButton;
    public View threeMonthClickView;
    public View sixMonthClickView;
    public View oneYearClickView;

    public interface OnConfirmListener {
        void onConfirm(DateTime time);
    }

    /**
     * Date put on the wheel when the dialog is created; when the shortcut row is shown and this is
     * null, the wheel's own selection is used instead.
     */
    public DateTime initialTime;
    /**
     * Lower bound checked on confirm: a date equal to it passes, and only an earlier one is
     * refused.
     */
    public DateTime startTime;
    /**
     * Upper bound checked on confirm: a date equal to it passes, and only a later one is refused.
     */
    public DateTime stopTime;
    /**
     * Base date for the three shortcut targets; it defaults to the moment the dialog object is
     * constructed, not the moment it is shown.
     */
    public DateTime currentTime = DateTime.now();

    /**
     * Recomputed on every refreshSelection call; the shortcut click handlers compute their own
     * targets and do not update these fields.
     */
    public DateTime threeMonthTime;
    public DateTime sixMonthTime;
    public DateTime oneYearTime;

    /**
     * Controls whether the shortcut row is visible and whether wheel changes are mirrored onto the
     * radio buttons.
     */
    public boolean showCalendar = false;
    /**
     * Has an effect only when showCalendar is true, in which case the dialog opens with the
     * one-year shortcut already applied.
     */
    public boolean selectOneYear = false;

    /**
     * When true, the title bar text becomes a shortcut that confirms the current moment directly.
     */
    public boolean showToday = true;

    public OnConfirmListener listener;

    public TimeSelectDialog(Context context) {
        super(context);
    }

    public TimeSelectDialog setSelectOneYear(boolean oneYear) {
        this.selectOneYear = oneYear;
        return this;
    }

    public TimeSelectDialog setShowCalendar(boolean show) {
        this.showCalendar = show;
        return this;
    }

    public TimeSelectDialog setStopTime(DateTime time) {
        this.stopTime = time;
        return this;
    }

    public TimeSelectDialog setStartTime(DateTime time) {
        this.startTime = time;
        return this;
    }

    public TimeSelectDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public TimeSelectDialog setCurrentTime(DateTime time) {
        this.currentTime = time;
        return this;
    }

    public TimeSelectDialog setShowToday(boolean show) {
        this.showToday = show;
        return this;
    }

    public TimeSelectDialog setInitialTime(DateTime time) {
        this.initialTime = time;
        return this;
    }

    /**
     * Checks at most one shortcut button, the one whose target date text equals that of time, and
     * clears the other two; a date matching none of them clears all three. It needs onCreate to
     * have run, because the buttons are only looked up there.
     */
    public final void refreshSelection(DateTime time) {
        if (currentTime == null) {
            currentTime = DateTime.now();
        }
        // Each target is derived from the formatted date of currentTime, and the comparison below
        // works on date text: if the wheel shows the date six months after currentTime, only
        // sixMonthButton ends up checked.
        threeMonthTime = DateTime.monthAfter(DateTime.ofMillis(currentTime.getTimeMillis()).formatDate(), 3);
        sixMonthTime = DateTime.monthAfter(DateTime.ofMillis(currentTime.getTimeMillis()).formatDate(), 6);
        oneYearTime = DateTime.monthAfter(DateTime.ofMillis(currentTime.getTimeMillis()).formatDate(), 12);
        String dateTime = time.formatDate();
        LogUtils.log("TimeSelectDialog", "dateTime: " + dateTime);
        LogUtils.log("TimeSelectDialog", "threeMonth: " + threeMonthTime.formatDate() + "\n");
        LogUtils.log("TimeSelectDialog", "sixMonth: " + sixMonthTime.formatDate() + "\n");
        LogUtils.log("TimeSelectDialog", "oneYear: " + oneYearTime.formatDate() + "\n");
        if (threeMonthTime.formatDate().equals(dateTime)) {
            threeMonthButton.setChecked(true);
            sixMonthButton.setChecked(false);
            oneYearButton.setChecked(false);
        } else if (sixMonthTime.formatDate().equals(dateTime)) {
            sixMonthButton.setChecked(true);
            threeMonthButton.setChecked(false);
            oneYearButton.setChecked(false);
        } else if (oneYearTime.formatDate().equals(dateTime)) {
            oneYearButton.setChecked(true);
            threeMonthButton.setChecked(false);
            sixMonthButton.setChecked(false);
        } else {
            threeMonthButton.setChecked(false);
            sixMonthButton.setChecked(false);
            oneYearButton.setChecked(false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_time_select);

        wheelView = findViewById(R.id.time_select_wheel_view);
        calendarLayout = findViewById(R.id.dialog_time_select_rent_cal);
        threeMonthButton = findViewById(R.id.dialog_time_select_rent_1);
        sixMonthButton = findViewById(R.id.dialog_time_select_rent_2);
        oneYearButton = findViewById(R.id.dialog_time_select_rent_3);
        threeMonthClickView = findViewById(R.id.dialog_time_select_rent_btn1);
        sixMonthClickView = findViewById(R.id.dialog_time_select_rent_btn2);
        oneYearClickView = findViewById(R.id.dialog_time_select_rent_btn3);

        wheelView.bindTime(initialTime);
        wheelView.setOnTimeSelectListener(new TimeSelectWheelView.TimeSelectListener() {
            @Override
            public void onTimeSelected(int year, int month, int day) {
                DateTime selected = DateTime.of(year, month, day);
                // Without the shortcut row the radio buttons are hidden, so wheel moves are not
                // mirrored onto them.
                if (showCalendar) {
                    refreshSelection(selected);
                }
            }
        });

        DialogConfirmTitleBar titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(new DialogConfirmTitleBar.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                DateTime time = wheelView.getSelectTime();
                // The comparisons are strict and in milliseconds, so a time equal to startTime or
                // stopTime is accepted. The return keeps the dialog open so the user can pick
                // again.
                if (startTime != null && startTime.getTimeMillis() > time.getTimeMillis()) {
                    ToastUtils.showLongToast(getContext(), getContext().getString(R.string.cannot_before_starttime));
                    return;
                }
                if (stopTime != null && time.getTimeMillis() > stopTime.getTimeMillis()) {
                    ToastUtils.showLongToast(getContext(), getContext().getString(R.string.cannot_after_stoptime));
                    return;
                }

                if (listener != null) {
                    listener.onConfirm(time);
                }
                // Dismisses after a valid choice even when no listener was set.
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }

        });
        // The today shortcut skips the wheel and checks DateTime.now() against the same bounds
        // before confirming it.
        if (showToday) {
            titleBar.setTitleName(R.string.today);
            titleBar.getTitleNameView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateTime time = DateTime.now();
                    if (startTime != null && startTime.getTimeMillis() > time.getTimeMillis()) {
                        ToastUtils.showLongToast(getContext(), getContext().getString(R.string.cannot_before_starttime));
                        return;
                    }
                    if (stopTime != null && time.getTimeMillis() > stopTime.getTimeMillis()) {
                        ToastUtils.showLongToast(getContext(), getContext().getString(R.string.cannot_after_stoptime));
                        return;
                    }

                    if (listener != null) {
                        listener.onConfirm(time);
                    }
                    dismiss();
                }
            });
        }

        calendarLayout.setVisibility(showCalendar ? View.VISIBLE : View.GONE);

        // Each shortcut computes its target from currentTime at click time, moves the wheel there
        // and checks its own button directly rather than going through refreshSelection.
        threeMonthClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime time = DateTime.monthAfter(DateTime.ofMillis(currentTime.getTimeMillis()).formatDate(), 3);
                wheelView.setWheelTime(time);
                threeMonthButton.setChecked(true);
                sixMonthButton.setChecked(false);
                oneYearButton.setChecked(false);
            }
        });
        sixMonthClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime time = DateTime.monthAfter(DateTime.ofMillis(currentTime.getTimeMillis()).formatDate(), 6);
                wheelView.setWheelTime(time);
                threeMonthButton.setChecked(false);
                sixMonthButton.setChecked(true);
                oneYearButton.setChecked(false);
            }
        });
        oneYearClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime time = DateTime.monthAfter(DateTime.ofMillis(currentTime.getTimeMillis()).formatDate(), 12);
                wheelView.setWheelTime(time);
                threeMonthButton.setChecked(false);
                sixMonthButton.setChecked(false);
                oneYearButton.setChecked(true);
            }
        });

        // Sets the opening state: with the shortcut row, either the one-year shortcut is applied
        // by simulating its click, or the wheel is set to initialTime (or to its current selection
        // when that is null) and the matching button is checked; without the row, the wheel simply
        // takes initialTime.
        if (showCalendar) {
            if (selectOneYear) {
                oneYearClickView.performClick();
            } else {
                DateTime time = initialTime != null ? initialTime : wheelView.getSelectTime();
                wheelView.setWheelTime(time);
                refreshSelection(time);
            }
        } else {
            wheelView.setWheelTime(initialTime);
        }
    }
}
