/*
 * Collects the details of a house for sale and submits them as a new listing. onCreate reads the
 * RoomCheckParamBuilder from the intent and copies its address and POI fields into a fresh
 * BedSaleItem. It fills the form views and binds listeners that write each edit back into that
 * same saleItem. Sub-screens return their values through onActivityResult or the property-user
 * launcher, and upload progress arrives as EventBus messages that are passed on to the photo,
 * video and certificate widgets. Submitting needs a throttled tap while no upload is pending, plus
 * a confirm dialog. It then merges saleItem with the builder's location into a
 * BedCreateParamBuilderV5 and calls createBed.
 */
package com.ixsavex.agent.controller.activitys.sale;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.clue.contact.UserContactSelectActivity;
import com.ixsavex.agent.controller.activitys.publish.PublicRoomLinkCreateActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishDescriptionActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishEquityHolderCreate;
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.agent.controller.widget.publish.RoomBasicAttrView;
import com.ixsavex.android.api.params.bed.BedCreateParamBuilderV5;
import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.bo.LocationSelectResult;
import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.room.BedSaleItem;
import com.ixsavex.android.beans.dto.room.PropertyUser;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import dh.ActivityCreateSaleHouse2Binding;

import com.ixsavex.android.beans.Response;

import androidx.activity.result.ActivityResultLauncher;

import api.Api;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat2.MediaPicker;

import listener.OnValueChangeListener;

import org.greenrobot.eventbus.Subscribe;

import api.observer.DialogDataObserver;

import upload.cloud.CloudUploader;
import upload.cloud.CloudUpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import publish.dialog.HouseTypeDialog;

import strategy.UploadStrategy;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;


import events.EventBus;
import events.EventMessage;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import observer.SchedulerTransformers;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;
import ui.dialog.ImageSelectPlusDialog;
import ui.dialog.ImageSelectDialog;

import app.util.TextHelper;
import app.util.KeyboardUtils;
import app.util.ToastUtils;


import picker.SelectListener;

import com.jakewharton.rxbinding2.view.RxView;

