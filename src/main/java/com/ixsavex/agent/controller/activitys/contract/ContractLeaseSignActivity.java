/*
 * Shows a lease contract from the intent to the party who must sign it. It fills in the other
 * party's identity and the lease terms, and lets the user enter their own identity details before
 * confirming. onCreate binds the views from the intent extra. loadContract then fetches the server
 * copy into the shared contract field, which the click listeners and the signing request read
 * later. Signing ends by setting RESULT_OK and finishing, and so do a successful reject or edit,
 * through onActivityResult. Identity photos come from the camera or gallery behind runtime
 * permission checks, and upload events are passed on to the identity layout.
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

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractLeaseCreateActivity;
import com.ixsavex.agent.controller.views.contract.ContractIdentityEditLayout;
import com.ixsavex.agent.controller.views.contract.ContractStatusView;
import com.ixsavex.android.api.params.contracts.ContractPreviewParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseLeaseParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserIdentity;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import app.chat2.MediaPicker;
import app.chat2.UserManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.im.IMUserConverter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import app.navigation.ActivityNavigator;

import app.util.AppUtils;
import app.util.ToastUtils;


import io.reactivex.functions.Consumer;

import events.EventBus;
import events.EventMessage;

import observer.SchedulerTransformers;
import com.jakewharton.rxbinding2.view.RxView;

@RuntimePermissions
public class ContractLeaseSignActivity extends ZuberActivity{
    public static final String EXTRA_CONTRACT_EARNEST_KEY = "EXTRA_CONTRACT_EARNEST";

    /**
     * takePhoto sets this to the target file handed to the camera, and onActivityResult reads it
     * when request 4096 returns, so it has to hold the file from the launch until that result.
     */
    private File cameraPhotoFile;
    /**
     * Every listener reads this contract. onCreate sets it from the intent extra, and loadContract
     * replaces it with the server copy.
     */
    private Contract contract;

    public TitleBar titleBar;
    public ContractStatusView statusView;

    public TextView objectInfoText;
    public TextView objectNameText;
    public TextView objectPhoneText;
    public ImageView messageButton;

    public TextView earnestTitleText;
    public TextView depositText;
    public TextView rentPriceText;
    public TextView payMethodText;
    public TextView timeText;
    public TextView remarkText;
    public TextView explainText;

    public ContractIdentityEditLayout identityEditLayout;
    public TextView earnestPreviewButton;
    /**
     * When the current user is contract.user, editing is refused with an information dialog.
     * Otherwise, after confirmation, the edit screen opens under request 4145, and a RESULT_OK
     * from it makes this screen finish with RESULT_OK too.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (UserManager.getInstance().isCurrentUser(contract.user)) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage("请提醒对方撤销后重新创建")
                        .setPositiveButton(R.string.knowed,null)
                        .create()
                        .show();
            } else {
                new DialogUtils.DialogBuilder(context)
                        .setTitle(R.string.hint)
                        .setMessage(getString(R.string.weiquebaoanquanxieyihetongdene))
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivityForResult(ContractLeaseCreateActivity.newEditIntent(context,contract),4145);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        }
    };
    /**
     * Opens the reject screen with the contract under request 4142; onActivityResult finishes this
     * screen with RESULT_OK when that screen reports success.
     */
    private View.OnClickListener rejectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ActivityNavigator.from(context)
                    .setTarget(ContractRejectActivity.class)
                    .putParcelable("EXTRA_CONTRACT_REJECT_CONTRACT",contract)
                    .startForResult(4142);
        }
    };
    /**
     * Opens a private chat with whichever party is not the current user, chosen by comparing the
     * cached user's id with the owner's id.
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
            IMUser chatUser;

            // Without both parties there is no chat partner to pick, so the problem is reported
            // through ApiClient.reportError and the click does nothing else.
            if (contract.ownerUser == null || contract.user == null) {
                ApiClient.getInstance().reportError("合同没有双方数据对象:ContractEarnestSignActivity.onObjectMessageClick(行号:327)");
                return;
            }

            // 检测当前用户
            if(userInfo.user.id.equals(contract.ownerUser.id)) {
                // 当前用户为业主，聊天对象应该为 租客对象
                chatUser = IMUserConverter.create(contract.user.id,contract.user.username, contract.user.avatar.getAvatarUrl(), contract.user.identityValidateStatus);
            } else {
                // 当前用户不为业主，则认为是租客，聊天对象应该为 业主对象
                chatUser = IMUserConverter.create(contract.ownerUser.id,contract.ownerUser.username, contract.ownerUser.avatar.getAvatarUrl(), contract.ownerUser.identityValidateStatus);
            }
            // The partner is built either way, but the chat launches only when the login check
            // passes.
            if(ActivityNavigator.from(context).checkLoggedIn()) {
                // 开启聊天房间
                ChatActivity.launchChat(context, chatUser.getUid(), ChatActivity.createChatIntent(context, "PRIVATE", chatUser.getUid(), chatUser), false);
            }
        }
    };
    /**
     * Asks for confirmation, then dials the number shown in objectPhoneText, which
     * showOwnerIdentity filled with the other party's phone.
     */
    private View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint)
                    .setMessage(getString(R.string.shifouyaobodaduifangdianhua))
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppUtils.dial(ContractLeaseSignActivity.this,objectPhoneText.getText().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    };
    /**
     * A signed contract is opened by id in the full view. An unsigned one is previewed from a
     * parameter builder that carries the identity fields currently typed in, so the preview
     * reflects input that has not yet been submitted.
     */
    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (contract.isSigned()) {
                ActivityNavigator.from(context)
                        .setTarget(ContractViewActivity.class)
                        .putString("EXTRA_TITLE_NAME",getString(R.string.zulinhetongwanzheng))
                        .putLong("EXTRA_CONTRACT_ID",contract.id)
                        .start();
            } else {
                ContractPreviewParamBuilder builder = new ContractPreviewParamBuilder("1",contract);
                builder.phone = identityEditLayout.getPhone();
                builder.identityUsername = identityEditLayout.getUserName();
                builder.identityNumber = identityEditLayout.getIdentityNumber();
                builder.identityValidate = identityEditLayout.getIdentityPhotoURL();

                ActivityNavigator.from(context)
                        .setTarget(ContractPreViewActivity.class)
                        .putString("EXTRA_TITLE_NAME",getString(R.string.zulinhetongwanzheng))
                        .putParcelable("EXTRA_CONTRACT_PARAM", builder)
                        .start();
            }
        }
    };

    /**
     * Fetches the contract by id with a LoadingDialog shown during the request, and stores the
     * result in the contract field that the listeners and SafeTipDialog read. The views filled in
     * onCreate are left as they are. bindToLifecycle ties the subscription to this activity's
     * lifecycle.
     */
    private void loadContract(long contractId) {
        ApiClient.getInstance().contractApi().getContract(contractId)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        ToastUtils.showToast(ContractLeaseSignActivity.this,msg);
                    }

                    @Override
                    public void onData(Contract contractDetails) {
                        contract = contractDetails;
                        // When supportPay is false, a dialog is shown whose only button finishes
                        // the activity, so this contract cannot be signed from here.
                        if (!contractDetails.supportPay) {
                            // 不支持在线支付,不能发起合同
                            new DialogUtils.DialogBuilder(context)
                                    .setMessage("对方版本过低，请提醒对方升级后再发起合同")
                                    .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * Fills the other party's block; onCreate passes whichever party is not the current user. The
     * name line is the identity name, two spaces, the card type label, a line break and the
     * number. For example, type 2 with number E123 gives the passport label, then E123 on the next
     * line.
     */
    private void showOwnerIdentity(User user) {
        UserIdentity identity = user.identity;

        objectNameText.setText(identity.identityUsername + "  " + getIdentityCardTypeName(identity.identityCardType) + "\n" + user.identity.identityNumber);
        objectPhoneText.setText(user.phone);
    }

    /**
     * Maps the card type code to its label. Only 2, 3 and 4 have their own labels; every other
     * value, including 0, 1 or unknown codes, falls back to the default identity card label.
     */
    private String getIdentityCardTypeName(int identityCardType) {
        String identityCardTypeName = "身份证";
        switch(identityCardType) {
            case 2:
                // 2:护照
                identityCardTypeName = "护照";
                break;
            case 3:
                // 3:港澳居民来往内地通行证
                identityCardTypeName = "港澳居民来往内地通行证";
                break;
            case 4:
                // 4:台湾居民来往内地通行证
                identityCardTypeName = "台湾居民来往内地通行证";
                break;
        }
        return identityCardTypeName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_lease_sign);

        // Without the extra there is no contract to show, so the page closes before any view
        // lookup or listener setup.
        if (!getIntent().hasExtra(EXTRA_CONTRACT_EARNEST_KEY)) {
            ToastUtils.showToast(context,getString(R.string.weizhaodaoxiangguanhetong));
            closePage();
            return;
        }

        titleBar = (TitleBar)findViewById(R.id.title_bar);

        statusView = (ContractStatusView)findViewById(R.id.contract_status_view);

        objectInfoText = (TextView)findViewById(R.id.contract_lease_sign_object_info);
        objectNameText = (TextView)findViewById(R.id.contract_lease_sign_object_name);
        objectPhoneText = (TextView)findViewById(R.id.contract_lease_sign_object_phone);
        objectPhoneText.setOnClickListener(phoneClickListener);
        messageButton = (ImageView)findViewById(R.id.contract_lease_sign_object_btn_message);
        messageButton.setOnClickListener(messageClickListener);

        earnestTitleText = (TextView)findViewById(R.id.contract_earnest_title);
        depositText = (TextView)findViewById(R.id.contract_lease_sign_deposit);
        rentPriceText = (TextView)findViewById(R.id.contract_lease_sign_rent_price);
        payMethodText = (TextView)findViewById(R.id.contract_lease_sign_pay_method);
        timeText = (TextView)findViewById(R.id.contract_lease_sign_time);
        remarkText = (TextView)findViewById(R.id.contract_lease_sign_remark);
        explainText = (TextView)findViewById(R.id.contract_lease_sign_explain);

        identityEditLayout = (ContractIdentityEditLayout)findViewById(R.id.contract_identity_edit_layout);
        earnestPreviewButton = (TextView)findViewById(R.id.contract_earnest_preview_btn);
        earnestPreviewButton.setOnClickListener(previewClickListener);
        findViewById(R.id.contract_lease_sign_btn_edit).setOnClickListener(editClickListener);
        findViewById(R.id.contract_lease_sign_btn_reject).setOnClickListener(rejectClickListener);

        // 绑定数据
        Contract contract = getIntent().getParcelableExtra(EXTRA_CONTRACT_EARNEST_KEY);
        // The label depends on whether the contract is signed, matching the split in
        // previewClickListener between the full view and the preview.
        earnestPreviewButton.setText(getString(contract.isSigned() ? R.string.contract_lease_full : R.string.contract_lease_temp));
        // Assigned before any user click can reach the listeners, since they all read this field
        // rather than the local variable.
        this.contract = contract;

        statusView.bindContract(contract);

        // 身份证控件
        identityEditLayout.setOnImageSelectListener(new ImagePickerView.ImageSelectListener() {
            @Override
            public void onCameraSelected() {
                // The dispatcher calls takePhoto at once if camera and storage read are granted.
                // Otherwise it requests them and continues through onRequestPermissionsResult.
                ContractLeaseSignActivityPermissionsDispatcher.takePhotoWithPermissionCheck(ContractLeaseSignActivity.this);
            }

            @Override
            public void onGallerySelected() {
                ContractLeaseSignActivityPermissionsDispatcher.pickImageFromGalleryWithPermissionCheck(ContractLeaseSignActivity.this);
            }

        });
        identityEditLayout.setContract(contract);

        // True when the current user is contract.user. It picks the label pair for both info
        // blocks and which party is shown as the other side.
        boolean isTenant = UserManager.getInstance().isCurrentUser(contract.user);
        identityEditLayout.setInfoName(getString(isTenant ? R.string.wodexinxichengzufang : R.string.wodexinxichuzufang));
        objectInfoText.setText(getString(isTenant ? R.string.duifangxinxichuzufang : R.string.duifangxinxichengzufang));

        // The other side is ownerUser when the current user is contract.user, and contract.user
        // otherwise.
        showOwnerIdentity(isTenant ? contract.ownerUser : contract.user);

        earnestTitleText.setText(contract.getContractTitle());
        // Adding the value to an empty string makes the argument a String, so setText shows it as
        // text whatever type the getter returns; the pay type below is handled the same way.
        depositText.setText("" + contract.getRentDeposit());
        rentPriceText.setText(contract.rentPrice);
        payMethodText.setText(""+contract.rentPayType);

        // Start and end are joined as given with a wave dash, with no date formatting.
        timeText.setText(contract.startTime + "～" + contract.endTime);
        String remark = contract.remark;
        // An empty or null remark shows a slash, so the field never appears blank.
        if (TextUtils.isEmpty(remark)) {
            remarkText.setText("/");
        } else {
            remarkText.setText(remark);
        }

        // 签约录入界面
        RxView.clicks(findViewById(R.id.btn_enter))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // throttleFirst lets through only the first click in each 1.5 second
                        // window, so a quick double tap opens one confirmation dialog. Input that
                        // fails validation stops here and no dialog appears.
                        if (!identityEditLayout.validateInput()) {
                            return;
                        }
                        SafeTipDialog();
                    }
                });

        // Runs after the views are bound from the extra. The server copy then replaces the
        // contract field and may close the page if supportPay is false.
        loadContract(contract.id);
    }

    /**
     * After confirmation, sends the typed identity details with the contract id to responseLease,
     * with the photo position always set to front. On success it opens ContractLeaseActivity with
     * the returned contract, posts event 4128, sets RESULT_OK and finishes. On error a toast shows
     * the message and the page stays open for another try.
     */
    private void SafeTipDialog() {
        new DialogUtils.DialogBuilder(context)
                .setTitle(R.string.hint)
                .setMessage(getString(R.string.querenqiandinghoujishishengxia))
                .setPositiveButton(getString(R.string.querenqianding), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ContractResponseLeaseParamBuilder builder = new ContractResponseLeaseParamBuilder();
                        builder.orderId = contract.id;
                        builder.phone = identityEditLayout.getPhone();
                        builder.identityUsername = identityEditLayout.getUserName();
                        builder.identityNumber = identityEditLayout.getIdentityNumber();
                        builder.identityCardType = identityEditLayout.getIdentityNumberType();
                        builder.identityValidate = identityEditLayout.getIdentityPhotoURL();
                        builder.identityValidatePosition = "front";

                        ApiClient.getInstance().contractApi().responseLease(builder)
                                .compose(bindToLifecycle())
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context)) {
                                    @Override
                                    public void logError(int code, String msg) {
                                        super.logError(code, msg);
                                        ToastUtils.showToast(context,msg);
                                    }

                                    @Override
                                    public void onData(Contract contract) {
                                        ActivityNavigator.from(context)
                                                .setTarget(ContractLeaseActivity.class)
                                                .putParcelable("EXTRA_CONTRACT",contract)
                                                .start();

                                        EventBus.getInstance().postCode(4128);
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                });
                    }
                })
                .setNegativeButton(R.string.cancel,null)
                .show();
    }

    /**
     * Runs when camera or storage read was denied with never-ask-again. Android will not show the
     * system request again, so PermissionUtil's camera and storage dialog is shown instead.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void prepareCameraPermission() {
        // 都没有拥有,需要去申请
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }
    /**
     * Opens the gallery picker under request 4100; the chosen image's URI comes back in
     * onActivityResult.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImageFromGallery() {
        MediaPicker.pickImages(false, this, 4100);
    }
    /**
     * Reached only through the dispatcher once camera and storage read are granted. It starts the
     * camera under request 4096 and keeps the returned file for onActivityResult.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void takePhoto() {
        cameraPhotoFile = MediaPicker.takePhoto(this, 4096);
    }

    /**
     * Runs when the storage permissions needed for the gallery are denied, and shows the same
     * camera and storage dialog as the never-ask-again case.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void prepareStoragePermission() {
        // 都没有拥有,需要去申请
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reject (4142) and edit (4145) act only on RESULT_OK, passing it on to this screen's
        // caller and finishing; a cancelled result leaves the page open.
        if (requestCode == 4142) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == 4145) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == 4100) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked image's URI is turned into a MediaFile through the app's file
                // provider authority and handed to the identity layout.
                identityEditLayout.setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"));
            }
        } else if (requestCode == 4096) {
            // Only a successful return from the camera uses the prepared file, if it exists.
            if (resultCode == Activity.RESULT_OK && cameraPhotoFile != null) {
                identityEditLayout.setMediaFile(MediaFile.createMediaImageFile(cameraPhotoFile));
            }
        }
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);

        // 处理上传事件
        identityEditLayout.handleUploadEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is required: without it the dispatcher never learns the user's answer,
        // so neither the @NeedsPermission methods nor the denial handlers run.
        ContractLeaseSignActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
