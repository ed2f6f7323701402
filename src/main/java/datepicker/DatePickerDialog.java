package datepicker;

import android.content.Context;
import android.widget.DatePicker;

import app.util.DateTime;

/**
 * Day picker built step by step; show() opens it between the min and max dates, on the selected
 * date when one is marked as selected (else on the min date or today), and reports the picked day.
 */
public class DatePickerDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(DateTime dateTime);
    }

    private final Context context;
    private DateTime selectedDate;
    private boolean hasSelectedDate;
    private DateTime minDate;
    private DateTime maxDate;
    private String titleText;
    private OnDateSelectedListener listener;

    public DatePickerDialog(Context context) {
        this.context = context;
    }

    public DatePickerDialog setSelectedDate(DateTime selectedDate) {
        this.selectedDate = selectedDate;
        return this;
    }

    public DatePickerDialog setHasSelectedDate(boolean hasSelectedDate) {
        this.hasSelectedDate = hasSelectedDate;
        return this;
    }

    public DatePickerDialog setMinDate(DateTime minDate) {
        this.minDate = minDate;
        return this;
    }

    public DatePickerDialog setMaxDate(DateTime maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public DatePickerDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public DatePickerDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        DateTime start = hasSelectedDate && selectedDate != null ? selectedDate : minDate != null ? minDate : DateTime.now();
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    listener.onDateSelected(DateTime.of(year, month, dayOfMonth));
                }
            }
        }, start.getYear(), start.getMonth(), start.getDayOfMonth());
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeMillis());
        }
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.show();
    }
}
