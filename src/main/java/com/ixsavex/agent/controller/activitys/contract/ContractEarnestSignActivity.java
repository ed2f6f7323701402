/*
 * Screen where one party to a deposit agreement reviews its terms, fills in identity details and
 * signs it. onCreate needs a Contract under EXTRA_CONTRACT_EARNEST, shows it in the views and
 * attaches click listeners for signing, editing, rejecting, preview, chat, phone and the
 * disclaimer. The contract field is shared by all of them, and identityEditLayout supplies the
 * form values for both signing and preview. A photo request goes from the layout's picker
 * callbacks through the permissions dispatcher to openGallery or openCamera, and the picked image
 * comes back through onActivityResult into identityEditLayout. When signing, editing or rejecting
 * succeeds, the screen sets RESULT_OK and finishes.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.agent.controller.views.contract.ContractIdentityEditLayout;
import com.ixsavex.agent.controller.views.contract.ContractStatusView;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseEarnestParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.observer.DialogDataObserver;
import api.observer.ErrorLogConsumer;

import app.chat2.MediaPicker;
import app.chat2.InitConfig;
import app.chat2.UserManager;

import java.io.File;

import app.im.IMUserConverter;

import io.reactivex.functions.Consumer;

import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import app.navigation.ActivityNavigator;

import app.util.AppUtils;
import app.util.ToastUtils;

import api.client.ApiClient;
import observer.SchedulerTransformers;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestSignActivityPermissionsDispatcher;
import events.EventMessage;

/**
 * 定金协议签署
 */
@RuntimePermissions
public class ContractEarnestSignActivity extends ZuberActivity {

    /**
     * Intent key for the Contract this screen reads in onCreate; the same key carries the signed
     * contract on to ContractEarnestActivity.
     */
    public static final String EXTRA_CONTRACT_EARNEST = "EXTRA_CONTRACT_EARNEST";
    /**
     * File the camera writes to, set by openCamera and read under request code 4096 in
     * onActivityResult; it stays null until the camera has been opened.
     */
    private File photoFile;

    public TitleBar titleBar; // 头部TitleBar

    public ContractStatusView statusView; // 合同可视化流程
    public TextView objectInfoText; // 对方信息
    public TextView objectNameText; // 对方姓名
    public TextView objectPhoneText; // 对方电话
    public ImageView objectMessageButton; // 对方私信

    public TextView titleText; // 信息标题
    public TextView earnestMoneyText; // 定金
    public TextView depositText; // 押金
    public TextView rentPriceText; // 每月租用
    public TextView payMethodText; // 付款方式
    public TextView timeText; // 起止时间
    public TextView remarkText; // 备注
    public TextView descText; // 说明

    public ContractIdentityEditLayout identityEditLayout; // 身份信息

    public AppCompatCheckBox agreeCheckBox; // 免责声明
    public TextView previewButton; // 预览按钮

    /**
     * Contract being signed, read from the intent in onCreate and used by every click listener,
     * buildEarnestParam and openContractPreview.
     */
    private Contract contract; // 合同

