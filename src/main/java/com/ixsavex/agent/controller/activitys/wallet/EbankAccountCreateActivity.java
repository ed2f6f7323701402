/*
 * Collects the personal and identity details needed to open an electronic bank account, prefills
 * them from three server calls, and posts them once every field passes local checks. onCreate
 * binds the views, wires the listeners and starts loadInitialData. The pickers and selector
 * screens write their results into the views and their tags, and submit later reads every value
 * back from those same views. Identity photos are chosen through a picker dialog gated by runtime
 * permissions, routed to the front or back slot by pickTarget, and uploaded through
 * MediaUploadCallback. A successful create opens the card creation screen and returns the
 * resulting wallet to the caller.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import io.reactivex.Observable;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import api.client.ApiClient;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;
import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.api.params.wallet.EBankCardParamBuilder;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.bank.EBankSetting;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.Validate;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.uploader.ImageUploadView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import ed.IdentityTypeDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import upload.cloud.CloudUpManager;
import upload.cloud.CloudUploader;

import strategy.UploadStrategy;
import cloudup.TokenProvider;

import app.chat2.MediaPicker;
import app.chat2.UserManager;

import java.io.File;
import java.util.List;

import events.EventMessage;

import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import datepicker.DatePickerDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.util.DateTime;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import selector.FileSelectorProvider;

import picker.SelectListener;

/**
 * The annotation makes PermissionsDispatcher generate
 * EbankAccountCreateActivityPermissionsDispatcher. The photo callbacks and
 * onRequestPermissionsResult call into it, and it calls back the methods below that are annotated
 * NeedsPermission, OnPermissionDenied and OnNeverAskAgain.
 */
@RuntimePermissions
public class EbankAccountCreateActivity extends WeChatLocaltionActivity {
    private TitleBar titleBar;
    private EditText nameInput;
    private AppCompatCheckedTextView maleCheckBox;
    private AppCompatCheckedTextView femaleCheckBox;
    private EditText phoneInput;
    private TextView identityTypeView;
    private EditText identityNumberInput;
    private ImageUploadView frontImageView;
    private ImageUploadView backImageView;
    private TextView validityView;
    private TextView countryView;
    private TextView professionView;
    private EditText addressInput;
    private BottomButton nextButton;
    /**
     * Target file of the last camera capture; openCamera sets it and onActivityResult reads it
     * when the result for request code 4096 arrives.
     */
    private File photoFile;
    /**
     * Selection data from the server; it stays null until the getEBankSetting request succeeds,
     * and it supplies the list shown by the identity type dialog.
     */
    public EBankSetting eBankSetting;
    public ZuberScrollView scrollView;
    /**
     * Picks the image slot for the next picked or captured photo. The front callback sets 1 and
     * the back callback sets 2, and onActivityResult sends any other value, including the initial
     * 0, to the back slot.
     */
    public int pickTarget = 0;
    /**
     * Last choices returned from the selector screens, passed back into them so they can show the
     * current choice; both stay null until a selection returns.
     */
    public KeyValueBean selectedCountry;
    public KeyValueBean selectedProfession;
    /**
     * A single upload callback shared by both image views and both picker dialogs.
     */
    public SelectListener mediaUploadCallback = new MediaUploadCallback(this);

