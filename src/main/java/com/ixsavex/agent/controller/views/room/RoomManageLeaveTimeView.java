/*
 * Row for managing when a bed can be moved into. bind shows the address, price and leaveTime, and
 * colours the date orange when a non-free bed's date is missing or already reached. It also swaps
 * the buttons: a free bed (free == 1) gets only the pre-rent button, and any other bed gets the
 * rent-now and set-date buttons. Those buttons route through RentInAdvanceClickListener,
 * RentNowClickListener and the date picker, and all end in changeLeaveTime. That method sends the
 * new state to the room API and, on success, updates the bound BedItem and redraws the adapter.
 * Type 1 means available now and type 2 means pre-rent, matching the values written into free.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.room.RoomLeaveTimeParamBuilder;
import com.ixsavex.android.beans.dto.bed.Bed;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import observer.SchedulerTransformers;

import ui.dialog.LoadingDialog;

import androidx.annotation.RequiresApi;

import app.util.DateTime;
import app.util.ToastUtils;

import app.adapter.ItemBlockAdapter;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import androidx.core.content.ContextCompat;

/**
 * 编辑房源时间
 */
public class RoomManageLeaveTimeView extends BaseItemBlockView<BedItem> {
    /**
     * Adapter refreshed after a successful update, so every visible row rebinds from the updated
     * items.
     */
    public ItemBlockAdapter adapter;
    /**
     * Supplies the FragmentManager the date picker is shown with. Only the (Context, adapter,
     * host) constructor sets this field and adapter; the other constructors leave both null.
     * showDatePicker and a successful changeLeaveTime therefore depend on that constructor.
     */
    public FragmentManagerProvider host;
    public TextView addressText;
    public TextView moneyText;
    public TextView roomDescText;
    public TextView setLeaveTimeButton;
    public TextView rentNowButton;
    public TextView rentInAdvanceButton;
    /**
     * Created on the first showDatePicker call and reused afterwards, so its date range is fixed
     * at that moment.
     */
    public DatePickerDialog datePicker;
    /**
     * Bed targeted by the date picker and by changeLeaveTime's success handler. bind and
     * showDatePicker both overwrite it, so the latest call wins.
     */
    public BedItem bedItem;

