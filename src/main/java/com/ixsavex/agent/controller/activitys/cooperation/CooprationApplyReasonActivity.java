/*
 * Collects a cooperation application (name, ID number, reason, optional referrer and several kinds
 * of images), validates it and submits it after a confirm dialog. Each image slot's listener
 * records the active slot in uploadTarget and opens an ImageSelectDialog. Shooting or album choice
 * goes through the permission dispatcher to openPicker, and onActivityResult then reads
 * uploadTarget to decide which view receives the returned image. One MediaUploadCallback is shared
 * by every dialog and upload view, and event messages are forwarded to all upload views.
 * submitApplication reads the chosen files' ids and refuses to send while CloudUpManager reports
 * unfinished uploads.
 */
package com.ixsavex.agent.controller.activitys.cooperation;

import app.chat2.MediaPicker;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.android.api.params.cooperation.CooperationCreateParamBuilder;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.uploader.CooprateImageUploadView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import upload.cloud.CloudUpManager;

import ui.dialog.CommonConfirmDialog;
import ui.dialog.ImageSelectDialog;
import ui.dialog.LoadingDialog;


import events.EventMessage;
import events.EventBus;

import observer.SchedulerTransformers;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.io.File;

import picker.SelectListener;

import api.observer.DialogDataObserver;

import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnNeverAskAgain;

import selector.FileSelectorProvider;

/**
 * The RuntimePermissions annotation pairs with the
 * CooprationApplyReasonActivityPermissionsDispatcher calls below. Those calls run openPicker once
 * camera and storage permissions are granted, and otherwise lead to the denied handler.
 */
@RuntimePermissions
public class CooprationApplyReasonActivity extends ZuberActivity {

    /**
     * Multi-image slot for other materials, capped at 10 by setMaxCount in onCreate. All of its
     * ids are sent together as otherFileIds.
     */
    public ImageUploadLayout imageUploadLayout;
    public TitleBar titleBar;
    // 姓名
    public RoomAttrEditView nameView;
    // 身份证号
    public RoomAttrEditView idNumberView;
    // 勾选框
    public AppCompatCheckBox agreeCheckBox;
    // 协议话术
    public AppCompatCheckBox agreeTextCheckBox;
    // 申请理由
    public RoomAttrEditView applyReasonView;
    // 推荐人
    public RoomAttrEditView inviteeView;
    /**
     * Written by openPicker when shooting and read back by onActivityResult for request code 4096,
     * so it must stay set between launching the camera and the result. If it is null, the camera
     * result is ignored.
     */
    public File cameraFile;
    public ZuberScrollView scrollView;

    /**
     * Single-image slots. submitApplication requires the front, back and half-body images and
     * treats the job card as optional.
     */
    public CooprateImageUploadView idFrontUpload;
    public CooprateImageUploadView idBackUpload;
    public CooprateImageUploadView halfBodyUpload;
    public CooprateImageUploadView jobCardUpload;

    // 0: 没有动作 1: 身份证正面 ； 2：身份证反面； 3：半身照； 4：从业信息卡； 5：其他材料
    public int uploadTarget = 0;