    /**
     * Opens the profession selector under request code 4117; onActivityResult handles its result.
     */
    public View.OnClickListener professionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivityForResult(EbankProfessionSelectActivity.createIntent(EbankAccountCreateActivity.this, false, selectedProfession), 4117);
        }
    };
    /**
     * Opens the country selector under request code 4118.
     */
    public View.OnClickListener countryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivityForResult(EbankCountrySelectActivity.createIntent(EbankAccountCreateActivity.this, selectedCountry), 4118);
        }
    };
    public View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submit();
        }
    };
    /**
     * Offers dates from today up to thirty years ahead, starting at today. The chosen date is
     * formatted and written as plain text into validityView, and submit sends that text unchanged.
     */
    public View.OnClickListener validityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DatePickerDialog(context)
                    .setSelectedDate(DateTime.now())
                    .setTitleText("请选择")
                    .setMinDate(DateTime.now())
                    .setMaxDate(DateTime.now().plusYears(30))
                    .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(DateTime value) {
                            validityView.setText(value.formatDate());
                        }
                    })
                    .show();
        }
    };
    public View.OnClickListener identityTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // eBankSetting is filled asynchronously by loadInitialData; until that request
            // succeeds it is null, so a tap before then is ignored.
            if (eBankSetting == null) {
                return;
            }
            // The dialog receives the type text currently shown and the setting's type list;
            // onSelected runs with the chosen label and its tag.
            IdentityTypeDialog dialog = new IdentityTypeDialog(EbankAccountCreateActivity.this, identityTypeView.getText().toString(), eBankSetting.identityCardType) {
                @Override
                public void onSelected(String text, String tag) {
                    // The country row is shown only for tag "102". submit checks this same
                    // visibility to decide whether a country is required.
                    View countryContainer = (View) countryView.getParent();
                    if (tag.equals("102")) {
                        countryContainer.setVisibility(View.VISIBLE);
                    } else {
                        countryContainer.setVisibility(View.GONE);
                    }

                    // Photos are cleared only when the type label actually changes, so choosing
                    // the same type again keeps them. The number and validity fields below are
                    // cleared in both cases.
                    if (!identityTypeView.getText().toString().equals(text)) {
                        frontImageView.setMediaFile(null);
                        backImageView.setMediaFile(null);
                    }
                    identityTypeView.setText(text);
                    identityTypeView.setTag(tag);

                    identityNumberInput.setText("");
                    validityView.setText("");

                    // Tag "101" gets the id placeholders, and every other tag gets the passport
                    // ones.
                    if (tag.equals("101")) {
                        frontImageView.setPlaceholder(R.drawable.icon_id_btn_front_img);
                        backImageView.setPlaceholder(R.drawable.icon_id_btn_behind_img);
                    } else {
                        frontImageView.setPlaceholder(R.drawable.icon_passport_btn_front_img);
                        backImageView.setPlaceholder(R.drawable.icon_passport_btn_behind_img);
                    }
                }
            };
            dialog.show();
        }
    };
    /**
     * Makes the two checked views behave as one single choice. The view is compared by reference,
     * so any view other than maleCheckBox checks female.
     */
    public View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (maleCheckBox == v) {
                maleCheckBox.setChecked(true);
                femaleCheckBox.setChecked(false);
            } else {
                maleCheckBox.setChecked(false);
                femaleCheckBox.setChecked(true);
            }
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, EbankAccountCreateActivity.class);
    }

    /**
     * Driven by the keyboard listener set in onCreate: the bottom button is hidden while the soft
     * keyboard is open and shown again when it closes.
     */
    private void updateNextButton(boolean keyboardOpen) {
        if (!keyboardOpen) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty or missing value, showing a
     * toast that names it. Only when all checks pass does it ask for confirmation before sending
     * the create request. accountType is always 1.
     */
    private void submit() {
        final EBankCardParamBuilder paramBuilder = new EBankCardParamBuilder();
        paramBuilder.accountType = 1;
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.showToast(context, "请填写姓名");
            return;
        }
        paramBuilder.identityUsername = nameInput.getText().toString();
        // If both views were checked, female wins, because isWomen is tested first.
        boolean isWomen = femaleCheckBox.isChecked();
        boolean isMale = maleCheckBox.isChecked();
        if (!isWomen && !isMale) {
            ToastUtils.showToast(context, "请选择性别");
            return;
        }
        paramBuilder.gender = isWomen ? "f" :
                "m";
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtils.showToast(context, "请填写手机号");
            return;
        }
        paramBuilder.phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(identityTypeView.getText().toString())) {
            ToastUtils.showToast(context, "请选择证件类型");
            return;
        }
        // The server receives the tag, not the label. The tag is set either by the identity type
        // dialog or by the prefill in loadInitialData.
        paramBuilder.identityCardType = identityTypeView.getTag().toString();
        if (TextUtils.isEmpty(identityNumberInput.getText().toString())) {
            ToastUtils.showToast(context, "请填写证件号");
            return;
        }
        paramBuilder.identityNumber = identityNumberInput.getText().toString();
        final MediaFile frontFile = frontImageView.getMediaFile();
        final MediaFile backFile = backImageView.getMediaFile();
        // Both photos must be present. The keyboard is hidden so that the toast and the image
        // slots stay visible.
        if (frontFile == null || backFile == null) {
            ToastUtils.showToast(this, "请上传证件照片");
            KeyboardUtils.hideKeyboard(this);
            return;
        }
        // A photo can be chosen but still uploading. Its id is sent only once CloudUpManager
        // reports no unfinished uploads.
        if (CloudUpManager.getInstance().hasUnfinished()) {
            ToastUtils.showToast(context, getString(R.string.uploadding));
            KeyboardUtils.hideKeyboard(this);
            return;
        }
        paramBuilder.identityFrontFileId = frontFile.id + "";
        paramBuilder.identityBackendFileId = backFile.id + "";
        if (TextUtils.isEmpty(validityView.getText().toString())) {
            ToastUtils.showToast(context, "请填写证件有效期");
            return;
        }
        paramBuilder.identityValidity = validityView.getText().toString();
        // A visible country row means a country is required, and its tag is sent. With the row
        // hidden, the fixed code "CHN" is sent instead.
        View countryContainer = (View) countryView.getParent();
        if (countryContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(countryView.getText().toString())) {
                ToastUtils.showToast(context, "请选择国籍/地区");
                return;
            }
            paramBuilder.country = countryView.getTag().toString();
        } else {
            paramBuilder.country = "CHN";
        }
        if (TextUtils.isEmpty(professionView.getText().toString())) {
            ToastUtils.showToast(context, "请填写职业");
            return;
        }
        // Like the country, the profession is sent as the key that onActivityResult stored in the
        // tag.
        paramBuilder.profession = professionView.getTag().toString();
        if (TextUtils.isEmpty(addressInput.getText().toString())) {
            ToastUtils.showToast(context, "请填写工作地址");
            return;
        }
        paramBuilder.address = addressInput.getText().toString();
        // The request goes out only after the user confirms. paramBuilder is final so that the
        // click handler can capture it.
        new DialogUtils.DialogBuilder(this).setMessage("确定要提交吗？").setPositiveButton(R.string.enter, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Binding to the DESTROY event ends the subscription together with the activity,
                // and DialogDataObserver shows the loading dialog while the call runs.
                ApiClient.getInstance().walletApi().createEBankAccount(paramBuilder)
                        .compose(EbankAccountCreateActivity.this.bindLifecycle(ActivityEvent.DESTROY))
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(EbankAccountCreateActivity.this.context)) {
                            @Override
                            public void logError(int code, String message) {
                                super.logError(code, message);
                                ToastUtils.showToast(EbankAccountCreateActivity.this.context, message);
                            }

                            @Override
                            public void onData(BankWallet bankCard) {
                                // On success, the card creation screen opens and this screen
                                // returns the created wallet under "RESULT_DATA" through
                                // returnResult.
                                startActivity(EBankCardCreateActivity.createIntent(EbankAccountCreateActivity.this));
                                Intent intent = new Intent();
                                intent.putExtra("RESULT_DATA", bankCard);
                                returnResult(intent);
                            }
                        });
            }
        }).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * Starts three independent requests that may complete in any order: the setting list for the
     * identity dialog, the validated identity used to prefill the form, and the cooperation record
     * with any earlier identity photos. Each one writes straight into fields or views, so the form
     * can be partly filled while the user is already typing.
     */
    public void loadInitialData() {
        ApiClient.getInstance().walletApi().getEBankSetting().compose(bindLifecycle(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<EBankSetting>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                        ToastUtils.showError(EbankAccountCreateActivity.this, message);
                    }

                    @Override
                    public void onData(EBankSetting setting) {
                        eBankSetting = setting;
                    }
                });

        ApiClient.getInstance().userApi().getValidate()
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Validate>() {
                    @Override
                    public void onData(Validate validate) {
                        // The phone number comes from the cached user info, not from the validate
                        // response. It is filled only when that info is cached and the number is
                        // non-empty.
                        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
                        if (userInfo != null && userInfo.user != null) {
                            User user = userInfo.user;
                            if (!TextUtils.isEmpty(user.phone)) {
                                phoneInput.setText(userInfo.user.phone);
                            }
                        }
                        nameInput.setText(validate.identityUsername);
                        // For types 1 and 2 this fills the type view, placeholders and number.
                        // Type 1 maps to tag "101" with the country row hidden, and type 2 maps to
                        // tag "102" with the row shown again. Any other value leaves the number
                        // empty and defaults the type.
                        if (validate.identityCardType == 1 || validate.identityCardType == 2) {
                            View countryContainer = (View) countryView.getParent();
                            countryContainer.setVisibility(View.GONE);
                            if (validate.identityCardType == 1) {
                                identityTypeView.setTag("101");
                                identityTypeView.setText("身份证");
                                frontImageView.setPlaceholder(R.drawable.icon_id_btn_front_img);
                                backImageView.setPlaceholder(R.drawable.icon_id_btn_behind_img);
                            } else if (validate.identityCardType == 2) {
                                identityTypeView.setTag("102");
                                identityTypeView.setText("护照");
                                countryContainer.setVisibility(View.VISIBLE);
                                frontImageView.setPlaceholder(R.drawable.icon_passport_btn_front_img);
                                backImageView.setPlaceholder(R.drawable.icon_passport_btn_behind_img);
                            }

                            identityNumberInput.setText(validate.identityNumber);
                        } else {
                            // The default uses tag "101" and keeps the placeholders set in
                            // onCreate and the country row as the layout left it.
                            identityTypeView.setTag("101");
                            identityTypeView.setText("身份证");
                        }

                    }

                });

        ApiClient.getInstance().cooperationApi().getCooperation().compose(bindLifecycle(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Cooperation>() {
            @Override
            public void logError(int code, String message) {
                super.logError(code, message);
                ToastUtils.showError(EbankAccountCreateActivity.this.context, message);
            }

            @Override
            public void onData(Cooperation cooperation) {
                // A photo missing from the response leaves its slot empty.
                final Photo personBackendFile = cooperation.personBackendFile;
                final Photo personFrontFile = cooperation.personFrontFile;

                if (personBackendFile != null) {
                    // Remote photos are wrapped as MediaFile objects that keep their server id, so
                    // submit can send that id without a new upload. They pass false here, where
                    // freshly picked photos pass true.
                    final MediaFile backFile = MediaFile.createMediaImageFromRemote(personBackendFile.id, personBackendFile.src, personBackendFile.medium, true);
                    backImageView.setMediaFile(backFile, false);
                }
                if (personFrontFile != null) {
                    final MediaFile frontFile = MediaFile.createMediaImageFromRemote(personFrontFile.id, personFrontFile.src, personFrontFile.medium, true);
                    frontImageView.setMediaFile(frontFile, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showError(EbankAccountCreateActivity.this.context, e.getMessage());
            }
        });
    }

    /**
     * The generated dispatcher calls this after the user has chosen never to be asked again for
     * camera and storage; it shows a dialog explaining the need.
     */
    @permissions.dispatcher.OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestCameraAndStoragePermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Shows the same dialog after a plain denial of camera and storage.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraAndStorageDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Storage-only counterpart used for the gallery path, after the user chose never to be asked
     * again.
     */
    @permissions.dispatcher.OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestStoragePermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Storage-only counterpart after a plain denial.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Runs only once camera and storage are granted. The returned file is where the capture is
     * written, and it is kept for onActivityResult.
     */
    @permissions.dispatcher.NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openCamera() {
        photoFile = MediaPicker.takePhoto(this, 4096);
    }

    /**
     * Picks a single image from the gallery; the result comes back under request code 4100.
     */
    @permissions.dispatcher.NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openGallery() {
        MediaPicker.pickImages(false, this, 4100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4096 == requestCode) {
            if (RESULT_OK == resultCode) {
                // Without a capture file from openCamera, the camera result is dropped.
                if (photoFile != null)
                    (pickTarget == 1 ? frontImageView : backImageView).setMediaFile(MediaFile.createMediaImageFile(photoFile), true);
            }
        } else if (requestCode == 4100) {
            // The gallery Uri is resolved through the app's file provider authority, and the file
            // goes to the slot chosen by pickTarget.
            if (resultCode == RESULT_OK) {
                (pickTarget == 1 ? frontImageView : backImageView).setMediaFile(MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"), true);
            }
        } else {
            if (resultCode == RESULT_OK) {
                // Both selector screens return a KeyValueBean under "RESULT_DATA". Its value is
                // shown, and its key is stored in the tag that submit sends.
                KeyValueBean keyValueBean = data.getParcelableExtra("RESULT_DATA");
                if (keyValueBean != null) {
                    if (requestCode == 4117) {
                        professionView.setText(keyValueBean.value);
                        professionView.setTag(keyValueBean.key);
                        selectedProfession = keyValueBean;
                    }

                    if (requestCode == 4118) {
                        countryView.setText(keyValueBean.value);
                        countryView.setTag(keyValueBean.key);
                        selectedCountry = keyValueBean;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_accout_create);
        titleBar = findViewById(R.id.title_bar);
        nameInput = findViewById(R.id.activity_ebank_accout_create_name);
        maleCheckBox = findViewById(R.id.activity_ebank_accout_create_male);
        femaleCheckBox = findViewById(R.id.activity_ebank_accout_create_female);
        phoneInput = findViewById(R.id.activity_ebank_accout_create_phone);

        identityTypeView = findViewById(R.id.activity_ebank_accout_create_numbertype);
        identityNumberInput = findViewById(R.id.activity_ebank_accout_create_number);

        frontImageView = findViewById(R.id.activity_ebank_accout_identy_img_front);
        backImageView = findViewById(R.id.activity_ebank_accout_identy_img_back);
        validityView = findViewById(R.id.activity_ebank_accout_identy_avaliable_time);
        countryView = findViewById(R.id.activity_ebank_accout_country);
        professionView = findViewById(R.id.activity_ebank_accout_profession);
        addressInput = findViewById(R.id.activity_ebank_accout_place);
        nextButton = findViewById(R.id.activity_ebank_accout_next_btn);
        titleBar = findViewById(R.id.title_bar);
        nextButton = findViewById(R.id.activity_ebank_accout_next_btn);
        scrollView = findViewById(R.id.contract_scroll_view);
        // The title bar's back button goes through handleBack, so it shows the same confirmation
        // as the hardware back key.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack(null);
            }
        });
        KeyboardUtils.setKeyboardListener(this, new KeyboardUtils.KeyboardChangeListener() {
            @Override
            public void onKeyboardChanged(boolean keyboardOpen) {
                updateNextButton(keyboardOpen);
            }
        });
        frontImageView.setPlaceholder(R.drawable.icon_id_btn_front_img);
        backImageView.setPlaceholder(R.drawable.icon_id_btn_behind_img);
        maleCheckBox.setOnClickListener(genderClickListener);
        femaleCheckBox.setOnClickListener(genderClickListener);
        identityTypeView.setOnClickListener(identityTypeClickListener);
        validityView.setOnClickListener(validityClickListener);
        countryView.setOnClickListener(countryClickListener);
        professionView.setOnClickListener(professionClickListener);
        loadInitialData();
        nextButton.setOnClickListener(submitClickListener);

        // Each image view opens the picker dialog on tap. Setting pickTarget first is what lets
        // onActivityResult place the photo in the slot that was tapped. Gallery and camera both go
        // through the generated dispatcher, which checks permissions before calling openGallery or
        // openCamera.
        frontImageView.setCallback(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int number) {
                pickTarget = 1;
                new ImagePickerView(EbankAccountCreateActivity.this).setUploadHandler(mediaUploadCallback).setImageSelectListener(new ImagePickerView.ImageSelectListener() {
                    @Override
                    public void onPickPhoto() {
                        EbankAccountCreateActivityPermissionsDispatcher.openGalleryWithPermissionCheck(EbankAccountCreateActivity.this);
                    }

                    @Override
                    public void onTakePhoto() {
                        EbankAccountCreateActivityPermissionsDispatcher.openCameraWithPermissionCheck(EbankAccountCreateActivity.this);
                    }
                }).show();
            }
        }).setSelectListener(mediaUploadCallback);

        backImageView.setCallback(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int number) {
                pickTarget = 2;
                new ImagePickerView(EbankAccountCreateActivity.this).setUploadHandler(mediaUploadCallback).setImageSelectListener(new ImagePickerView.ImageSelectListener() {
                    @Override
                    public void onPickPhoto() {
                        EbankAccountCreateActivityPermissionsDispatcher.openGalleryWithPermissionCheck(EbankAccountCreateActivity.this);
                    }

                    @Override
                    public void onTakePhoto() {
                        EbankAccountCreateActivityPermissionsDispatcher.openCameraWithPermissionCheck(EbankAccountCreateActivity.this);
                    }
                }).show();
            }
        }).setSelectListener(mediaUploadCallback);
    }

    @Override
    public boolean handleBack(KeyEvent event) {
        new DialogUtils.DialogBuilder(context).setMessage("确定要放弃开通电子银行账户吗？").setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.queding, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        }).create().show();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EbankAccountCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        super.onMessageEvent(messageEvent);
        frontImageView.onMessageEvent(messageEvent);
        backImageView.onMessageEvent(messageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A static nested class holding an explicit reference to the activity. It receives the
     * selected media and uploads it through CloudUploader.
     */
    public static class MediaUploadCallback extends SelectListener {
        final EbankAccountCreateActivity activity;

        public MediaUploadCallback(EbankAccountCreateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMediaSelected(List<MediaFile> files) {
            // Each selection starts a fresh uploader. Tokens come from UploadTokenSupplier, and
            // the strategy gets the token parameters built below.
            CloudUploader.create(new UploadTokenSupplier(this))
                    .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                    .upload(files);
        }

        @Override
        public FileTokenParamBuilder buildTokenParams(int uploads) {
            FileTokenParamBuilder builder = new FileTokenParamBuilder();
            builder.category = "preview";
            builder.from = "shoot";
            builder.count = 1;
            builder.contract = 1;
            builder.watermark = 1;
            builder.position = "front";
            return builder;
        }

        /**
         * Supplies upload tokens by calling the file API with parameters taken from the owning
         * callback.
         */
        public static class UploadTokenSupplier implements TokenProvider {
            final MediaUploadCallback callback;

            public UploadTokenSupplier(MediaUploadCallback callback) {
                this.callback = callback;
            }

            @Override
            public Observable<Response<List<String>>> getTokens(int number) {
                // number is passed on to buildTokenParams, which does not read it, so each token
                // request asks with count 1.
                return ApiClient.getInstance().fileApi().getUploadTokens(callback.buildTokenParams(number).build())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
            }
        }
    }
}
