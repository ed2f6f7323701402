package hi;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.util.DateTime;

/**
 * Builds a date picker dialog: the date it opens on, the earliest and latest dates allowed, a
 * title, and the listener told of the picked date. With a range shown, the title also names the
 * date the range starts from.
 */
public class DatePickerBuilder {
    public final Context context;
    public DateTime date;
    public boolean dateSelected;
    public String title;
    public DateTime minDate;
    public DateTime maxDate;
    public DateTime rangeStart;
    public boolean showRange;
    public OnDatePickedListener listener;

    public DatePickerBuilder(Context context) {
        this.context = context;
    }

    /** The date the picker opens on; today when none is set. */
    public DatePickerBuilder setDate(DateTime date) {
        this.date = date;
        return this;
    }

    /** Whether the date set counts as already chosen rather than only where the picker opens. */
    public DatePickerBuilder setDateSelected(boolean dateSelected) {
        this.dateSelected = dateSelected;
        return this;
    }

    public DatePickerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DatePickerBuilder setMinDate(DateTime minDate) {
        this.minDate = minDate;
        return this;
    }

    public DatePickerBuilder setMaxDate(DateTime maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DatePickerBuilder setRangeStart(DateTime rangeStart) {
        this.rangeStart = rangeStart;
        return this;
    }

    public DatePickerBuilder setShowRange(boolean showRange) {
        this.showRange = showRange;
        return this;
    }

    public DatePickerBuilder setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
        return this;
    }

    public DatePickerDialog show() {
        DateTime open = date != null ? date : DateTime.now();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    listener.onDatePicked(DateTime.of(year, month, dayOfMonth));
                }
            }
        }, open.getYear(), open.getMonth(), open.getDayOfMonth());
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeMillis());
        }
        if (showRange && rangeStart != null) {
            dialog.setTitle(title + " (" + rangeStart.toDateString() + " 起)");
        } else if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
        return dialog;
    }

    public interface OnDatePickedListener {
        void onDatePicked(DateTime date);
    }
}
