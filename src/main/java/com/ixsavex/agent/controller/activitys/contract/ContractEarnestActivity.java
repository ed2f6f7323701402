/*
 * Shows a deposit ("earnest") contract that arrives as a Parcelable intent extra. It fills the
 * detail views from the contract and fetches the current user to decide which counterpart message
 * and phone buttons to reveal. The user can revoke, share to WeChat, preview, chat, dial, or copy
 * the remark. Every click listener reads the shared `contract` field at click time. That field is
 * set in onCreate before any listener can fire, and it is replaced only when a failed revoke
 * triggers a refresh.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.views.contract.ContractStatusView;
import com.ixsavex.android.api.params.contracts.ContractIdParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.user.UserShare;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.annotation.NonNull;

import api.observer.DialogDataObserver;

import app.chat2.UserManager;

import events.EventBus;

import app.im.IMUserConverter;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import contractutil.ContractUtils;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import app.util.AppUtils;
import app.util.ToastUtils;

/**
 * Extends WeChatActivity, which supplies `context`, `bindLifecycle()`, `closePage()` and
 * `shareToWeChat(...)` as used below. The view fields are all assigned in onCreate and must not be
 * touched before it runs.
 */
public class ContractEarnestActivity extends WeChatActivity {

    /**
     * Optional boolean extra that defaults to false. When it is true and the contract has an
     * objectUser, onCreate shows a one-time creation-success dialog.
     */
    public static final String EXTRA_CREATE_FLAG = "EXTRA_CONTRACT_CREATE";

    /**
     * Required extra holding the Parcelable Contract. If it is absent, onCreate shows an error
     * toast, closes the page and returns before any view is looked up.
     */
    public static final String EXTRA_EARNEST_CONTRACT = "EXTRA_CONTRACT_EARNEST";

    public String createLeaseLabel;

    /**
     * Replaced only in the revoke-failure refresh. Because the listeners read this field rather
     * than a captured copy, they pick up the refreshed contract.
     */
    private Contract contract;

    private boolean createMode = false;

    public ContractStatusView statusView;
    public Button signHintButton;
    public TextView titleText;
    public TextView lessorNameText;
    public ImageView lessorMessageButton;
    public ImageView lessorPhoneButton;
    public TextView leaseNameText;
    public ImageView leaseMessageButton;
    public ImageView leasePhoneButton;
    public TextView moneyText;
    public TextView depositText;
    public TextView rentPriceText;
    public TextView payMethodText;
    public TextView timeText;
    public TextView remarkText;
    public TextView revokeButton;
    public TextView previewButton;
    public TitleBar titleBar;
    public LinearLayout contractInfoLayout;
    public TextView contractNoText;
    public TextView responseTimeText;
    public TextView createTimeText;
    public String reCreateLabel;

