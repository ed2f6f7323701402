/*
 * Edits a bed's check-in record in a single ListView form that writes straight into checkIn.
 * FormAdapter builds the date row, one row per tenant and the add/remark row. Each edit, date pick
 * or country choice is stored on the shared CheckInUserInfo or its CheckInUser, and
 * notifyDataSetChanged then rebuilds the rows. save() validates and filters the tenants, then
 * sends an update or a create depending on editable(); delete() removes the record by id. The
 * country list is fetched on first use and cached for the rest of the screen.
 */
package com.ixsavex.agent.controller.activitys.roomcheckin;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.bank.CountryBean;
import com.ixsavex.android.beans.dto.checkin.CheckInUser;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.api.CheckInApi;
import app.binding2.BedCheckinCreateBinding;
import app.binding2.BedCheckinEditBinding;
import app.binding2.BedCheckinTimeBinding;
import app.binding2.BedcheckinAddItemBinding;
import app.util.ToastUtils;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.LoadingDialog;

/**
 * Edits one check-in record of a bed: the stay's start and end date, the tenants (each needs a
 * gender; name, phone, id number, profession and country are optional) and a remark. The record
 * comes in EXTRA_DATA; saving or deleting it closes the screen with RESULT_OK.
 */
public class CheckInCreateActivity extends ZuberActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Gender codes stored in CheckInUser.gender and matched against the radio buttons.
     */
    private static final String MALE = "m";
    private static final String FEMALE = "f";

    public BedCheckinCreateBinding binding;
    /**
     * Edited in place by every row; save sends this same object.
     */
    public CheckInUserInfo checkIn;
    public FormAdapter adapter;
    /**
     * Null until first fetched, then reused for every later country pick.
     */
    public List<CountryBean> countries;

    public static Intent newIntentForEdit(Context context, CheckInUserInfo item) {
        Intent intent = new Intent(context, CheckInCreateActivity.class);
        intent.putExtra(EXTRA_DATA, item);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIn = getIntent().getParcelableExtra(EXTRA_DATA);
        // Without a record there is nothing to edit.
        if (checkIn == null) {
            finish();
            return;
        }
        if (checkIn.users == null) {
            checkIn.users = new ArrayList<>();
        }
        // Guarantees at least one tenant row, so the form always opens with a row to fill in.
        if (checkIn.users.isEmpty()) {
            checkIn.users.add(new CheckInUser());
        }
        binding = BedCheckinCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("入住信息");
        binding.zukerAddList.setAdapter(adapter = new FormAdapter());
        binding.btnEnter.setOnClickListener(v -> save());
        // Delete is offered only when editable() is true; the same flag makes save() call update
        // instead of create.
        binding.btnDelete.setVisibility(checkIn.editable() ? View.VISIBLE : View.GONE);
        // Deletion waits for confirmation in a dialog.
        binding.btnDelete.setOnClickListener(v -> new CommonConfirmDialog.Builder(this)
                .setMessage("确定删除这条入住信息？")
                .setPositiveButton("删除", b -> delete())
                .setNegativeButton("取消", null)
                .show());
    }

    private CheckInApi api() {
        return ApiClient.getInstance().create(CheckInApi.class);
    }

    private void save() {
        // Both dates must be set before the tenants are checked.
        if (TextUtils.isEmpty(checkIn.startTime) || TextUtils.isEmpty(checkIn.endTime)) {
            ToastUtils.showToast(this, "请选择入住时间");
            return;
        }
        List<CheckInUser> users = new ArrayList<>();
        for (CheckInUser user : checkIn.users) {
            // A tenant row left blank is dropped instead of failing validation.
            if (user.isEmpty()) {
                continue;
            }
            // Any filled row that fails isCanSubmit stops the whole save with the gender prompt,
            // and nothing is sent.
            if (!user.isCanSubmit()) {
                ToastUtils.showToast(this, "请选择入住人的性别");
                return;
            }
            users.add(user);
        }
        // Example: two blank rows and no filled ones leave users empty, so the save stops here.
        if (users.isEmpty()) {
            ToastUtils.showToast(this, "请填写入住人");
            return;
        }
        // The filtered list replaces checkIn.users before the request, so blank rows are gone from
        // both the record and the form's data.
        checkIn.users = users;
        DialogDataObserver<CheckInUserInfo> observer = new DialogDataObserver<CheckInUserInfo>(new LoadingDialog(this)) {
            @Override
            public void onData(CheckInUserInfo saved) {
                ToastUtils.showToast(CheckInCreateActivity.this, "已保存");
                finishOk();
            }

            @Override
            public void logError(int errorType, String msg) {
                super.logError(errorType, msg);
                ToastUtils.showToast(CheckInCreateActivity.this, msg);
            }
        };
        (checkIn.editable() ? api().updateCheckIn(checkIn) : api().createCheckIn(checkIn))
                .compose(lifecycleTransformer())
                .subscribe(observer);
    }

    private void delete() {
        // Deletes by checkIn.id; the returned Boolean is not inspected, and any successful
        // response closes the screen.
        api().deleteCheckIn(checkIn.id)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this)) {
                    @Override
                    public void onData(Boolean deleted) {
                        finishOk();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(CheckInCreateActivity.this, msg);
                    }
                });
    }

    /**
     * Shows a date picker opened on the given date, "yyyy-MM-dd", or today; the pick is handed on
     * in the same form.
     */
    private void pickDate(String current, DateCallback callback) {
        Calendar calendar = Calendar.getInstance();
        // Null or shorter input keeps today's date; only the first ten characters are read.
        if (current != null && current.length() >= 10) {
            try {
                // Reads yyyy-MM-dd by position; Calendar months start at 0, so "03" becomes 2.
                calendar.set(Integer.parseInt(current.substring(0, 4)), Integer.parseInt(current.substring(5, 7)) - 1,
                        Integer.parseInt(current.substring(8, 10)));
            } catch (NumberFormatException ignored) {
                // An unreadable date opens the picker on today.
            }
        }
        // The picker's month is also 0-based, so 1 is added back, and the format pads each part:
        // month 0 and day 5 end in "-01-05".
        new DatePickerDialog(this, (view, year, month, day) ->
                callback.onDate(String.format("%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface DateCallback {
        void onDate(String date);
    }

    private void pickCountry(CheckInUser user) {
        if (countries != null) {
            showCountries(user);
            return;
        }
        ApiClient.getInstance().getAccountApi().getCountries()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<CountryBean>>(new LoadingDialog(this)) {
                    @Override
                    public void onData(List<CountryBean> list) {
                        // A null list is cached as empty, so later picks show an empty dialog
                        // instead of fetching again.
                        countries = list == null ? new ArrayList<>() : list;
                        showCountries(user);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(CheckInCreateActivity.this, msg);
                    }
                });
    }

    private void showCountries(CheckInUser user) {
        // names keeps the list order, so the tapped index picks the matching CountryBean.
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).name;
        }
        new AlertDialog.Builder(this)
                .setTitle("国籍")
                .setItems(names, (dialog, which) -> {
                    user.country = countries.get(which);
                    // Rebuilds the rows so the country label shows the new choice.
                    adapter.notifyDataSetChanged();
                })
                .show();
    }

    private static void watch(EditText edit, String value, TextSetter setter) {
        // The text is set before the watcher is attached, so filling the field does not write back
        // through setter.
        edit.setText(value);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text on every change, so spaces at either end never reach the
                // model.
                setter.set(s.toString().trim());
            }
        });
    }

    public interface TextSetter {
        void set(String value);
    }

    /**
     * The stay dates first, then one row per tenant, then the row that adds a tenant and holds the
     * remark. Rows are built anew on every change so each edit field writes to its own tenant.
     */
    public class FormAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Two fixed rows plus one per tenant: 3 tenants give 5 rows, with the dates at 0,
            // tenants at 1–3 and the add row at 4.
            return checkIn.users.size() + 2;
        }

        @Override
        public Object getItem(int position) {
            // Only tenant rows map to a CheckInUser; the date row and the add row return null.
            return position > 0 && position <= checkIn.users.size() ? checkIn.users.get(position - 1) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row type depends only on position: the first row holds the dates, the last is
            // the add row, and the rest are tenants at position - 1.
            if (position == 0) {
                return timeRow(parent);
            }
            if (position == getCount() - 1) {
                return addRow(parent);
            }
            return userRow(parent, checkIn.users.get(position - 1));
        }

        private View timeRow(ViewGroup parent) {
            BedCheckinTimeBinding row = BedCheckinTimeBinding.inflate(getLayoutInflater(), parent, false);
            row.zukerStarttime.setText(checkIn.startTime);
            row.zukerEndtime.setText(checkIn.endTime);
            // Each picker opens on the stored date and writes the pick back before the form is
            // rebuilt to show it.
            row.zukerStarttimeLl.setOnClickListener(v -> pickDate(checkIn.startTime, date -> {
                checkIn.startTime = date;
                notifyDataSetChanged();
            }));
            row.zukerEndtimeLl.setOnClickListener(v -> pickDate(checkIn.endTime, date -> {
                checkIn.endTime = date;
                notifyDataSetChanged();
            }));
            return row.getRoot();
        }

        private View userRow(ViewGroup parent, CheckInUser user) {
            BedCheckinEditBinding row = BedCheckinEditBinding.inflate(getLayoutInflater(), parent, false);
            watch(row.zukerName, user.username, value -> user.username = value);
            watch(row.zukerPhone, user.phone, value -> user.phone = value);
            watch(row.zukerPhoneNum, user.identityNumber, value -> user.identityNumber = value);
            watch(row.zukerProfession, user.description, value -> user.description = value);
            // A gender other than m or f leaves both buttons unchecked.
            row.sexMaleRadiobtn.setChecked(MALE.equals(user.gender));
            row.sexFemaleRadiobtn.setChecked(FEMALE.equals(user.gender));
            // Any checked id other than the female button is stored as male.
            row.genderRadiogroup.setOnCheckedChangeListener((group, checkedId) ->
                    user.gender = checkedId == R.id.sex_female_radiobtn ? FEMALE : MALE);
            TextView country = row.activityZukerCountry;
            country.setText(user.country == null ? "选择国籍" : user.country.name);
            country.setOnClickListener(v -> pickCountry(user));
            // The delete button shows only with two or more tenants, so the form never drops to
            // zero tenant rows.
            row.deleteButton.setVisibility(checkIn.users.size() > 1 ? View.VISIBLE : View.GONE);
            row.deleteButton.setOnClickListener(v -> {
                // Removes the row's own CheckInUser, then rebuilds the form.
                checkIn.users.remove(user);
                notifyDataSetChanged();
            });
            return row.getRoot();
        }

        private View addRow(ViewGroup parent) {
            BedcheckinAddItemBinding row = BedcheckinAddItemBinding.inflate(getLayoutInflater(), parent, false);
            row.addButton.setOnClickListener(v -> {
                // A blank tenant added here is skipped by save() unless it is filled in.
                checkIn.users.add(new CheckInUser());
                notifyDataSetChanged();
            });
            // The remark uses the same watcher and writes to checkIn.remark.
            watch(row.remarkEditText.getmContentEditText(), checkIn.remark, value -> checkIn.remark = value);
            return row.getRoot();
        }
    }
}
