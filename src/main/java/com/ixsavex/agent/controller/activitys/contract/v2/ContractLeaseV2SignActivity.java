/*
 * Shows a lease contract passed in through the intent and lets the current user sign it after
 * filling in identity details, or edit it, reject it, preview it, or contact the other party.
 * onCreate reads the contract extra, binds views and listeners, fills the screen from that copy,
 * then reloads the contract by id, and the reload replaces the leaseContract that later clicks
 * read. Identity photos from the camera or gallery go through the generated permissions dispatcher
 * and return through onActivityResult into the identity layout. Confirming the signature sends the
 * identity fields with the contract id; on success it opens payment details, posts an event code
 * and finishes with RESULT_OK.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractLeaseActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractPreViewActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractRejectActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractViewActivity;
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

import io.reactivex.functions.Consumer;

import events.EventBus;
import events.EventMessage;

import app.im.IMUserConverter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.AppUtils;
import app.util.ToastUtils;


import java.io.File;
import java.util.concurrent.TimeUnit;

@RuntimePermissions
public class ContractLeaseV2SignActivity extends ZuberActivity {

    /**
     * Intent extra key holding the Parcelable Contract. onCreate finishes at once when the key is
     * absent.
     */
    public static final String EXTRA_CONTRACT_EARNEST = "EXTRA_CONTRACT_EARNEST";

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
    public TextView payTimelineText;
    public View payTimelineLayout;
    public TextView signTimeText;
    public TextView remarkText;
    public TextView explainText;
    public ContractIdentityEditLayout identityEditLayout;
    public TextView previewButton;

    /**
     * Contract the screen works on. It is first set from the intent extra in onCreate, then
     * replaced by the object loadContract returns. Every listener reads this field when clicked,
     * so a click before the reload completes uses the intent copy.
     */
    private Contract leaseContract;


    /**
     * File returned by MediaPicker.takePhoto in captureImage. It stays null until a capture is
     * started, and onActivityResult only uses it for request 4096 when it is non-null.
     */
    private File cameraFile;

    /**
     * Handles the edit button in two ways. When the current user is the contract's user, it only
     * shows a reminder dialog. Otherwise it asks for confirmation and opens the edit screen for
     * result.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (UserManager.getInstance().isCurrentUser(leaseContract.user)) {
                new DialogUtils.DialogBuilder(context)
                        .setMessage("请提醒对方撤回修改")
                        .setPositiveButton(R.string.knowed, null)
                        .create()
                        .show();
            } else {
                new DialogUtils.DialogBuilder(context)
                        .setTitle(R.string.hint).setMessage(getString(R.string.weiquebaoanquanxieyihetongdene))
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View which) {
                                // Request code 4145 matches the first branch of onActivityResult,
                                // where RESULT_OK from the edit screen also finishes this activity
                                // with RESULT_OK.
                                startActivityForResult(ContractLeaseCreateActivity.newEditIntent(context, leaseContract), 4145);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        }
    };
    private View.OnClickListener rejectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the reject screen with the contract under the key that screen reads. Request
            // code 4142 is handled in onActivityResult, which finishes this activity with
            // RESULT_OK when the rejection succeeds.
            ActivityNavigator.from(context)
                    .setTarget(ContractRejectActivity.class)
                    .putParcelable("EXTRA_CONTRACT_REJECT_CONTRACT", leaseContract)
                    .startForResult(4142);
        }
    };
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserInfo me = UserManager.getInstance().getCachedUserInfo();
            // Both parties are needed to pick the chat partner. If either is missing, an error
            // report is sent and nothing opens.
            if (leaseContract.ownerUser == null || leaseContract.user == null) {
                ApiClient.getInstance()
                        .reportError("合同没有双方数据对象:ContractEarnestSignActivity.onObjectMessageClick(行号:327)");
                return;
            }
            IMUser user;
            // When the current user is the owner, the chat partner is the contract's user; in
            // every other case it is the owner. The counterpart is converted to an IMUser from its
            // id, name, avatar URL and identity status.
            if (me.user.id.equals(leaseContract.ownerUser.id)) {
                user = IMUserConverter.create(leaseContract.user.id, leaseContract.user.username, leaseContract.user.avatar.getAvatarUrl(), leaseContract.user.identityValidateStatus);
            } else {
                user = IMUserConverter.create(leaseContract.ownerUser.id, leaseContract.ownerUser.username, leaseContract.ownerUser.avatar.getAvatarUrl(), leaseContract.ownerUser.identityValidateStatus);
            }
            // The chat only opens when checkLoggedIn passes; otherwise the click ends here.
            if (ActivityNavigator.from(context).checkLoggedIn()) {
                ChatActivity.launchChat(context, user.getUid(), ChatActivity.createChatIntent(context, "PRIVATE", user.getUid(), user), false);
            }
        }
    };
    private View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Asks for confirmation, then dials whatever number objectPhoneText currently shows.
            // bindOwnerInfo set that number from the counterpart's phone.
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint).setMessage(getString(R.string.shifouyaobodaduifangdianhua))
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View which) {
                            AppUtils.call(ContractLeaseV2SignActivity.this, objectPhoneText.getText().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    };
    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A signed contract is shown in full by id alone. An unsigned one gets a preview built
            // from the contract plus the identity fields typed so far, so the preview reflects
            // input that has not been submitted.
            if (leaseContract.isSigned()) {
                ActivityNavigator.from(context)
                        .setTarget(ContractViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.zulinhetongwanzheng))
                        .putLong("EXTRA_CONTRACT_ID", leaseContract.id)
                        .start();
            } else {
                ContractPreviewParamBuilder contractParam = new ContractPreviewParamBuilder("1", leaseContract);
                contractParam.phone = identityEditLayout.getPhone();
                contractParam.identityUsername = identityEditLayout.getUserName();
                contractParam.identityNumber = identityEditLayout.getIdentityNumber();
                contractParam.identityValidate = identityEditLayout.getIdentityPhotoURL();

                ActivityNavigator.from(context)
                        .setTarget(ContractPreViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.zulinhetongwanzheng))
                        .putParcelable("EXTRA_CONTRACT_PARAM", contractParam)
                        .start();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4145) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        if (requestCode == 4142) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        if (requestCode == 4100) { // 从相册挑选图片
            if (resultCode == RESULT_OK) {
                // The picked image arrives as a content Uri. It is turned into a MediaFile through
                // the app's file provider authority and handed to the identity layout.
                MediaFile mf = MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider");
                identityEditLayout.setMediaFile(mf);
            }
            return;
        }

        // As in the gallery branch, only a RESULT_OK capture is used. The non-null cameraFile left
        // by captureImage is then handed to the layout.
        if (requestCode == 4096) { // 拍摄

            if (resultCode == RESULT_OK && null != cameraFile) {
                MediaFile mf = MediaFile.createMediaImageFile(cameraFile);
                identityEditLayout.setMediaFile(mf);
            }
            return;
        }

    }

    /**
     * Fetches the contract by id behind a loading dialog, bound to the activity lifecycle. Errors
     * are shown as a toast. Data replaces leaseContract; the views filled in onCreate are not
     * rebound here.
     */
    private void loadContract(final long id) {
        ApiClient.getInstance().api().getContract(id)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int code, String error) {
                        super.logError(code, error);
                        ToastUtils.showToast(ContractLeaseV2SignActivity.this, error);
                    }

                    @Override
                    public void onData(Contract contract) {
                        leaseContract = contract;
                        // When the loaded contract does not support payment, a dialog is shown.
                        // The activity finishes only when its button is pressed.
                        if (!contract.supportPay) {
                            new DialogUtils.DialogBuilder(ContractLeaseV2SignActivity.this.context)
                                    .setMessage("对方版本过低，请提醒对方升级后再发起合同")
                                    .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View which) {
                                            finish();
                                        }
                                    }).show();
                        }
                    }
                });
    }

    /**
     * Runs when the camera and storage set was denied with "never ask again". It shows the dialog
     * for the combined camera and storage permission type.
     */
    @OnNeverAskAgain({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onCameraPermissionRefused() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Runs when storage was denied with "never ask again" during a gallery request. It shows the
     * storage-only permission dialog.
     */
    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStoragePermissionRefused() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Runs on a plain denial of the storage set, and shows the same storage dialog as the
     * never-ask case.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStoragePermissionBlocked() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Called through the dispatcher only after storage access is granted. Its result comes back to
     * onActivityResult as request 4100.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void pickImageFromGallery() {
        MediaPicker.pickImages(false, this, 4100);
    }

    /**
     * Called through the dispatcher once camera and storage are granted. The file returned by
     * takePhoto is kept so onActivityResult can read it under request 4096.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void captureImage() {
        cameraFile = MediaPicker.takePhoto(this, 4096);
    }

    /**
     * Runs on a plain denial of the camera set, and shows the combined camera and storage dialog.
     */
    @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onCameraPermissionBlocked() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_lease_signv2);

        // Without the contract extra nothing can be bound. The method toasts, finishes and returns
        // before any view lookup.
        if (!getIntent().hasExtra(EXTRA_CONTRACT_EARNEST)) {
            ToastUtils.showToast(context, getString(R.string.weizhaodaoxiangguanhetong));
            finishSafely();
            return;
        }

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        statusView = (ContractStatusView) findViewById(R.id.contract_status_view);
        objectInfoText = (TextView) findViewById(R.id.contract_lease_sign_object_info);
        objectNameText = (TextView) findViewById(R.id.contract_lease_sign_object_name);
        objectPhoneText = (TextView) findViewById(R.id.contract_lease_sign_object_phone);
        objectPhoneText.setOnClickListener(phoneClickListener);
        messageButton = (ImageView) findViewById(R.id.contract_lease_sign_object_btn_message);
        messageButton.setOnClickListener(messageClickListener);
        earnestTitleText = (TextView) findViewById(R.id.contract_earnest_title);
        depositText = (TextView) findViewById(R.id.contract_lease_sign_deposit);
        rentPriceText = (TextView) findViewById(R.id.contract_lease_sign_rent_price);
        payMethodText = (TextView) findViewById(R.id.contract_lease_sign_pay_method);
        payTimelineText = (TextView) findViewById(R.id.contract_lease_create_pay_timeline);
        payTimelineLayout = findViewById(R.id.contract_lease_create_pay_timeline_ll);
        signTimeText = (TextView) findViewById(R.id.contract_lease_sign_time);
        remarkText = (TextView) findViewById(R.id.contract_lease_sign_remark);
        explainText = (TextView) findViewById(R.id.contract_lease_sign_explain);
        identityEditLayout = (ContractIdentityEditLayout) findViewById(R.id.contract_identity_edit_layout);
        previewButton = (TextView) findViewById(R.id.contract_earnest_preview_btn);
        previewButton.setOnClickListener(previewClickListener);
        findViewById(R.id.contract_lease_sign_btn_edit).setOnClickListener(editClickListener);
        findViewById(R.id.contract_lease_sign_btn_reject).setOnClickListener(rejectClickListener);

        // The intent copy drives all initial binding. The preview button label depends on whether
        // this copy is already signed.
        leaseContract = getIntent().getParcelableExtra(EXTRA_CONTRACT_EARNEST);
        previewButton.setText(getString(leaseContract.isSigned() ? R.string.contract_lease_full : R.string.contract_lease_temp));
        statusView.bindContract(leaseContract);


        // The identity layout's camera and gallery choices go through the dispatcher, so
        // permission checks run before captureImage or pickImageFromGallery.
        identityEditLayout.setOnImageSelectListener(new ImagePickerView.ImageSelectListener() {
            @Override
            public void onCameraSelected() {
                ContractLeaseV2SignActivityPermissionsDispatcher.captureImageWithPermissionCheck(ContractLeaseV2SignActivity.this);
            }

            @Override
            public void onGallerySelected() {
                ContractLeaseV2SignActivityPermissionsDispatcher.pickImageFromGalleryWithPermissionCheck(ContractLeaseV2SignActivity.this);
            }
        });
        identityEditLayout.setContract(leaseContract);

        // True when the current user is the contract's user. It picks the labels for both info
        // sections and decides which party is shown as the counterpart: the owner when true, the
        // contract's user when false.
        boolean isLesse = UserManager.getInstance().isCurrentUser(leaseContract.user);
        identityEditLayout.setInfoName(getString(isLesse ? R.string.wodexinxichengzufang : R.string.wodexinxichuzufang));
        objectInfoText.setText(getString(isLesse ? R.string.duifangxinxichuzufang : R.string.duifangxinxichengzufang));


        bindOwnerInfo(isLesse ? leaseContract.ownerUser : leaseContract.user);

        earnestTitleText.setText(leaseContract.getContractTitle());
        // Adding "" makes the argument a String, so it is shown as text; TextView.setText(int)
        // would treat an int as a resource id.
        depositText.setText(leaseContract.getRentDeposit() + "");
        rentPriceText.setText(leaseContract.rentPrice);
        payMethodText.setText(leaseContract.rentPayType + "");
        // A positive aheadPayDay shows the row with the number filled into the template, for
        // example 3 gives the text with 3. A value of 0 or less hides the whole row.
        if (leaseContract.aheadPayDay > 0) {
            payTimelineLayout.setVisibility(View.VISIBLE);
            payTimelineText.setText(String.format("每期提前%s天交租", leaseContract.aheadPayDay));
        } else {
            payTimelineLayout.setVisibility(View.GONE);
        }
        // Shows the start and end times joined by a full-width tilde.
        signTimeText.setText(leaseContract.startTime + "～" + leaseContract.endTime);

        String remark = leaseContract.remark;
        // A null or empty remark is shown as "/" so the field is never blank.
        if (TextUtils.isEmpty(remark)) {
            remarkText.setText("/");
        } else {
            remarkText.setText(remark);
        }

        // throttleFirst lets the first click through and drops others for 1500 ms. For example,
        // taps at 0, 1000 and 1600 ms are handled at 0 and 1600 only.
        RxView.clicks(findViewById(R.id.btn_enter))
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // 验证用户输入
                        if (!identityEditLayout.validateInput()) {
                            return;
                        }

                        new DialogUtils.DialogBuilder(context)
                                .setMessage(getString(R.string.querenqiandinghoujishishengxia_qianyajing))
                                .setPositiveButton(getString(R.string.querenqianding), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View which) {
                                        // The request is built when the dialog is confirmed, so it
                                        // carries the layout's values at that moment and the id of
                                        // the current leaseContract. The photo position is always
                                        // sent as "front".
                                        ContractResponseLeaseParamBuilder param = new ContractResponseLeaseParamBuilder();
                                        param.orderId = leaseContract.id;
                                        param.phone = identityEditLayout.getPhone();
                                        param.identityUsername = identityEditLayout.getUserName();
                                        param.identityNumber = identityEditLayout.getIdentityNumber();
                                        param.identityCardType = identityEditLayout.getIdentityNumberType();
                                        param.identityValidate = identityEditLayout.getIdentityPhotoURL();
                                        param.identityValidatePosition = "front";
                                        ApiClient.getInstance().api().responseLease(param)
                                                .compose(ContractLeaseV2SignActivity.this.bindToLifecycle())
                                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context)) {
                                                    @Override
                                                    public void logError(int code, String error) {
                                                        super.logError(code, error);
                                                        // For these two server codes, a dialog shows the
                                                        // server's message. Confirming it reloads the
                                                        // contract and moves to the lease screen. Every
                                                        // other error code only shows a toast.
                                                        if (200506 == code || 270505 == code) {
                                                            new DialogUtils.DialogBuilder(ContractLeaseV2SignActivity.this.context)
                                                                    .setMessage(error)
                                                                    .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View which) {
                                                                            // Refetches the contract without a loading dialog.
                                                                            // On success it opens the lease screen with the
                                                                            // fresh contract, posts event code 4128 and
                                                                            // finishes. On error only the base logging runs.
                                                                            ApiClient.getInstance().api().getContract(leaseContract.id)
                                                                                    .compose(ContractLeaseV2SignActivity.this.bindToLifecycle())
                                                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                                    .subscribe(new DialogDataObserver<Contract>() {
                                                                                        @Override
                                                                                        public void logError(int code, String error) {
                                                                                            super.logError(code, error);
                                                                                        }

                                                                                        @Override
                                                                                        public void onData(Contract response) {
                                                                                            ActivityNavigator.from(ContractLeaseV2SignActivity.this.context)
                                                                                                    .setTarget(ContractLeaseActivity.class)
                                                                                                    .putParcelable("EXTRA_CONTRACT", response)
                                                                                                    .start();
                                                                                            EventBus.getInstance().postCode(4128);
                                                                                            finish();
                                                                                        }
                                                                                    });

                                                                        }
                                                                    }).show();
                                                        } else {
                                                            ToastUtils.showToast(ContractLeaseV2SignActivity.this.context, error);
                                                        }
                                                    }

                                                    @Override
                                                    public void onData(Contract response) {
                                                        // A successful signature opens the payment detail
                                                        // screen for the returned contract id. It then posts
                                                        // event code 4128, sets RESULT_OK for the caller and
                                                        // finishes.
                                                        startActivity(ContractPaymentDetailActivity.newIntentById(ContractLeaseV2SignActivity.this, response.id));
                                                        EventBus.getInstance().postCode(4128);
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }
                                                });
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                });
        // The reload starts only after all views and listeners are bound from the intent copy. Its
        // result then replaces that copy for later clicks.
        loadContract(leaseContract.id);
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        identityEditLayout.handleUploadEvent(event);
    }

    /**
     * 权限请求回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base call runs first. The dispatcher then matches the request code to a pending
        // camera or gallery check and calls the granted or denied method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to the permissions dispatcher, which handles the camera and
        // gallery requests started from the identity layout.
        ContractLeaseV2SignActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Maps card type codes 1 to 4 to display labels. Any other code keeps the default, which is
     * the same label as code 1. For example, 2 gives the second label and 7 falls back to the
     * first.
     */
    private String getIdentityCardTypeName(int cardType) {
        String name = "身份证";
        switch (cardType) {
            case 1:
                name = "身份证";
                break;
            case 2:
                name = "护照";
                break;
            case 3:
                name = "港澳居民来往内地通行证";
                break;
            case 4:
                name = "台湾居民来往内地通行证";
                break;
        }
        return name;
    }

    /**
     * Shows the counterpart's identity name and card type label on one line, with the identity
     * number on the next, and puts the counterpart's phone in the dialable phone field. Both u and
     * u.identity must be non-null; a null in either throws NullPointerException.
     */
    private void bindOwnerInfo(User u) {
        UserIdentity identity = u.identity;
        String name = identity.identityUsername + "  " + getIdentityCardTypeName(identity.identityCardType) + "\n" + u.identity.identityNumber;
        objectNameText.setText(name);
        objectPhoneText.setText(u.phone);
    }

}
