package datepicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import app.util.DateTime;
import dialog.BottomUpDialog;

/**
 * Bottom dialog picking one day between an optional earliest and latest day. It opens on the selected
 * date (today when none is given); without a date already chosen, confirming needs the user to pick one
 * first. In range mode the range start is also the earliest day that can be picked.
 */
public class DatePickerDialog extends BottomUpDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(DateTime dateTime);
    }

    public DateTime selectedDate;
    public boolean hasSelectedDate = true;
    public DateTime minDate;
    public DateTime maxDate;
    public DateTime rangeStart;
    public boolean rangeMode;
    public String titleText;
    public OnDateSelectedListener listener;
    public DatePicker datePicker;
    public DialogConfirmTitleBar titleBar;

    public DatePickerDialog(Context context) {
        super(context);
    }

    public DatePickerDialog setSelectedDate(DateTime date) {
        this.selectedDate = date;
        return this;
    }

    public DatePickerDialog setHasSelectedDate(boolean hasSelectedDate) {
        this.hasSelectedDate = hasSelectedDate;
        return this;
    }

    public DatePickerDialog setMinDate(DateTime date) {
        this.minDate = date;
        return this;
    }

    public DatePickerDialog setMaxDate(DateTime date) {
        this.maxDate = date;
        return this;
    }

    public DatePickerDialog setRangeStart(DateTime date) {
        this.rangeStart = date;
        return this;
    }

    public DatePickerDialog setRangeMode(boolean rangeMode) {
        this.rangeMode = rangeMode;
        return this;
    }

    public DatePickerDialog setTitleText(String title) {
        this.titleText = title;
        return this;
    }

    public DatePickerDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        titleBar = new DialogConfirmTitleBar(getContext());
        if (titleText != null) {
            titleBar.setTitleText(titleText);
        }
        content.addView(titleBar);
        datePicker = new DatePicker(getContext());
        content.addView(datePicker);
        setContentView(content);

        DateTime earliest = rangeMode && rangeStart != null
                && (minDate == null || rangeStart.getTimeMillis() > minDate.getTimeMillis()) ? rangeStart : minDate;
        if (earliest != null) {
            datePicker.setMinDate(DateTime.of(earliest.getYear(), earliest.getMonth(), earliest.getDayOfMonth()).getTimeMillis());
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTimeMillis());
        }
        DateTime start = selectedDate != null ? selectedDate : DateTime.now();
        datePicker.init(start.getYear(), start.getMonth(), start.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                hasSelectedDate = true;
                titleBar.confirmButton.setEnabled(true);
            }
        });
        titleBar.confirmButton.setEnabled(hasSelectedDate);
        titleBar.setOnConfirmClickListener(new DialogConfirmTitleBar.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onDateSelected(DateTime.of(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
                }
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }
}
