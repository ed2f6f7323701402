/*
 * A screen for entering a debit card number and its reserved phone number, either to apply for an
 * electronic bank account or to bind a card to one. On create it fetches the user's current
 * EBankCard. That result, kept in bankCard, decides the title, the prefilled name and phone,
 * whether leaving asks for confirmation, and which submit request is sent. Submitting goes through
 * a text watcher that enables the button, a click throttle, checks for empty fields, and a
 * confirmation dialog before the request runs. On success a completion screen opens and this
 * activity finishes, returning the card. Certain error codes show a dialog, open bank selection,
 * or show a toast.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.wallet.EBankCardCreateParamBuilder;
import com.ixsavex.android.beans.dto.bank.EBankCard;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import watcher.SimpleTextWatcher;

import observer.SchedulerTransformers;

import com.jakewharton.rxbinding2.view.RxView;


import app.util.ToastUtils;

import api.client.ApiClient;


public class EBankCardCreateActivity extends ZuberActivity {

    public TitleBar titleBar;
    public TextView nameHintView;
    public TextView nameView;
    public EditText cardNumberEdit;
    public EditText phoneEdit;
    public Button submitButton;
    public ImageView clearButton;


    /**
     * Stays null until the fetch returns, and stays null if the fetch fails. Every check below
     * treats null or a non-positive id as the apply case.
     */
    private EBankCard bankCard;
    private View progressBar;

    private final SimpleTextWatcher cardNumberWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Submit is enabled only from 12 characters on, so 11 typed digits keep it disabled.
            // The clear button shows only while there is text.
            submitButton.setEnabled(s.length() >= 12);
            clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    };

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EBankCardCreateActivity.class);
        return intent;
    }

    /**
     * Always returns true, so the key event is consumed. If the fetch has not returned, or the
     * account does not exist, the page closes at once.
     */
    @Override
    public boolean handleBack(KeyEvent event) {
        // In bind mode (the account exists and only a card needs binding), leaving asks for
        // confirmation first.
        if (bankCard != null && bankCard.id > 0) {
            // Only the positive button closes the page; cancel just dismisses the dialog.
            new DialogUtils.DialogBuilder(context)
                    .setMessage("你的电子银行账户已开户，需要绑定银行卡后才能正常使用，确定要离开吗？")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.queding, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishPage();
                        }
                    })
                    .create()
                    .show();
        } else {
            finishPage();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_accout_create2);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title-bar back button goes through handleBack with a null event, so it asks
                // for the same confirmation as the key.
                handleBack(null);
            }
        });
        nameHintView = findViewById(R.id.bank_card_create_name_text);
        progressBar = findViewById(R.id.ebank_progress_bar);
        nameView = findViewById(R.id.bank_card_create_name);
        cardNumberEdit = findViewById(R.id.bank_card_create_card_number);
        phoneEdit = findViewById(R.id.bank_card_create_phone);
        // Added here and removed in onDestroy, so the anonymous watcher does not outlive the
        // activity.
        cardNumberEdit.addTextChangedListener(cardNumberWatcher);
        clearButton = findViewById(R.id.bank_card_create_card_number_btn_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which disables submit and hides this button again.
                cardNumberEdit.setText("");
            }
        });
        submitButton = findViewById(R.id.btn_enter);
        findViewById(R.id.bank_card_create_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogUtils.DialogBuilder(EBankCardCreateActivity.this.context)
                        .setMessage("为保证账户资金安全，只能设置实名用户本人的银行借记卡；\n如果姓名有误，请私信官方客服或联系021-55550100")
                        .setPositiveButton(R.string.knowed, null)
                        .show();
            }
        });
        findViewById(R.id.bank_card_create_hint1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogUtils.DialogBuilder(EBankCardCreateActivity.this.context)
                        .setMessage("银行预留手机号是你在办理该银行卡时所填写的手机号。没有预留、手机号忘记或者已停用，请联系银行客服处理。")
                        .setPositiveButton(R.string.knowed, null)
                        .show();
            }
        });
        // Bound to the activity until DESTROY, so its callbacks stop once the activity is
        // destroyed.
        ApiClient.getInstance().wallet().getEBankCard()
                .compose(bindUntil(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<EBankCard>() {
                    @Override
                    public void logError(int errorCode, String errorMsg) {
                        super.logError(errorCode, errorMsg);
                        // On failure bankCard stays null, so the screen acts as the apply case,
                        // and the name shows a generic placeholder.
                        nameView.setText("本人");
                    }

                    @Override
                    public void onData(EBankCard card) {
                        bankCard = card;
                        // An id greater than zero means the account exists. The bind title is
                        // shown, the progress bar is hidden, and the name and phone stored on the
                        // account are filled in.
                        if (bankCard != null && bankCard.id > 0) {
                            titleBar.setTitleName("绑定银行卡");
                            progressBar.setVisibility(View.GONE);
                            nameView.setText(bankCard.identityUsername);
                            phoneEdit.setText(bankCard.phone);
                        } else {
                            // Apply case: the progress bar is shown and the title asks for a
                            // personal account.
                            progressBar.setVisibility(View.VISIBLE);
                            titleBar.setTitleName("申请个人账户");
                        }
                    }
                });

        // throttleFirst lets the first click through and drops the rest for 1.5 seconds, so a
        // double tap opens only one confirmation.
        RxView.clicks(submitButton).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The field's hint text serves as the error message. The phone is checked only
                // once a card number is present.
                if (TextUtils.isEmpty(cardNumberEdit.getText())) {
                    ToastUtils.showError(EBankCardCreateActivity.this.context, cardNumberEdit.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(phoneEdit.getText())) {
                    ToastUtils.showError(EBankCardCreateActivity.this.context, phoneEdit.getHint().toString());
                    return;
                }
                new DialogUtils.DialogBuilder(EBankCardCreateActivity.this.context)
                        .setMessage("确定要提交吗？").setPositiveButton(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fields are read when the user confirms, so any edits made while the
                        // dialog was open are included.
                        EBankCardCreateParamBuilder builder = new EBankCardCreateParamBuilder();
                        builder.cardNumber = cardNumberEdit.getText().toString();
                        builder.phone = phoneEdit.getText().toString();
                        // An account that already has a bound card binds the new card, otherwise the account is applied for
                        (bankCard != null && bankCard.id > 0 && bankCard.hasBindCard()
                                ? ApiClient.getInstance().wallet().bindBankCard(builder)
                                : ApiClient.getInstance().wallet().applyEBankAccount(builder))
                                .compose(bindUntil(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<EBankCard>(new LoadingDialog(EBankCardCreateActivity.this.context)) {

                            @Override
                            public void logError(int e, String errorMsg) {
                                super.logError(e, errorMsg);
                                // These three codes stop here and show the server's message in a
                                // dialog that has to be dismissed, instead of a toast.
                                if (e == 200303 || e == 200304 || e == 200306) {
                                    new DialogUtils.DialogBuilder(EBankCardCreateActivity.this.context)
                                            .setMessage(errorMsg)
                                            .setPositiveButton(R.string.i_know, null)
                                            .show();
                                    return;
                                }
                                // This code starts BankSelectActivity for a result with request
                                // code 4184. Any other code shows the message as a toast.
                                if (e == 23212) {
                                    launchForResult(BankSelectActivity.class, 4184);
                                } else {
                                    ToastUtils.showError(EBankCardCreateActivity.this.context, errorMsg);
                                }
                            }

                            @Override
                            public void onData(EBankCard card) {
                                // Uses the same condition that chose the request, and the submit
                                // does not change bankCard, so the completion texts match the call
                                // that was made.
                                if (bankCard != null && bankCard.id > 0 && bankCard.hasBindCard()) {
                                    startActivity(EbankAccoutCompleteActivity.createIntent(EBankCardCreateActivity.this,
                                            "绑定银行卡",
                                            "绑定成功",
                                            R.drawable.icon_ok_green
                                    ));
                                } else {
                                    startActivity(EbankAccoutCompleteActivity.createIntent(EBankCardCreateActivity.this,
                                            "电子银行账户申请",
                                            "申请成功",
                                            R.drawable.icon_ok_green
                                    ));
                                }
                                // The completion screen is started before this activity finishes,
                                // and the caller gets the returned card under RESULT_DATA.
                                Intent intent = new Intent();
                                intent.putExtra("RESULT_DATA", card);
                                finishWithResult(intent);
                            }
                        });
                    }

                }).setNegativeButton(R.string.cancel, null).show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that runs before onCreate has assigned the field.
        if (cardNumberEdit != null) {
            cardNumberEdit.removeTextChangedListener(cardNumberWatcher);
        }
    }

}