    /**
     * A single instance is handed to every ImageSelectDialog and upload view, so selections from
     * any slot go through the same upload path. Which view shows the image is decided separately
     * by uploadTarget.
     */
    public SelectListener uploadCallback = new MediaUploadCallback(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, CooprationApplyReasonActivity.class);
    }

    /**
     * Listener for the agreement-text checkbox that copies its state onto agreeCheckBox, which is
     * the box submitApplication actually tests.
     */
    private void setAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        agreeCheckBox.setChecked(isChecked);
    }

    /**
     * Every view is looked up before any listener is attached, because the listeners, the keyboard
     * observer and later callbacks all read these fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coopration_applyreason);
        titleBar = findViewById(R.id.title_bar);
        nameView = findViewById(R.id.activity_coopration_name);
        idNumberView = findViewById(R.id.activity_coopration_id);
        agreeCheckBox = findViewById(R.id.coopration_agree_ck);
        agreeTextCheckBox = findViewById(R.id.coopration_agree_tx);
        applyReasonView = findViewById(R.id.coopration_applyreason_et);
        inviteeView = findViewById(R.id.coopration_invitee);
        scrollView = findViewById(R.id.zuber_scroll_view);
        // Any touch on the scroll view hides the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling still happens.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboardFrom(v);
                return false;
            }
        });

        // Tapping the agreement text toggles the real agreement box, so both checkboxes stay in
        // the same state.
        agreeTextCheckBox.setOnCheckedChangeListener(this::setAgreeChecked);

        // 图片上传的点击回调和上传结果回调
        idFrontUpload = findViewById(R.id.image_upload_view1);
        idBackUpload = findViewById(R.id.image_upload_view2);
        halfBodyUpload = findViewById(R.id.image_upload_view3);
        jobCardUpload = findViewById(R.id.image_upload_view4);
        imageUploadLayout = findViewById(R.id.image_upload_view5);

        // Every single-image slot follows the same pattern. It sets uploadTarget, then shows the
        // selection dialog, where shoot passes 1 and album passes 2 to openPicker.
        idFrontUpload.setTitle("身份证人像面").setPhotoSelectListener(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int position) {
                // This must be set before the picker launches, because onActivityResult picks the
                // destination only from this value; 1 sends the result to idFrontUpload.
                uploadTarget = 1;
                new ImageSelectDialog(CooprationApplyReasonActivity.this).setResult(uploadCallback).setListener(new ImageSelectDialog.ImageSelectListener() {
                    @Override
                    public void onShoot() {
                        // Argument 1 makes openPicker take a photo with request code 4096. If
                        // permissions are missing, the dispatcher requests them first and runs
                        // openPicker from onRequestPermissionsResult.
                        CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 1);
                    }

                    @Override
                    public void onAlbumSelected() {
                        // Argument 2 falls into openPicker's else branch and opens the album with
                        // request code 4100.
                        CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 2);
                    }
                }).show();
            }
        }).setUploadListener(uploadCallback);

        idBackUpload.setTitle("身份证国徽面").setPhotoSelectListener(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int position) {
                // Value 2 routes the camera or album result to idBackUpload.
                uploadTarget = 2;
                new ImageSelectDialog(CooprationApplyReasonActivity.this).setResult(uploadCallback)
                        .setListener(new ImageSelectDialog.ImageSelectListener() {
                            @Override
                            public void onShoot() {
                                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 1);
                            }

                            @Override
                            public void onAlbumSelected() {
                                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 2);
                            }
                        }).show();
            }
        }).setUploadListener(uploadCallback);

        halfBodyUpload.setTitle("半身照").setPhotoSelectListener(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int position) {
                // Value 3 routes the result to halfBodyUpload, which submission requires.
                uploadTarget = 3;
                new ImageSelectDialog(CooprationApplyReasonActivity.this).setResult(uploadCallback)
                        .setListener(new ImageSelectDialog.ImageSelectListener() {
                            @Override
                            public void onShoot() {
                                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 1);
                            }

                            @Override
                            public void onAlbumSelected() {
                                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 2);
                            }
                        }).show();
            }
        }).setUploadListener(uploadCallback);


        jobCardUpload.setTitle("从业信息卡").setPhotoSelectListener(new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int position) {
                // Value 4 routes the result to jobCardUpload, which submission treats as optional.
                uploadTarget = 4;
                new ImageSelectDialog(CooprationApplyReasonActivity.this).setResult(uploadCallback)
                        .setListener(new ImageSelectDialog.ImageSelectListener() {
                            @Override
                            public void onShoot() {
                                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 1);
                            }

                            @Override
                            public void onAlbumSelected() {
                                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 2);
                            }
                        }).show();
            }
        }).setUploadListener(uploadCallback);

        // Other materials accept up to 10 images, with multiple selection turned off by
        // setAllowMultiple(false). The layout collects the ids that submitApplication reads
        // through getImageFileIds.
        imageUploadLayout.setActivity(this)
                .setMaxCount(10)
                .setDialogSubtitle("其他材料")
                .setAllowMultiple(false)
                .setPhotoSelectListener(new FileSelectorProvider() {
                    @Override
                    public void onPhotoSelect(int position) {
                        // Value 5 makes onActivityResult add images to this layout with
                        // addMediaFile instead of replacing a single slot.
                        uploadTarget = 5;
                        new ImageSelectDialog(CooprationApplyReasonActivity.this).setResult(uploadCallback)
                                .setListener(new ImageSelectDialog.ImageSelectListener() {
                                    @Override
                                    public void onShoot() {
                                        CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 1);
                                    }

                                    @Override
                                    public void onAlbumSelected() {
                                        CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(com.ixsavex.agent.controller.activitys.cooperation.CooprationApplyReasonActivity.this, 2);
                                    }
                                }).show();
                    }
                })
                .setUploadListener(uploadCallback);

        // The title bar back button behaves like the system back key.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The submit button only starts validation; nothing is sent before the confirm dialog.
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApplication();
            }
        });

        // When the keyboard appears while the reason field has focus, the page scrolls to the
        // bottom and requests focus again 300 ms after the scroll completes.
        KeyboardUtils.observeKeyboardVisibility(this, new KeyboardUtils.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                if(isVisible){
                    EditText editText = applyReasonView.getEditText();
                    // Other fields gaining focus do not trigger this scrolling.
                    if(editText.isFocused()){
                        scrollView.scrollToBottomThen(new ZuberScrollView.OnScrollCompleteListener() {
                            @Override
                            public void onComplete() {
                                editText.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.requestFocus();
                                    }
                                },300);
                            }
                        });
                    }

                }
            }
        });

    }

    /**
     * 提交申请理由
     */
    private void submitApplication() {
        // 判断姓名、身份证
        if (TextUtils.isEmpty(nameView.getEditTextValue())) {
            // Checks run in screen order and stop at the first failure, so each tap shows at most
            // one toast.
            ToastUtils.showToast(this, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(idNumberView.getEditTextValue())) {
            ToastUtils.showToast(this, "请填写身份证号");
            return;
        }

        // 判断身份证照片
        MediaFile front = idFrontUpload.getMediaFile();
        // Both ID sides are required; if either is null, validation stops here before the reason
        // and agreement are checked.
        MediaFile back = idBackUpload.getMediaFile();
        if (front == null || back == null) {
            ToastUtils.showToast(this, "请上传身份证");
            KeyboardUtils.hideKeyboard(this);
            return;
        }
        // 半身照必传
        final MediaFile body = halfBodyUpload.getMediaFile();
        if (body == null) {
            ToastUtils.showToast(this, "请上传半身照");
            KeyboardUtils.hideKeyboard(this);
            return;
        }
        // Even with every required image chosen, submission is refused while CloudUpManager
        // reports unfinished uploads, and the user has to tap again later.
        if (CloudUpManager.getInstance().hasUnfinished()) {
            ToastUtils.showToast(mContext, getString(R.string.uploadding));
            KeyboardUtils.hideKeyboard(this);
            return;
        }

        // 判断申请理由
        if (TextUtils.isEmpty(applyReasonView.getEditTextValue().toString())) {
            // Unlike the other failures, this one opens the keyboard on the reason field, scrolls
            // to the bottom and refocuses the view 300 ms after the scroll completes.
            ToastUtils.showToast(this, "请填写申请理由");
            KeyboardUtils.showKeyboard(applyReasonView.getEditText(), true);
            scrollView.scrollToBottomThen(new ZuberScrollView.OnScrollCompleteListener() {
                @Override
                public void onComplete() {
                    applyReasonView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyReasonView.requestFocus();
                        }
                    }, 300);
                }
            });
            return;
        }
        // The agreement is read from agreeCheckBox, which the agreement text also toggles through
        // setAgreeChecked.
        if (!agreeCheckBox.isChecked()) {
            ToastUtils.showToast(this, "请勾选“我承诺...”");
            KeyboardUtils.hideKeyboard(this);
            scrollView.scrollToBottom();
            return;
        }
        // The two ID image ids are joined front first with a comma; front id 12 and back id 34
        // give "12,34".
        String ids = front.id + "," + back.id;
        final CooperationCreateParamBuilder param = new CooperationCreateParamBuilder(applyReasonView.getEditTextValue(), ids);
        // Inviter, name and ID number are copied as typed. The inviter is never validated, so it
        // may be empty.
        param.inviter = inviteeView.getEditTextValue();
        param.identityUsername = nameView.getEditTextValue();
        param.identityNumber = idNumberView.getEditTextValue();
        // Concatenating with an empty string turns the half-body id into text, for example 56
        // becomes "56".
        param.bodyFileIds = "" + body.id;
        // 从业人员信息卡可选
        MediaFile jobFile = jobCardUpload.getMediaFile();
        if (jobFile != null) {
            // When no job card was chosen, jobFileIds is not assigned here.
            param.jobFileIds = "" + jobFile.id;
        }
        // 其他材料可选
        param.otherFileIds = imageUploadLayout.getImageFileIds();
        // Nothing is sent until the user confirms. The negative button carries the submit action,
        // and the positive button is cancel with no listener.
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(mContext);
        builder.setMessage("请确认提交的信息准确无误");
        builder.setNegativeButtonRes(R.string.jixutijiao, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is bound to the activity's DESTROY event, so it is dropped if the
                // page is destroyed first. The observer is given a LoadingDialog for the duration
                // of the call.
                ApiClient.getInstance().getAgentLoginApi().createCooperation(param).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new DialogDataObserver<Cooperation>(new LoadingDialog(mContext)) {
                            @Override
                            public void logError(int code, String msg) {
                                // Failures keep the base logging and also show the returned
                                // message in a long toast.
                                super.logError(code, msg);
                                ToastUtils.showLongToast(CooprationApplyReasonActivity.this.mContext, msg);
                            }

                            @Override
                            public void onData(Cooperation cooperation) {
                                // On success, opens the completion page, posts event code 4132 on
                                // the app EventBus, and only then closes this page.
                                startActivity(CooperationCompleteActivity.createIntent(CooprationApplyReasonActivity.this));
                                EventBus.getInstance().postCode(4132);
                                CooprationApplyReasonActivity.this.closePage();
                            }

                        });
            }
        });
        builder.setPositiveButtonRes(R.string.cancel, null);
        builder.show();
    }

    /**
     * Runs when any of the three permissions is denied, and shows PermissionUtil's dialog for the
     * CAMERA_SDCARD type.
     */
    @OnPermissionDenied({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void requestCameraPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * When the user has chosen never to be asked again, this body does nothing, so the picker does
     * not open and no dialog appears.
     */
    @OnNeverAskAgain({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onCameraPermissionNeverAskAgain() {
    }


    /**
     * Runs only with the permissions granted. from 1 takes a photo into cameraFile with request
     * code 4096, any other value opens the album with request code 4100, and both results arrive
     * in onActivityResult.
     */
    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void openPicker(int from) {
        if (from == 1) {
            // The returned file is kept because the camera branch of onActivityResult builds its
            // MediaFile from cameraFile, not from the result Intent.
            cameraFile = MediaPicker.takePhoto(this, 4096);
        } else {
            MediaPicker.pickImages(true, this, 4100);
        }

    }

    /**
     * Only RESULT_OK results are handled, so cancelled picks leave every slot unchanged. The
     * destination comes from uploadTarget as last set by a slot tap, and a value of 0 changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The request code separates camera results (4096) from album results (4100). Both
            // branches then dispatch on the same uploadTarget values 1 to 5.
            if (4096 == requestCode) {// 从相机返回
                if (cameraFile != null) {
                    // Single slots use setMediaFile with true and hold one image, while target 5
                    // uses addMediaFile, so a new photo is added to other materials instead of
                    // replacing one.
                    if (uploadTarget == 1) {
                        idFrontUpload.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                    } else if (uploadTarget == 2) {
                        idBackUpload.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                    } else if (uploadTarget == 3) {
                        halfBodyUpload.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                    } else if (uploadTarget == 4) {
                        jobCardUpload.setMediaFile(MediaFile.createMediaImageFile(cameraFile), true);
                    } else if (uploadTarget == 5) {
                        imageUploadLayout.addMediaFile(MediaFile.createMediaImageFile(cameraFile));
                    }
                }
            } else if (requestCode == 4100) { // 从相册返回
                if (uploadTarget == 1) {
                    // An album result can carry one Uri in getData, several in ClipData, or both,
                    // and every Uri found is applied. All are wrapped through the same file
                    // provider authority.
                    if (data.getData() != null) {
                        idFrontUpload.setMediaFile(
                                MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"),
                                true);
                    }
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        // Each ClipData item is set into the same single slot in turn, so with
                        // three items only the third one stays in the view.
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            idFrontUpload.setMediaFile(
                                    MediaFile.createMediaImageFileByUri(this, uri, "com.ixsavex.agent.fileprovider"),
                                    true);
                        }
                    }
                } else if (uploadTarget == 2) {
                    if (data.getData() != null) {
                        idBackUpload.setMediaFile(
                                MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"),
                                true);
                    }
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            idBackUpload.setMediaFile(
                                    MediaFile.createMediaImageFileByUri(this, uri, "com.ixsavex.agent.fileprovider"),
                                    true);
                        }
                    }
                } else if (uploadTarget == 3) {
                    if (data.getData() != null) {
                        halfBodyUpload.setMediaFile(
                                MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"),
                                true);
                    }
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            halfBodyUpload.setMediaFile(
                                    MediaFile.createMediaImageFileByUri(this, uri, "com.ixsavex.agent.fileprovider"),
                                    true);
                        }
                    }
                } else if (uploadTarget == 4) {
                    if (data.getData() != null) {
                        jobCardUpload.setMediaFile(
                                MediaFile.createMediaImageFileByUri(this, data.getData(), "com.ixsavex.agent.fileprovider"),
                                true);
                    }
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            jobCardUpload.setMediaFile(
                                    MediaFile.createMediaImageFileByUri(this, uri, "com.ixsavex.agent.fileprovider"),
                                    true);
                        }
                    }
                } else if (uploadTarget == 5) {
                    // For other materials, every returned Uri becomes a separate item, whether it
                    // came from getData or from ClipData.
                    Uri uri = data.getData();
                    if (uri != null) {
                        imageUploadLayout.addMediaFile(
                                MediaFile.createMediaImageFileByUri(this, uri, "com.ixsavex.agent.fileprovider"));
                    }
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri itemUri = item.getUri();
                            imageUploadLayout.addMediaFile(
                                    MediaFile.createMediaImageFileByUri(this, itemUri, "com.ixsavex.agent.fileprovider"));
                        }
                    }
                }
            } else if (4116 == requestCode) {
                // Request code 4116 closes this page.
                closePage();
            }
            // This check sits outside the else-if chain, so request code 4104 with RESULT_OK
            // reopens the camera through the permission check.
            if (4104 == requestCode) {
                CooprationApplyReasonActivityPermissionsDispatcher.openPickerWithPermissionCheck(this, 1);
            }
        }
    }

    /**
     * After the base handling, every event is passed on to all five upload views, so each view
     * receives the same events as the activity.
     */
    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        idFrontUpload.onMessageEvent(event);
        idBackUpload.onMessageEvent(event);
        halfBodyUpload.onMessageEvent(event);
        jobCardUpload.onMessageEvent(event);
        imageUploadLayout.onMessageEvent(event);
    }

    /**
     * The dispatcher needs this result to run openPicker, or the denied and never-ask handlers,
     * for a request it started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        CooprationApplyReasonActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