@RuntimePermissions
public class CreateSaleHouse2Activity extends ZuberActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * The three request codes below are used only by showPhotoChooser for the
     * ownership-certificate images. onActivityResult matches them to feed the returned files into
     * imageUploadLayout.
     */
    public static final int REQUEST_CAPTURE_PHOTO = 1001;
    public static final int REQUEST_PICK_IMAGES = 2002;
    public static final int REQUEST_PICK_MEDIA = 3003;
    public static final String TAG = "CreateSaleHouse2Activity";
    /**
     * Intent extra key under which createIntent stores the RoomCheckParamBuilder and from which
     * onCreate reads it back.
     */
    public static final String EXTRA_CREATE = "EXTRA_CREATE";
    public TitleBar titleBar;
    public LinearLayout bottomButtonLayout;
    public LoadingLayout loadingLayout;
    public LinearLayout scrollPaddingLayout;
    public AppScrollView scrollView;
    public RoomBasicAttrView basicAttrView;
    public RoomAttrEditView squareMeterView;
    public RoomAttrEditView rentView;
    public RoomAttrEditView contactUsernameView;
    public View contactSelectView;
    public RoomAttrEditView contactPhoneView;
    public RoomAttrRadioView elevatorView;
    public RoomAttrVideoView2 videoView;
    public RoomAttrPhotoView photoView;
    public RoomAttrEditView houseTypeView;
    public RoomAttrTextView descriptionView;
    public RoomAttrTextView remarkView;
    public RoomAttrTextView linksView;
    public RoomAttrTextView propertyUserView;
    public ImageUploadLayout imageUploadLayout;
    /**
     * The single model that every listener and result handler writes into. It stays null when the
     * intent had no EXTRA_CREATE, and then bindListeners is never called and the loading view is
     * never replaced.
     */
    public BedSaleItem saleItem;
    /**
     * Created on the first tap of the house-type field and reused afterwards, so later taps only
     * reset its initial values.
     */
    public HouseTypeDialog bedCountDialog;

    /**
     * Address and POI data from the previous step. It is read in onCreate to seed saleItem and
     * read again at submit time for the location fields of the request, so it must outlive the
     * form.
     */
    public RoomCheckParamBuilder paramBuilder;
    /**
     * Holds the intent's action, which is "ACTION_CREATE" when the activity is started through
     * createIntent.
     */
    public String action;
    /**
     * Set by the certificate chooser's shoot option before the camera opens. It is read back when
     * REQUEST_CAPTURE_PHOTO returns, so it must survive until that result arrives.
     */
    public File cameraFile;
    public Button submitButton;
    public ActivityCreateSaleHouse2Binding binding;
    /**
     * EasyPermissions checks this whole set in showPhotoChooser. Every one of the three must be
     * granted before any certificate option proceeds.
     */
    public String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * AndroidX requires launchers to be registered before the activity reaches STARTED, which is
     * why this is a field initializer rather than a call inside a click handler.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onPropertyUserResult(result)
    );

    /**
     * Opens the equity-holder editor. It prefills the editor with the first existing property user
     * when the wrapper holds at least one user, and opens it empty otherwise. A null wrapper also
     * takes the empty path.
     */
    private void onPropertyUserClick(View view) {
        PropertyUserWraper userWraper = saleItem.propertyUser;
        if (userWraper != null && userWraper.users.size() > 0) {
            PropertyUser propertyUser = saleItem.propertyUser.users.get(0);

            activityResultLauncher.launch(PublishEquityHolderCreate.createIntent(context, propertyUser));
            return;
        }
        activityResultLauncher.launch(PublishEquityHolderCreate.createIntent(context, null));

    }

    /**
     * A RESULT_OK with data replaces the whole user list with a one-element list built from
     * EXTRA_DATA and refreshes the label. A RESULT_OK with no data clears the list and the label.
     * Any other result code leaves everything unchanged. Both OK paths dereference
     * saleItem.propertyUser, so the wrapper must already exist.
     */
    private void onPropertyUserResult(ActivityResult r) {
        if (r.getResultCode() == RESULT_OK) {
            Intent d = r.getData();
            if (d != null) {
                PropertyUser propertyUser = d.getParcelableExtra("EXTRA_DATA");
                ArrayList<PropertyUser> users = new ArrayList<>();
                users.add(propertyUser);
                PropertyUserWraper wraper = saleItem.propertyUser;
                wraper.users = users;
                propertyUserView.setTextValue(wraper.getPropertyUsersLabel());
            } else {
                saleItem.propertyUser.users = new ArrayList<>();
                propertyUserView.setTextValue("");
            }
        }
    }

    /**
     * Upload callback shared by imageUploadLayout and the certificate chooser dialog. It supplies
     * token parameters with category "preview" and a file count, and starts the cloud upload once
     * files are chosen.
     */
    public SelectListener fileTokenCallback = new SelectListener() {
        @Override
        public FileTokenParamBuilder buildTokenParams(int count) {
            FileTokenParamBuilder builder = new FileTokenParamBuilder();
            builder.category = "preview";
            builder.count = count;
            builder.from = from;
            return builder;
        }

        @Override
        public void onMediaSelected(List<MediaFile> mediaFiles) {
            // CloudUploader gets a factory that asks the file service for count upload slots per
            // batch. The UploadStrategy is built from parameters with count 0.
            CloudUploader.create(count -> createUploadRequest(count))
                    .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                    .upload(mediaFiles);
        }

        // Builds fresh parameters on each call, so the number of slots requested always equals the
        // count CloudUploader asks for.
        private io.reactivex.Observable<Response<List<String>>> createUploadRequest(int count) {
            return Api.getInstance().getFileService().prepareUpload(buildTokenParams(count).build());
        }
    };

    /**
     * Builds the only intent shape onCreate fills the form from: action "ACTION_CREATE" and the
     * check parameters under EXTRA_CREATE.
     */
    public static Intent createIntent(Context c, RoomCheckParamBuilder checkParam) {
        Intent intent = new Intent(c, CreateSaleHouse2Activity.class);
        intent.setAction("ACTION_CREATE");
        intent.putExtra(EXTRA_CREATE, checkParam);
        return intent;
    }

    /**
     * Formats the deposit description. payType is shown when it is positive and "?" otherwise. The
     * trailing hint is added only when payType or depositType is -1. Example: payType 3 with
     * depositType 1 gives "3", the deposit text and an empty hint. payType 0 gives "?". payType -1
     * gives "?" plus the hint.
     */
    public final Spanned buildDepositTypeDesc() {
        return TextHelper.fromHtml(getString(R.string.publish_deposit_type_desc, saleItem.payType > 0 ? saleItem.payType : "?", saleItem.getDepositTypeToString(), saleItem.payType == -1 || saleItem.depositType == -1 ? "(请在房源描述里说明)" : ""));
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so a null leaveTime becomes "". Listeners
     * are bound before the fields are filled, and the basic attribute view is told whether the
     * item already has an id.
     */
    public final void fillBedItem(BedSaleItem bedItem) {
        if (TextUtils.isEmpty(bedItem.leaveTime)) {
            bedItem.leaveTime = "";
        }
        bindListeners();
        submitButton.setText(R.string.submit);
        basicAttrView.setVisibility(View.VISIBLE);
        basicAttrView.setTextValue(bedItem, bedItem.id != null);
        fillFields();
    }


    /**
     * Turns each server Photo into a remote MediaFile carrying its id, src and medium URLs, then
     * hands the list to the photo upload layout. A null or empty list returns early and leaves the
     * layout as it was.
     */
    public final void fillPhotos(BedSaleItem item) {
        if (item.photos == null || item.photos.isEmpty()) {
            return;
        }
        List<MediaFile> photos = new ArrayList<>();

        for (Photo photo : item.photos) {
            photos.add(MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true));
        }
        photoView.getImageUploadLayout().setMediaFiles(photos);
    }

    /**
     * Pushes only values that are set into the views. A zero bedCount or elevator and empty
     * strings are skipped, so the views keep their defaults. The elevator code is shown as its
     * decimal string, for example 2 becomes "2", which the radio view matches.
     */
    public final void fillFields() {
        if (saleItem.bedCount > 0) {
            houseTypeView.setEditTextValue(saleItem.getRoomType());
        }
        final int elevator = saleItem.elevator;
        if (elevator > 0) {
            elevatorView.setRadioValue(String.valueOf(elevator));
        }
        if (!TextUtils.isEmpty(saleItem.contactUsername)) {
            contactUsernameView.setEditTextValue(saleItem.contactUsername);
        }
        if (!TextUtils.isEmpty(saleItem.contactPhone)) {
            contactPhoneView.setEditTextValue(saleItem.contactPhone);
        }
        if (!TextUtils.isEmpty(saleItem.remark)) {
            remarkView.setTextValue(saleItem.remark);
        }
        fillPhotos(saleItem);
        fillVideos(saleItem);
        if (!TextUtils.isEmpty(saleItem.content)) {
            descriptionView.setTextValue(saleItem.content);
        }
    }

    /**
     * Same as fillPhotos, but for videos. Each remote Video keeps its id, src and screenshot, and
     * a null or empty list leaves the video layout untouched.
     */
    public final void fillVideos(BedSaleItem item) {
        if (item.videos == null || item.videos.isEmpty()) {
            return;
        }
        List<MediaFile> videos = new ArrayList<>();
        for (Video video : item.videos) {
            videos.add(MediaFile.createMediaVideoFileFromRemote(video.id, video.src, video.screenshot));
        }
        videoView.getUploadLayout().setMediaFiles(videos);
    }

    /**
     * The picked contact comes back under request code 4206 in onActivityResult.
     */
    private void openContactSelect(View view) {
        startActivityForResult(UserContactSelectActivity.LAUNCHER.createIntent(this, true), 4206);
    }

    /**
     * Every handler bound here reads saleItem when it fires, not when it is bound. saleItem must
     * therefore be assigned before any of these views can raise events, which onCreate ensures by
     * binding only after creating the item.
     */
    public final void bindListeners() {
        titleBar.setTitleName("房源信息");
        photoView.setHasAdvice(false);
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed(null);
            }
        });
        houseTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and kept in bedCountDialog. The override writes the chosen counts
                // straight into saleItem.
                if (bedCountDialog == null) {
                    bedCountDialog = new HouseTypeDialog(context) {
                        @Override
                        public void onHouseTypeSelected(int bedRoomCount, int parlorCount, int bathroomCount) {
                            saleItem.bedCount = bedRoomCount;
                            saleItem.hallCount = parlorCount;
                            saleItem.bathroomCount = bathroomCount;
                            houseTypeView.setEditTextValue(bedRoomCount + "室" + parlorCount + CreateSaleHouse2Activity.this.getString(R.string.ting) + bathroomCount + CreateSaleHouse2Activity.this.getString(R.string.wei));
                        }
                    };
                }
                // Reopens the dialog on the stored counts once a type has been chosen; before
                // that, all four counts start at 1.
                if (saleItem.bedCount > 0) {
                    bedCountDialog.setInitialValues(saleItem.bedCount, saleItem.hallCount, saleItem.kitchenCount, saleItem.bathroomCount);
                } else {
                    bedCountDialog.setInitialValues(1, 1, 1, 1);
                }
                bedCountDialog.show();
            }
        });

        contactPhoneView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String target) {
                saleItem.contactPhone = target;
            }
        });

        contactUsernameView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String target) {
                saleItem.contactUsername = target;
            }
        });


        // Empty values are ignored so the stored code survives. Any other value must be a decimal
        // string such as "1", because Integer.valueOf throws NumberFormatException otherwise.
        elevatorView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String target) {
                if (TextUtils.isEmpty(target)) {
                    return;
                }
                saleItem.elevator = Integer.valueOf(target);
            }
        });


        // Opens the link editor with the current links. The edited list returns under 4170.
        linksView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PublicRoomLinkCreateActivity.createIntent(CreateSaleHouse2Activity.this, saleItem.links), 4170);
            }
        });

        // Opens the description editor with the current content and the "sale" kind. The new text
        // returns under 4169.
        descriptionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(PublishDescriptionActivity.createIntent(context, saleItem.content, "sale"), 4169);
            }
        });

        // Opens the remark editor with an empty first argument and the current remark. The result
        // returns under 4171.
        remarkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(PublishRemarkActivity.createIntent(context, "", saleItem.remark), 4171);
            }
        });

        propertyUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPropertyUserClick(v);
            }
        });

        // Rent is stored as the raw string typed, with no parsing or range check here.
        rentView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String target) {
                setMoney(target);
            }
        });

        // The area is kept as raw text, the same way as rent.
        squareMeterView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String target) {
                setSquareMeter(target);
            }
        });


    }

    private void setSquareMeter(String target) {
        saleItem.squareMeter = target;
    }

    private void setMoney(String target) {
        saleItem.money = target;
    }

    /**
     * Nothing runs automatically after a grant, so the user has to choose the certificate option
     * again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * EasyPermissions calls this for any denial from showPhotoChooser's request, and each call
     * sends the user to the app's system settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        new AppSettingsDialog.Builder(this)
                .setTitle("权限申请")
                .setRationale("权限已被禁止,请重新开启相机以及存储权限才能使用相关功能")
                .build().show();
    }

    /**
     * The generated dispatcher runs this only once all four permissions are held. The returned
     * file is given to videoView so its own onActivityResult can pick up the recording.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void recordVideo() {
        File videoFile = MediaPicker.recordVideo(this);
        videoView.setCameraFile(videoFile);
    }


    /**
     * Every result, including cancellations, is forwarded to photoView and videoView before the
     * RESULT_OK check, because those widgets handle their own request codes. Everything after the
     * early return sees only RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoView.onActivityResult(requestCode, resultCode, data);
        videoView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // cameraFile was set by the chooser's shoot option. If it is still null, nothing is added.
        if (REQUEST_CAPTURE_PHOTO == requestCode) {
            if (cameraFile != null) {
                imageUploadLayout.addMediaFile(MediaFile.createMediaImageFile(cameraFile));
            }
        } else if (REQUEST_PICK_IMAGES == requestCode) {
            if (data == null) {
                return;
            }
            // A single pick arrives in getData and a multi-pick in getClipData. getData is checked
            // first, and when neither is present an empty list is passed on.
            List<Uri> uris = new ArrayList<>();
            Uri singleUri = data.getData();
            if (singleUri != null) {
                uris.add(singleUri);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris.add(item.getUri());
                    }
                }
            }
            imageUploadLayout.addUris(uris);
        } else if (REQUEST_PICK_MEDIA == requestCode) {
            if (data == null) {
                return;
            }
            // A null or empty picker result ends handling here, so nothing is added to the
            // certificate layout.
            List<Uri> uris = MediaPicker.obtainResult(data);
            if (uris == null || uris.isEmpty()) {
                return;
            }
            imageUploadLayout.addUris(uris);
        }
        // A successful 4183 result is passed through unchanged as this activity's own result, and
        // the activity then finishes.
        if (4183 == requestCode && resultCode == RESULT_OK) {
            setResultAndFinish(data);
        }

        // Stores the edited remark and shows it. It is skipped when the data or saleItem is null.
        if (4171 == requestCode) {
            if (RESULT_OK == resultCode && data != null && saleItem != null) {
                saleItem.remark = data.getStringExtra("RESULT_DATA");
                remarkView.setTextValue(saleItem.remark);
            }
        } else if (4206 == requestCode) {
            if (RESULT_OK == resultCode) {
                User user = data.getParcelableExtra("RESULT_DATA");
                contactUsernameView.setEditTextValue(user.username);
                contactPhoneView.setEditTextValue(user.phone);
                saleItem.contactUsername = user.username;
                saleItem.contactPhone = user.phone;
            }
        } else if (4169 == requestCode) {
            if (data != null && saleItem != null) {
                saleItem.content = data.getStringExtra("RESULT_DATA");
                descriptionView.setTextValue(saleItem.content);
            }
        } else if (4170 == requestCode) {
            if (RESULT_OK == resultCode && data != null && saleItem != null) {
                saleItem.links = data.getParcelableArrayListExtra("RESULT_DATA");
                linksView.setTextValue(saleItem.getLinksLabel());
            }
        } else if (4111 == requestCode) {
            if (RESULT_OK == resultCode && data != null && data.hasExtra("RESULT_DATA")) {
                LocationSelectResult lsr = data.getParcelableExtra("RESULT_DATA");
                if (lsr != null && lsr.location != null) {
                    saleItem.latitude = lsr.location.lat;
                    saleItem.longitude = lsr.location.lng;
                }
            }
        }
    }

    /**
     * Always returns true, so the back event is consumed. While uploads are pending, confirming
     * cancels every upload before closing the page. Otherwise a plain discard confirmation calls
     * exitPage.
     */
    @Override
    public boolean handleBackPressed(KeyEvent event) {
        if (CloudUpManager.getInstance().hasUnfinished()) {
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint)
                    .setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87))
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CloudUpManager.getInstance().cancelAll();
                            // the result of this check is not used
                            "ACTION_CREATE".equals(action);
                            closePage();
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
        } else {
            new DialogUtils.DialogBuilder(context)
                    .setMessage("确定要放弃发布吗")
                    .setPositiveButton(R.string.queding, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitPage();
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
        }
        return true;
    }

    /**
     * Runs from the confirm dialog with a null view, so it must not use its argument. It builds
     * the create request from saleItem and the location builder, then sends it.
     */
    public final View.OnClickListener onSubmitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // An empty HouseOwnershipProperty is supplied so the request builder always gets a
            // non-null property.
            if (saleItem.property == null) {
                saleItem.property = new HouseOwnershipProperty();
            }
            // The certificate file ids and photos are read from the upload layout only at submit
            // time. Edits to that layout are not mirrored into saleItem before this.
            saleItem.propertyFileIds = imageUploadLayout.getImageFileIds();
            saleItem.propertyPhotos = imageUploadLayout.getPhotos();
            BedCreateParamBuilderV5 paramBuilderV5 = new BedCreateParamBuilderV5(saleItem);
            // When networkId is 0, isOpenContact is cleared to null.
            if (saleItem.networkId == 0) {
                paramBuilderV5.isOpenContact = null;
            }

            // The location fields come from paramBuilder rather than saleItem. paramBuilder and
            // its poiResult must therefore be non-null here. departmentId takes the POI id.
            paramBuilderV5.departmentId = paramBuilder.poiResult.poiId;
            paramBuilderV5.poiResult = paramBuilder.poiResult;
            paramBuilderV5.road = paramBuilder.road;
            paramBuilderV5.department = paramBuilder.department;
            paramBuilderV5.poiDepartmentName = paramBuilder.poiResult.poiName;
            paramBuilderV5.region = paramBuilder.region;
            paramBuilderV5.street = paramBuilder.street;
            paramBuilderV5.city = paramBuilder.city;
            paramBuilderV5.sign = paramBuilder.sign;

            // The cover photo id is copied only when the widget reports a non-zero id, so a zero
            // leaves the builder's own value.
            if (photoView.getCoverImageFileId() != 0) {
                paramBuilderV5.photoId = photoView.getCoverImageFileId();
            }

            paramBuilderV5.fileIds = photoView.getImageFileIds();
            paramBuilderV5.videoFileIds = videoView.getFileIds();
            // bindToLifecycle ties the request to this activity's lifecycle. The observer is given
            // a LoadingDialog built on this context.
            Api.getInstance()
                    .getBedService()
                    .createBed(paramBuilderV5)
                    .compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<BedSaleItem>(new LoadingDialog(context)) {
                        // After the base logging, the server message is shown in a dialog with a
                        // single dismiss button.
                        @Override
                        public void logError(int code, String msg) {
                            super.logError(code, msg);
                            new DialogUtils.DialogBuilder(CreateSaleHouse2Activity.this.context)
                                    .setMessage(msg)
                                    .setNegativeButton("知道了", null).show();
                        }

                        @Override
                        public void onData(BedSaleItem item) {

                            new DialogUtils.DialogBuilder(CreateSaleHouse2Activity.this.context)
                                    .setMessage("房源已录入")
                                    .setNegativeButton(R.string.done, v -> finishWithResult(item, v))
                                    .setPositiveButton("去上架", v -> openPublishAndFinish(item, v)).show();
                        }

                        // Posts event 4147, returns the created item under RESULT_DATA and
                        // finishes.
                        private void finishWithResult(BedSaleItem item, View v) {
                            Intent data = new Intent();
                            EventBus.getInstance().postCode(4147);
                            data.putExtra("RESULT_DATA", item);
                            setResultAndFinish(data);
                        }

                        // Starts SaleStateEditActivity for the new item's id before finishing,
                        // then posts the same 4147 event and result as finishWithResult.
                        private void openPublishAndFinish(BedSaleItem item, View v) {
                            // 去上架
                            startActivity(SaleStateEditActivity.createIntent(CreateSaleHouse2Activity.this, item.id));
                            Intent data = new Intent();
                            EventBus.getInstance().postCode(4147);
                            data.putExtra("RESULT_DATA", item);
                            setResultAndFinish(data);
                        }
                    });
        }
    };


    /**
     * True only when the item's state equals 1.
     */
    public final boolean isPublished() {
        return saleItem.state == 1;
    }


    /**
     * Every event reaches the photo, video and certificate widgets first. For codes 4135 to 4137,
     * event.data must be a MediaFile, and each entry in photoView's list with the same valid path
     * is replaced by it. The loop does not stop at the first match.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        photoView.setUploadListener(event);
        videoView.setUploadConfig(event);
        imageUploadLayout.onMessageEvent(event);
        switch (event.code) {
            case 4135:
            case 4136:
            case 4137:
                MediaFile mediaFile = (MediaFile) event.data;
                List<MediaFile> mediaFiles = photoView.getImageUploadLayout().getMediaFiles();
                int num = mediaFiles.size();
                for (int i = 0; i < num; i++) {
                    MediaFile item = mediaFiles.get(i);
                    if (item.getValidPath().equals(mediaFile.getValidPath())) {
                        mediaFiles.set(i, mediaFile);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CreateSaleHouse2ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The binding must be set as the content view before any findViewById call. The loading view
     * stays up until saleItem is built from the intent.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityCreateSaleHouse2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        action = intent.getAction();
        titleBar = findViewById(R.id.title_bar);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.showLoading();
        scrollPaddingLayout = findViewById(R.id.publish_bed_scroll_padding);
        scrollView = findViewById(R.id.app_scroll_view);
        basicAttrView = findViewById(R.id.publish_room_attr_room_address);
        squareMeterView = findViewById(R.id.publish_room_attr_square_meter);
        rentView = findViewById(R.id.publish_room_attr_rent);
        contactUsernameView = findViewById(R.id.publish_room_attr_contact_username);
        contactSelectView = findViewById(R.id.publish_room_attr_contact_select);
        contactPhoneView = findViewById(R.id.publish_room_attr_contact_phone);
        videoView = findViewById(R.id.publish_room_attr_video);
        photoView = findViewById(R.id.publish_room_attr_public_photo);
        descriptionView = findViewById(R.id.publish_room_attr_description);
        linksView = findViewById(R.id.publish_room_attr_ulrs);
        remarkView = findViewById(R.id.publish_room_attr_remark);
        propertyUserView = findViewById(R.id.publish_room_attr_propertyuser);
        imageUploadLayout = findViewById(R.id.publish_room_attr_public_certification);
        // The certificate layout holds up to 10 images with single selection per pick. Its select
        // callback opens showPhotoChooser with the given count, and uploads go through
        // fileTokenCallback.
        imageUploadLayout
                .setActivity(this)
                .setMaxCount(10)
                .setDialogSubtitle("权属证照片")
                .setAllowMultiple(false)
                .setPhotoSelectListener(count -> showPhotoChooser(count))
                .setUploadListener(fileTokenCallback);

        bottomButtonLayout = findViewById(R.id.bottom_button);
        submitButton = findViewById(R.id.btn_enter);
        houseTypeView = findViewById(R.id.publish_room_attr_house_type);
        contactSelectView.setOnClickListener(view -> openContactSelect(view));
        elevatorView = findViewById(R.id.publish_room_attr_elevator);
        photoView.setHasAdvice(false);
        // The public-photo widget's three options run the generated permission checks. The album
        // option calls pickImage and the system album option calls pickVideo, each with the
        // publish_bed_photo_max_number resource as the limit. The shoot option calls takePhoto.
        photoView.setupUpload(this, new ImageSelectPlusDialog.ImageSelectPlusListener() {
            @Override
            public void onAlbumSelected() {
                CreateSaleHouse2ActivityPermissionsDispatcher.pickImageWithPermissionCheck(CreateSaleHouse2Activity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
            }

            @Override
            public void onShoot() {
                CreateSaleHouse2ActivityPermissionsDispatcher.takePhotoWithPermissionCheck(CreateSaleHouse2Activity.this);

            }

            @Override
            public void onSystemAlbumSelected() {
                CreateSaleHouse2ActivityPermissionsDispatcher.pickVideoWithPermissionCheck(CreateSaleHouse2Activity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
            }
        });
        // The album option calls pickMediaFile and the shoot option calls recordVideo. The third
        // argument runs the same recordVideo permission flow.
        videoView.initUpload(this, new ImageSelectDialog.ImageSelectListener() {
            @Override
            public void onAlbumSelected() {
                CreateSaleHouse2ActivityPermissionsDispatcher.pickMediaFileWithPermissionCheck(CreateSaleHouse2Activity.this);
            }

            @Override
            public void onShoot() {
                CreateSaleHouse2ActivityPermissionsDispatcher.recordVideoWithPermissionCheck(CreateSaleHouse2Activity.this);
            }
        }, this::requestCameraPermissionForPhoto);
        // Without this extra, saleItem stays null, no listeners are bound and the loading view
        // remains.
        paramBuilder = intent.getParcelableExtra(CreateSaleHouse2Activity.EXTRA_CREATE);

        if (paramBuilder != null) {
            saleItem = new BedSaleItem();
            saleItem.type =paramBuilder.type;
            saleItem.city = paramBuilder.city;
            saleItem.region = paramBuilder.region;
            saleItem.department = paramBuilder.department;
            // poiResult supplies the POI name and coordinates, so it must be non-null along with
            // paramBuilder.
            saleItem.poiDepartmentName = paramBuilder.poiResult.poiName;
            saleItem.road = paramBuilder.road;
            saleItem.street = paramBuilder.street;
            saleItem.longitude = paramBuilder.poiResult.longitude;
            saleItem.latitude = paramBuilder.poiResult.latitude;
            fillBedItem(saleItem);
            loadingLayout.showContent();
        }

        // throttleFirst passes the first tap and drops any tap within 1500 ms after it. Example:
        // taps at 0 ms and 800 ms give one event, and a tap at 1600 ms passes again. The filter
        // then blocks submission with a toast while any upload is unfinished.
        RxView.clicks(submitButton)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        if (CloudUpManager.getInstance().hasUnfinished()) {
                            ToastUtils.showToast(context, getString(R.string.zhaopianhuoshipinzhengzaishang51));
                            return false;
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        new DialogUtils.DialogBuilder(context)
                                .setMessage("确定提交？")
                                .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onSubmitClickListener.onClick(null);
                                    }
                                }).setNegativeButton(R.string.cancel, null).show();
                    }
                });
        // The bottom button bar is hidden while the soft keyboard is shown and restored when it
        // closes.
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean ischanged) {
                bottomButtonLayout.setVisibility(ischanged ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Opens the camera with request code 4096 and gives the target file to photoView, which reads
     * it when its forwarded result arrives.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhoto() {
        final File cameraFile = MediaPicker.takePhoto(this, 4096);
        photoView.setCameraFile(cameraFile);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requireSdcardPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * The denial handler for the camera-and-storage set used by takePhoto.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requireCameraSdcardPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * The denial handler for the four-permission set used by recordVideo.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requireCameraAudioSdcardPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    /**
     * Each option first checks the full permissions set. When anything is missing, it requests the
     * set with code 1 and stops, and the denial path goes to onPermissionsDenied. Album opens the
     * image picker limited to max, shoot stores cameraFile before the camera opens, and system
     * album allows multiple images.
     */
    private void showPhotoChooser(int max) {
        ImageSelectPlusDialog mediaPickerDialog = new ImageSelectPlusDialog(context);
        mediaPickerDialog.setResult(fileTokenCallback).setListener(new ImageSelectPlusDialog.ImageSelectPlusListener() {

            @Override
            public void onAlbumSelected() {
                if (EasyPermissions.hasPermissions(CreateSaleHouse2Activity.this, permissions)) {
                    MediaPicker.openImagePicker(CreateSaleHouse2Activity.this, max, REQUEST_PICK_MEDIA);
                } else {
                    EasyPermissions.requestPermissions(CreateSaleHouse2Activity.this, "权限申请",1,permissions);
                }
            }

            @Override
            public void onShoot() {
                if (EasyPermissions.hasPermissions(CreateSaleHouse2Activity.this, permissions)) {
                    cameraFile = MediaPicker.takePhoto(CreateSaleHouse2Activity.this, REQUEST_CAPTURE_PHOTO);
                } else {
                    EasyPermissions.requestPermissions(CreateSaleHouse2Activity.this, "权限申请",1,permissions);
                }
            }

            @Override
            public void onSystemAlbumSelected() {
                if (EasyPermissions.hasPermissions(CreateSaleHouse2Activity.this, permissions)) {
                    MediaPicker.pickImages(true, CreateSaleHouse2Activity.this, REQUEST_PICK_IMAGES);
                } else {
                    EasyPermissions.requestPermissions(CreateSaleHouse2Activity.this, "权限申请",1,permissions);
                }
            }
        }).show();
    }

    /**
     * Opens the image picker with request code 4098. Its result reaches the widgets through the
     * forwarding at the top of onActivityResult.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImage(int max) {
        MediaPicker.openImagePicker(this, max, 4098);
    }

    /**
     * Starts the same permission-checked video recording as the video widget's shoot option.
     */
    private void requestCameraPermissionForPhoto() {
        CreateSaleHouse2ActivityPermissionsDispatcher.recordVideoWithPermissionCheck(CreateSaleHouse2Activity.this);
    }

    /**
     * Opens a single-select video picker with request code 4102. onActivityResult forwards its
     * result to videoView.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickMediaFile() {
        MediaPicker.pickVideos(false, this, 4102);
    }

    /**
     * Launches the multi-select picker with request code 4100. The max argument is not passed on.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickVideo(int max) {
        MediaPicker.pickImages(true, CreateSaleHouse2Activity.this, 4100);
    }


    /**
     * Called by the generated dispatcher when storage permission was denied with "don't ask again"
     * selected.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requireSdcardPermissionForPick() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * The "don't ask again" handler for the camera-and-storage set.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requireCameraSdcardPermissionForPick() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * The "don't ask again" handler for the four-permission set used by recordVideo.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requireCameraAudioSdcardPermissionForPick() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }


}
