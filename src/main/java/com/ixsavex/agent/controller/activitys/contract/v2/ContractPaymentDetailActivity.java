/*
 * Shows one lease contract's payment details and routes the lessor and the lessee to the actions
 * open to each of them. onCreate wires the views and click handlers. loadContract then fetches the
 * contract and its pay orders one after the other, and updateContractViews picks which pay blocks
 * appear for the current user's role. Rent and deposit payments go through checkWalletAndPay; its
 * callbacks in this package reach back into the screen through the static context and reload
 * helpers. A successful payment, an OK result under request code 4189, or an event with code 4128
 * loads the contract again.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractOtherPayActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractPayBackToTenantsActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractViewActivity;
import com.ixsavex.agent.controller.activitys.contract.netsign.NetSignWebViewActivity;
import com.ixsavex.android.api.params.contracts.ContractNetsignIdParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.ResultItems;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.contracts.ContractPay;
import com.ixsavex.android.beans.dto.contracts.netsign.DealBean;
import com.ixsavex.android.beans.dto.contracts.netsign.NetSignAuth;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.chat2.UserManager;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import events.EventMessage;

import androidx.annotation.Nullable;

import contractutil.ContractUtils;

import app.im.IMUserConverter;

import org.greenrobot.eventbus.ThreadMode;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import app.util.AppUtils;
import app.util.TextHelper;
import app.util.ToastUtils;

public class ContractPaymentDetailActivity extends WeChatActivity {

    public TitleBar titleBar;
    //标题
    public TextView titleView;
    //出租方
    public TextView lessorView;
    //承租方
    public TextView lesseeView;
    //押金、租金
    public TextView depositView;
    public TextView rentPriceView;
    //缴租时间
    public TextView payTimelineView;
    //租期
    public TextView leaseTimeView;
    //解约
    public TextView checkoutButton;
    //续租
    public TextView continueButton;
    public TextView transferButton;

    public View passRemarkView;
    public View previewButton;
    public View otherChargeLayout;
    public View rentMoneyLayout;
    public View depositLayout;
    public View payItemLayout;
    //第几期缴租,时间
    private TextView payOrderTitleView;
    private TextView payDateView;
    //逾期天数
    private TextView overdueHintView;
    /**
     * Read by the net-sign button handler and by startNetSignFlow, and both do nothing while it is
     * null.
     */
    private NetSignAuth netSignAuth;

    /**
     * The contract being shown. It starts as the intent's parcelable copy, if any, and is replaced
     * by each loaded copy. The latest rent and deposit pay orders are attached to it before the
     * views are filled.
     */
    private Contract contract;
    /**
     * Id used for the first load and for every reload; it is -1 when the screen was started with
     * neither extra.
     */
    private long contractId;

    private LoadingLayout loadingLayout;

    public TextView netSignButton;

    /**
     * When this extra is present, the contract's own id is used and EXTRA_CONTRACT_ID is not read.
     */
    public static final String EXTRA_CONTRACT = "EXTRA_CONTRACT";

    public static final String EXTRA_CONTRACT_ID = "EXTRA_CONTRACT_ID";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_lease_payment_detail);
        setStatusBarColor(this, R.color.gray_fa);

        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // The loading state is left only from inside the pay-order callbacks, so content appears
        // after both requests finish, or after the pay-order request fails.
        loadingLayout.showLoading();


        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleView = (TextView) findViewById(R.id.contract_lease_title);
        lessorView = (TextView) findViewById(R.id.contract_lease_lessor);
        lesseeView = (TextView) findViewById(R.id.contract_lease_lease);
        findViewById(R.id.contract_lease_lease_btn_phone).setOnClickListener(phoneClickListener);
        findViewById(R.id.contract_lease_lease_btn_message).setOnClickListener(messageClickListener);

        depositView = (TextView) findViewById(R.id.contract_lease_deposit);
        rentPriceView = (TextView) findViewById(R.id.contract_lease_rent_price);
        payTimelineView = (TextView) findViewById(R.id.contract_lease_create_pay_timeline);
        leaseTimeView = (TextView) findViewById(R.id.contract_lease_time);
        passRemarkView = findViewById(R.id.contract_lease_pass_remark);
        checkoutButton = (TextView) findViewById(R.id.item_contract_disagree);
        continueButton = (TextView) findViewById(R.id.item_contract_continue);
        transferButton = (TextView) findViewById(R.id.item_contract_transfer);

        payOrderTitleView = (TextView) findViewById(R.id.contractdetail_payorder_title);
        payDateView = (TextView) findViewById(R.id.contractdetail_paydate);
        overdueHintView = (TextView) findViewById(R.id.contractdetail_pay_overday_hint);

        // Shows an "in development" toast; only the transfer button uses it.
        View.OnClickListener developingClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(ContractPaymentDetailActivity.this, "正在开发中...");
            }
        };

        // Renewal is opened only when the cached user's id equals the owner's id. Every other
        // case, including no cached user or no contract yet, gets the same toast asking the user
        // to contact the lessor.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo info = UserManager.getInstance().getCachedUserInfo();
                // The contract can still be null here when the screen was started by id and the
                // first load has not returned.
                if (info != null && contract != null) {
                    if (contract.ownerUser != null && info.user.id.equals(contract.ownerUser.id)) {
                        //出租方
                        startActivity(ContractLeaseCreateActivity.newContinueIntent(context, contract));

                    } else {
                        ToastUtils.showToast(ContractPaymentDetailActivity.this, "请联系出租方发起续租");
                    }

                } else {
                    ToastUtils.showToast(ContractPaymentDetailActivity.this, "请联系出租方发起续租");
                }

            }
        });
        transferButton.setOnClickListener(developingClickListener);
        checkoutButton.setOnClickListener(checkoutClickListener);

        previewButton = findViewById(R.id.contract_earnest_preview_btn);
        otherChargeLayout = findViewById(R.id.pay_item_layout_other_charge);
        rentMoneyLayout = findViewById(R.id.pay_item_layout_rentmoney);
        depositLayout = findViewById(R.id.pay_item_layout_despoit);
        payItemLayout = findViewById(R.id.pay_item_layout);
        previewButton.setOnClickListener(previewClickListener);

        // The three charge buttons share one listener, which tells them apart by view id.
        findViewById(R.id.item_contract_rentmoney_chargebtn).setOnClickListener(payClickListener);
        findViewById(R.id.item_contract_despoit_chargebtn).setOnClickListener(payClickListener);
        findViewById(R.id.item_contract_other_chargebtn).setOnClickListener(payClickListener);
        //电子签约
        netSignButton = (TextView) findViewById(R.id.contract_earnest_netsign_btn);
        netSignButton.setOnClickListener(netSignClickListener);

        // A passed contract supplies the id and serves the click handlers until the loaded copy
        // replaces it. Without one, the id extra is read and defaults to -1.
        contract = getIntent().getParcelableExtra(EXTRA_CONTRACT);
        if (contract != null) {
            contractId = contract.id;
        } else {
            contractId = getIntent().getLongExtra(EXTRA_CONTRACT_ID, -1);
        }
        // The full contract is always fetched, even when a copy came in the intent, because the
        // pay orders are loaded only through this call.
        loadContract(contractId);

        findViewById(R.id.item_contract_charge_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        findViewById(R.id.item_contract_charge_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the id field, so it works before the first load has finished.
                startActivity(ContractPayProgressActivity.newIntent(ContractPaymentDetailActivity.this, contractId));
            }
        });

        // The bottom pay button also goes through payClickListener, which opens the pay-back
        // screen under request code 4189.
        findViewById(R.id.contract_earnest_pay_btn).setOnClickListener(payClickListener);
    }

    public static Intent newIntentById(Context context, long contractId) {
        Intent intent = new Intent(context, ContractPaymentDetailActivity.class);
        intent.putExtra(EXTRA_CONTRACT_ID, contractId);
        return intent;
    }

    /**
     * Passing the whole contract lets the phone, message and checkout handlers use it before the
     * network copy arrives.
     */
    public static Intent newIntentWithContract(Context context, Contract contract) {
        Intent intent = new Intent(context, ContractPaymentDetailActivity.class);
        intent.putExtra(EXTRA_CONTRACT, contract);
        return intent;
    }

    /**
     * This and the other static accessors below serve the callback classes of this package. Each
     * returns the activity's context field, so every payment dialog is built on this screen.
     */
    public static Context getPayDialogContext(ContractPaymentDetailActivity activity) {
        return activity.context;
    }

    /**
     * Lets ReturnClickListener reach the private loadContract after the success dialog is
     * confirmed.
     */
    public static void reloadContract(ContractPaymentDetailActivity activity, long contractId) {
        activity.loadContract(contractId);
    }

    public static Context getPaySuccessContext(ContractPaymentDetailActivity activity) {
        return activity.context;
    }

    public static Context getPayErrorContext(ContractPaymentDetailActivity activity) {
        return activity.context;
    }

    public static Context getConfirmPayContext(ContractPaymentDetailActivity activity) {
        return activity.context;
    }

    public static Context getRechargeContext(ContractPaymentDetailActivity activity) {
        return activity.context;
    }

    public static Context getBalanceShortContext(ContractPaymentDetailActivity activity) {
        return activity.context;
    }

    /**
     * Chains two requests: the contract first, then, inside its success callback, the pay orders
     * for the same id with a second argument of 0. If the contract request fails, only a toast is
     * shown and the loading state stays. If the pay-order request fails, the contract is still
     * shown without new pay orders.
     */
    private void loadContract(long contractId) {
        ApiClient
                .getInstance().contractApi().getContract(contractId)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Contract>() {
                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(ContractPaymentDetailActivity.this, msg);
                    }

                    @Override
                    public void onData(Contract loadedContract) {
                        // Replaces the shown contract before the pay-order request. The handlers
                        // that read the field see the new copy at once, and the pay orders are
                        // attached to this object below.
                        contract = loadedContract;
                        ApiClient.getInstance()
                                .payApi().getPayOrders(contractId, 0)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new DialogDataObserver<ResultItems<ContractPay>>() {
                                    @Override
                                    public void logError(int errorType, String msg) {
                                        super.logError(errorType, msg);
                                        // Fills the views from the contract alone, so a pay-order
                                        // failure still leaves the screen usable.
                                        updateContractViews(contract);
                                        loadingLayout.showContent();
                                    }

                                    @Override
                                    public void onData(ResultItems<ContractPay> contractPayPageResult) {

                                        // Later items of a type overwrite earlier ones, and other
                                        // types are ignored. For example, items [phase_pay #1,
                                        // deposit, phase_pay #2] leave latestPayOrder at #2 and
                                        // latestPayOrderDespoit at the deposit.
                                        for (ContractPay pay : contractPayPageResult.items) {
                                            if (pay.type.equals("phase_pay")) {
                                                contract.latestPayOrder = pay;
                                            } else if (pay.type.equals("deposit")) {
                                                contract.latestPayOrderDespoit = pay;
                                            }
                                        }
                                        updateContractViews(contract);
                                        loadingLayout.showContent();
                                    }
                                });
                    }
                });



    }

    /**
     * The first branch runs when the cached user is the owner, the second when the user is the
     * tenant, and the tail fills the texts for both. With no cached user neither branch runs, and
     * the blocks keep their layout or previous visibility.
     */
    private void updateContractViews(Contract contract) {
        UserInfo info = UserManager.getInstance().getCachedUserInfo();

        // Lessor view: the pay-back button is shown, other charges and deposit start hidden, and
        // the rent block is shown without its charge button, so the lessor sees the rent order but
        // cannot pay it.
        if (info != null && contract.ownerUser != null && info.user.id.equals(contract.ownerUser.id)) {
            findViewById(R.id.contract_earnest_pay_btn).setVisibility(View.VISIBLE);
            otherChargeLayout.setVisibility(View.GONE);
            depositLayout.setVisibility(View.GONE);
            rentMoneyLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.item_contract_rentmoney_chargebtn).setVisibility(View.GONE);
            // After a signed checkout, the pay list is replaced by the empty hint. Otherwise the
            // hint appears only when neither a rent nor a deposit order was found.
            if (contract.isCheckoutSigned()) {
                payItemLayout.setVisibility(View.GONE);
                findViewById(R.id.empyty_pay_hint).setVisibility(View.VISIBLE);
            } else {
                if (contract.latestPayOrderDespoit == null && contract.latestPayOrder == null) {
                    findViewById(R.id.empyty_pay_hint).setVisibility(View.VISIBLE);
                    payItemLayout.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.empyty_pay_hint).setVisibility(View.GONE);
                    payItemLayout.setVisibility(View.VISIBLE);
                }
            }
            //出租方
            if (contract.user != null && !TextUtils.isEmpty(contract.user.phone) && !TextUtils.isEmpty(contract.user.id) && !TextUtils.isEmpty(contract.user.identity.identityUsername)) {
                lesseeView.setVisibility(View.VISIBLE);
                lesseeView.setText(String.format("承租方：%s(%s)", contract.user.identity.identityUsername, contract.user.phone));

            }
            if (contract.latestPayOrder != null) {
                // The hint shows only for a positive overdueDay; for example, 3 gives "逾期3天".
                overdueHintView.setVisibility(contract.latestPayOrder.overdueDay > 0 ? View.VISIBLE : View.GONE);
                overdueHintView.setText(String.format("逾期%d天", contract.latestPayOrder.overdueDay));
            } else {
                overdueHintView.setVisibility(View.GONE);
            }

            if (contract.isCheckoutSigned()) {
                depositLayout.setVisibility(View.GONE);
            } else {
                // A deposit status of 1 hides the deposit block and any other value shows it. Its
                // charge button stays hidden for the lessor either way.
                if (contract.latestPayOrderDespoit != null) {
                    int status = contract.latestPayOrderDespoit.status;
                    //是否支付了押金
                    depositLayout.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                    findViewById(R.id.item_contract_despoit_chargebtn).setVisibility(View.GONE);
                } else {
                    depositLayout.setVisibility(View.GONE);
                }
            }
            passRemarkView.setVisibility(View.GONE);
        }
        // Tenant view: the empty hint and the pay-back button are hidden. The rent block and other
        // charges are shown, and the deposit block follows the deposit order status unless the
        // checkout is signed.
        if (info != null && contract.user != null && info.user.id.equals(contract.user.id)) {
            findViewById(R.id.empyty_pay_hint).setVisibility(View.GONE);
            findViewById(R.id.contract_earnest_pay_btn).setVisibility(View.GONE);
            // The lessor line is set only when all of these checks pass; otherwise it keeps its
            // earlier state.
            if (!TextUtils.isEmpty(contract.user.phone) && contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.id) && !TextUtils.isEmpty(contract.ownerUser.identity.identityUsername)) {
                lessorView.setVisibility(View.VISIBLE);
                lessorView.setText(String.format("出租方：%s(%s)", contract.ownerUser.identity.identityUsername, contract.ownerUser.phone));

            }
            if (contract.isCheckoutSigned()) {
                rentMoneyLayout.setVisibility(View.GONE);
                depositLayout.setVisibility(View.GONE);
            } else {
                if (contract.latestPayOrderDespoit != null) {
                    int status = contract.latestPayOrderDespoit.status;
                    //是否支付了押金
                    depositLayout.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                    rentMoneyLayout.setVisibility(View.VISIBLE);
                } else {
                    depositLayout.setVisibility(View.GONE);
                    rentMoneyLayout.setVisibility(View.VISIBLE);
                }
            }

            otherChargeLayout.setVisibility(View.VISIBLE);
            // Unlike the lessor view, the overdue hint is always visible here and takes its text
            // from the contract itself.
            overdueHintView.setVisibility(View.VISIBLE);
            overdueHintView.setText(contract.getOverdueDayStr());
            payItemLayout.setVisibility(View.VISIBLE);
            passRemarkView.setVisibility(View.GONE);

        }

        // Rent title and period come from the latest phase order. For example, phase 2 gives
        // "第2期租金 " followed by the amount formatted by TextHelper.formatFlexible and "元".
        if (contract.latestPayOrder != null) {
            ContractPay pay = contract.latestPayOrder;
            payOrderTitleView.setText(String.format("第%s期租金 %s元", "" + pay.phaseNumber, TextHelper.formatFlexible(pay.amount)));
            String aheadDate = contract.latestPayOrder.getAheadDate();
            payDateView.setText(String.format("%s～%s，应付款日:%s", pay.startTime, pay.endTime, aheadDate));
        } else {
            // Without a rent order, both the rent and deposit blocks are hidden, overriding
            // whatever the role branches chose.
            rentMoneyLayout.setVisibility(View.GONE);
            depositLayout.setVisibility(View.GONE);
        }
        titleView.setText(contract.getContractTitle());
        depositView.setText("押金 " + TextHelper.formatFlexible(contract.rentDeposit) + "元");
        // The rent price is written as is, without the flexible formatting used for the deposit.
        rentPriceView.setText("" + contract.rentPrice + "元/月");
        // For example, rentPayType 3 and aheadPayDay 5 give "3个月一付，每期提前5天交租".
        payTimelineView.setText(String.format("%s个月一付，每期提前%s天交租", contract.rentPayType, contract.aheadPayDay));
        leaseTimeView.setText("(" + contract.startTime + "～" + contract.endTime + ")");
        checkoutButton.setText(contract.isCheckoutSigned() ? "已解约" : "解约");
    }

    /**
     * Opens the net-sign web page with the contract id and the auth URL, and does nothing unless
     * both the contract and netSignAuth are set.
     */
    private void startNetSignFlow() {
        if (contract != null && netSignAuth != null) {
            Intent intent = new Intent(this, NetSignWebViewActivity.class);
            intent.putExtra("extra_contractid", contract.id);
            intent.putExtra("url", netSignAuth.url);
            startActivity(intent);
        }
    }


    private View.OnClickListener netSignClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in this order: rights result, then the user flag, then whether a deal
            // record exists. The first failing check decides the dialog shown.
            if (netSignAuth != null) {
                if (netSignAuth.rightType.result) {
                    if (netSignAuth.user) {
                        if (netSignAuth.dealExist) { //存在签约记录
                            int dealStatus = netSignAuth.dealStatus;
                            // Statuses 1 to 3 offer a dialog whose positive button reopens the web
                            // flow. Statuses 4 and 5 only show an information dialog, each with
                            // its own message. Any other status does nothing.
                            if (dealStatus == 1
                                    || dealStatus == 2
                                    || dealStatus == 3) {
                                new DialogUtils.DialogBuilder(context)
                                        .setMessage(getString(R.string.niyitijiaolewangqianxinxiyaoji))
                                        .setCancelable(true)
                                        .setPositiveButton(getString(R.string.xiugai), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                startNetSignFlow();
                                            }
                                        })
                                        .setNegativeButton(getString(R.string.quxiao), null)
                                        .create().show();
                            } else if (dealStatus == 5 || dealStatus == 4) {
                                DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(context);
                                int message;
                                if (dealStatus == 4) {
                                    message = R.string.yitijiaofangguanjushenheqingna;
                                } else {
                                    message = R.string.niyiwangqianchenggong;
                                }
                                builder.setMessage(getString(message)).setCancelable(true).setPositiveButton(getString(R.string.zhidaole), null).create().show();
                            }
                        } else { // 没有签约记录
                            // 是否绑定房间
                            if (contract.hasBindRoom() || contract.hasRegion()) {
                                if (netSignAuth.dealComplete) {
                                    if (netSignAuth.rightVerification) {
                                        new DialogUtils.DialogBuilder(context)
                                                .setMessage(getString(R.string.quedingyaowangqianma))
                                                .setCancelable(true)
                                                .setPositiveButton(getString(R.string.queren), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        ContractNetsignIdParamBuilder paramBuilder = new ContractNetsignIdParamBuilder(contract.id);
                                                        // On success only a toast is shown; netSignAuth and
                                                        // the contract are not refreshed here.
                                                        ApiClient.getInstance().contractApi().submitNetSign(paramBuilder).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<DealBean>() {
                                                            @Override
                                                            public void logError(int errorType, String msg) {
                                                                super.logError(errorType, msg);
                                                                ToastUtils.showToast(ContractPaymentDetailActivity.this, msg);
                                                            }

                                                            @Override
                                                            public void onData(DealBean dealBean) {
                                                                ToastUtils.showToast(ContractPaymentDetailActivity.this, getString(R.string.yitijiaofangguanjushenhe));
                                                            }
                                                        });
                                                    }
                                                })
                                                .setNegativeButton(getString(R.string.quxiao), null)
                                                .create().show();
                                    } else {
                                        startNetSignFlow();
                                    }
                                } else {
                                    startNetSignFlow();
                                }
                            } else {
                                // 未绑定房间
                                startNetSignFlow();
                            }

                        }
                    } else {
                        new DialogUtils.DialogBuilder(context)
                                .setMessage(getString(R.string.qinglianxichuzufangshenqingwan))
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.zhidaole), null)
                                .create().show();
                    }
                } else {  // 没有权限方案弹窗
                    // Without rights, the message that came with the rights result is shown as is.
                    new DialogUtils.DialogBuilder(context)
                            .setMessage(netSignAuth.rightType.message)
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.zhidaole), null)
                            .create().show();
                }
            }
        }
    };
    /**
     * Reads the contract and the cached user without null checks, so both must be present when the
     * button is tapped.
     */
    private View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo info = UserManager.getInstance().getCachedUserInfo();
            // The tenant dials the owner's phone. Anyone else, including the owner, dials the
            // tenant's phone, and an empty number dials nothing.
            if (contract.user != null && info.user.id.equals(contract.user.id)) {
                // 承租方=>联系电话=>出租方
                if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.phone)) {
                    AppUtils.dial(context, contract.ownerUser.phone);
                }
            } else {
                // 出租方=>联系电话=>承租方
                if (contract.user != null && !TextUtils.isEmpty(contract.user.phone)) {
                    AppUtils.dial(context, contract.user.phone);
                }

            }

        }
    };
    /**
     * The owner chats with the tenant, and anyone else chats with the owner. Nothing opens when no
     * contact can be built or the navigator's logged-in check fails.
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo info = UserManager.getInstance().getCachedUserInfo();
            IMUser contactUser = null;
            if (contract.ownerUser != null && info.user.id.equals(contract.ownerUser.id)) {
                // 接收方=>承租方
                if (contract.user != null && !TextUtils.isEmpty(contract.user.id)) {
                    // The avatar URL is passed only when an avatar object exists, otherwise null.
                    contactUser = IMUserConverter.create(contract.user.id, contract.user.username, (contract.user.avatar != null ? contract.user.avatar.getAvatarUrl() : null), contract.user.identityValidateStatus);
                }

            } else {
                // 接收方=>出租方
                if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.id)) {
                    contactUser = IMUserConverter.create(contract.ownerUser.id, contract.ownerUser.username, (contract.ownerUser.avatar != null ? contract.ownerUser.avatar.getAvatarUrl() : null), contract.ownerUser.identityValidateStatus);
                }
            }
            if (contactUser == null) return;
            if (ActivityNavigator.from(context).checkLoggedIn()) {
                ChatActivity.launchChat(context, contactUser.getUid(), ChatActivity.createChatIntent(context, "PRIVATE", contactUser.getUid(), contactUser), false);
            }
        }
    };


    private View.OnClickListener checkoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If isWithoutCreateOrOk is false, the checkout-create screen opens. Otherwise, an
            // unsigned contract that needs a checkout signature goes to the sign screen, and every
            // other case goes to the checkout detail screen with create set to false.
            if (contract.isWithoutCreateOrOk()) {
                if (!contract.isCheckoutSigned()) {
                    if (ContractUtils.needsCheckoutSign(contract)) {
                        ActivityNavigator.from(ContractPaymentDetailActivity.this)
                                .setTarget(ContractCheckoutSignActivity.class)
                                .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                                .start();
                    } else {// 退租结算
                        ActivityNavigator.from(ContractPaymentDetailActivity.this)
                                .setTarget(ContractCheckoutDetailActivity.class)
                                .putParcelable("EXTRA_CONTRACT", contract)
                                .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                                .start();
                    }
                } else {
                    ActivityNavigator.from(ContractPaymentDetailActivity.this)
                            .setTarget(ContractCheckoutDetailActivity.class)
                            .putParcelable("EXTRA_CONTRACT", contract)
                            .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                            .start();
                }
            } else {// 跳转退租发起
                startActivity(ContractCheckoutCreateActivity.createIntent(ContractPaymentDetailActivity.this, ContractPaymentDetailActivity.this.contract));
            }
        }
    };
    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the full contract view by id under a fixed title string.
            ActivityNavigator.from(context).setTarget(ContractViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", getString(R.string.zulinhetongwanzheng))
                    .putLong("EXTRA_CONTRACT_ID", contract.id)
                    .start();
        }
    };
    private View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Local copy of the contract's id that hides the field inside this handler.
            long contractId = contract.id;
            switch (v.getId()) {
                case R.id.item_contract_rentmoney_chargebtn:
                    // Rent cannot be paid while a deposit order exists with status 0; a toast asks
                    // for the deposit first.
                    if (contract.latestPayOrderDespoit != null && contract.latestPayOrderDespoit.status == 0) {
                        ToastUtils.showToast(ContractPaymentDetailActivity.this, "请先支付押金");
                        return;
                    }
                    ContractPay latestPayOrder = contract.latestPayOrder;
                    if (latestPayOrder != null) {
                        // Pays the latest phase order's amount against that order's id; nothing
                        // happens without a rent order.
                        checkWalletAndPay(contract.id, latestPayOrder.amount, latestPayOrder.id);
                    }
                    break;
                case R.id.item_contract_despoit_chargebtn:
                    ContractPay latestPayOrderDespoit = contract.latestPayOrderDespoit;
                    if (latestPayOrderDespoit != null) {
                        // The amount is the contract's rentDeposit, not the deposit order's own
                        // amount, and the id is the deposit order's id.
                        checkWalletAndPay(contract.id, contract.rentDeposit, latestPayOrderDespoit.id);
                    }
                    break;
                case R.id.item_contract_other_chargebtn:
                    // Both of these screens report back under request code 4189, which triggers a
                    // reload when the result is OK.
                    startActivityForResult(ContractOtherPayActivity.newIntent(ContractPaymentDetailActivity.this, contractId), 4189);
                    break;

                case R.id.contract_earnest_pay_btn:
                    startActivityForResult(ContractPayBackToTenantsActivity.newIntent(ContractPaymentDetailActivity.this, contractId), 4189);
                    break;
            }
        }
    };

    /**
     * 检查钱包
     */
    public void checkWalletAndPay(long contractId, double amount, long payId) {
        // Fetches the wallet first. WalletCheckCallback compares its balance with the amount and
        // then opens either the confirm dialog or the top-up dialog, showing a loading dialog
        // while it waits.
        ApiClient.getInstance().payApi().getWallet()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new WalletCheckCallback(this,
                        new LoadingDialog(context, "支付安全检查中，请稍候..."), amount, contractId, payId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result under 4145 closes this screen and passes RESULT_OK on to its caller. An OK
        // result under 4189 reloads the contract, and cancelled results change nothing.
        if (requestCode == 4145) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 4189) {
            if (resultCode == RESULT_OK) {
                loadContract(contractId);
            }
        }
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 4128 is posted by PayResultCallback after a successful payment, so the contract is
        // reloaded here as well as from the success dialog's button.
        if (4156 == event.code) {

        } else if (4128 == event.code) {
            loadContract(contractId);
        }
    }
}
