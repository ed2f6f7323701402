/*
 * Creates a scheduled room refresh, or edits an existing one when a setting id arrives in the
 * intent. onCreate reads the extras and fills the start time with a minimum derived from the
 * current time. It takes the gap from the extra, then the last saved gap, then 60分钟, and loads a
 * hint showing today's remaining package count and points. The start-time and gap rows open a
 * TimePickerDialog and a SingleChoiceDialog; each is created on first use and kept in a field. The
 * confirm button runs checkAndSubmit, which validates the start time and asks the server to check
 * the schedule. It then shows the returned label for confirmation and calls submitEdit when
 * settingId is set, or submitAppoint otherwise.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.RoomRefreshAppointEditParamBuilder;
import com.ixsavex.android.api.params.RoomRefreshAppointParamBuilder;
import com.ixsavex.android.beans.dto.room.CostBeforeRoomRefresh;
import com.ixsavex.android.beans.dto.room.RoomRefreshApointItem;
import com.ixsavex.android.beans.dto.room.RoomRefreshCheckApointItem;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import app.prefs.AppSettings;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;
import ui.dialog.SingleChoiceDialog;

import picker.TimePickerDialog;

import observer.SchedulerTransformers;

import app.util.DateTime;
import app.util.LogUtils;
import app.util.ToastUtils;

public class RefreshApointCreateAct extends ZuberActivity implements View.OnClickListener {
    /**
     * DATA -> 房源ID
     * DATA_SETTINGID -> 编辑预约刷新的情况下，需要这个setting_id
     */
    public static final String settingIdExtraKey = "EXTRA_DATA_SETTINGID";
    public static final String gapExtraKey = "EXTRA_DATA_GAP";
    public TitleBar titleBar;
    public TextView titleView;
    public View startTimeLayout;
    public TextView startTimeView;
    public View gapLayout;
    public TextView gapView;
    public TextView hintView;
    public String roomId;
    /**
     * Earliest allowed start in HH:mm, fixed once in onCreate. Both picker callbacks compare
     * against it as strings, which matches time order because each part is two digits.
     */
    public String minTime;
    public TimePickerDialog timePicker;
    public SingleChoiceDialog gapPicker;
    /**
     * Loaded in onCreate from the refresh_room_appoint_gap array; the gap picker is built from it
     * on the first click, so it must be set by then.
     */
    public String[] gapOptions = null;
    /**
     * A non-null value switches the confirm action in checkAndSubmit to submitEdit; of the two
     * intent builders, only createSettingIntent sets it.
     */
    public String settingId;
    /**
     * Gap text passed through createSettingIntent; when present, it takes precedence over the
     * saved last gap.
     */
    public String initialGap;

    private static final String TAG = RefreshApointCreateAct.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Returns without a request when roomId is null or empty, leaving the hint view as laid out.
     */
    private void loadHint() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        ApiClient.getInstance().getRoomRefreshApi()
                .getRefreshCost()
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<CostBeforeRoomRefresh>() {
                    @Override
                    public void logError(int err, String msg) {
                        super.logError(err, msg);
                        ToastUtils.showToast(RefreshApointCreateAct.this, msg);
                    }

                    @Override
                    public void onData(CostBeforeRoomRefresh costBeforeRoomRefresh) {
                        hintView.setText(String.format("*套餐今日剩余%d次，积分剩余%d", costBeforeRoomRefresh.leftPackageCount, costBeforeRoomRefresh.userBonus));
                    }
                });
    }

    /**
     * Strips the 分钟 suffix from the gap text, so "60分钟" is sent as "60"; the start time is sent as
     * shown, in HH:mm.
     */
    private RoomRefreshAppointEditParamBuilder buildEditParams() {
        String startTime = startTimeView.getText().toString();
        String gap = gapView.getText().toString().replace("分钟", "");
        return new RoomRefreshAppointEditParamBuilder(settingId, startTime, gap);
    }

    /**
     * Same parsing as buildEditParams, but keyed by roomId for a new schedule instead of by
     * settingId.
     */
    private RoomRefreshAppointParamBuilder buildAppointParams() {
        String startTime = startTimeView.getText().toString();
        String gap = gapView.getText().toString().replace("分钟", "");
        return new RoomRefreshAppointParamBuilder(roomId, startTime, gap);
    }

    public static Intent createIntent(Context ctx, String roomId) {
        Intent intent = new Intent(ctx, RefreshApointCreateAct.class);
        intent.putExtra("EXTRA_DATA", roomId);
        return intent;
    }

    /**
     * Setting settingIdExtraKey puts onCreate into edit mode. createIntent leaves it unset, so
     * settingId stays null and a new schedule is created.
     */
    public static Intent createSettingIntent(Context ctx, String settingId, String roomId, String gap) {
        Intent intent = new Intent(ctx, RefreshApointCreateAct.class);
        intent.putExtra(settingIdExtraKey, settingId);
        intent.putExtra(gapExtraKey, gap);
        intent.putExtra("EXTRA_DATA", roomId);
        return intent;
    }

    public void submitEdit() {
        ApiClient.getInstance().getRoomRefreshApi()
                .editAppoint(buildEditParams())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<RoomRefreshApointItem>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int err, String msg) {
                        super.logError(err, msg);
                        ToastUtils.showToast(RefreshApointCreateAct.this, msg);
                    }

                    @Override
                    public void onData(RoomRefreshApointItem response) {
                        ToastUtils.showSuccessToast(RefreshApointCreateAct.this, "预约成功");
                        // Saves the full gap text with its suffix, which onCreate reads back when
                        // no gap extra is given.
                        AppSettings.putString("lastGapValue", gapView.getText().toString());
                        // the schedule's detail, which opened this edit, reloads on an OK result
                        setResult(RESULT_OK);
                        closePage();
                    }
                });
    }

    public void submitAppoint() {
        ApiClient.getInstance().getRoomRefreshApi()
                .createAppoint(buildAppointParams())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<RoomRefreshApointItem>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int err, String msg) {
                        super.logError(err, msg);
                        ToastUtils.showToast(RefreshApointCreateAct.this, msg);
                    }

                    @Override
                    public void onData(RoomRefreshApointItem response) {
                        ToastUtils.showSuccessToast(RefreshApointCreateAct.this, "预约成功");
                        AppSettings.putString("lastGapValue", gapView.getText().toString());
                        // Unlike submitEdit, which returns RESULT_OK, the create path opens
                        // RefreshApointDetailAct for the room and then closes.
                        startActivity(RefreshApointDetailAct.createIntent(RefreshApointCreateAct.this, roomId));
                        closePage();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int rasId = view.getId();
        if (rasId == R.id.room_refresh_apoint_create_starttime_ll) {
            // Created once and reused; its confirm override reads minTime and startTimeView at the
            // time each confirmation happens.
            if (timePicker == null) {
                timePicker = new TimePickerDialog(this) {
                    @Override
                    public void onTimeConfirmed(String hour, String minute) {
                        LogUtils.log(DEBUG, TAG, "【RefreshApointCreateAct.onTimeSelect()】【hour=" + hour + ",minute=" + minute + "】");
                        String value = String.format("%s:%s", hour, minute);
                        // Rejects any time not strictly after minTime: with minTime 14:05,
                        // confirming 14:05 is rejected and 14:06 is accepted. dismiss is reached
                        // only for an accepted time.
                        if (minTime.compareTo(value) >= 0) {
                            timePicker.rejectSelection();
                            return;
                        }

                        startTimeView.setText(value);
                        dismiss();
                    }
                };
            }

            // Set again on every click, replacing any earlier listener on the same picker.
            timePicker.setOnTimeSelectedListener(new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeChanged(int hourOfDay, int minut) {
                    // keep the picker from moving earlier than minTime
                    String[] times = minTime.split(":");
                    // Zero-padding makes the string comparisons below follow time order: hour 9
                    // becomes "09", which sorts before "14".
                    String h = String.format("%02d", hourOfDay);
                    String m = String.format("%02d", minut);
                    // An hour earlier than the hour of minTime resets the hour; otherwise, a full
                    // time earlier than minTime resets the minute. With minTime 14:05, 13:30
                    // resets the hour and 14:03 resets the minute, while 14:05 passes here and is
                    // rejected only on confirm.
                    if (times[0].compareTo(h) > 0) {
                        timePicker.resetHour();
                        return;
                    }

                    if (minTime.compareTo(String.format("%s:%s", h, m)) > 0) {
                        timePicker.resetMinute();
                    }
                }
            });

            // Preloads the picker with the shown time. That text is only ever minTime or a
            // confirmed value, both colon-separated, and the length check keeps the parse to two
            // parts.
            String time = startTimeView.getText().toString();
            if (!TextUtils.isEmpty(time)) {
                String[] times = time.split(":");
                if (times.length == 2) {
                    int hour = Integer.parseInt(times[0]);
                    int minute = Integer.parseInt(times[1]);
                    timePicker.setTime(hour, minute);
                }
            }
            timePicker.show();
        } else if (rasId == R.id.room_refresh_apoint_create_gap_ll) {
            if (gapPicker == null) {
                // Built once from gapOptions; picking an item writes its text, suffix included,
                // straight into gapView.
                gapPicker = new SingleChoiceDialog(this.context, gapOptions) {
                    @Override
                    public void onItemSelected(String value) {
                        gapView.setText(value);
                    }
                };
            }
            gapPicker.show();

            // Marks the gap currently shown, which may come from the extra, the saved last value
            // or the default.
            String value = gapView.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                gapPicker.setSelectedValue(value);
            }
        } else if (rasId == R.id.btn_enter) {
            checkAndSubmit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_refresh_apoint_create);
        roomId = getIntent().getStringExtra("EXTRA_DATA");
        settingId = getIntent().getStringExtra(settingIdExtraKey);
        initialGap = getIntent().getStringExtra(gapExtraKey);
        titleBar = findViewById(R.id.title_bar);
        startTimeLayout = findViewById(R.id.room_refresh_apoint_create_starttime_ll);
        startTimeView = findViewById(R.id.room_refresh_apoint_create_starttime);
        gapLayout = findViewById(R.id.room_refresh_apoint_create_gap_ll);
        gapView = findViewById(R.id.room_refresh_apoint_create_gap);
        hintView = findViewById(R.id.room_refresh_apoint_create_hint);
        titleView = findViewById(R.id.room_refresh_apoint_title);
        startTimeLayout.setOnClickListener(this);
        gapLayout.setOnClickListener(this);
        findViewById(R.id.btn_enter).setOnClickListener(this);

        gapOptions = getResources().getStringArray(R.array.refresh_room_appoint_gap);

        //暂时用今日的时间去填充一个起始时间
        DateTime dateTime = DateTime.now();
        // add(5) shifts the current time before formatting; the result serves both as the default
        // start and as the lower bound the pickers enforce.
        dateTime.add(5);
        minTime = dateTime.format("HH:mm");

        startTimeView.setText(minTime);

        // Gap precedence is an explicit extra first, then the value saved after a successful
        // submit, then 60分钟.
        if (!TextUtils.isEmpty(initialGap)) {
            gapView.setText(initialGap);
        } else {
            String lastGapValue = AppSettings.getString("lastGapValue");
            if (!TextUtils.isEmpty(lastGapValue)) {
                gapView.setText(lastGapValue);
            } else {
                gapView.setText("60分钟");
            }
        }

        loadHint();
    }

    public void checkAndSubmit() {
        String startTime = startTimeView.getText().toString();
        // This local shadows the field and uses the current time, not the onCreate minimum. That
        // catches a start time that passed while the screen stayed open: at 14:10, a start of
        // 14:08 or 14:10 shows the toast.
        String minTime = DateTime.now().format("HH:mm");
        if (minTime.compareTo(startTime) >= 0) {
            ToastUtils.showToast(this, "开始时间不能早于当前时间");
            return;
        }

        startTime = startTimeView.getText().toString();
        String gap = gapView.getText().toString().replace("分钟", "");
        // The check sends only the start time and gap. Its label is shown for confirmation, and
        // nothing is submitted until the positive button is pressed.
        ApiClient.getInstance().getRoomRefreshApi()
                .checkAppoint(startTime, gap)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<RoomRefreshCheckApointItem>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int err, String msg) {
                        super.logError(err, msg);
                        ToastUtils.showToast(RefreshApointCreateAct.this, msg);
                    }

                    @Override
                    public void onData(RoomRefreshCheckApointItem checkApointItem) {
                        new DialogUtils.DialogBuilder(RefreshApointCreateAct.this)
                                .setMessage(checkApointItem.label)
                                .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // settingId decides between editing the existing schedule
                                        // and creating a new one for roomId.
                                        if (settingId != null) {
                                            submitEdit();
                                        } else {
                                            submitAppoint();
                                        }
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .create().show();
                    }
                });
    }

}