    /**
     * Writes every contract-derived value into the views, apart from the role-dependent contact
     * buttons. It is called once from onCreate and again after a refresh, so each branch should
     * either set its view both ways or accept the earlier state.
     */
    private void bindContractViews(final Contract contract) {
        statusView.bindContract(contract);

        // A party's name is written only when its id and identity username are both non-empty.
        // Otherwise the text view keeps whatever it already shows.
        if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.id)) {//房东看账号名
            if(!TextUtils.isEmpty(contract.ownerUser.identity.identityUsername)){
                lessorNameText.setText(contract.ownerUser.identity.identityUsername);
            }
        }
        if (contract.user != null && !TextUtils.isEmpty(contract.user.id)) {//租客看账号名
            if(!TextUtils.isEmpty(contract.user.identity.identityUsername)){
                leaseNameText.setText(contract.user.identity.identityUsername);
            }
        }
        titleText.setText(contract.getContractTitle());
        // Numeric fields are turned into text by concatenating with "", so no formatting or
        // currency symbol is added.
        moneyText.setText(contract.earnestMoney + "");
        depositText.setText(contract.getRentDeposit() + "");
        rentPriceText.setText(contract.rentPrice + "");
        payMethodText.setText(contract.rentPayType + "");
        // Start and end are joined with a full-width tilde, e.g. "2020-01-01～2020-12-31".
        timeText.setText(contract.startTime + "～" + contract.endTime);
        // An empty or null remark is shown as "/". The copy button later copies exactly this
        // displayed text.
        if (TextUtils.isEmpty(contract.remark)) {
            remarkText.setText("/");
        } else {
            remarkText.setText(contract.remark);
        }
        // The info block is only ever made visible here, never hidden. Once shown, a later rebind
        // leaves it visible even if the contract no longer counts as completed.
        if (ContractUtils.isCompleted(contract)) {//签完后显示编号 创建时间
            contractInfoLayout.setVisibility(View.VISIBLE);
            contractNoText.setText(getString(R.string.bianhao) + contract.orderNo);

            // Any of three conditions shows the bare signing-time label with no time: no response,
            // an empty response time, or negotiationStatus equal to 2. Otherwise the label is
            // followed by the response time.
            if (contract.response == null || TextUtils.isEmpty(contract.response.time) || contract.negotiationStatus == 2) {
                responseTimeText.setText(getString(R.string.qiandingshijian));
            } else {
                responseTimeText.setText(getString(R.string.qiandingshijian1) + contract.response.time);
            }
            createTimeText.setText(getString(R.string.chuangjianshijian) + contract.createTime);
        }
        // Set both ways so that a rebind after refresh can hide the revoke button again.
        if (ContractUtils.canRevoke(contract)) {//未签约的租客显示撤销
            revokeButton.setVisibility(View.VISIBLE);
        } else {
            revokeButton.setVisibility(View.GONE);
        }
        //租客显示分享
        if (ContractUtils.canShare(contract)) {
            // Only ever switched to visible. A rebind never hides the share button.
            signHintButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4145 with RESULT_OK is handled. The OK result is passed back to this
        // page's caller and the page closes; any other result is ignored apart from the super
        // call.
        if (requestCode == 4145 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_earnest);
        Intent intent = getIntent();
        // Guard against a missing contract. The early return matters because everything below
        // dereferences `contract`.
        if (!intent.hasExtra(EXTRA_EARNEST_CONTRACT)) {
            ToastUtils.showToast(context, getString(R.string.jiemiancanshucuowu));
            closePage();
            return;
        }
        contract = intent.getParcelableExtra(EXTRA_EARNEST_CONTRACT);
        // Read before the dialog check further down, which depends on it.
        createMode = intent.getBooleanExtra(EXTRA_CREATE_FLAG, false);

        titleBar = findViewById(R.id.title_bar);
        statusView = findViewById(R.id.contract_status_view);
        signHintButton = findViewById(R.id.contract_earnest_btn_hint_sign);
        // Listeners are attached as each view is found. The listener fields are initialized at
        // construction, so they already exist at this point.
        signHintButton.setOnClickListener(shareClickListener);
        titleText = findViewById(R.id.contract_earnest_title);
        lessorNameText = findViewById(R.id.contract_earnest_lessor);
        lessorMessageButton = findViewById(R.id.contract_earnest_lessor_btn_message);
        // Both message buttons share one listener, which picks the counterpart by comparing the
        // cached current user with the owner. The two phone buttons work the same way.
        lessorMessageButton.setOnClickListener(messageClickListener);
        lessorPhoneButton = findViewById(R.id.contract_earnest_lessor_btn_phone);
        lessorPhoneButton.setOnClickListener(phoneClickListener);
        leaseNameText = findViewById(R.id.contract_earnest_lease);
        leaseMessageButton = findViewById(R.id.contract_earnest_lease_btn_message);
        leaseMessageButton.setOnClickListener(messageClickListener);
        leasePhoneButton = findViewById(R.id.contract_earnest_lease_btn_phone);
        leasePhoneButton.setOnClickListener(phoneClickListener);
        moneyText = findViewById(R.id.contract_earnest_money);
        depositText = findViewById(R.id.contract_earnest_deposit);
        rentPriceText = findViewById(R.id.contract_earnest_rent_price);
        payMethodText = findViewById(R.id.contract_earnest_pay_method);
        timeText = findViewById(R.id.contract_earnest_time);
        remarkText = findViewById(R.id.contract_earnest_remark);
        contractInfoLayout = findViewById(R.id.contract_earnest_contract_info);
        contractNoText = findViewById(R.id.contract_earnest_no);
        responseTimeText = findViewById(R.id.contract_earnest_response_time);
        createTimeText = findViewById(R.id.contract_earnest_create_time);
        revokeButton = findViewById(R.id.revoke_btn);
        revokeButton.setOnClickListener(revokeClickListener);
        previewButton = findViewById(R.id.contract_earnest_preview_btn);
        previewButton.setOnClickListener(previewClickListener);
        createLeaseLabel = getString(R.string.contract_earnest_create_lease);
        reCreateLabel = getString(R.string.contract_re_create);

        // The label uses the same isSigned() test that previewClickListener uses to choose its
        // target screen. This keeps the label in step with the screen that actually opens.
        previewButton.setText(getString(contract.isSigned() ? R.string.contract_earnest_full : R.string.contract_earnest_temp));
        //根据身份来显示房东按钮或者租客按钮
        UserManager.getInstance().fetchUserInfo()
                .compose(bindLifecycle())
                .subscribe(new DialogDataObserver<UserInfo>() {
                    // Runs asynchronously after the views are already bound. It only turns on the
                    // buttons for contacting the other party. If the current user matches the
                    // owner, the tenant's buttons appear; if the user matches the tenant, the
                    // owner's buttons appear. A user matching both would get all four, and a user
                    // matching neither gets none.
                    @Override
                    public void onData(UserInfo userInfo) {
                        //--------------显示房东-------------------
                        if (contract.ownerUser != null && userInfo.user.id.equals(contract.ownerUser.id)) {//当前用户显示房东部分
                            // Each button needs its own data: the message button needs the
                            // counterpart's id and the phone button needs a non-empty phone
                            // number. A party can therefore end up with a message button but no
                            // phone button.
                            if(contract.user != null && !TextUtils.isEmpty(contract.user.id)) {
                                leaseMessageButton.setVisibility(View.VISIBLE);//消息
                            }
                            if(contract.user != null && !TextUtils.isEmpty(contract.user.phone)) {
                                leasePhoneButton.setVisibility(View.VISIBLE);//电话
                            }
                        }

                        //-----------------显示租客-----------------
                        if (contract.user != null && userInfo.user.id.equals(contract.user.id)) {//当前用户显示租客部分
                            if(contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.id)) {
                                lessorMessageButton.setVisibility(View.VISIBLE);//消息
                            }
                            if(contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.phone)) {
                                lessorPhoneButton.setVisibility(View.VISIBLE);//电话
                            }
                        }
                    }
                });
        // Called synchronously right after subscribing, so the contract details appear without
        // waiting for the user-info request.
        bindContractViews(contract);

        // The two inner conditions are exact complements: one runs when the source is not "weixin"
        // and the other when it is. So in create mode with an objectUser, exactly one dialog with
        // the same message is shown.
        if (createMode && contract.objectUser != null) {
            //不是微信转发才有提示
            if (!(!TextUtils.isEmpty(contract.objectUser.source) && "weixin".equals(contract.objectUser.source))) {
                //提示发送到租客的消息
                new DialogUtils.DialogBuilder(context)
                        .setMessage(getString(R.string.chuangjianchenggongyifasongjid)).setNegativeButton(getString(R.string.wozhidaole), null)
                        .show();
            }
            if (!TextUtils.isEmpty(contract.objectUser.source) && "weixin".equals(contract.objectUser.source)) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage(getString(R.string.chuangjianchenggongyifasongjid)).setNegativeButton(getString(R.string.wozhidaole), null).show();
            }
        }

        // Copies the remark view's current text rather than `contract.remark`. For an empty remark
        // the clipboard therefore receives "/".
        findViewById(R.id.contract_lease_copy_text_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = remarkText.getText().toString();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing is copied and no toast appears if the clipboard service is unavailable.
                if (cm != null) {
                    // 将文本内容放到系统剪贴板里。
                    ClipData mClipData = ClipData.newPlainText("newPlainTextLabel", text);
                    if (mClipData != null) {
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showSuccessToast(ContractEarnestActivity.this, getString(R.string.yifuzhidaojiantieban));
                    }
                }
            }
        });
    }

    /**
     * Revoke flow: a confirm dialog is shown, then the revoke request is sent with a loading
     * dialog. On success only the status view and the revoke button are updated, and event code
     * 4127 is posted. On failure the server message is shown; once it is acknowledged, the
     * contract is re-fetched, the whole page is rebound, and 4128 is posted.
     */
    private final View.OnClickListener revokeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage(getString(R.string.quedingyaochexiaobenxieyima))
                    .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.enter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiClient.getInstance().contractApi()
                            .revoke(new ContractIdParamBuilder(contract.id))
                            .compose(bindLifecycle())
                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                            .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context, getString(R.string.chexiaozhong))) {
                                @Override
                                public void logError(int errorType, String msg) {
                                    super.logError(errorType, msg);
                                    // The refresh starts only after the user taps the button on
                                    // the error dialog, not straight after the failure.
                                    new DialogUtils.DialogBuilder(context).setMessage(msg).setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ApiClient.getInstance().contractApi().getContract(contract.id)
                                                    .compose(bindLifecycle())
                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                    .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context)) {
                                                        @Override
                                                        public void logError(int errorType, String msg) {
                                                            super.logError(errorType, msg);
                                                        }

                                                        @Override
                                                        public void onData(Contract con) {
                                                            // The field is replaced before the rebind so that
                                                            // later clicks (revoke, share, preview, chat, dial)
                                                            // use the refreshed contract.
                                                            contract = con;
                                                            bindContractViews(contract);
                                                            EventBus.getInstance().postCode(4128);
                                                        }
                                                    });
                                        }
                                    }).show();
                                }

                                @Override
                                public void onData(Contract entity) {
                                    // The success path does not replace `contract`. The returned
                                    // entity only refreshes the status view, while every other
                                    // view and the listeners keep the previous contract.
                                    revokeButton.setVisibility(View.GONE);
                                    ToastUtils.showToast(ContractEarnestActivity.this, getString(R.string.chexiaochenggong));
                                    statusView.bindContract(entity);
                                    EventBus.getInstance().postCode(4127);
                                }
                            });
                }
            }).show();
        }
    };

    /**
     * Does nothing when the contract has no share data. Otherwise it shares the share URL with a
     * fixed title and a description made of the address label plus the contract title.
     */
    private final View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserShare share = contract.share;
            if (share != null) {
                shareToWeChat(ContractEarnestActivity.this,
                        0,
                        share.url,
                        getString(R.string.liuliuzhizuwochuangjianledingj),
                        getString(R.string.zulindizhi) + contract.getContractTitle()
                );
            }
        }
    };

    /**
     * A signed contract opens the full view by id alone. An unsigned one has no server copy to
     * show, so the whole contract is sent to the preview screen wrapped in a
     * ContractPreviewParamBuilder with type "2".
     */
    private final View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (contract.isSigned()) {
                ActivityNavigator.from(context)
                        .setTarget(ContractViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.dingjinxieyiwanzheng))
                        .putLong("EXTRA_CONTRACT_ID", contract.id)
                        .start();
            } else {
                ActivityNavigator.from(context)
                        .setTarget(ContractPreViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.dingjinxieyiwanzheng))
                        .putParcelable("EXTRA_CONTRACT_PARAM", new ContractPreviewParamBuilder("2", contract))
                        .start();
            }
        }
    };

    /**
     * Uses the cached user info instead of a new fetch. If the current user is the owner, the chat
     * opens with the tenant; in every other case it opens with the owner. The IMUser is built
     * before the login check, and the chat is launched only if the check passes.
     */
    private final View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IMUser imUser;
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
            if (contract.ownerUser != null && userInfo.user.id.equals(contract.ownerUser.id)) {
                imUser = IMUserConverter.create(contract.user.id, contract.user.username,contract.user.avatar.getAvatarUrl(),contract.user.identityValidateStatus);
            } else {
                imUser = IMUserConverter.create(contract.ownerUser.id, contract.ownerUser.username,contract.ownerUser.avatar.getAvatarUrl(),contract.ownerUser.identityValidateStatus);
            }
            if (ActivityNavigator.from(context).checkLoggedIn()) {
                ChatActivity.launchChat(context, imUser.getUid(), ChatActivity.createChatIntent(context, "PRIVATE", imUser.getUid(), imUser), false);
            }
        }
    };

    /**
     * Picks the number by comparing the current user with the tenant rather than the owner. If the
     * current user is the tenant, the owner's phone is dialed; otherwise the tenant's phone is
     * dialed.
     */
    private final View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
            if(userInfo.user.id.equals(contract.user.id)){
                AppUtils.dial(ContractEarnestActivity.this, contract.ownerUser.phone);//租客拨打房东
            } else {
                AppUtils.dial(ContractEarnestActivity.this, contract.user.phone);//房东拨打租客
            }
        }
    };
}