    public RoomManageLeaveTimeView(Context context, ItemBlockAdapter adapter, FragmentManagerProvider host) {
        super(context);
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_manager_leavetime, this, true);
        addressText = (TextView) view.findViewById(R.id.item_room_manager_leavetime_address);
        moneyText = (TextView) view.findViewById(R.id.item_room_manager_leavetime_money);
        roomDescText = (TextView) view.findViewById(R.id.item_room_manager_list_room_desc);
        setLeaveTimeButton = (TextView) view.findViewById(R.id.item_room_manager_setleavetime);
        rentNowButton = (TextView) view.findViewById(R.id.item_room_manager_rent_now_tx);
        rentInAdvanceButton = (TextView) view.findViewById(R.id.item_room_manager_rent_inadvance_tx);
    }

    @Override
    public void bind(final BedItem item) {
        addressText.setText(item.getCityRegioRoadStreet());
        this.bedItem = item;
        roomDescText.setText(String.format("%s", item.leaveTime));
        boolean isOverTime = true;
        // A free bed keeps the date in the normal grey. Otherwise, an empty leaveTime or one that
        // is now or in the past turns it orange.
        if (item.free == 1) {
            roomDescText.setTextColor(Color.parseColor("#333333"));
        } else {
            if (TextUtils.isEmpty(item.leaveTime)) {
                isOverTime = true;
            } else {
                DateTime dateTime = DateTime.parseWithFormat(item.leaveTime, "yyyy-MM-dd");
                long leaveTime = dateTime.getTimeMillis();
                isOverTime = System.currentTimeMillis() >= leaveTime;
            }
            roomDescText.setTextColor(Color.parseColor(isOverTime ? "#FC992B" : "#333333"));
        }
        moneyText.setText(item.getMoneyStr1(getContext()));
        // Listeners are set again on every bind, replacing those a reused row held for its
        // previous item.
        if (item.free == 1) {
            // 现房
            rentNowButton.setVisibility(GONE);
            rentInAdvanceButton.setVisibility(VISIBLE);
            setLeaveTimeButton.setVisibility(GONE);
            rentInAdvanceButton.setOnClickListener(new RentInAdvanceClickListener(this, item));
        } else {
            rentNowButton.setVisibility(VISIBLE);
            rentInAdvanceButton.setVisibility(GONE);
            setLeaveTimeButton.setVisibility(VISIBLE);
            setLeaveTimeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(item);
                }
            });
            rentNowButton.setOnClickListener(new RentNowClickListener(this, item));

        }
    }

    public final void showDatePicker(final BedItem item) {
        // Stored before the dialog is built because the date listener is created only once and
        // reads bedItem at selection time instead of capturing item. This is how a reused picker
        // updates the right bed.
        bedItem = item;
        if (datePicker == null) {
            // Tomorrow is both the date the dialog first shows and its lower bound; the upper
            // bound is one year from now.
            DateTime from = DateTime.now().addDays(1);
            datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                            DateTime selectDate = DateTime.of(year, monthOfYear, dayOfMonth);
                            String dateTxt = selectDate.formatDate();
                            // The chosen date is always sent with type 2, so picking a date makes
                            // the bed pre-rent.
                            changeLeaveTime(Integer.parseInt(bedItem.id), dateTxt, 2);
                        }
                    }, from.getYear(), from.getMonth(), from.getDayOfMonth());
            datePicker.setAccentColor(ContextCompat.getColor(context, R.color.colorPrimary));
            datePicker.setOkColor(ContextCompat.getColor(context, R.color.button_blue));
            datePicker.setCancelColor(ContextCompat.getColor(context, R.color.button_blue));
            datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
            // 设置可选日期范围，最早为明天
            datePicker.setMinDate(from.getCalendar());
            DateTime toDate = DateTime.now().addYears(1);
            datePicker.setMaxDate(toDate.getCalendar());
        }
        FragmentManager fragmentManager = host.getFragmentManager();
        // Removing the earlier instance before show keeps the reused DialogFragment from being
        // added while it is still attached.
        fragmentManager.beginTransaction().remove(datePicker).commit();
        datePicker.show(fragmentManager, DatePickerDialog.class.getSimpleName());
    }

    /**
     * pid is the bed id, day is a date string, and type is 1 for available now or 2 for pre-rent.
     * A new LoadingDialog is handed to DialogDataObserver on each call.
     */
    public void changeLeaveTime(final int pid, final String day, final int type) {
        RoomLeaveTimeParamBuilder builder = new RoomLeaveTimeParamBuilder(pid, day, type);
        ApiClient.getInstance()
                .getRoomApi()
                .updateLeaveTime(builder)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Bed>(new LoadingDialog(getContext())) {
                    @Override
                    public void logError(int code, String msg) {
                        // On failure, the server message is shown as a long toast after the base
                        // observer's logging.
                        super.logError(code, msg);
                        ToastUtils.showLongToast(RoomManageLeaveTimeView.this.getContext(), msg);
                    }

                    @Override
                    public void onData(final Bed data) {
                        ToastUtils.showSuccessToast(RoomManageLeaveTimeView.this.getContext(), type == 1 ? "已改为现房" : "已改为预租");
                        bedItem.leaveTime = data.earliestAvailableTime;
                        bedItem.free = type;
                        bedItem.leaveTime = data.leaveTime;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public RoomManageLeaveTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomManageLeaveTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomManageLeaveTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Lets the row get a FragmentManager from its host screen at click time instead of holding
     * one.
     */
    public interface FragmentManagerProvider {
        FragmentManager getFragmentManager();
    }
}
