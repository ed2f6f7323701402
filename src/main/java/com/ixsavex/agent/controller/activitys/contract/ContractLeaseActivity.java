/*
 * Shows one lease contract, taken from the launching intent, on a detail screen and wires the
 * actions that can be taken on it: revoking, revoking and then re-creating, re-creating, online
 * signing, previewing, chatting with or calling the other party, and copying the remark. onCreate
 * finds the views and attaches listeners, then calls bindContract, which writes the contract's
 * fields into those views and decides which action buttons are visible. The contract and
 * netSignAuth fields are the shared state that every click listener reads. When a revoke fails,
 * the contract is fetched again, stored and bound again. Any screen started with request code 4145
 * that returns RESULT_OK makes this activity finish with RESULT_OK as well, so the result reaches
 * whatever started it.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.activitys.contract.netsign.NetSignWebViewActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractLeaseCreateActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractPaymentDetailActivity;
import com.ixsavex.agent.controller.views.contract.ContractStatusView;
import com.ixsavex.android.api.params.contracts.ContractIdParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractNetsignIdParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.contracts.netsign.DealBean;
import com.ixsavex.android.beans.dto.contracts.netsign.NetSignAuth;
import com.ixsavex.android.beans.dto.user.UserShare;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.chat2.UserManager;
import androidx.annotation.NonNull;
import api.client.ApiClient;
import contractutil.ContractUtils;
import account.ServiceAccount;
import api.observer.DialogDataObserver;
import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;
import events.EventBus;
import events.EventMessage;
import app.im.IMUserConverter;
import com.klinker.android.link_builder.LinkBuilder;
import com.klinker.android.link_builder.Link;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.functions.Consumer;
import app.navigation.ActivityNavigator;
import observer.SchedulerTransformers;
import app.util.AppUtils;
import app.util.ToastUtils;

public class ContractLeaseActivity extends WeChatActivity {

    /**
     * Intent extra key for the Parcelable Contract to display; onCreate finishes with
     * RESULT_CANCELED when the extra is absent.
     */
    public static final String EXTRA_CONTRACT_KEY = "EXTRA_CONTRACT";
    /**
     * Intent extra key for a boolean; when it is true, onCreate shows a one-time dialog after
     * binding, but only if the contract has an objectUser.
     */
    public static final String EXTRA_CONTRACT_CREATE_KEY = "EXTRA_CONTRACT_CREATE";
    /**
     * Set once in onCreate from EXTRA_CONTRACT_CREATE_KEY; defaults to false when the extra is
     * missing.
     */
    private boolean isCreateFlow = false;

    public TitleBar titleBar;
    private ScrollView scrollView;

    public ContractStatusView statusView;
    public BottomButton bottomButton;
    public TextView netSignButton;
    public Button hintSignButton;

    public TextView titleText;

    public TextView lessorNameText;
    public ImageView lessorMessageButton;
    public ImageView lessorPhoneButton;

    public TextView leaseNameText;
    public ImageView leaseMessageButton;
    public ImageView leasePhoneButton;

    public TextView depositText;

    public TextView insuranceText;

    public View insuranceLayout;

    public TextView rentPriceText;

    public TextView payMethodText;

    public View payTimelineLayout;
    public TextView payTimelineText;

    public TextView timeText;

    public TextView remarkText;

    public LinearLayout infoLayout;
    public TextView orderNoText;
    public TextView responseTimeText;
    public TextView createTimeText;
    public TextView passRemarkText;
    public TextView withoutTimeText;

    public TextView revokeButton;
    public TextView revokeRecreateButton;
    public TextView previewButton;


    /**
     * Loaded in onCreate before bindContract runs, because bindContract uses it as the bottom
     * button's text.
     */
    public String reCreateLabel;

    /**
     * The contract every listener works on. onCreate sets it from the intent, and the revoke error
     * paths replace it with a freshly fetched copy. Listeners dereference it without a null check,
     * so it has to be set before any click can arrive.
     */
    private Contract contract;
    /**
     * Online-signing permissions and state. startNetSignWebView and the net-sign listener both do
     * nothing while it is null.
     */
    private NetSignAuth netSignAuth;

    /**
     * Opens the signing web page, passing the contract id under "extra_contractid" and the auth
     * URL under "url". It returns silently unless both contract and netSignAuth are non-null.
     */
    private void startNetSignWebView() {
        if (contract != null && netSignAuth != null) {
            Intent intent = new Intent(ContractLeaseActivity.this, NetSignWebViewActivity.class);
            intent.putExtra("extra_contractid", contract.id);
            intent.putExtra("url", netSignAuth.url);
            startActivity(intent);
        }
    }

    /**
     * Writes the contract into every detail view and sets the visibility of the action buttons. It
     * runs on first load and again after a failed revoke refreshes the contract. Some branches
     * only hide a view, for example the signed branch and parts of the bottom-button logic, so a
     * view hidden by one binding is not shown again by the next unless a later branch shows it.
     */
    private void bindContract(Contract contract) {
        statusView.bindContract(contract);

        // The lessor name is set only when the owner user has a non-empty id and a non-empty
        // identity username; otherwise the text view keeps whatever the layout gave it.
        if (contract.ownerUser != null
                && !TextUtils.isEmpty(contract.ownerUser.id)
                && !TextUtils.isEmpty(contract.ownerUser.identity.identityUsername)) {
            lessorNameText.setText(contract.ownerUser.identity.identityUsername);
        }

        // Same rule for the tenant side: contract.user needs a non-empty id and identity username
        // before its name replaces the layout text.
        if (contract.user != null
                && !TextUtils.isEmpty(contract.user.id)
                && !TextUtils.isEmpty(contract.user.identity.identityUsername)) {
            leaseNameText.setText(contract.user.identity.identityUsername);
        }

        titleText.setText(contract.getContractTitle());

        // Concatenating with "" turns the value into a String, so the CharSequence overload of
        // setText is used. Passing an int directly would select the resource-id overload and look
        // the number up as a string resource.
        depositText.setText(contract.getRentDeposit() + "");

        // Insurance code 1 shows the _yes hint and code 2 the _no hint. Any other value, 0
        // included, hides the whole insurance row.
        if (contract.insurance == 1) {
            insuranceLayout.setVisibility(View.VISIBLE);
            insuranceText.setText(R.string.renters_insurance_for_hint_yes);
        } else if (contract.insurance == 2) {
            insuranceLayout.setVisibility(View.VISIBLE);
            insuranceText.setText(R.string.renters_insurance_for_hint_no);
        } else {
            insuranceLayout.setVisibility(View.GONE);
        }

        // Rent price and pay type are converted to text the same way as the deposit, so the raw
        // value is shown as it is.
        rentPriceText.setText(contract.rentPrice + "");

        payMethodText.setText(contract.rentPayType + "");

        // A positive aheadPayDay shows the pay-timeline row, with %s in the format replaced by the
        // day count (3 fills in "3"). Zero or a negative value hides the row.
        if (contract.aheadPayDay > 0) {
            payTimelineLayout.setVisibility(View.VISIBLE);
            payTimelineText.setText(String.format("每期提前%s天交租", contract.aheadPayDay));
        } else {
            payTimelineLayout.setVisibility(View.GONE);
        }

        // Start and end are joined with a fullwidth tilde. String concatenation prints a null end
        // point as the word "null".
        timeText.setText(contract.startTime + "～" + contract.endTime);
        // An empty or null remark shows "/" instead. The copy button reads this text view, so in
        // that case it copies "/".
        if (TextUtils.isEmpty(contract.remark)) {
            remarkText.setText("/");
        } else {
            remarkText.setText(contract.remark);
        }

        // The info block is shown only when ContractUtils.showsContractInfo agrees. When it
        // returns false, no visibility is set here, so the layout's own visibility applies.
        if (ContractUtils.showsContractInfo(contract)) {
            infoLayout.setVisibility(View.VISIBLE);

            orderNoText.setText(getString(R.string.bianhao) + contract.orderNo);
            createTimeText.setText(getString(R.string.chuangjianshijian) + contract.createTime);

            // The signing time is appended only when a response exists, its time is non-empty and
            // negotiationStatus is not 2. Otherwise the bare qiandingshijian label is shown with
            // no time.
            if (contract.response != null && !TextUtils.isEmpty(contract.response.time) && contract.negotiationStatus != 2) {
                responseTimeText.setText(getString(R.string.qiandingshijian1) + contract.response.time);
            } else {
                responseTimeText.setText(getString(R.string.qiandingshijian));
            }
        }


        // For a signed contract, the customer-service string inside passRemarkText becomes a
        // tappable link in the colour #4A90E2, and the bottom button is hidden.
        if (contract.isSigned()) {
            passRemarkText.setVisibility(View.GONE);
            Link itemDialogBuilder =
                    new Link(getString(R.string.zuberofficeservice))
                            .setUnderlined(false)
                            .setTextColor(Color.parseColor("#4A90E2"))
                            .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String text) {
                                    // Builds the chat intent asynchronously for the
                                    // CUSTOMER_SERVICE account, using its uid as both ids, and
                                    // then launches the chat. A failure only prints the stack
                                    // trace, so the tap appears to do nothing.
                                    String uid = ServiceAccount.CUSTOMER_SERVICE.getUid();
                                    ChatActivity.createChatIntentRx(context, "CUSTOMER_SERVICE", uid, uid)
                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                            .subscribe(new Consumer<Intent>() {
                                                @Override
                                                public void accept(Intent intent) throws Exception {
                                                    ChatActivity.launchChat(context, ServiceAccount.CUSTOMER_SERVICE.getUid(), intent, false);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    throwable.printStackTrace();
                                                }
                                            });
                                }
                            });
            // LinkBuilder finds the link text within passRemarkText and applies the styling and
            // click handler to just that span.
            LinkBuilder.on(passRemarkText)
                    .addLink(itemDialogBuilder)
                    .build();
            // Hidden here, but the needsBottomButton block below runs afterwards and can show it
            // again when re-creation applies. The order of these two steps therefore decides the
            // final state.
            bottomButton.setVisibility(View.GONE);
        }


        // Both revoke buttons share the visibility that ContractUtils.canRevoke gives.
        if (ContractUtils.canRevoke(contract)) {
            revokeButton.setVisibility(View.VISIBLE);
            revokeRecreateButton.setVisibility(View.VISIBLE);
        } else {
            revokeButton.setVisibility(View.GONE);
            revokeRecreateButton.setVisibility(View.GONE);
        }

        // Runs after the canRevoke block so that contracts without supportPay never show
        // revoke-and-recreate, even when revoking is allowed.
        if (!contract.supportPay) {
            revokeRecreateButton.setVisibility(View.GONE);
        }

        // When needsBottomButton is false, the button's visibility is left as set earlier. Inside
        // the block, the button shows reCreateLabel only when canRecreate holds and the signed-in
        // user is not contract.user; every other case hides it.
        if (ContractUtils.needsBottomButton(contract)) {
            if (ContractUtils.canRecreate(contract)) {
                if (UserManager.getInstance().isCurrentUser(contract.user)) {
                    bottomButton.setVisibility(View.GONE);
                } else {
                    bottomButton.setBottomButtonText(reCreateLabel);
                    bottomButton.setVisibility(View.VISIBLE);
                }
            } else {
                bottomButton.setVisibility(View.GONE);
            }
        }


        if (ContractUtils.canShareForSign(contract)) {
            hintSignButton.setVisibility(View.GONE);
        } else {
            hintSignButton.setVisibility(View.GONE);
        }

        // Posting queues the scroll until after the views have been laid out with the new content,
        // so the screen returns to the top after each binding.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }


    /**
     * Shares the contract as a mini-program card, using the share URL, a fixed drawable, a title
     * string, the address label plus the contract title, and the weixinMiniApp value. It does
     * nothing when the contract has no share data.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserShare share = contract.share;
            if (share != null) {

                shareMiniProgram(share.url,
                        R.drawable.share_for_miniwechat_contract,
                        getString(R.string.liuliuzhizuwochuangjianlezulin),
                        getString(R.string.zulindizhi) + contract.getContractTitle(),
                        share.weixinMiniApp);
            }
        }
    };


    /**
     * Asks for confirmation and then calls revoke while a loading dialog is shown. On success,
     * only the status view is rebound and event 4127 is posted. On failure, the server message is
     * shown, and acknowledging it reloads the contract from the server.
     */
    private View.OnClickListener revokeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage(getString(R.string.quedingyaochexiaobenhetongma))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // bindToLifecycle ties the request to this activity's lifecycle, so
                            // its callbacks are not delivered once the screen is gone.
                            ApiClient.getInstance().contractApi()
                                    .revoke(new ContractIdParamBuilder(contract.id))
                                    .compose(bindToLifecycle())
                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                    .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context, getString(R.string.chexiaozhong))) {
                                        @Override
                                        public void logError(int type, String msg) {
                                            super.logError(type, msg);
                                            new DialogUtils.DialogBuilder(context)
                                                    .setMessage(msg)
                                                    .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ApiClient.getInstance().contractApi()
                                                                    .getContract(contract.id)
                                                                    .compose(bindToLifecycle())
                                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                    .subscribe(new DialogDataObserver<Contract>() {
                                                                        @Override
                                                                        public void logError(int type, String msg) {
                                                                            super.logError(type, msg);
                                                                        }

                                                                        @Override
                                                                        public void onData(Contract contract) {
                                                                            // The parameter shadows the field, hence the
                                                                            // qualified assignment. Storing the refreshed
                                                                            // contract means later clicks act on the server's
                                                                            // current state rather than the stale intent copy.
                                                                            ContractLeaseActivity.this.contract = contract;
                                                                            bindContract(contract);
                                                                            // Posted after the reload that follows a failed
                                                                            // revoke. A successful revoke posts 4127 instead.
                                                                            EventBus.getInstance().postCode(4128);

                                                                            // If the reload shows the contract is already signed
                                                                            // and supports payment, the screen switches to the
                                                                            // payment detail and finishes, so Back does not
                                                                            // return here.
                                                                            if (contract.supportPay && contract.isSigned()) {
                                                                                startActivity(ContractPaymentDetailActivity.newIntentWithContract(ContractLeaseActivity.this, contract));
                                                                                finish();
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .show();
                                        }

                                        @Override
                                        public void onData(Contract contract) {
                                            // On success, only the buttons and the status view
                                            // change. The contract field still holds the
                                            // pre-revoke object, and the other views keep their
                                            // old values.
                                            revokeButton.setVisibility(View.GONE);
                                            revokeRecreateButton.setVisibility(View.GONE);
                                            ToastUtils.showSuccessToast(ContractLeaseActivity.this, getString(R.string.chexiaochenggong));
                                            statusView.bindContract(contract);
                                            EventBus.getInstance().postCode(4127);
                                        }
                                    });
                        }
                    })
                    .show();
        }
    };

    /**
     * Follows the same confirm, revoke and reload-on-error flow as revokeClickListener, with its
     * own confirmation message and success toast. After a successful revoke it also opens the edit
     * screen.
     */
    private View.OnClickListener revokeRecreateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage(getString(R.string.quedingyaochexiaobenhetongma2))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApiClient.getInstance().contractApi()
                                    .revoke(new ContractIdParamBuilder(contract.id))
                                    .compose(bindToLifecycle())
                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                    .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context, getString(R.string.chexiaozhong))) {
                                        @Override
                                        public void logError(int type, String msg) {
                                            super.logError(type, msg);
                                            new DialogUtils.DialogBuilder(context)
                                                    .setMessage(msg)
                                                    .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ApiClient.getInstance().contractApi()
                                                                    .getContract(contract.id)
                                                                    .compose(bindToLifecycle())
                                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                    .subscribe(new DialogDataObserver<Contract>() {
                                                                        @Override
                                                                        public void logError(int type, String msg) {
                                                                            super.logError(type, msg);
                                                                        }

                                                                        @Override
                                                                        public void onData(Contract contract) {
                                                                            ContractLeaseActivity.this.contract = contract;
                                                                            bindContract(contract);
                                                                            // Same event code that the plain revoke listener
                                                                            // posts after reloading the contract.
                                                                            EventBus.getInstance().postCode(4128);


                                                                            if (contract.supportPay && contract.isSigned()) {
                                                                                startActivity(ContractPaymentDetailActivity.newIntentWithContract(ContractLeaseActivity.this, contract));
                                                                                finish();
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .show();
                                        }

                                        @Override
                                        public void onData(Contract contract) {
                                            revokeButton.setVisibility(View.GONE);
                                            revokeRecreateButton.setVisibility(View.GONE);
                                            ToastUtils.showSuccessToast(ContractLeaseActivity.this, getString(R.string.chexiaochenggong_recreate));
                                            statusView.bindContract(contract);
                                            EventBus.getInstance().postCode(4127);

                                            // Opens the edit screen with the contract returned by
                                            // revoke, not the field. Request code 4145 is what
                                            // onActivityResult checks, so a RESULT_OK from the
                                            // edit screen finishes this activity too.
                                            startActivityForResult(ContractLeaseCreateActivity.newEditIntent(context, contract), 4145);
                                        }
                                    });
                        }
                    })
                    .show();
        }
    };

    /**
     * Bottom-button action. When the signed-in user is contract.user, it only shows a fixed
     * message dialog. Otherwise it opens the create screen with the contract under
     * "CONTRACT_LEASE_CREATE_CONTRACT" and request code 4145.
     */
    private final View.OnClickListener createContractClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (UserManager.getInstance().isCurrentUser(contract.user)) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage("请提醒对方撤销后重新创建")
                        .setPositiveButton(R.string.knowed, null)
                        .create().show();
            } else {
                ActivityNavigator.from(context)
                        .setTarget(ContractLeaseCreateActivity.class)
                        .putParcelable("CONTRACT_LEASE_CREATE_CONTRACT", contract)
                        .startForResult(4145);
            }
        }
    };


    /**
     * Both message buttons share this listener, so the chat partner depends on who is signed in,
     * not on which button was tapped. If the cached user is the owner, the partner is
     * contract.user; otherwise it is the owner.
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IMUser imUser = null;
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();

            if (contract.ownerUser != null && userInfo.user.id.equals(contract.ownerUser.id)) {
                if (contract.user != null && !TextUtils.isEmpty(contract.user.id)) {
                    String avatarUrl = null;
                    // A missing avatar leaves the URL null; the IM user is still created with its
                    // id, name and validation status.
                    if (contract.user.avatar != null) {
                        avatarUrl = contract.user.avatar.getAvatarUrl();
                    }

                    imUser = IMUserConverter.create(
                            contract.user.id,
                            contract.user.username,
                            avatarUrl,
                            contract.user.identityValidateStatus);
                }
            } else {
                if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.id)) {
                    String avatarUrl = null;
                    if (contract.ownerUser.avatar != null) {
                        avatarUrl = contract.ownerUser.avatar.getAvatarUrl();
                    }

                    imUser = IMUserConverter.create(
                            contract.ownerUser.id,
                            contract.ownerUser.username,
                            avatarUrl,
                            contract.ownerUser.identityValidateStatus);
                }
            }


            // No partner with a non-empty id means there is no one to chat with, so the tap is
            // ignored.
            if (imUser == null) return;

            // The login check comes after the partner is chosen. When checkLoggedIn returns false,
            // the chat is not opened.
            if (!ActivityNavigator.from(context).checkLoggedIn()) return;

            ChatActivity.launchChat(context,
                    imUser.getUid(),
                    ChatActivity.createChatIntent(
                            context,
                            "PRIVATE",
                            imUser.getUid(),
                            imUser),
                    false);
        }
    };

    /**
     * Decides what online signing does from netSignAuth. First it checks the right to sign
     * (rightType.result), then the user flag, and shows a dialog if either fails. After that it
     * branches on whether a deal already exists.
     */
    private View.OnClickListener netSignClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (netSignAuth == null) return;

            if (!netSignAuth.rightType.result) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage(netSignAuth.rightType.message)
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.zhidaole), null)
                        .create().show();
                return;
            }

            if (!netSignAuth.user) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage(getString(R.string.qinglianxichuzufangshenqingwan))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.zhidaole), null)
                        .create().show();
                return;
            }

            // When no deal exists, the direct netSign request is sent only if all of these hold:
            // the contract has a bound room or a region, dealComplete is true and
            // rightVerification is true. Any false check opens the web view instead; for example,
            // a bound room with dealComplete true but rightVerification false goes to
            // startNetSignWebView.
            if (!netSignAuth.dealExist) {
                if (contract.hasBindRoom() || contract.hasRegion()) {
                    if (netSignAuth.dealComplete) {
                        if (netSignAuth.rightVerification) {

                            new DialogUtils.DialogBuilder(context)
                                    .setMessage(getString(R.string.quedingyaowangqianma))
                                    .setCancelable(true)
                                    .setPositiveButton(getString(R.string.queren), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Submits signing for this contract id while a loading
                                            // dialog is shown. Both outcomes end in a toast: the
                                            // server message on error, or a fixed string on
                                            // success.
                                            ApiClient.getInstance()
                                                    .contractApi()
                                                    .netSign(new ContractNetsignIdParamBuilder(contract.id))
                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                    .subscribe(new DialogDataObserver<DealBean>(new LoadingDialog(ContractLeaseActivity.this)) {
                                                        @Override
                                                        public void logError(int type, String msg) {
                                                            super.logError(type, msg);
                                                            ToastUtils.showToast(ContractLeaseActivity.this, msg);
                                                        }

                                                        @Override
                                                        public void onData(DealBean dealBean) {
                                                            ToastUtils.showToast(ContractLeaseActivity.this, getString(R.string.yitijiaofangguanjushenhe));
                                                        }
                                                    });
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.quxiao), null)
                                    .create().show();
                        } else {
                            startNetSignWebView();
                        }
                    } else {
                        startNetSignWebView();
                    }

                } else {
                    startNetSignWebView();
                }
            } else {
                // With an existing deal, statuses 1 to 3 offer a dialog whose positive button
                // reopens the web view for changes. Statuses 4 and 5 show an information dialog
                // whose text is chosen by the status. Any other status does nothing.
                switch (netSignAuth.dealStatus) {
                    case 1:
                    case 2:
                    case 3:
                        new DialogUtils.DialogBuilder(context)
                                .setMessage(getString(R.string.niyitijiaolewangqianxinxiyaoji))
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.xiugai), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startNetSignWebView();
                                    }
                                })
                                .setNegativeButton(getString(R.string.quxiao), null)
                                .create().show();
                        break;
                    case 4:
                    case 5:
                        new DialogUtils.DialogBuilder(context)
                                .setMessage(netSignAuth.dealStatus == 4 ? getString(R.string.yitijiaofangguanjushenheqingna) : getString(R.string.niyiwangqianchenggong))
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.zhidaole), null)
                                .create().show();
                        break;
                }
            }

        }
    };


    /**
     * Both phone buttons share this listener. If the cached user is the tenant, it dials the
     * owner's phone; otherwise it dials the tenant's phone. An empty or missing number does
     * nothing.
     */
    private View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();

            if (contract.user != null && userInfo.user.id.equals(contract.user.id)) {
                if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.phone)) {
                    AppUtils.call(context, contract.ownerUser.phone);
                }
            } else {
                if (contract.user != null && !TextUtils.isEmpty(contract.user.phone)) {
                    AppUtils.call(context, contract.user.phone);
                }
            }
        }
    };

    /**
     * Signed contracts open the full view by id. Unsigned ones open the preview screen with a
     * ContractPreviewParamBuilder built from "1" and the contract. Both use the same title string.
     */
    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (contract.isSigned()) {
                ActivityNavigator.from(context).setTarget(ContractViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", ContractLeaseActivity.this.getString(R.string.zulinhetongwanzheng))
                        .putLong("EXTRA_CONTRACT_ID", contract.id)
                        .start();
            } else {
                ActivityNavigator.from(context).setTarget(ContractPreViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", ContractLeaseActivity.this.getString(R.string.zulinhetongwanzheng))
                        .putParcelable("EXTRA_CONTRACT_PARAM", new ContractPreviewParamBuilder("1", contract))
                        .start();
            }
        }
    };

    /**
     * Only request code 4145 with RESULT_OK matters. It passes RESULT_OK on to this activity's
     * caller and closes the screen. Any other result leaves the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4145 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Order matters here: the layout, then the extras guard, then all findViewById calls and
     * listeners, then reCreateLabel, and only then bindContract, which writes to all of those
     * views.
     */
    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_lease);

        // Without a contract extra there is nothing to show, so the screen closes with
        // RESULT_CANCELED before any view is looked up.
        if (!getIntent().hasExtra(EXTRA_CONTRACT_KEY)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        contract = getIntent().getParcelableExtra(EXTRA_CONTRACT_KEY);
        isCreateFlow = getIntent().getBooleanExtra(EXTRA_CONTRACT_CREATE_KEY, false);

        titleBar = findViewById(R.id.title_bar);

        scrollView = findViewById(R.id.scroll_view);

        statusView = findViewById(R.id.contract_status_view);
        bottomButton = findViewById(R.id.bottom_button);
        netSignButton = findViewById(R.id.contract_earnest_netsign_btn);
        netSignButton.setOnClickListener(netSignClickListener);

        hintSignButton = findViewById(R.id.contract_lease_btn_hint_sign);
        hintSignButton.setOnClickListener(shareClickListener);


        titleText = findViewById(R.id.contract_lease_title);

        lessorNameText = findViewById(R.id.contract_lease_lessor);
        lessorMessageButton = findViewById(R.id.contract_lease_lessor_btn_message);
        lessorMessageButton.setOnClickListener(messageClickListener);

        lessorPhoneButton = findViewById(R.id.contract_lease_lessor_btn_phone);
        lessorPhoneButton.setOnClickListener(phoneClickListener);

        leaseNameText = findViewById(R.id.contract_lease_lease);
        leaseMessageButton = findViewById(R.id.contract_lease_lease_btn_message);
        leaseMessageButton.setOnClickListener(messageClickListener);

        leasePhoneButton = findViewById(R.id.contract_lease_lease_btn_phone);
        leasePhoneButton.setOnClickListener(phoneClickListener);

        depositText = findViewById(R.id.contract_lease_deposit);
        insuranceText = findViewById(R.id.contract_lease_insurance);
        insuranceLayout = findViewById(R.id.contract_lease_insurance_ll);
        rentPriceText = findViewById(R.id.contract_lease_rent_price);
        payMethodText = findViewById(R.id.contract_lease_pay_method);

        payTimelineLayout = findViewById(R.id.contract_lease_create_pay_timeline_ll);
        payTimelineText = findViewById(R.id.contract_lease_create_pay_timeline);


        timeText = findViewById(R.id.contract_lease_time);
        remarkText = findViewById(R.id.contract_lease_remark);

        infoLayout = findViewById(R.id.contract_lease_info_layout);
        orderNoText = findViewById(R.id.contract_lease_no);
        responseTimeText = findViewById(R.id.contract_lease_response_time);
        createTimeText = findViewById(R.id.contract_lease_create_time);
        passRemarkText = findViewById(R.id.contract_lease_pass_remark);
        withoutTimeText = findViewById(R.id.contract_lease_without_time);
        revokeButton = findViewById(R.id.revoke_btn);
        revokeRecreateButton = findViewById(R.id.revoke_recreate_btn);

        revokeButton.setOnClickListener(revokeClickListener);
        revokeRecreateButton.setOnClickListener(revokeRecreateClickListener);

        previewButton = findViewById(R.id.contract_earnest_preview_btn);
        previewButton.setOnClickListener(previewClickListener);

        reCreateLabel = getString(R.string.contract_re_create);
        // The label matches the screen previewClickListener opens: the full-contract text for a
        // signed contract, the temporary one otherwise.
        previewButton.setText(contract.isSigned() ? getString(R.string.contract_lease_full) : getString(R.string.contract_lease_temp));

        // Fetches the current user asynchronously and reveals the message and phone buttons for
        // the other party only. If the user is the owner, the tenant-side buttons are shown; if
        // the user is the tenant, the lessor-side buttons are shown. Phone buttons are only ever
        // made visible here, so with no number they keep the visibility set by the layout.
        UserManager.getInstance().fetchUserInfo()
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<UserInfo>() {
                    @Override
                    public void onData(UserInfo userInfo) {
                        if (contract.ownerUser != null && userInfo.user.id.equals(contract.ownerUser.id)) {
                            if (contract.user != null && !TextUtils.isEmpty(contract.user.id)) {
                                leaseMessageButton.setVisibility(View.VISIBLE);
                            } else {
                                leaseMessageButton.setVisibility(View.GONE);
                            }

                            if (contract.user != null && !TextUtils.isEmpty(contract.user.phone)) {
                                leasePhoneButton.setVisibility(View.VISIBLE);
                            }
                        }

                        if (contract.user != null && userInfo.user.id.equals(contract.user.id)) {
                            if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.id)) {
                                lessorMessageButton.setVisibility(View.VISIBLE);
                            } else {
                                lessorMessageButton.setVisibility(View.GONE);
                            }

                            if (contract.ownerUser != null && !TextUtils.isEmpty(contract.ownerUser.phone)) {
                                lessorPhoneButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });


        // Set before bindContract so the bottom button already has its action if binding makes it
        // visible.
        bottomButton.setOnClickListener(createContractClickListener);


        // The first binding uses the intent's contract. The user-info callback above arrives
        // later, so message and phone visibility is settled after this binding, not during it.
        bindContract(contract);

        // After a creation, the confirmation dialog is shown only if the contract has an
        // objectUser.
        if (isCreateFlow) {
            if (contract.objectUser != null) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage(getString(R.string.chuangjianchenggongyifasongjid))
                        .setPositiveButton(getString(R.string.wozhidaole), null)
                        .show();
            }
        }

        // Copies the remark text view's current contents, which may be the "/" placeholder, as
        // plain text. The toast is shown only when a clipboard service was obtained and the clip
        // was built.
        findViewById(R.id.contract_lease_copy_text_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = remarkText.getText().toString();

                ClipboardManager clipboard = (ClipboardManager) ContractLeaseActivity.this.getSystemService(CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText("newPlainTextLabel", str);
                    if (clip != null) {
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.showToast(ContractLeaseActivity.this, getString(R.string.yifuzhidaojiantieban));
                    }
                }
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        int event1 = event.code;
    }
}
