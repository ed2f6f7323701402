/*
 * Adds a bank card or, when started with a BankCard extra, edits or deletes the existing one.
 * onCreate reads the optional card, binds the views, fills the holder name from a validation
 * request and wires each control. The bank name is chosen in BankSelectActivity and comes back
 * through onActivityResult under request code 4186. Submitting checks both fields and asks for
 * confirmation. It then sends the card number and bank name in a create request and returns the
 * created BankCard to the caller under "RESULT_DATA". The card field decides between the add and
 * edit texts, the visibility of the delete row and the wording of the confirm message.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.wallet.BankCardParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankCard;
import com.ixsavex.android.beans.dto.user.Validate;
import com.ixsavex.common.widget.titlebar.TitleBar;

import watcher.SimpleTextWatcher;

import observer.SchedulerTransformers;

import ui.dialog.LoadingDialog;
import ui.dialog.CommonConfirmDialog;

import androidx.annotation.Nullable;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import api.observer.DialogDataObserver;

import com.klinker.android.link_builder.LinkBuilder;

import app.ui.LinkFactory;

import api.client.ApiClient;

public class BankCardCreateActivity extends ZuberActivity {

    /**
     * Key under which createEditIntent stores the card and onCreate reads it back; its presence
     * switches the screen into edit mode.
     */
    public static final String BANK_CARD_EXTRA = "EXTRA_BANK_CARD";
    public TitleBar titleBar;
    public TextView nameText;
    public TextView bankCardNameText;
    public EditText cardNumberInput;
    public ImageView clearButton;
    public View deleteView;
    public TextView bankNameText;
    public Button submitButton;
    /**
     * Card being edited, or null when adding; it is set only in onCreate from the intent extra and
     * is read later by the submit dialog to pick its wording.
     */
    public BankCard card;

    public static Intent createIntent(Context context) {
        return new Intent(context, BankCardCreateActivity.class);
    }

    /**
     * Same target as createIntent but with the card as a parcelable extra, so onCreate shows the
     * edit title, pre-fills the number and bank, and reveals the delete row.
     */
    public static Intent createEditIntent(Context context, BankCard card) {
        Intent intent = new Intent(context, BankCardCreateActivity.class);
        intent.putExtra(BANK_CARD_EXTRA, card);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4186 matches the request code that both startForResult calls use for BankSelectActivity,
        // which puts the chosen bank name string under "RESULT_DATA"; any other request code or a
        // cancelled result leaves the bank text as it was.
        if (4186 == requestCode && (Activity.RESULT_OK == resultCode) && data.hasExtra("RESULT_DATA")) {
            bankNameText.setText(data.getStringExtra("RESULT_DATA"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_create);
        if (getIntent().hasExtra(BANK_CARD_EXTRA)) {
            card = getIntent().getParcelableExtra(BANK_CARD_EXTRA);
        }
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        bankCardNameText = (TextView) findViewById(R.id.bank_card_create_name_text);
        nameText = (TextView) findViewById(R.id.bank_card_create_name);
        cardNumberInput = (EditText) findViewById(R.id.bank_card_create_card_number);
        // The watcher reads submitButton and clearButton, which are assigned further down, so no
        // text may be set on this input before those lines run; the edit-mode pre-fill happens
        // after both.
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
        deleteView = findViewById(R.id.bank_card_delete_bank);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete runs only after confirmation; the action sits on the negative button
                // labelled enter while the positive button is cancel, the same layout the submit
                // dialog uses.
                new CommonConfirmDialog.Builder(BankCardCreateActivity.this.context)
                        .setMessage("确定要删除银行卡吗？\n")
                        .setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The delete call takes no card argument; on success the screen
                                // closes with a toast and sets no result, and on error the server
                                // message is toasted and the screen stays open.
                                ApiClient.getInstance().getCountryApi().deleteBankCard()
                                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                        .subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(BankCardCreateActivity.this.context)) {
                                            @Override
                                            public void logError(int code, String message) {
                                                super.logError(code, message);
                                                ToastUtils.showToast(BankCardCreateActivity.this.context, message);
                                            }

                                            @Override
                                            public void onData(Boolean response) {
                                                ToastUtils.showLongToast(BankCardCreateActivity.this.context, "删除成功");
                                                finish();
                                            }
                                        });
                            }
                        })
                        .setPositiveButtonRes(R.string.cancel, null)
                        .show();
            }
        });
        clearButton = (ImageView) findViewById(R.id.bank_card_create_card_number_btn_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardNumberInput.setText("");
            }
        });
        bankNameText = (TextView) findViewById(R.id.bank_card_create_bank);
        bankNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bank list; the chosen name arrives in onActivityResult.
                startForResult(BankSelectActivity.class, 4186);
            }
        });
        submitButton = (Button) findViewById(R.id.btn_enter);
        findViewById(R.id.bank_card_create_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LinkBuilder turns the service phone link from LinkFactory into a tappable span
                // inside the dialog's content view, so the dialog is shown first and its view is
                // passed in afterwards.
                LinkBuilder.on(new CommonConfirmDialog.Builder(BankCardCreateActivity.this.context)
                        .setMessage("为保证账户资金安全，只能设置实名用户本人的银行借记卡；\n" +
                                "如果姓名有误，请私信官方客服或联系000-12345678")
                        .setNegativeButtonRes(R.string.i_know, null)
                        .show()
                        .getContentView())
                        .addLink(LinkFactory.createServicePhoneLink(BankCardCreateActivity.this))
                        .build();
            }
        });
        // Edit mode pre-fills the number with the cursor at its end, keeps the layout's bank text
        // when the card has no bank name, and shows delete; add mode hides delete.
        if (card != null) {
            titleBar.setTitleName("修改银行卡");
            bankCardNameText.setText("只能提现到");
            cardNumberInput.setText(card.cardNumber);
            cardNumberInput.setSelection(cardNumberInput.getText().length());
            if (!TextUtils.isEmpty(card.bankName)) {
                bankNameText.setText(card.bankName);
            }
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
            titleBar.setTitleName("添加银行卡");
            bankCardNameText.setText("请添加");
        }

        // Fetches the identity name for nameText; null data or an empty name leaves the layout
        // text, while an error puts a fixed placeholder there. The request is bound to DESTROY, so
        // its callbacks stop once the activity is destroyed.
        ApiClient.getInstance().getAgentAccountApiV2().getValidate()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Validate>(new LoadingDialog(context)) {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                        nameText.setText("本人");
                    }

                    @Override
                    public void onData(Validate validate) {
                        if (validate != null && !TextUtils.isEmpty(validate.identityUsername)) {
                            nameText.setText(validate.identityUsername);
                        }
                    }
                });
        // throttleFirst keeps the first click and drops any others within 1500 ms, so taps at 0 ms
        // and 800 ms open one confirmation, while a tap at 1600 ms opens another.
        RxView.clicks(submitButton)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        // Each empty field is reported by toasting that view's own hint text, and
                        // the check stops at the first empty field.
                        if (TextUtils.isEmpty(cardNumberInput.getText())) {
                            ToastUtils.showToast(BankCardCreateActivity.this.context, cardNumberInput.getHint().toString());
                            return;
                        }
                        if (TextUtils.isEmpty(bankNameText.getText())) {
                            ToastUtils.showToast(BankCardCreateActivity.this.context, bankNameText.getHint().toString());
                            return;
                        }
                        // The confirmation lists name, number and bank exactly as shown on screen;
                        // only the wording of the question changes with edit mode.
                        new CommonConfirmDialog.Builder(BankCardCreateActivity.this.context)
                                .setMessage(String.format(card != null ?
                                                "确定要修改该卡吗？\n姓名：%s\n卡号：%s\n银行：%s" :
                                                "确定要设置该卡吗？\n姓名：%s\n卡号：%s\n银行：%s",
                                        nameText.getText().toString(),
                                        cardNumberInput.getText().toString(),
                                        bankNameText.getText().toString()))
                                .setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The same create call is used in both add and edit mode,
                                        // and force is always set to true here.
                                        BankCardParamBuilder cardParamBuilder = new BankCardParamBuilder();
                                        cardParamBuilder.cardNumber = cardNumberInput.getText().toString();
                                        cardParamBuilder.bankName = bankNameText.getText().toString();
                                        cardParamBuilder.force = true;
                                        ApiClient.getInstance().getCountryApi().createBankCard(cardParamBuilder)
                                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                .subscribe(new DialogDataObserver<BankCard>(new LoadingDialog(BankCardCreateActivity.this.context)) {
                                                    @Override
                                                    public void logError(int code, String message) {
                                                        super.logError(code, message);
                                                        // These codes show the server message in a dialog
                                                        if (code == 200303 || code == 200304 || code == 200306) {
                                                            new CommonConfirmDialog.Builder(BankCardCreateActivity.this.context)
                                                                    .setMessage(message)
                                                                    .setNegativeButtonRes(R.string.i_know, null)
                                                                    .show();
                                                        } else if (code == 23212) {
                                                            // Error 23212 reopens the bank picker with the same
                                                            // request code, so a new choice replaces the bank
                                                            // text before the user submits again.
                                                            startForResult(BankSelectActivity.class, 4186);
                                                        } else {
                                                            // Any other error is only toasted; the inputs are
                                                            // kept so the user can retry.
                                                            ToastUtils.showToast(BankCardCreateActivity.this.context, message);
                                                        }
                                                    }

                                                    @Override
                                                    public void onData(BankCard response) {
                                                        // The created card is returned under the same
                                                        // "RESULT_DATA" key that this screen reads from
                                                        // BankSelectActivity, but here it is a BankCard
                                                        // rather than a string.
                                                        ToastUtils.showLongToast(BankCardCreateActivity.this.context, "添加成功");
                                                        Intent intent = new Intent();
                                                        intent.putExtra("RESULT_DATA", response);
                                                        setResultAndFinish(intent);
                                                    }
                                                });

                                    }
                                })
                                .setPositiveButtonRes(R.string.cancel, null)
                                .show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the input.
        if (cardNumberInput != null) {
            cardNumberInput.removeTextChangedListener(cardNumberWatcher);
        }
    }

    /**
     * Enables submit once the input holds at least 12 characters, so 11 leaves it disabled and 12
     * enables it; the clear icon is visible only while text is present. As a field initializer it
     * already exists when onCreate registers it.
     */
    public final SimpleTextWatcher cardNumberWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            submitButton.setEnabled(s.length() >= 12);
            clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    };
}
