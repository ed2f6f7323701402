package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.clue.contact.UserContactSelectActivity;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.android.api.params.bed.BedCreateParamBuilderV5;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.permission.PermissionUtil;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.PublishCreateBedBinding;
import app.chat2.MediaPicker;
import app.publish.PublishCreate2Permissions;
import app.util.ToastUtils;
import events.EventBus;
import events.EventMessage;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.ImageSelectDialog;
import ui.dialog.ImageSelectPlusDialog;
import ui.dialog.LoadingDialog;

/**
 * Second step of publishing a room: the room form for the address checked in the first step,
 * which comes in EXTRA_DATA as a RoomCheckParamBuilder. It takes the kind of room, rent, area,
 * floor, elevator, bathroom, contact, photos, video, description and remark, and creates the
 * room, then opens its preview (PublishCreate3Activity). The created room goes back as RESULT_DATA with RESULT_OK.
 */
public class PublishCreate2Activity extends ZuberActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";

    private static final int REQUEST_TAKE_PHOTO = 4096;
    private static final int REQUEST_PICK_PHOTOS = 4098;
    private static final int REQUEST_SYSTEM_PHOTOS = 4100;
    private static final int REQUEST_PICK_VIDEO = 4102;
    private static final int REQUEST_DESCRIPTION = 4168;
    private static final int REQUEST_REMARK = 4170;
    private static final int REQUEST_MONEY = 4173;
    private static final int REQUEST_SUBTYPE = 4174;
    private static final int REQUEST_CONTACT = 4205;
    private static final int ROOM_CREATED_EVENT = 4147;

    public PublishCreateBedBinding binding;
    public RoomCheckParamBuilder params;
    public BedItem bedItem = new BedItem();

    public static Intent createIntent(Context context, RoomCheckParamBuilder params) {
        Intent intent = new Intent(context, PublishCreate2Activity.class);
        intent.putExtra(EXTRA_DATA, params);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = getIntent().getParcelableExtra(EXTRA_DATA);
        if (params == null || params.poiResult == null) {
            finish();
            return;
        }
        binding = PublishCreateBedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("房源信息");
        binding.titleBar.setBackButtonListener(v -> confirmLeave());

        bedItem.type = params.type;
        bedItem.city = params.city;
        bedItem.region = params.region;
        bedItem.department = params.department;
        bedItem.road = params.road;
        bedItem.street = params.street;
        bedItem.latitude = params.poiResult.latitude;
        bedItem.longitude = params.poiResult.longitude;
        binding.publishRoomAttrRoomAddress.setTextValue(bedItem, false);

        View[] unused = {binding.publishRoomAttrHouseType, binding.publishRoomAttrPayMethod,
                binding.publishRoomAttrPropertycertificate, binding.publishRoomAttrPropertyuser,
                binding.publishRoomAttrPropertySubroom, binding.publishRoomAttrPublicCertification,
                binding.publishRoomAttrUlrs, binding.publishRoomAttrFeature, binding.publishAddressLandlordLl,
                binding.seekroomMaterialsContractTx};
        for (View view : unused) {
            view.setVisibility(View.GONE);
        }

        binding.publishRoomAttrType.setTitle("房源种类");
        binding.publishRoomAttrType.setOnClickListener(v ->
                startActivityForResult(PublishSubtypeSelectActivity.createIntent(this, bedItem.subType), REQUEST_SUBTYPE));
        binding.publishRoomAttrRent.setTitle("租金");
        binding.publishRoomAttrRent.setOnClickListener(v ->
                startActivityForResult(PublishMoneyActivity.createIntent(this), REQUEST_MONEY));
        binding.publishRoomAttrRoomArea.setTitle("面积(㎡)");
        binding.publishRoomAttrRoomArea.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.publishRoomAttrFloor.setTitle("楼层");
        binding.publishRoomAttrFloor.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.publishRoomAttrElevator.setTitle("电梯");
        binding.publishRoomAttrElevator.setItems(new CharSequence[]{"有", "无"});
        binding.publishRoomAttrElevator.setValues(new CharSequence[]{"1", "0"});
        binding.publishRoomAttrBathroom.setTitle("卫生间");
        binding.publishRoomAttrBathroom.setItems(new CharSequence[]{"独用", "合用"});
        binding.publishRoomAttrBathroom.setValues(new CharSequence[]{"1", "0"});
        binding.publishRoomAttrContactUsername.setTitle("联系人");
        binding.publishRoomAttrContactPhone.setTitle("联系电话");
        binding.publishRoomAttrContactPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.publishRoomAttrContactSelect.setOnClickListener(v ->
                startActivityForResult(UserContactSelectActivity.LAUNCHER.createIntent(this, true), REQUEST_CONTACT));
        binding.publishRoomAttrDescription.setTitle("房源描述");
        binding.publishRoomAttrDescription.setOnClickListener(v ->
                startActivityForResult(PublishDescriptionActivity.newIntent(this, bedItem.content), REQUEST_DESCRIPTION));
        binding.publishRoomAttrRemark.setTitle("备注");
        binding.publishRoomAttrRemark.setOnClickListener(v ->
                startActivityForResult(PublishRemarkActivity.createIntent(this, "", bedItem.remark), REQUEST_REMARK));

        int maxPhotos = getResources().getInteger(R.integer.publish_bed_photo_max_number);
        binding.publishRoomAttrPublicPhoto.setHasAdvice(false);
        binding.publishRoomAttrPublicPhoto.setupUpload(this, new ImageSelectPlusDialog.ImageSelectPlusListener() {
            @Override
            public void onSystemAlbumSelected() {
                PublishCreate2Permissions.requestPhotoPermissions(PublishCreate2Activity.this, maxPhotos);
            }

            @Override
            public void onAlbumSelected() {
                PublishCreate2Permissions.requestCameraStoragePermissions(PublishCreate2Activity.this);
            }

            @Override
            public void onShoot() {
                PublishCreate2Permissions.requestVideoPermissions(PublishCreate2Activity.this, maxPhotos);
            }
        });
        binding.publishRoomAttrVideo.initUpload(this, new ImageSelectDialog.ImageSelectListener() {
            @Override
            public void onAlbumSelected() {
                PublishCreate2Permissions.requestStoragePermissions(PublishCreate2Activity.this);
            }

            @Override
            public void onShoot() {
                PublishCreate2Permissions.requestMediaPermissions(PublishCreate2Activity.this);
            }
        }, new RoomAttrVideoView2.VideoCameraListener() {
            @Override
            public void onTakePhoto() {
                PublishCreate2Permissions.requestMediaPermissions(PublishCreate2Activity.this);
            }
        });

        binding.btnEnter.setText("提交");
        binding.btnEnter.setOnClickListener(v -> onSubmitClick());
        binding.loadingLayout.showContent();
    }

    @Override
    public void onBackPressed() {
        confirmLeave();
    }

    private void confirmLeave() {
        new CommonConfirmDialog.Builder(this)
                .setMessage("确定要放弃新建房源吗？")
                .setPositiveButton("确定", v -> finish())
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        if (event != null && binding != null) {
            binding.publishRoomAttrPublicPhoto.setUploadListener(event);
            binding.publishRoomAttrVideo.setUploadConfig(event);
        }
    }

    // Media sources, reached through PublishCreate2Permissions once the permissions are held.

    public void takePhotoWithCamera() {
        binding.publishRoomAttrPublicPhoto.setCameraFile(MediaPicker.takePhoto(this, REQUEST_TAKE_PHOTO));
    }

    public void pickImageFromGallery(int maxCount) {
        MediaPicker.openImagePicker(this, maxCount, REQUEST_PICK_PHOTOS);
    }

    public void pickVideoForCover(int maxCount) {
        MediaPicker.pickImages(true, this, REQUEST_SYSTEM_PHOTOS);
    }

    public void recordVideoWithCamera() {
        binding.publishRoomAttrVideo.setCameraFile(MediaPicker.recordVideo(this));
    }

    public void pickVideoFromGallery() {
        MediaPicker.pickVideos(false, this, REQUEST_PICK_VIDEO);
    }

    // Denied permissions: each explains what is missing and how to allow it.

    public void requestCameraAudioSdcardPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    public void requestCameraAudioSdcardPermissionForVideo() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    public void requestCameraSdcardPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    public void requestCameraSdcardPermissionForVideo() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    public void requestSdcardPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    public void requestSdcardPermissionForVideo() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishCreate2Permissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.publishRoomAttrPublicPhoto.onPhotoResult(requestCode, resultCode, data);
        binding.publishRoomAttrVideo.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SUBTYPE) {
            bedItem.subType = data.getStringExtra("RESULT_DATA");
            binding.publishRoomAttrType.setTextValue(bedItem.subType);
        } else if (requestCode == REQUEST_MONEY) {
            bedItem.money = data.getStringExtra("money");
            bedItem.moneyRemark = data.getStringExtra("money_remark");
            binding.publishRoomAttrRent.setEditTextValue(bedItem.getMoneyAndmoneyRemark());
        } else if (requestCode == REQUEST_DESCRIPTION) {
            bedItem.content = data.getStringExtra("RESULT_DATA");
            binding.publishRoomAttrDescription.setTextValue(bedItem.content);
        } else if (requestCode == REQUEST_REMARK) {
            bedItem.remark = data.getStringExtra("RESULT_DATA");
            binding.publishRoomAttrRemark.setTextValue(bedItem.remark);
        } else if (requestCode == REQUEST_CONTACT) {
            User user = data.getParcelableExtra("RESULT_DATA");
            if (user != null) {
                binding.publishRoomAttrContactUsername.setEditTextValue(user.username);
                binding.publishRoomAttrContactPhone.setEditTextValue(user.phone);
            }
        }
    }

    private void onSubmitClick() {
        if (TextUtils.isEmpty(bedItem.subType)) {
            ToastUtils.showToast(this, "请选择房源种类");
            return;
        }
        if (TextUtils.isEmpty(bedItem.money)) {
            ToastUtils.showToast(this, "请填写租金");
            return;
        }
        if (TextUtils.isEmpty(binding.publishRoomAttrRoomArea.getEditTextValue())) {
            ToastUtils.showToast(this, "请填写面积");
            return;
        }
        if (!binding.publishRoomAttrPublicPhoto.hasImages()) {
            ToastUtils.showToast(this, "请上传房源照片");
            return;
        }
        if (TextUtils.isEmpty(binding.publishRoomAttrContactPhone.getEditTextValue())) {
            ToastUtils.showToast(this, "请填写联系电话");
            return;
        }
        bedItem.squareMeter = binding.publishRoomAttrRoomArea.getEditTextValue();
        String floor = binding.publishRoomAttrFloor.getEditTextValue();
        bedItem.floor = TextUtils.isEmpty(floor) ? 0 : Integer.parseInt(floor);
        if (binding.publishRoomAttrElevator.hasChecked()) {
            bedItem.elevator = Integer.parseInt(binding.publishRoomAttrElevator.getSelectValue());
        }
        if (binding.publishRoomAttrBathroom.hasChecked()) {
            bedItem.privateBathroom = Integer.parseInt(binding.publishRoomAttrBathroom.getSelectValue());
        }
        bedItem.contactUsername = binding.publishRoomAttrContactUsername.getEditTextValue();
        bedItem.contactPhone = binding.publishRoomAttrContactPhone.getEditTextValue();

        BedCreateParamBuilderV5 builder = new BedCreateParamBuilderV5(bedItem);
        builder.oldHouseId = null;
        builder.city = params.city;
        builder.region = params.region;
        builder.department = params.department;
        builder.road = params.road;
        builder.departmentId = params.poiResult.poiId;
        builder.poiDepartmentName = params.poiResult.poiName;
        builder.sign = params.sign;
        builder.fileIds = binding.publishRoomAttrPublicPhoto.getImageFileIds();
        if (binding.publishRoomAttrPublicPhoto.getCoverImageFileId() != 0) {
            builder.photoId = binding.publishRoomAttrPublicPhoto.getCoverImageFileId();
        }
        builder.videoFileIds = binding.publishRoomAttrVideo.getFileIds();
        ApiClient.getInstance().getHouseApi().createBed(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BedItem>(new LoadingDialog(this)) {
                    @Override
                    public void onData(BedItem created) {
                        ToastUtils.showToast(PublishCreate2Activity.this, "房源已录入");
                        EventBus.getInstance().postCode(ROOM_CREATED_EVENT);
                        // the last step: the new listing's preview, where its photos are managed
                        startActivity(PublishCreate3Activity.Companion.newIntent(PublishCreate2Activity.this, created.id,
                                created.getFormatAddressTitle()));
                        Intent result = new Intent();
                        result.putExtra("RESULT_DATA", created);
                        finishWithResult(result);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        new CommonConfirmDialog.Builder(PublishCreate2Activity.this)
                                .setMessage(msg)
                                .setPositiveButton("知道了", null)
                                .show();
                    }
                });
    }
}
