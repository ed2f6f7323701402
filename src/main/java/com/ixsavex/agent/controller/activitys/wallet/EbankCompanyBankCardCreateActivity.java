/*
 * Collects a company's bank account details and document photos, then creates or updates the
 * company bank card through the ebank service. On start it loads any existing card, which sets the
 * title, progress step, reject remark and submit label, and it also fills the ID photo slots from
 * the cooperation record. The four image slots share pickTarget, which is set when a slot is
 * tapped and read in onActivityResult to route the camera or gallery result. cameraFile carries
 * the camera output from openCamera to that result. submitForm checks the fields in a fixed order,
 * asks for confirmation, sends the request, opens a completion page and finishes with the returned
 * card.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import api.client.ApiClient;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;
import com.ixsavex.agent.controller.views.bank.EbankProgressBar;
import com.ixsavex.android.api.params.wallet.EBankCardCreateParamBuilder;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.bank.EBankCard;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.uploader.ImageUploadView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import upload.cloud.CloudUpManager;

import org.greenrobot.eventbus.Subscribe;

import selector.FileSelectorProvider;

import app.chat2.MediaPicker;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import observer.SchedulerTransformers;

import app.util.KeyboardUtils;
import app.util.ToastUtils;


import picker.SelectListener;

import events.EventMessage;

@RuntimePermissions
public class EbankCompanyBankCardCreateActivity extends WeChatLocaltionActivity {

    /**
     * Image slot for pick target 1; the id of its file is sent as licenceFileId.
     */
    private ImageUploadView permitImageView;

    private TitleBar titleBar;
    private EbankProgressBar progressBar;
    private TextView rejectRemarkView;
    private EditText accountNumberInput;
    private EditText companyNameInput;
    private TextView bankNameView;
    private ImageUploadView businessLicenseView;
    private ImageUploadView frontIdView;
    private ImageUploadView backIdView;
    private BottomButton submitButton;

    /**
     * Output file from MediaPicker.takePhoto, kept until the request 4096 result arrives; a result
     * that arrives while it is null is ignored.
     */
    private File cameraFile;
    /**
     * Slot number from 1 to 4 that receives the next camera or gallery result; createPickListener
     * sets it. The initial 0 matches no case in onActivityResult, so a result is dropped until a
     * slot has been tapped.
     */
    public int pickTarget = 0;
    /**
     * Card from the startup load; it stays null until that load delivers data. It decides between
     * update and create in submitForm, the completion page title, and whether leaving asks for
     * confirmation.
     */
    private EBankCard bindCard;

    /**
     * Hook called in onCreate after the placeholders are set and before the submit and image
     * listeners are attached; it does nothing here.
     */
    public void setupOptionalViews() {
        // No optional views on this page.
    }

    /**
     * Builds a plain intent with no extras; the page reads all its data from the network.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EbankCompanyBankCardCreateActivity.class);
        return intent;
    }

    /**
     * Binds the views, starts the card and cooperation loads, and wires each slot to its pick
     * target before any result can arrive. Both loads are tied to ActivityEvent.DESTROY, so their
     * callbacks stop once the page is destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_accout_create_company_card);

        titleBar = findViewById(R.id.title_bar);
        progressBar = findViewById(R.id.ebank_progress_bar);
        rejectRemarkView = findViewById(R.id.ebank_account_reject_remark);
        accountNumberInput = findViewById(R.id.activity_ebank_accout_number);
        companyNameInput = findViewById(R.id.activity_ebank_accout_create_name);
        permitImageView = findViewById(R.id.activity_ebank_accout_identy_img_access_passport);
        bankNameView = findViewById(R.id.activity_ebank_accout_create_bankname);
        businessLicenseView = findViewById(R.id.activity_ebank_accout_business_license_img);
        frontIdView = findViewById(R.id.activity_ebank_ent_accout_identy_img_front);
        backIdView = findViewById(R.id.activity_ebank_ent_accout_identy_img_back);
        submitButton = findViewById(R.id.activity_ebank_accout_next_btn);

        bankNameView.setOnClickListener(bankPickListener);
        // Hidden by default; only a non-empty audit or bank remark on a card that has not passed
        // makes it visible.
        rejectRemarkView.setVisibility(View.GONE);

        // The loaded card picks one of three states: a bound card that has passed, a bound card
        // that has not passed, or no bound company card (including a null card or an id of 0 or
        // below). The last two both show the progress bar and the account application title.
        ApiClient.getInstance().ebankService().getCompanyBankCard()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<EBankCard>() {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        ToastUtils.showToast(EbankCompanyBankCardCreateActivity.this, msg);
                    }

                    @Override
                    public void onData(EBankCard eBankCard) {
                        bindCard = eBankCard;
                        // An id above 0 is treated as an existing record; anything else falls to
                        // the outer else, like a null card.
                        if (bindCard != null && bindCard.id > 0) {
                            if (bindCard.hasBindCompanyCard()) {
                                // For a passed card the progress bar is hidden, but its step is
                                // still updated in case it is shown later.
                                if (bindCard.isPassed()) {
                                    titleBar.setTitleName("绑定银行卡");
                                    progressBar.setVisibility(View.GONE);
                                    progressBar.updateStep("已开户", "绑定银行卡", true);
                                } else {
                                    progressBar.setVisibility(View.VISIBLE);
                                    titleBar.setTitleName("申请企业账户");
                                    if (!TextUtils.isEmpty(bindCard.ebankCompanyBindCard.auditRemark)) {
                                        rejectRemarkView.setVisibility(View.VISIBLE);
                                        rejectRemarkView.setText(bindCard.ebankCompanyBindCard.auditRemark);
                                    }

                                    // When both remarks are non-empty this runs second, so the
                                    // bank remark replaces the audit remark in the single view.
                                    if (!TextUtils.isEmpty(bindCard.ebankCompanyBindCard.bankRemark)) {
                                        rejectRemarkView.setVisibility(View.VISIBLE);
                                        rejectRemarkView.setText(bindCard.ebankCompanyBindCard.bankRemark);
                                    }

                                    // A rejected card gets the resubmit label; otherwise the
                                    // default submit label is set.
                                    submitButton.setBottomButtonText(bindCard.isRejected() ? "重新提交" : "提交");
                                    // The first step label depends on isAccoutAuditPassed, so a
                                    // card whose account audit has passed shows the opened state
                                    // even though the card itself has not passed.
                                    progressBar.updateStep(bindCard.isAccoutAuditPassed() ? "已开户" : "已提交开户", "绑定银行卡", true);
                                }
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                titleBar.setTitleName("申请企业账户");
                            }
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            titleBar.setTitleName("申请企业账户");
                        }
                    }
                });

        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the title bar back button through the same confirmation logic as the
                // hardware back key.
                onBackKeyPressed(null);
            }
        });

        // Hides the submit button while the soft keyboard is open (true) and shows it again when
        // the keyboard closes.
        KeyboardUtils.setOnKeyboardChangeListener(this, aBoolean -> {
            setSubmitVisible(aBoolean);
        });

        permitImageView.setPlaceholder(R.drawable.iccon_accountpermit_btn_img);
        businessLicenseView.setPlaceholder(R.drawable.iccon_businesslicense_btn_img);
        frontIdView.setPlaceholder(R.drawable.icon_id_btn_front_img);
        backIdView.setPlaceholder(R.drawable.icon_id_btn_behind_img);

        setupOptionalViews();

        submitButton.setOnClickListener(submitListener);

        // Each slot gets its own pick listener that carries its target number, while all four
        // share uploadCallback. The permit slot is 1, the business licence slot is 2, the ID front
        // slot is 3 and the ID back slot is 4, which matches the cases in onActivityResult.
        permitImageView.setCallback(createPickListener(1)).setSelectListener(uploadCallback);
        businessLicenseView.setCallback(createPickListener(2)).setSelectListener(uploadCallback);
        frontIdView.setCallback(createPickListener(3)).setSelectListener(uploadCallback);
        backIdView.setCallback(createPickListener(4)).setSelectListener(uploadCallback);

        // Pre-fills the ID front and back slots with the photos already on the cooperation record.
        // The false flag passed to setMediaFile differs from the true used for newly picked
        // images. A photo missing from the record leaves its slot empty.
        ApiClient.getInstance().cooperationService().getCooperation()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Cooperation>() {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        // Shows the server message for a failed cooperation load; the ID slots
                        // then stay empty until the user picks photos.
                        ToastUtils.showToast(EbankCompanyBankCardCreateActivity.this.context, msg);
                    }

                    @Override
                    public void onData(Cooperation cooperation) {

                        // The cooperation fields are read without a null check on cooperation
                        // itself, so a null payload would throw here.
                        Photo personBackendFile = cooperation.personBackendFile;
                        Photo personFrontFile = cooperation.personFrontFile;

                        if (personBackendFile != null) {
                            MediaFile rongyiBackendFile = MediaFile.createMediaImageFromRemote(personBackendFile.id, personBackendFile.src, personBackendFile.medium, true);
                            backIdView.setMediaFile(rongyiBackendFile, false);
                        }
                        if (personFrontFile != null) {
                            MediaFile rongyiFrontFile = MediaFile.createMediaImageFromRemote(personFrontFile.id, personFrontFile.src, personFrontFile.medium, true);
                            frontIdView.setMediaFile(rongyiFrontFile, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(EbankCompanyBankCardCreateActivity.this.context, e.getMessage());
                    }
                });
    }

    /**
     * A true argument means the keyboard is open, so the button is hidden; false shows it.
     */
    private void setSubmitVisible(boolean open) {
        if (!open) {
            submitButton.setVisibility(View.VISIBLE);
        } else {
            submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the bank selector with the current bank text under request code 4117. The chosen name
     * comes back in onActivityResult and is written into bankNameView.
     */
    public View.OnClickListener bankPickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivityForResult(EBankSelectActivity.createIntent(EbankCompanyBankCardCreateActivity.this, bankNameView.getText().toString()),
                    4117);
        }
    };

    /**
     * Records the slot's target before showing the picker, so the later camera or gallery result
     * lands in the slot that was tapped. The index argument is not used.
     */
    private FileSelectorProvider createPickListener(final int target) {
        return new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int index) {
                pickTarget = target;
                new ImagePickerView(EbankCompanyBankCardCreateActivity.this)
                        .withUploadCallback(uploadCallback)
                        .withSelectListener(new ImagePickerView.ImageSelectListener() {
                            @Override
                            public void onTakePhoto() {
                                // Goes through the generated dispatcher, so openCamera runs only
                                // after the camera and storage permissions are granted.
                                EbankCompanyBankCardCreateActivityPermissionsDispatcher.openCameraWithPermissionCheck(EbankCompanyBankCardCreateActivity.this);
                            }

                            @Override
                            public void onPickPhoto() {
                                EbankCompanyBankCardCreateActivityPermissionsDispatcher.openGalleryWithPermissionCheck(EbankCompanyBankCardCreateActivity.this);
                            }
                        })
                        .show();
            }
        };
    }

    /**
     * Checks the fields in this order: account number, company name, permit image, bank name,
     * business licence image, then both ID images. The first failure shows a toast and returns
     * before anything is sent. An image check also stops if any cloud upload is still unfinished.
     * For example, with the account number and name filled and a permit picked but still
     * uploading, the method stops at the permit step with the uploading message.
     */
    private void submitForm() {
        final EBankCardCreateParamBuilder builder = new EBankCardCreateParamBuilder();
        String account = accountNumberInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(context, "请填写账号");
            return;
        }
        builder.cardNumber = accountNumberInput.getText().toString();
        String companyName = companyNameInput.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToast(context, "请填写账户名称");
            return;
        }
        builder.companyName = companyNameInput.getText().toString();
        MediaFile permitFile = permitImageView.getMediaFile();
        if (permitFile == null) {
            ToastUtils.showToast(this, "请上传开户许可证");
            // The image checks also hide the keyboard, because the submit button is hidden while
            // the keyboard is open.
            KeyboardUtils.hideSoftInput(this);
            return;
        } else if (CloudUpManager.getInstance().hasUnfinished()) {
            ToastUtils.showToast(context, getString(R.string.uploadding));
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        // Appending an empty string turns the media file's id into the string field the builder
        // expects.
        builder.licenceFileId = permitFile.id + "";

        if (TextUtils.isEmpty(bankNameView.getText().toString())) {
            ToastUtils.showToast(context, "请选择开户行");
            return;
        }
        builder.bankName = bankNameView.getText().toString();

        MediaFile businessFile = businessLicenseView.getMediaFile();
        if (businessFile == null) {
            ToastUtils.showToast(this, "请上传营业执照");
            KeyboardUtils.hideSoftInput(this);
            return;
        } else if (CloudUpManager.getInstance().hasUnfinished()) {
            ToastUtils.showToast(context, getString(R.string.uploadding));
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        builder.businessLicenceFileId = businessFile.id + "";

        MediaFile idFrontFile = frontIdView.getMediaFile();
        MediaFile idBackFile = backIdView.getMediaFile();
        // Both ID sides are required, and one message covers a missing front, a missing back, or
        // both.
        if (idFrontFile == null || idBackFile == null) {
            ToastUtils.showToast(this, "请上传法人证件照");
            KeyboardUtils.hideSoftInput(this);
            return;
        } else if (CloudUpManager.getInstance().hasUnfinished()) {
            ToastUtils.showToast(context, getString(R.string.uploadding));
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        builder.personFrontFileId = idFrontFile.id + "";
        builder.personBackendFileId = idBackFile.id + "";

        // Nothing is sent until the user presses the positive button; cancel only closes the
        // dialog.
        DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(this);
        dialogBuilder.setMessage("确定要提交吗？")
                .setPositiveButton(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        (bindCard != null && bindCard.id > 0  && bindCard.hasBindCompanyCard() ? ApiClient.getInstance().ebankService().updateCompanyBankCard(builder) : ApiClient.getInstance().ebankService().createCompanyBankCard(builder))
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new DialogDataObserver<EBankCard>(new LoadingDialog(EbankCompanyBankCardCreateActivity.this.context)) {
                                    @Override
                                    public void logError(int code, String msg) {
                                        super.logError(code, msg);

                                        ToastUtils.showToast(EbankCompanyBankCardCreateActivity.this.context, msg);

                                    }

                                    @Override
                                    public void onData(EBankCard bankCard) {
                                        // The completion page title uses bindCard from the startup
                                        // load, not the returned bankCard. Only an already passed
                                        // bound card gets the bind-card title; every branch shows
                                        // the same message and icon.
                                        if (bindCard != null && bindCard.id > 0 && bindCard.hasBindCompanyCard()) {
                                            if (bindCard.isPassed()) {
                                                startActivity(EbankAccoutCompleteActivity.createIntent(EbankCompanyBankCardCreateActivity.this,
                                                        "绑定银行卡",
                                                        "已提交申请，请等待审核",
                                                        R.drawable.icon_ok_green));
                                            } else {
                                                startActivity(EbankAccoutCompleteActivity.createIntent(EbankCompanyBankCardCreateActivity.this,
                                                        "电子银行账户申请",
                                                        "已提交申请，请等待审核",
                                                        R.drawable.icon_ok_green));
                                            }
                                        } else {
                                            startActivity(EbankAccoutCompleteActivity.createIntent(EbankCompanyBankCardCreateActivity.this,
                                                    "电子银行账户申请",
                                                    "已提交申请，请等待审核",
                                                    R.drawable.icon_ok_green));
                                        }

                                        // Hands the created or updated card back to the caller
                                        // under RESULT_DATA, then closes this page through
                                        // finishWithResult.
                                        Intent resultIntent = new Intent();
                                        resultIntent.putExtra("RESULT_DATA", bankCard);
                                        finishWithResult(resultIntent);
                                    }
                                });
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    public View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitForm();
        }
    };

    /**
     * One shared PreviewUploadCallback instance serves all four slots and every ImagePickerView,
     * uploading whatever media they report as selected.
     */
    public SelectListener uploadCallback = new PreviewUploadCallback(this);

    @OnNeverAskAgain({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestCameraAndStorage() {
        // Runs when the camera and storage permissions were refused with "never ask again"; it
        // shows the combined camera and storage permission dialog.
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openGallery() {
        // The picked image comes back as request 4100 and goes to the slot chosen by pickTarget.
        MediaPicker.pickImages(false, this, 4100);
    }

    @Override
    public boolean onBackKeyPressed(KeyEvent keyEvent) {
        // bindCard is null while the startup load has not delivered data, and also if the server
        // returned no card. In that case leaving needs confirmation; otherwise the page closes at
        // once.
        if (bindCard == null) {
            DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(context);
            builder.setMessage("你的电子银行账户已开户，需要绑定银行卡后才能正常使用，确定要离开吗？")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.queding, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closePage();
                        }
                    }).create().show();
        } else {
            closePage();
        }
        // Always returns true, so the key event counts as handled whichever branch ran.
        return true;
    }

    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openCamera() {
        // The returned file is kept because the request 4096 result uses it as the image source.
        cameraFile = MediaPicker.takePhoto(this, 4096);
    }

    @OnPermissionDenied({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        // A plain camera refusal shows the same combined dialog as "never ask again".
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        // Shown when only the storage permissions for the gallery were refused.
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestStoragePermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // After the base handling, every event is forwarded to all four image views, and each view
        // decides what applies to it.
        super.onMessageEvent(messageEvent);
        permitImageView.onMessageEvent(messageEvent);
        businessLicenseView.onMessageEvent(messageEvent);
        frontIdView.onMessageEvent(messageEvent);
        backIdView.onMessageEvent(messageEvent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4096 == requestCode) {
            if (Activity.RESULT_OK == resultCode && cameraFile != null) {
                switch (pickTarget) {
                    case 1: {
                        // Passing true marks the slot as holding a newly picked local image,
                        // unlike the prefilled remote photos.
                        permitImageView.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                        break;
                    }
                    case 2: {
                        businessLicenseView.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                        break;
                    }
                    case 3: {
                        frontIdView.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                        break;
                    }
                    case 4: {
                        backIdView.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                        break;
                    }
                }
            }
        } else if (4100 == requestCode) {
            // With RESULT_OK the image URI is read from data and resolved through the app's file
            // provider authority, so data is expected to be non-null here.
            if (resultCode == Activity.RESULT_OK) {
                switch (pickTarget) {
                    case 1: {
                        permitImageView.setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"), true);
                        break;
                    }
                    case 2: {
                        businessLicenseView.setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"), true);
                        break;
                    }
                    case 3: {
                        frontIdView.setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"), true);
                        break;
                    }
                    case 4: {
                        backIdView.setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"), true);
                        break;
                    }
                }
            }
        } else if (4117 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String bankName = data.getStringExtra("RESULT_DATA");
                // A missing extra leaves the current bank name unchanged.
                if (bankName != null) {
                    bankNameView.setText(bankName);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the generated dispatcher, which then calls the annotated
        // open or denial method.
        EbankCompanyBankCardCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
