/*
 * Shows a 24-hour TimePicker above a confirm button, in a dialog built in code. The hour and
 * minute fields keep the last time the listener let stand. Each user change goes to the listener,
 * which may call resetHour or resetMinute during that call to undo it. The resetting and
 * turnedBack flags keep such moves made by code from being taken as new user choices. Confirm
 * reads the picker itself, not the fields.
 */
package picker;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.ixsavex.agent.R;

import dialog.DimmedDialog;

/**
 * A 24-hour time picker with a confirm button. The listener sees every change and may turn the
 * hour or minute back with resetHour/resetMinute; confirming hands the time to onTimeConfirmed as
 * zero-padded "HH" and "mm".
 */
public abstract class TimePickerDialog extends DimmedDialog {

    public interface OnTimeSelectedListener {
        void onTimeChanged(int hourOfDay, int minute);
    }

    private TimePicker timePicker;
    private OnTimeSelectedListener listener;
    /** The last time the listener let stand. */
    private int hour;
    private int minute;
    /**
     * Hour of the change being reported, so resetMinute can keep it while the minute is turned
     * back.
     */
    private int changedHour;
    /**
     * True while code moves the picker, so the change listener ignores those moves.
     */
    private boolean resetting;
    /**
     * Set by resetHour or resetMinute during the listener call; while it is true, the user's
     * change is not stored as the time let stand.
     */
    private boolean turnedBack;

    public TimePickerDialog(@NonNull Context context) {
        super(context);
    }

    public abstract void onTimeConfirmed(String hour, String minute);

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        // Before onCreate there is no picker yet; the stored values are applied when it is built.
        if (timePicker != null) {
            resetting = true;
            timePicker.setHour(hour);
            timePicker.setMinute(minute);
            resetting = false;
        }
    }

    /** Turns the hour back to the last one let stand. */
    public void resetHour() {
        turnedBack = true;
        resetting = true;
        timePicker.setHour(hour);
        resetting = false;
    }

    /** Keeps the new hour and turns the minute back to the last one let stand. */
    public void resetMinute() {
        hour = changedHour;
        turnedBack = true;
        resetting = true;
        timePicker.setMinute(minute);
        resetting = false;
    }

    /** A confirmed time that was refused: the picker goes back to the last time let stand. */
    public void rejectSelection() {
        setTime(hour, minute);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(getContext().getResources().getColor(android.R.color.white, null));
        timePicker = new TimePicker(getContext());
        timePicker.setIs24HourView(true);
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        // Example: with 08:30 standing, the user moves the minute to 45 and the listener calls
        // resetMinute; hour stays 8, the picker goes back to 30, and nothing new is stored.
        timePicker.setOnTimeChangedListener((view, hourOfDay, newMinute) -> {
            if (resetting) {
                return;
            }
            changedHour = hourOfDay;
            turnedBack = false;
            if (listener != null) {
                listener.onTimeChanged(hourOfDay, newMinute);
            }
            if (!turnedBack) {
                hour = hourOfDay;
                minute = newMinute;
            }
        });
        Button confirmButton = new Button(getContext());
        confirmButton.setText(R.string.enter);
        confirmButton.setOnClickListener(v ->
                onTimeConfirmed(String.format("%02d", timePicker.getHour()), String.format("%02d", timePicker.getMinute())));
        layout.addView(timePicker);
        layout.addView(confirmButton);
        setContentView(layout);
    }
}