    /**
     * 点击提交按钮,签署定金协议,成功后进入定金协议页面
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Two checks come before any dialog: the disclaimer box must be ticked, then the
            // identity form must pass its own validation; if either fails, no request is sent.
            if (!agreeCheckBox.isChecked()) {
                ToastUtils.showToast(context, getString(R.string.qingyuedumianzeshengming));
                return;
            }
            if (!identityEditLayout.validateInput()) {
                return;
            }
            // A confirmation dialog comes first, and the network call runs only from its positive
            // button; cancel just closes the dialog.
            new DialogUtils.DialogBuilder(context).setTitle(R.string.hint)
                    .setMessage(ContractEarnestSignActivity.this.getString(R.string.querenqiandinghoujishishengxia))
                    .setPositiveButton(getString(R.string.querenqianding), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContractResponseEarnestParamBuilder param = buildEarnestParam();

                            // The request is bound to the activity lifecycle, and
                            // DialogDataObserver shows a LoadingDialog while it is in flight.
                            ApiClient.getInstance().getContractApi().responseEarnest(param)
                                    .compose(bindToLifecycle())
                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                    .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context)) {
                                        @Override
                                        public void logError(int status, String result) {
                                            // After the base logging, the server's error text is
                                            // shown to the user as a toast.
                                            super.logError(status, result);
                                            ToastUtils.showToast(ContractEarnestSignActivity.this.context, result);
                                        }

                                        @Override
                                        public void onData(Contract contract) {
                                            // 合同重新签署页面,签署成功跳转回合同详情页面
                                            ActivityNavigator.from(ContractEarnestSignActivity.this.context)
                                                    .setTarget(ContractEarnestActivity.class)
                                                    .putParcelable(ContractEarnestSignActivity.EXTRA_CONTRACT_EARNEST, contract)
                                                    .start();
                                            // The contract returned by the server is passed on to
                                            // ContractEarnestActivity, not the old field;
                                            // RESULT_OK tells the caller the contract changed
                                            // before this screen closes.
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                    });
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    };

    /**
     * 点击编辑按钮,当前用户是承租方时提示对方撤销后重新创建,否则确认后跳转到编辑页面
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Branches on whether the current user is contract.user: any other user gets a confirm
            // dialog that opens the edit screen, while contract.user only sees a message and
            // nothing is opened.
            if (!UserManager.getInstance().isCurrentUser(contract.user)) {
                new DialogUtils.DialogBuilder(context).setTitle(R.string.hint)
                        .setMessage(ContractEarnestSignActivity.this.getString(R.string.weiquebaoanquanxieyihetongdene))
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The edit screen answers under request code 4141, and
                                // onActivityResult closes this screen too when it returns
                                // RESULT_OK.
                                ActivityNavigator.from(context)
                                        .setTarget(ContractEarnestCreateActivity.class)
                                        .putParcelable("EXTRA_EARNEST_CREATE_EDIT_CONTRACT", contract)
                                        .startForResult(4141);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            } else {
                new DialogUtils.DialogBuilder(context)
                        .setMessage("请提醒对方撤销后重新创建")
                        .setPositiveButton(R.string.knowed, null)
                        .create().show();
            }
        }
    };

    /**
     * 点击驳回按钮
     */
    private View.OnClickListener rejectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The reject screen answers under request code 4142; a RESULT_OK from it makes
            // onActivityResult finish this screen.
            ActivityNavigator.from(context)
                    .setTarget(ContractRejectActivity.class)
                    .putParcelable("EXTRA_CONTRACT_REJECT_CONTRACT", contract)
                    .startForResult(4142);
        }
    };

    /**
     * 点击联系人图标
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 打开会话前判断当前登录的用户
            UserInfo loginUser = UserManager.getInstance().getCachedUserInfo();
            // 合同没有双方数据
            if (contract.ownerUser == null || contract.user == null) {
                // Without both parties there is no chat partner to pick, so the gap is reported to
                // the server and the click does nothing more.
                ApiClient.getInstance().reportError("合同没有双方数据对象:ContractEarnestSignActivity.onObjectMessageClick(行号:327)");
                return;
            }
            final IMUser user;
            // The chat partner is the other party: if the logged-in user's id equals ownerUser.id
            // the chat opens with contract.user, otherwise with contract.ownerUser.
            if (loginUser.user.id.equals(contract.ownerUser.id)) {
                user = IMUserConverter.create(contract.user.id, contract.user.username, contract.user.avatar.getAvatarUrl(), contract.user.identityValidateStatus);
            } else {
                user = IMUserConverter.create(contract.ownerUser.id, contract.ownerUser.username, contract.ownerUser.avatar.getAvatarUrl(), contract.ownerUser.identityValidateStatus);
            }
            // The IMUser is built first, but the chat opens only if checkLoggedIn passes.
            if (ActivityNavigator.from(context).checkLoggedIn()) {
                // 私信聊天
                ChatActivity.launchChat(context, user.getUid(),
                        ChatActivity.createChatIntent(context, "PRIVATE", user.getUid(), user), false);
            }
        }
    };

    /**
     * 对方电话
     */
    private View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint)
                    .setMessage(getString(R.string.shifouyaobodaduifangdianhua))
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dials whatever text objectPhoneText shows, which bindOwnerInfo
                            // filled with the phone of the party shown there.
                            AppUtils.call(ContractEarnestSignActivity.this, objectPhoneText.getText().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    };

    /**
     * 免责声明
     */
    private View.OnClickListener disclaimerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Loads the init settings and opens their contractStatement in a WebViewActivity under
            // the disclaimer title; if loading fails, ErrorLogConsumer only logs it and no page
            // opens.
            InitConfig.loadInitSetting().compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new Consumer<InitSetting>() {
                                @Override
                                public void accept(InitSetting setting) throws Exception {
                                    ActivityNavigator.from(context)
                                            .setTarget(WebViewActivity.class)
                                            .putString("EXTRA_TITLE_NAME", ContractEarnestSignActivity.this.getString(R.string.mianzeshengming))
                                            .putString("EXTRA", setting.setting.contractStatement)
                                            .start();
                                }
                            }, new ErrorLogConsumer<>(ContractEarnestSignActivity.class)
                    );
        }
    };

    /**
     * Turns the identity form into the body for responseEarnest, keyed by the contract id; the
     * form is read at call time, after the submit listener has validated it.
     */
    private ContractResponseEarnestParamBuilder buildEarnestParam() {
        ContractResponseEarnestParamBuilder param = new ContractResponseEarnestParamBuilder();
        param.orderId = contract.id;
        param.phone = identityEditLayout.getPhone();
        param.identityUsername = identityEditLayout.getUserName();
        param.identityNumber = identityEditLayout.getIdentityNumber();
        param.identityCardType = identityEditLayout.getIdentityNumberType();
        param.identityValidate = identityEditLayout.getIdentityPhotoURL();
        // The photo position is always sent as front.
        param.identityValidatePosition = "front";
        return param;
    }

    /**
     * Shows the given user's identity name and number joined by two spaces, plus their phone;
     * onCreate passes contract.ownerUser when the current user is contract.user and contract.user
     * otherwise.
     */
    private void bindOwnerInfo(User ownerUser) {
        objectNameText.setText(ownerUser.identity.identityUsername + "  " + ownerUser.identity.identityNumber);
        objectPhoneText.setText(ownerUser.phone);
    }

    /**
     * 相机权限提示
     */
    @permissions.dispatcher.OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestCameraPermission() {
        // The dispatcher runs this when camera or storage permission has been refused with
        // never-ask-again; it shows the camera-and-storage permission dialog.
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * 打开图库
     */
    @permissions.dispatcher.NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openGallery() {
        // Reached only through the dispatcher once the storage permissions are held; the picked
        // image comes back under request code 4100.
        MediaPicker.pickImages(false, this, 4100);
    }

    /**
     * 打开相机
     */
    @permissions.dispatcher.NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void openCamera() {
        // Keeps the returned File so the result under 4096 can load the photo from it.
        photoFile = MediaPicker.takePhoto(this, 4096);
    }

    @permissions.dispatcher.OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {
        // Runs when the storage permissions for the gallery are denied and shows the same
        // permission dialog as the camera case.
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * 如果合同已签署进入合同查看界面,否则进入预览页面
     */
    public void openContractPreview() {

        // A signed contract is opened by id in the read-only view; an unsigned one is previewed
        // from a param builder filled with the current form values, which may not be submitted
        // yet.
        if (contract.isSigned()) {
            ActivityNavigator.from(context)
                    .setTarget(ContractViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", getString(R.string.dingjinxieyiwanzheng))
                    .putLong("EXTRA_CONTRACT_ID", contract.id)
                    .start();
        } else {
            ContractPreviewParamBuilder param = new ContractPreviewParamBuilder("2", contract);
            param.phone = identityEditLayout.getPhone();
            param.identityUsername = identityEditLayout.getUserName();
            param.identityNumber = identityEditLayout.getIdentityNumber();
            param.identityValidate = identityEditLayout.getIdentityPhotoURL();
            ActivityNavigator.from(context).setTarget(ContractPreViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", getString(R.string.dingjinxieyiwanzheng))
                    .putParcelable("EXTRA_CONTRACT_PARAM", param)
                    .start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code here matches a call above: 4141 from edit, 4142 from reject, 4100 from
        // the gallery picker and 4096 from the camera.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4141) {
            // 编辑定金协议成功
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == 4142) {
            // 驳回成功
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == 4100) {
            if (resultCode == RESULT_OK) {
                // The gallery returns a content Uri, which is turned into a MediaFile through the
                // app's FileProvider authority before identityEditLayout gets it.
                identityEditLayout.setMediaFile(
                        MediaFile.createMediaImageFileByUri(
                                this, data.getData(), "com.ixsavex.agent.fileprovider"));
            }
        } else if (requestCode == 4096) {
            // Only a successful camera return passes on the photoFile left set by openCamera.
            if (resultCode == Activity.RESULT_OK && photoFile != null) {
                identityEditLayout.setMediaFile(MediaFile.createMediaImageFile(photoFile));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_earnest_sign);
        // 检测数据
        if (!getIntent().hasExtra(ContractEarnestSignActivity.EXTRA_CONTRACT_EARNEST)) {
            ToastUtils.showToast(context, getString(R.string.weizhaodaoxiangguanhetong));
            closePage();
            return;
        }

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        // 头部合同状态
        statusView = (ContractStatusView) findViewById(R.id.contract_status_view);
        objectInfoText = (TextView) findViewById(R.id.contract_earnest_sign_object_info);
        objectNameText = (TextView) findViewById(R.id.contract_earnest_sign_object_name);
        objectPhoneText = (TextView) findViewById(R.id.contract_earnest_sign_object_phone);
        // Tapping the phone number asks first and then dials it; tapping the message icon opens a
        // private chat with the other party.
        objectPhoneText.setOnClickListener(phoneClickListener);
        objectMessageButton = (ImageView) findViewById(R.id.contract_earnest_sign_object_btn_message);
        objectMessageButton.setOnClickListener(messageClickListener);
        titleText = (TextView) findViewById(R.id.contract_earnest_title);
        earnestMoneyText = (TextView) findViewById(R.id.contract_earnest_sign_earnest_money);
        depositText = (TextView) findViewById(R.id.contract_earnest_sign_deposit);
        rentPriceText = (TextView) findViewById(R.id.contract_earnest_sign_rent_price);
        payMethodText = (TextView) findViewById(R.id.contract_earnest_sign_pay_method);
        timeText = (TextView) findViewById(R.id.contract_earnest_sign_time);
        remarkText = (TextView) findViewById(R.id.contract_earnest_sign_remark);
        descText = (TextView) findViewById(R.id.contract_earnest_sign_desc);

        identityEditLayout = (ContractIdentityEditLayout) findViewById(R.id.contract_identity_edit_layout);

        agreeCheckBox = (AppCompatCheckBox) findViewById(R.id.contract_earnest_sign_check);
        previewButton = (TextView) findViewById(R.id.contract_earnest_preview_btn);

        // 预览定金协议按钮
        findViewById(R.id.contract_earnest_preview_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openContractPreview();
                    }
                });
        // The listeners are attached here, before contract is read below; they use contract only
        // when clicked, which happens after onCreate returns.
        findViewById(R.id.btn_enter).setOnClickListener(submitClickListener);
        findViewById(R.id.contract_earnest_sign_btn_edit).setOnClickListener(editClickListener);
        findViewById(R.id.contract_earnest_sign_btn_reject).setOnClickListener(rejectClickListener);
        findViewById(R.id.contract_earnest_sign_disclaimer).setOnClickListener(disclaimerClickListener);


        // From here on every binding reads this contract, so the signed state and the two parties
        // decide the labels and values below.
        contract = getIntent().getParcelableExtra(ContractEarnestSignActivity.EXTRA_CONTRACT_EARNEST);

        // The button label follows the signed state, matching the two branches of
        // openContractPreview.
        previewButton.setText(getString(contract.isSigned() ? R.string.contract_earnest_full : R.string.contract_earnest_temp));

        statusView.bindContract(contract);
        // Picker choices go through the dispatcher so openGallery and openCamera run only once
        // their permissions are granted.
        identityEditLayout.setOnImageSelectListener(new ImagePickerView.ImageSelectListener() {
            @Override
            public void onGallerySelected() {
                ContractEarnestSignActivityPermissionsDispatcher.openGalleryWithPermissionCheck(
                        ContractEarnestSignActivity.this);
            }

            @Override
            public void onCameraSelected() {
                ContractEarnestSignActivityPermissionsDispatcher.openCameraWithPermissionCheck(
                        ContractEarnestSignActivity.this);
            }
        });
        // The layout gets the contract before its role title is set below.
        identityEditLayout.setContract(contract);
        // isOwner is true when the current user is contract.user; it swaps the role labels on both
        // info headers and picks which party bindOwnerInfo shows.
        boolean isOwner = UserManager.getInstance().isCurrentUser(contract.user);

        identityEditLayout.setInfoName(getString(isOwner ? R.string.wodexinxichengzufang : R.string.wodexinxichuzufang));
        objectInfoText.setText(getString(isOwner ? R.string.duifangxinxichuzufang : R.string.duifangxinxichengzufang));


        bindOwnerInfo(isOwner ? contract.ownerUser : contract.user);
        titleText.setText(contract.getContractTitle());
        // Appending an empty string turns the value into text, so a number is never taken by
        // setText as a string resource id.
        earnestMoneyText.setText(contract.earnestMoney + "");
        depositText.setText(contract.getRentDeposit() + "");
        rentPriceText.setText(contract.rentPrice);
        payMethodText.setText(contract.rentPayType + "");
        // Start and end times are joined with a full-width tilde, for example start～end.
        timeText.setText(contract.startTime + "～" + contract.endTime);

        String remark = contract.remark;
        // A null or empty remark shows a slash instead of a blank field.
        if (!TextUtils.isEmpty(remark)) {
            remarkText.setText(remark);
        } else {
            remarkText.setText("/");
        }
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        // 上传照片
        identityEditLayout.handleUploadEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to the dispatcher lets it call openGallery, openCamera or the denial
        // handlers after the system prompt closes.
        ContractEarnestSignActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
