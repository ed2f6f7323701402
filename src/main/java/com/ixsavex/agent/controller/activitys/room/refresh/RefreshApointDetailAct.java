/*
 * Shows one room's scheduled refresh appointment and lets the user edit or cancel it. onCreate
 * binds the views, reads the room id extra, wires the buttons and then calls loadDetail.
 * loadDetail stores the response in appointItem and fills the start time, gap, count and record
 * list. Edit and cancel both read appointItem, so they do nothing until a load has succeeded.
 * Editing opens the create screen for a result, and a RESULT_OK reply reloads the detail; a
 * confirmed cancel calls the service and closes the page on success.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.android.beans.dto.room.RoomRefreshApointItem;
import com.ixsavex.android.beans.dto.room.RoomRefreshApointRecordItem;

import ed.ActionDialog;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import java.util.List;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import adapter.RefreshAppointAdapter;

import api.client.ApiClient;

public class RefreshApointDetailAct extends ZuberActivity
{
    private TextView hintText;

    private TextView startTimeText;
    private TextView gapText;
    private TextView countText;

    private ExpandListView expandListView;

    private ScrollView scrollView;

    private RefreshAppointAdapter recordAdapter;

    private Button editButton;
    private Button deleteButton;

    /**
     * Null until the first successful response in loadDetail, and replaced on every reload after
     * that.
     */
    public RoomRefreshApointItem appointItem;
    public String roomId;


    /**
     * The room id is put under the "EXTRA_DATA" key, which onCreate reads back, so the two keys
     * must stay the same.
     */
    public static Intent createIntent(Context context, String roomId)
    {
        Intent intent = new Intent(context, RefreshApointDetailAct.class);
        intent.putExtra("EXTRA_DATA", roomId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_refresh_apoint_detail);

        hintText = (TextView) findViewById(R.id.refresh_appoint_hint_text);

        startTimeText = (TextView) findViewById(R.id.refresh_apoint_starttime);
        gapText = (TextView) findViewById(R.id.refresh_apoint_gap);
        countText = (TextView) findViewById(R.id.refresh_apoint_count);
        expandListView = (ExpandListView) findViewById(R.id.refresh_apoint_expandlistview);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        deleteButton = (Button) findViewById(R.id.btn_delete);
        editButton = (Button) findViewById(R.id.btn_edit);

        // Read before loadDetail runs at the end of onCreate; if the extra is missing, roomId is
        // null and is passed to the service as it is.
        roomId = getIntent().getStringExtra("EXTRA_DATA");

        deleteButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Cancelling happens only after the user confirms; the negative button has a null
                // listener, so it just closes the dialog.
                new DialogUtils.DialogBuilder(RefreshApointDetailAct.this)
                        .setMessage(getResources().getString(R.string.quxiaoyuyu61))
                        .setPositiveButton(R.string.enter, new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View view)
                            {
                                cancelAppointment();
                            }

                        })
                        .setNegativeButton(R.string.cancel, null).create()
                        .show();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Ignores taps made before the detail has loaded, since the intent below needs the
                // setting id, room id and gap.
                if (appointItem == null)
                {
                    return;
                }
                // The gap is sent with the minutes suffix, so a gap of 30 becomes "30分钟". Request
                // code 4196 must match the check in onActivityResult, or the reload never happens.
                startActivityForResult(RefreshApointCreateAct.createSettingIntent(RefreshApointDetailAct.this, String.valueOf(appointItem.settingId), appointItem.roomId, String.valueOf(appointItem.gap) + "分钟"),
                        4196);
            }
        });

        hintText.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                new ActionDialog(RefreshApointDetailAct.this).show();
            }
        });

        loadDetail();
    }

    /**
     * Sends the setting id as a string ("" + settingId) to the cancel endpoint while a loading
     * dialog shows. On error the server message is toasted and the page stays open; on success a
     * toast is shown and closePage ends the screen. Does nothing while appointItem is null.
     */
    public void cancelAppointment()
    {
        if (appointItem == null)
        {
            return;
        }
        String settingId = "" + appointItem.settingId;

        ApiClient.getInstance().getRefreshService().cancelAppoint(settingId).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this))
        {
            @Override
            public void logError(int errno, String errmsg)
            {
                super.logError(errno, errmsg);
                ToastUtils.showError(RefreshApointDetailAct.this, errmsg);
            }

            @Override
            public void onData(Boolean data)
            {
                ToastUtils.showSuccessToast(RefreshApointDetailAct.this, "取消成功");
                RefreshApointDetailAct.this.closePage();
            }
        });
    }

    /**
     * Fetches the appointment for roomId and renders it. Called at the end of onCreate and again
     * after a successful edit.
     */
    private void loadDetail()
    {
        ApiClient.getInstance().getRefreshService().getAppointDetail(roomId).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<RoomRefreshApointItem>(new LoadingDialog(this))
        {
            @Override
            public void logError(int errno, String errmsg)
            {
                super.logError(errno, errmsg);
                ToastUtils.showError(RefreshApointDetailAct.this, errmsg);
            }

            @Override
            public void onData(RoomRefreshApointItem data)
            {
                // Kept so the edit and cancel buttons can use the latest settingId, roomId and
                // gap.
                appointItem = data;

                List<String> times = data.times;

                // With a null or empty list, the start time label keeps whatever text it already
                // had.
                if (times != null && times.size() > 0)
                {
                    startTimeText.setText(times.get(0));
                }

                gapText.setText("" + data.gap);

                // The count is the number of scheduled times, or 0 for a null list; three times
                // shows "3".
                countText.setText("" + (times != null ? times.size() : 0));

                List<RoomRefreshApointRecordItem> records = data.records;

                // A new adapter is built on each load, so a reload replaces the old rows instead
                // of merging with them.
                recordAdapter = new RefreshAppointAdapter(RefreshApointDetailAct.this);

                expandListView.setAdapter(recordAdapter);

                recordAdapter.replaceItems(records);

                // Posted so the scroll runs after the list has been laid out; calling it at once
                // could act before the new rows have a height.
                scrollView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        scrollView.smoothScrollTo(0, 0);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the screen started with 4196 reports RESULT_OK; a cancelled edit
        // leaves the shown data as it was.
        if (requestCode == 4196 && resultCode == RESULT_OK)
        {
            loadDetail();
        }
    }
}
