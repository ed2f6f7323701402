/*
 * Collects the legal representative's and the company's details for a company e-bank account, then
 * creates the account or updates an existing one. onCreate starts three requests. The identity
 * validation prefills the name, ID type and ID number, and the phone comes from the cached user
 * info. The e-bank setting supplies the identity type choices. The existing card decides whether
 * submitting updates or creates, and whether a reject remark is shown. Chosen values are kept as a
 * label in each view's text and a key in its tag, and submit sends the keys.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;
import com.ixsavex.android.api.params.wallet.EBankCardParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.bank.EBankCard;
import com.ixsavex.android.beans.dto.bank.EBankSetting;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;
import com.ixsavex.android.beans.dto.user.Validate;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import ed.IdentityTypeDialog;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import org.greenrobot.eventbus.Subscribe;

import app.chat2.UserManager;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import api.client.ApiClient;
import events.EventMessage;

public class EbankCompanyAccountCreateActivity extends WeChatLocaltionActivity {

    /**
     * Request codes that tell onActivityResult whether a returned KeyValueBean came from the
     * industry picker or the country picker; the two values only need to differ.
     */
    private static final int QUERY_FOR_RESULT_PROFESSION = 0x1015;
    private static final int QUERY_FOR_RESULT_COUNTRY = 0x1016;

    private TitleBar titleBar;
    private TextView rejectRemarkView;
    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView identityTypeView;
    private EditText identityNumberEdit;
    private EditText companyNameEdit;
    private EditText companyAddressEdit;
    private EditText licenseNumberEdit;
    private TextView industryView;
    private TextView countryView;
    private BottomButton nextButton;
    /**
     * Filled asynchronously by getEBankSetting; while it is null, taps on the identity type view
     * are ignored.
     */
    private EBankSetting setting;
    /**
     * Holds the existing card, or null; an id above zero makes submit call update instead of
     * create, and a rejected audit changes where the user goes after submitting.
     */
    private EBankCard card;

    /**
     * Adds no extras, because every value this screen shows is loaded from the server in onCreate.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EbankCompanyAccountCreateActivity.class);
        return intent;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_accout_create_company);

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        rejectRemarkView = (TextView) findViewById(R.id.ebank_account_reject_remark);
        nameEdit = (EditText) findViewById(R.id.activity_ebank_accout_create_name);
        phoneEdit = (EditText) findViewById(R.id.activity_ebank_accout_create_phone);
        identityTypeView = (TextView) findViewById(R.id.activity_ebank_identity_edit_numbertype);
        identityNumberEdit = (EditText) findViewById(R.id.activity_ebank_identity_edit_number);
        companyNameEdit = (EditText) findViewById(R.id.activity_ebank_identity_edit_company_name);
        companyAddressEdit = (EditText) findViewById(R.id.activity_ebank_identity_edit_company_place);
        licenseNumberEdit = (EditText) findViewById(R.id.activity_ebank_company_number);
        industryView = (TextView) findViewById(R.id.activity_ebank_company_industry);
        countryView = (TextView) findViewById(R.id.activity_ebank_company_country);
        nextButton = (BottomButton) findViewById(R.id.activity_ebank_accout_create_next_btn);

        identityTypeView.setOnClickListener(identityTypeClickListener);
        industryView.setOnClickListener(professionClickListener);
        countryView.setOnClickListener(countryClickListener);
        // Routes the title bar's back button through onKeyBack, so it shows the same abandon
        // confirmation as the hardware back key.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onKeyBack(null);
            }
        });

        // Keeps the bottom button out of the way of typing: it is hidden while the soft keyboard
        // is open and shown again when the keyboard closes.
        KeyboardUtils.setKeyboardListener(this, new KeyboardUtils.OnSoftKeyboardHidenListener() {
            @Override
            public void onSoftKeyboardHiden(boolean isOpen) {
                setNextButtonVisible(isOpen);
            }
        });
        nextButton.setOnClickListener(nextClickListener);

        // Prefills the form from the identity validation; the phone number comes from the cached
        // user info, and only when that info holds a non-empty phone.
        ApiClient.getInstance().userApi().getValidate().compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Validate>() {
            @Override
            public void onData(Validate userValidate) {
                UserInfo info = UserManager.getInstance().getCachedUserInfo();
                if (info != null && info.user != null && !TextUtils.isEmpty(info.user.phone)) {
                    phoneEdit.setText(info.user.phone);
                }
                nameEdit.setText(userValidate.identityUsername);
                int type = userValidate.identityCardType;
                // Card types 1 and 2 map to the tag keys "101" and "102" that the identity dialog
                // and submit use. For example, type 2 sets tag "102", shows the country row and
                // copies the ID number. Any other type falls back to "101" and leaves the number
                // empty.
                if (type == 1 || type == 2) {
                    // The parent view is the whole country row; its visibility also tells submit
                    // whether a country must be chosen.
                    View view = (View) countryView.getParent();
                    view.setVisibility(View.GONE);
                    if (type == 1) {
                        identityTypeView.setTag("101");
                        identityTypeView.setText("身份证");
                    } else if (type == 2) {
                        identityTypeView.setTag("102");
                        identityTypeView.setText("护照");
                        view.setVisibility(View.VISIBLE);
                    }
                    identityNumberEdit.setText(userValidate.identityNumber);
                } else {
                    // Leaves the country row as it is in the layout and sets only the default
                    // identity type.
                    identityTypeView.setTag("101");
                    identityTypeView.setText("身份证");
                }
            }
        });
        // Bound to DESTROY so the callback does not run after the activity is gone; a failure
        // shows an error toast, and the identity type stays unselectable because setting stays
        // null.
        ApiClient.getInstance().walletApi().getEBankSetting().compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<EBankSetting>(new LoadingDialog(this)) {
            @Override
            public void logError(int errorType, String msg) {
                super.logError(errorType, msg);
                ToastUtils.showError(EbankCompanyAccountCreateActivity.this, msg);
            }

            @Override
            public void onData(EBankSetting eBankSetting) {
                setting = eBankSetting;
            }
        });

        // Stays hidden unless the card response reports a rejected audit that has a non-empty
        // remark.
        rejectRemarkView.setVisibility(View.GONE);
        ApiClient.getInstance().walletApi().getEBankCard().compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<EBankCard>() {
            @Override
            public void logError(int errorType, String msg) {
                super.logError(errorType, msg);
                ToastUtils.showError(EbankCompanyAccountCreateActivity.this, msg);
            }

            @Override
            public void onData(EBankCard eBankCard) {
                card = eBankCard;

                // Three outcomes: a rejected card relabels the button for resubmission and shows
                // any remark; an existing card that was not rejected gets the submit-and-continue
                // label; with no card, the button keeps its label from the layout.
                if (card != null && card.id > 0) {
                    if (card.isAccoutAuditReject()) {
                        nextButton.setBottomButtonText("重新提交");
                        if (!TextUtils.isEmpty(card.auditRemark)) {
                            rejectRemarkView.setVisibility(View.VISIBLE);
                            rejectRemarkView.setText(card.auditRemark);
                        } else {
                            rejectRemarkView.setVisibility(View.GONE);
                        }
                    } else {
                        nextButton.setBottomButtonText("提交并下一步");
                    }
                } else {
                    rejectRemarkView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 设置提交按钮的显示隐藏
     */
    private void setNextButtonVisible(boolean isOpen) {
        // isOpen is true while the keyboard is showing, so the button is visible only when it is
        // closed.
        if (!isOpen) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener identityTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Until the setting response arrives there are no allowed types to offer, so the tap
            // does nothing.
            if (setting == null) {
                return;
            }
            // The dialog receives the current label, so it can mark the present choice, and the
            // types allowed by the setting.
            new IdentityTypeDialog(EbankCompanyAccountCreateActivity.this, identityTypeView.getText().toString(), setting.identityCardType) {
                @Override
                public void onSelected(String text, String key) {
                    // 仅护照需要选择国籍/地区
                    View view = (View) countryView.getParent();
                    // Key "102" is the passport type, the only one that shows the country row;
                    // every other key hides the row, which also makes submit send the fixed
                    // country code.
                    if (key.equals("102")) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                    identityTypeView.setText(text);
                    identityTypeView.setTag(key);
                    // Clears the number because it was entered for the previously selected type.
                    identityNumberEdit.setText("");
                }
            }.show();
        }
    };

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast, so nothing
     * is sent until every check passes. accountType 2 marks a company account. Text is sent as
     * typed; TextUtils.isEmpty checks only length, so a value made only of spaces passes.
     */
    private void submit() {
        EBankCardParamBuilder builder = new EBankCardParamBuilder();
        builder.accountType = 2;
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写法人姓名");
            return;
        }
        builder.identityUsername = nameEdit.getText().toString();
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写手机号");
            return;
        }
        builder.phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(identityTypeView.getText().toString())) {
            ToastUtils.showToast(context, "请选择法人证件类型");
            return;
        }
        // Sends the tag key, such as "101" or "102", rather than the label the user sees.
        builder.identityCardType = identityTypeView.getTag().toString();
        if (TextUtils.isEmpty(identityNumberEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写法人证件号");
            return;
        }
        builder.identityNumber = identityNumberEdit.getText().toString();
        if (TextUtils.isEmpty(companyNameEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写企业名称");
            return;
        }
        builder.companyName = companyNameEdit.getText().toString();
        if (TextUtils.isEmpty(companyAddressEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写企业注册地址");
            return;
        }
        builder.address = companyAddressEdit.getText().toString();
        if (TextUtils.isEmpty(licenseNumberEdit.getText().toString())) {
            ToastUtils.showToast(context, "请填写营业执照号");
            return;
        }
        builder.licenseNumber = licenseNumberEdit.getText().toString();
        if (TextUtils.isEmpty(industryView.getText().toString())) {
            ToastUtils.showToast(context, "请选择行业");
            return;
        }
        // The industry key comes from the tag that onActivityResult set when the profession picker
        // returned.
        builder.industry = industryView.getTag().toString();
        // A country is required only while the country row is visible, which means the passport
        // type; otherwise the code "CHN" is sent.
        if (((View) countryView.getParent()).getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(countryView.getText().toString())) {
                ToastUtils.showToast(context, "请选择国籍/地区");
                return;
            }
            builder.country = countryView.getTag().toString();
        } else {
            builder.country = "CHN";
        }

        // Nothing is sent until the user confirms; cancelling only closes the dialog, and the form
        // keeps its contents.
        new DialogUtils.DialogBuilder(this).setMessage("确定要提交吗？").setPositiveButton(R.string.enter, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads card when the user confirms: a card with an id above zero is updated,
                // otherwise a new one is created from the same builder.
                Observable task = card != null && card.id > 0 ? ApiClient.getInstance().walletApi().updateEBankCard(builder) : ApiClient.getInstance().walletApi().createEBankCard(builder);
                task.compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(EbankCompanyAccountCreateActivity.this.context)) {

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(EbankCompanyAccountCreateActivity.this.context, msg);
                    }

                    @Override
                    public void onData(BankWallet bankWallet) {

                        // A resubmitted rejected card goes to the completion page, which says the
                        // application is awaiting audit; any other success continues to the
                        // company bank card step. In both cases the returned wallet is passed back
                        // under "RESULT_DATA" and this screen finishes.
                        if (card != null && card.id > 0 && card.isAccoutAuditReject()) {
                            startActivity(EbankAccoutCompleteActivity.createIntent(EbankCompanyAccountCreateActivity.this, "电子银行账户申请", "已提交申请，请等待审核", R.drawable.icon_ok_green));
                        } else {
                            startActivity(EbankCompanyBankCardCreateActivity.createIntent(EbankCompanyAccountCreateActivity.this));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("RESULT_DATA", bankWallet);
                        finishWithResult(intent);
                    }
                });
            }
        }).setNegativeButton(R.string.cancel, null).create().show();


    }


    public View.OnClickListener professionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes the last chosen profession so the picker can open with that choice, and uses
            // the request code that onActivityResult checks.
            startActivityForResult(EbankProfessionSelectActivity.createIntent(EbankCompanyAccountCreateActivity.this, true, profession), QUERY_FOR_RESULT_PROFESSION);
        }
    };
    /**
     * Last industry returned by the picker; it is only passed back to the picker, and submit reads
     * the view's tag instead.
     */
    public KeyValueBean profession;
    public View.OnClickListener countryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes the last chosen country to the picker, as for the industry.
            startActivityForResult(EbankCountrySelectActivity.createIntent(EbankCompanyAccountCreateActivity.this, country), QUERY_FOR_RESULT_COUNTRY);
        }
    };
    /**
     * Last country returned by the picker, kept only so the picker can show it again.
     */
    public KeyValueBean country;
    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            submit();
        }
    };

    @Override
    public boolean onKeyBack(KeyEvent event) {
        // Returns true so the back press is consumed; the page closes only when the user confirms
        // leaving.
        new DialogUtils.DialogBuilder(this.context).setMessage("确定要放弃开通电子银行账户吗？").setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.queding, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finishPage();
            }
        }).create().show();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with a non-null bean is applied, so cancelling a picker keeps
        // the previous choice and tag.
        if (resultCode == Activity.RESULT_OK) {
            KeyValueBean keyValueBean = (KeyValueBean) data.getParcelableExtra("RESULT_DATA");
            if (keyValueBean != null) {
                // The request code decides which view receives the value as text and the key as
                // tag, the pair that submit later reads.
                if (requestCode == QUERY_FOR_RESULT_PROFESSION) {
                    industryView.setText(keyValueBean.value);
                    industryView.setTag(keyValueBean.key);
                    profession = keyValueBean;
                }
                if (requestCode == QUERY_FOR_RESULT_COUNTRY) {
                    countryView.setText(keyValueBean.value);
                    countryView.setTag(keyValueBean.key);
                    country = keyValueBean;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Handles nothing beyond the base class; the single case only breaks.
        super.onMessageEvent(event);
        switch (event.code) {
            case 4108:
                break;
        }
    }
}
