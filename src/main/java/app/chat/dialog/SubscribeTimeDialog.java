/*
 * Bottom sheet with three wheels for picking one of the next ten days, an hour and a five-minute
 * step. The choice is reported through onTimeSelected as the date, a space, and hour:minute.
 * onCreate builds the label lists, wires the confirm bar and fills the wheels. The day wheel swaps
 * the hour wheel between hourLabels and allHourLabels, which here hold the same 24 values. The
 * reported date comes from today plus the day wheel's position, not from its label.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import app.util.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SubscribeTimeDialog extends BottomUpDialog {
    /**
     * Format for the day labels after today.
     */
    public static final String DATE_PATTERN = "MM月dd日";

    public Locale locale = Locale.getDefault();
    public WheelPicker dayPicker;
    public WheelPicker hourPicker;
    public WheelPicker minutePicker;

    public List<String> dayLabels, hourLabels, allHourLabels, minuteLabels;
    public List<String> spareList;

    public SubscribeTimeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscribe_room_time);

        DialogConfirmTitleBar titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(new DialogConfirmTitleBar.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                // Example: day position 3, hour label 09 and minute label 05 report today's date
                // plus 3 days followed by " 09:05"; position 0 keeps today.
                DateTime dateTime = DateTime.now();
                if (dayPicker.getCurrentItemPosition() > 0) {
                    dateTime = dateTime.addDays(dayPicker.getCurrentItemPosition());
                }
                onTimeSelected(dateTime.format2("yyyy-MM-dd") + " " +
                        hourPicker.getData().get(hourPicker.getCurrentItemPosition())+":"+
                        minutePicker.getData().get(minutePicker.getCurrentItemPosition())
                );
                SubscribeTimeDialog.this.dismiss();
            }

            @Override
            public void onCancel() {
                SubscribeTimeDialog.this.dismiss();
            }
        });

        DateTime dateTime = DateTime.now();
        // Ten labels: index 0 is checked against today with isSameDayAsNow, and each later index
        // is one more day, labelled with month and day plus the WEEK_DAYS entry for getDayOfWeek.
        dayLabels = new ArrayList<>(10);
        for (int i = 0; i < 10; i++) {
            if (i > 0) {
                dateTime = dateTime.addDays(1);
            }
            if (DateTime.isSameDayAsNow(dateTime.getTimeMillis())) {
                dayLabels.add("今天");
            } else {
                dayLabels.add(dateTime.format2(DATE_PATTERN) + " " + DateTime.WEEK_DAYS[dateTime.getDayOfWeek()]);
            }
        }
        allHourLabels = new ArrayList<>(24);
        for (int i = 0; i < 24; i++) {
            allHourLabels.add(formatTwoDigits(i));
        }
        //今日小时
        int currentHour = DateTime.now().getHour();


        //今日分钟
        int currentMin = DateTime.now().getMinute();
        spareList = new ArrayList<>();

        hourLabels = new ArrayList<>(); // 小时
        for (int i = 0; i < 24; i++) {
           hourLabels.add(formatTwoDigits(i));
        }



        // Twelve entries from 00 to 55 in steps of five; the list grows past its initial capacity.
        minuteLabels = new ArrayList<>(4); // 分钟每5分钟一个时间间隔
        minuteLabels.add(formatTwoDigits(0));
        minuteLabels.add(formatTwoDigits(5));
        minuteLabels.add(formatTwoDigits(10));
        minuteLabels.add(formatTwoDigits(15));
        minuteLabels.add(formatTwoDigits(20));
        minuteLabels.add(formatTwoDigits(25));
        minuteLabels.add(formatTwoDigits(30));
        minuteLabels.add(formatTwoDigits(35));
        minuteLabels.add(formatTwoDigits(40));
        minuteLabels.add(formatTwoDigits(45));
        minuteLabels.add(formatTwoDigits(50));
        minuteLabels.add(formatTwoDigits(55));

        dayPicker = findViewById(R.id.dialog_subscribe_time_day);
        dayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Position 0 (today) uses hourLabels and any other day uses allHourLabels.
                if (position == 0){
                    hourPicker.setData(hourLabels);
                } else {
                    hourPicker.setData(allHourLabels);
                }
            }
        });
        dayPicker.setData(dayLabels);

        hourPicker = findViewById(R.id.dialog_subscribe_time_hour);
        hourPicker.setData(hourLabels);

        minutePicker = findViewById(R.id.dialog_subscribe_time_minute); // 分钟
        minutePicker.setData(minuteLabels); // 分钟

        // Selects the current hour after a 300 ms delay. The labels are 00 to 23 in order, so hour
        // 14 selects position 14, label "14".
        hourPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                hourPicker.setSelectedItemPosition(currentHour,false); //当前小时
            }
        },300);

    }

    /**
     * Zero-pads to two digits using the dialog's locale: 5 gives 05, and 12 stays 12.
     */
    public String formatTwoDigits(int num) {
        return String.format(locale, "%02d", num);
    }

    public abstract void onTimeSelected(String useTime);

}
