/*
 * Loads a customer by the id from the launching intent and fills the phone and WeChat fields from
 * it. The title bar's save button sends both trimmed values back. The detail request runs once
 * from onCreate, and save can run any time after that. Both requests show a loading dialog and
 * toast the server's message on failure.
 */
package com.ixsavex.agent.controller.activitys.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.room.Customer;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.api.CustomerApi;
import app.binding2.CustomerEditBinding;
import app.util.ToastUtils;
import events.EventBus;
import ui.dialog.LoadingDialog;

/**
 * Edits the phone number and WeChat id noted for a customer, whose id comes in EXTRA_ID. Saving
 * announces event 4160 so the customer detail and list reload, and closes the screen.
 */
public class CustomerEditActivity extends ZuberActivity {

    public static final String EXTRA_ID = "EXTRA_ID";
    private static final int CUSTOMER_UPDATED_EVENT = 4160;

    public CustomerEditBinding binding;
    public String customerId;

    /**
     * Use this to start the screen, because onCreate finishes at once when the extra is null or
     * empty.
     */
    public static Intent createIntent(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerEditActivity.class);
        intent.putExtra(EXTRA_ID, customerId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerId = getIntent().getStringExtra(EXTRA_ID);
        // Returning right after finish keeps binding null and sends no request, so every later
        // method assumes an id was present.
        if (TextUtils.isEmpty(customerId)) {
            finish();
            return;
        }
        binding = CustomerEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("编辑客户");
        binding.titleBar.setRightButtonTextWithListener("保存", v -> save());
        binding.customerEditphone.setHint("手机号");
        // The phone input type only picks a phone-style keyboard; load can still set any text into
        // the field.
        binding.customerEditphone.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.customerEditWxname.setHint("微信号");
        load();
    }

    private void load() {
        ApiClient.getInstance().create(CustomerApi.class).getCustomerDetail(customerId, null)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Customer>(new LoadingDialog(this)) {
                    @Override
                    public void onData(Customer customer) {
                        // A null customer leaves both fields blank, so saving afterwards would
                        // send empty values.
                        if (customer != null) {
                            binding.customerEditphone.setText(customer.phone);
                            binding.customerEditWxname.setText(customer.wechat);
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(CustomerEditActivity.this, msg);
                    }
                });
    }

    private void save() {
        // Only id, phone and wechat are set on a fresh Customer, so every other field is sent with
        // the default a new Customer holds.
        Customer customer = new Customer();
        customer.id = customerId;
        // Trimming means a field of only spaces is sent as an empty text.
        customer.phone = binding.customerEditphone.getText().toString().trim();
        customer.wechat = binding.customerEditWxname.getText().toString().trim();
        ApiClient.getInstance().create(CustomerApi.class).updateCustomer(customer)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this)) {
                    @Override
                    public void onData(Boolean saved) {
                        // The Boolean is not checked: any successful response counts as saved, so
                        // the update is announced and the screen closes.
                        ToastUtils.showToast(CustomerEditActivity.this, "保存成功");
                        EventBus.getInstance().postCode(CUSTOMER_UPDATED_EVENT);
                        finish();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        // On failure the screen stays open with the typed values, so the user can
                        // press save again.
                        super.logError(errorType, msg);
                        ToastUtils.showToast(CustomerEditActivity.this, msg);
                    }
                });
    }
}
