/*
 * Fills in and submits a rental listing clue for one home, built around a single BedItem that
 * every part of the screen reads and writes. The BedItem is filled in one of three ways: from
 * location parameters in the create flow, or from a bed or a clue loaded from the server.
 * bindBedItem then copies it into the form rows and registers listeners, and each listener or
 * onActivityResult branch writes the user's edits back into it. A tap on submit is throttled,
 * checked field by field and confirmed in a dialog. submitClickListener then turns the BedItem,
 * the media file ids and the location fields into a ClueParm and posts it. Camera and gallery
 * actions go through CluePermissions, which leads to the annotated permission methods near the
 * end.
 */
package com.ixsavex.agent.controller.activitys.clue;

import publish.dialog.HouseTypeDialog;
import publish.dialog.PublishPayMethodDialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import events.EventBus;
import events.EventMessage;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import app.chat2.MediaPicker;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.clue.contact.UserContactSelectActivity;
import com.ixsavex.agent.controller.activitys.publish.PublicRoomLinkCreateActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishDescriptionActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishSubtypeSelectActivity;
import com.ixsavex.agent.controller.widget.publish.RoomAttrCheckInTimeView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.agent.controller.widget.publish.RoomBasicAttrView;
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder;
import com.ixsavex.android.api.params.clue.ClueParm;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.bo.LocationSelectResult;
import com.ixsavex.android.beans.dto.Location;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.views.AppScrollView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import observer.SchedulerTransformers;

import ui.dialog.ImageSelectDialog;
import ui.dialog.ImageSelectPlusDialog;
import ui.dialog.LoadingDialog;
import ui.dialog.CommonConfirmDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.KeyboardUtils;
import app.util.TextHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.Subscribe;

import listener.OnValueChangeListener;

import permissions.CluePermissions;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import upload.cloud.CloudUpManager;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher processor reads this annotation together with the NeedsPermission,
 * OnPermissionDenied and OnNeverAskAgain methods below. Every permission request in this class is
 * made through CluePermissions.
 */
@RuntimePermissions
public class PublishCreateClue2Activity extends ZuberActivity {
    /**
     * Extra key for a bed id string. When it is present, onCreate calls loadBedData and the form
     * is bound from the fetched bed.
     */
    public static final String EXTRA_BED_ID = "EXTRA_BED_ID";
    /**
     * Extra key for a boolean that bindBedItem reads with false as the default. Only
     * newEditBedCreateIntent sets it.
     */
    public static final String EXTRA_BED_CREATE = "EXTRA_BED_CREATE";
    /**
     * Extra key for a parcelable RoomCheckParamBuilder. Its presence selects the create flow, in
     * which the form is bound straight away with no server call and submission takes its location
     * fields from these parameters.
     */
    public static final String EXTRA_CREATE = "EXTRA_CREATE";
    /**
     * Extra key for a clue id. When it is present, onCreate calls loadClueData, and the submitted
     * clue carries this id as its old clue id.
     */
    public static final String EXTRA_CLUE_ID = "EXTRA_CLUE_ID";

    public static final String TAG = "PublishCreateClue2Activity";
    public static final boolean DEBUG = false;

    /**
     * Builds the create-flow intent with action ACTION_CREATE and the location parameters under
     * EXTRA_CREATE. onCreate builds a new BedItem from those parameters and shows the form without
     * loading anything.
     */
    public static Intent newCreateIntent(Context context, RoomCheckParamBuilder params) {
        Intent intent = new Intent(context, PublishCreateClue2Activity.class);
        intent.setAction("ACTION_CREATE");
        intent.putExtra(EXTRA_CREATE, params);
        return intent;
    }

    /**
     * Builds an edit intent that stores the given id under EXTRA_BED_ID, so that onCreate fetches
     * that bed through loadBedData.
     */
    public static Intent newEditBedIntent(Context context, String houseId) {
        Intent intent = new Intent(context, PublishCreateClue2Activity.class);
        intent.setAction("ACTION_EDIT");
        intent.putExtra(EXTRA_BED_ID, houseId);
        return intent;
    }

    /**
     * Builds the same bed-edit intent as newEditBedIntent and also stores isCreate under
     * EXTRA_BED_CREATE, which bindBedItem reads.
     */
    public static Intent newEditBedCreateIntent(Context context, String houseId, boolean isCreate) {
        Intent intent = new Intent(context, PublishCreateClue2Activity.class);
        intent.setAction("ACTION_EDIT");
        intent.putExtra(EXTRA_BED_ID, houseId);
        intent.putExtra(EXTRA_BED_CREATE, isCreate);
        return intent;
    }

    /**
     * Builds an edit intent keyed by clue id. onCreate then calls loadClueData, which binds the
     * clue's house in edit mode, so the address row can be tapped.
     */
    public static Intent newEditClueIntent(Context context, String clueId) {
        Intent intent = new Intent(context, PublishCreateClue2Activity.class);
        intent.setAction("ACTION_EDIT");
        intent.putExtra(EXTRA_CLUE_ID, clueId);
        return intent;
    }


    /**
     * setupListeners sets its title from the rental type of bedItem, and its back button runs the
     * same confirmation as the hardware back key.
     */
    public TitleBar titleBar;


    /**
     * Every validation dialog passes the bottom of this layout to scrollToView as the offset when
     * it scrolls back to the field that failed.
     */
    public LinearLayout scrollPadding;
    public AppScrollView scrollView;
    /**
     * Form rows, all looked up in onCreate. setupListeners shows or hides several of them by
     * bedItem.type, and submit validation skips a hidden row, so visibility decides which fields
     * are required.
     */
    public RoomBasicAttrView addressView;
    public RoomAttrTextView subtypeView; //分租类型
    public RoomAttrTextView payMethodView;
    public RoomAttrTextView descriptionView; // 房源描述
    public RoomAttrTextView remarkView;
    public RoomAttrTextView linksView; // 房源网址
    /**
     * Video row. The file ids it reports at submit time become the clue's videoFileIds.
     */
    public RoomAttrVideoView2 videoView;
    /**
     * Listing photo row. At submit time its cover id and file ids go into the clue, and
     * onMessageEvent replaces entries in its media list.
     */
    public RoomAttrPhotoView photoView;
    public RoomAttrEditView certificateRemarkView;
    /**
     * Proof photo row, separate from the listing photos. Its picker methods use request codes
     * 4097, 4099 and 4101, and its file ids are sent as certificate file ids.
     */
    public RoomAttrPhotoView certificatePhotoView;
    /**
     * Check-in row. Its input is enabled only while the state is 1, and the status it reports
     * decides which check-in prompt validation shows.
     */
    public RoomAttrCheckInTimeView checkInTimeView;
    public RoomAttrEditView floorView;

    public RoomAttrEditView areaView;
    public RoomAttrEditView houseTypeView;
    public RoomAttrEditView featureView;
    public RoomAttrEditView rentView;
    public RoomAttrEditView contactUsernameView;
    public RoomAttrEditView contactPhoneView;
    public RoomAttrRadioView elevatorView;
    public RoomAttrRadioView bathroomView;
    public RoomAttrRadioView stateView;
    public RoomAttrRadioView landlordView;

    /**
     * Holds the contact rows. It is visible while isOpenContact is non-zero, and while it is
     * visible the contact phone is required on submit.
     */
    public LinearLayout landlordLayout;
    /**
     * Hidden while the soft keyboard is open, through the listener registered at the end of
     * onCreate.
     */
    public LinearLayout bottomButtonLayout;
    /**
     * Opens the contact picker. Its result, request code 4205, fills both contact rows.
     */
    public View contactSelectView;
    public Button submitButton;

    /**
     * onCreate puts it into the loading state. Only the create path and the two loaders' success
     * callbacks call showContent, so an intent with none of the three extras leaves it loading.
     */
    public LoadingLayout loadingLayout;

    /**
     * The clue returned by loadClueData. It stays null in the create and bed-edit flows, and
     * bindPhotos and submission read its proof photos and oldHouseId only when it is set.
     */
    public ClueParm clueParm;
    /**
     * Read from EXTRA_BED_ID in onCreate. When it is non-null, a bed load starts.
     */
    public String bedId;
    /**
     * Read from EXTRA_CLUE_ID in onCreate. When it is non-null, a clue load starts, and at submit
     * time the id is sent as the old clue id.
     */
    public String clueId;
    /**
     * Non-null only in the create flow. Submission then prefers its location fields, including
     * poiResult's department id and name and the sign, over those of bedItem.
     */
    public RoomCheckParamBuilder createParam;

    /**
     * Always consumes the back key and asks for confirmation. While CloudUpManager still has
     * uploads running, confirming cancels all uploads and then calls exitPage. Otherwise a plain
     * discard confirmation calls closePage. The title bar's back button calls this with a null
     * event, and the body never reads the event.
     */
    @Override
    public boolean onKeyBack(KeyEvent event) {
        if (CloudUpManager.getInstance().hasUnfinished()) {
            new CommonConfirmDialog.Builder(context)
                    .setTitleRes(R.string.hint)
                    .setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87))
                    .setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every pending upload is cancelled before leaving, because the check
                            // above found at least one unfinished.
                            CloudUpManager.getInstance().cancelAll();
                            "ACTION_CREATE".equals(getAction(PublishCreateClue2Activity.this));
                            exitPage();
                        }
                    })
                    .setPositiveButtonRes(R.string.cancel, null)
                    .show();
            return true;
        }
        // Reached only when no upload is pending. Choosing the cancel button just dismisses the
        // dialog and keeps the page open.
        new CommonConfirmDialog.Builder(context)
                .setMessage("确定要放弃发布吗")
                .setNegativeButtonRes(R.string.queding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closePage();
                    }
                })
                .setPositiveButtonRes(R.string.cancel, null)
                .show();
        return true;
    }

    /**
     * Fetches the clue by clueId behind a loading dialog, and the subscription is disposed when
     * the activity reaches DESTROY. On success it keeps the clue, takes the clue's house as
     * bedItem, turns a null or empty leaveTime into "" and binds in edit mode. On an error the
     * message is shown as a long toast, and loadingLayout is not switched to content.
     */
    public final void loadClueData() {
        ApiClient.getInstance()
                .getAgentFeedbackApi()
                .getClue(clueId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<ClueParm>(new LoadingDialog(context)) {
                    @Override
                    public void onData(ClueParm data) {
                        loadingLayout.showContent();
                        clueParm = data;
                        // From here on bedItem and clueParm.getHouse() refer to the same object,
                        // so edits in the form go into the house of the loaded clue.
                        bedItem = clueParm.getHouse();
                        if (TextUtils.isEmpty(bedItem.leaveTime)) {
                            bedItem.leaveTime = "";
                        }
                        // The edit flag true makes the address row open the clue address editor
                        // and pre-sets the landlord radio from isOpenContact.
                        bindBedItemToView(PublishCreateClue2Activity.this, bedItem, true);
                    }

                    @Override
                    public void logError(int errorCode, String error) {
                        super.logError(errorCode, error);
                        ToastUtils.showLongToast(PublishCreateClue2Activity.this, error);
                    }
                });
    }

    /**
     * Same flow as loadClueData, but it fetches a bed by bedId from the version API. It binds with
     * the edit flag false, so the address row gets no click listener and the landlord radio is
     * left unset.
     */
    public final void loadBedData() {
        ApiClient.getInstance()
                .getAgentVersionApi()
                .getBed(bedId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<BedItem>(new LoadingDialog(context)) {
                    @Override
                    public void onData(BedItem item) {
                        loadingLayout.showContent();
                        bedItem = item;
                        if (TextUtils.isEmpty(item.leaveTime)) {
                            item.leaveTime = "";
                        }
                        // item is the object just stored in bedItem, so bindBedItem reads the same
                        // object through either reference.
                        bindBedItemToView(PublishCreateClue2Activity.this, item, false);
                    }

                    @Override
                    public void logError(int errorCode, String error) {
                        super.logError(errorCode, error);
                        ToastUtils.showLongToast(PublishCreateClue2Activity.this, error);
                    }
                });
    }


    /**
     * Formats the pay summary from a string resource with three arguments. The first is payType
     * when it is above 0, else "?". The second is BedItem's deposit text. The third is a note
     * asking for an explanation in the listing description when either payType or depositType is
     * -1, else "". For example, payType 3 with depositType 1 gives "3", the deposit text and "",
     * while payType -1 gives "?" and the note. The result is parsed as HTML.
     */
    public final Spanned buildDepositTypeDesc() {
        return TextHelper.fromHtml(getString(R.string.publish_deposit_type_desc,
                bedItem.payType > 0 ? bedItem.payType : "?", bedItem.getDepositTypeToString(),
                (bedItem.payType != -1 && bedItem.depositType != -1) ? "" : "(请在房源描述里说明)"));
    }

    /**
     * Every result is first given to the photo, video and proof views, which each take the request
     * codes they handle. The request code then selects the BedItem field to update. Most branches
     * need RESULT_OK and non-null data, and the text branches also skip when bedItem is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        photoView.onPhotoResult(requestCode, resultCode, data);
        videoView.onActivityResult(requestCode, resultCode, data);
        certificatePhotoView.onGalleryResult(requestCode, resultCode, data);

        // Result of the address editor, started from the address row in edit mode. Every location
        // field is copied from the returned builder, and the form is rebound in edit mode.
        if (4167 == requestCode) { //地址
            if (Activity.RESULT_OK == resultCode && data != null) {
                AddressEditParamBuilder addressParam = data.getParcelableExtra("RESULT_DATA");
                bedItem.type = addressParam.type;
                bedItem.city = addressParam.city;
                bedItem.region = addressParam.region;
                bedItem.department = addressParam.department;
                bedItem.poiDepartmentName = addressParam.poiDepartmentName;
                bedItem.departmentId = addressParam.departmentId;
                // Cleared so that a title built for the earlier address is not kept with the new
                // location fields.
                bedItem.formatAddressTitle = null;
                bedItem.road = addressParam.road;
                bedItem.street = addressParam.street;
                bedItem.longitude = addressParam.longitude;
                bedItem.latitude = addressParam.latitude;
                // Rebinding also runs setupListeners again, so the title and the rows shown follow
                // the returned type, which may have changed between whole and shared rental.
                bindBedItem(bedItem, true);
            }
        } else if (4170 == requestCode) { //备注
            if (Activity.RESULT_OK == resultCode && data != null) {
                if (bedItem != null) {
                    bedItem.remark = data.getStringExtra("RESULT_DATA");
                    remarkView.setTextValue(bedItem.remark);
                }
            }
        } else if (4205 == requestCode) { //选择联系人
            if (Activity.RESULT_OK == resultCode) {
                User user = data.getParcelableExtra("RESULT_DATA");
                contactUsernameView.setEditTextValue(user.username);
                contactPhoneView.setEditTextValue(user.phone);

                bedItem.contactUsername = user.username;
                bedItem.contactPhone = user.phone;
            }
        } else if (4173 == requestCode) { //租金
            if (Activity.RESULT_OK == resultCode && data != null) {
                if (bedItem != null) {
                    bedItem.money = data.getStringExtra("money");
                    bedItem.moneyRemark = data.getStringExtra("money_remark");
                    rentView.setEditTextValue(bedItem.getMoneyAndmoneyRemark());
                }
            }
        } else if (4174 == requestCode) { //分租类型
            if (Activity.RESULT_OK == resultCode && data != null) {
                if (bedItem != null) {
                    bedItem.subType = data.getStringExtra("RESULT_DATA");
                    subtypeView.setTextValue(bedItem.subType);
                }
            }
        } else if (4168 == requestCode) { //房源描述
            if (Activity.RESULT_OK == resultCode && data != null) {
                if (bedItem != null) {
                    bedItem.content = data.getStringExtra("RESULT_DATA");
                    descriptionView.setTextValue(bedItem.content);
                }
            }
        } else if (4169 == requestCode) { //房源链接
            if (Activity.RESULT_OK == resultCode && data != null) {
                if (bedItem != null) {
                    bedItem.links = data.getParcelableArrayListExtra("RESULT_DATA");
                    linksView.setTextValue(bedItem.getLinksLabel());
                }
            }
        } else if (requestCode == 4110 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("RESULT_DATA")) {
            LocationSelectResult result = data.getParcelableExtra("RESULT_DATA");
            if (result != null) {
                Location location = result.location;
                if (location != null) {
                    bedItem.latitude = location.lat;
                    bedItem.longitude = location.lng;
                }
            }
        }
    }

    /**
     * Looks up every view and connects the photo, proof and video pickers to permission requests.
     * It then chooses how to bind from the extras: create parameters bind at once, while a bed id
     * or a clue id starts a load. Each check is separate, so every extra that is present starts
     * its own path. Last, it sets up throttled submit validation and hides the bottom bar while
     * the keyboard is open.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_createbed_clue);

        Intent intent = getIntent();
        // Kept in a field for later reads through getAction. It may be null when the intent was
        // not built by the factories above.
        action = intent.getAction();

        // The subtitle is fixed here, and the main title is set later by setupListeners once the
        // rental type is known.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setSubTitleName("公盘");

        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // Stays in the loading state until one of the binding paths calls showContent.
        loadingLayout.showLoading();

        scrollPadding = (LinearLayout) findViewById(R.id.publish_bed_scroll_padding);
        scrollView = (AppScrollView) findViewById(R.id.app_scroll_view);
        addressView = (RoomBasicAttrView) findViewById(R.id.publish_room_attr_room_address);
        featureView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_feature);
        subtypeView = (RoomAttrTextView) findViewById(R.id.publish_room_attr_type);

        rentView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_rent);
        contactUsernameView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_contact_username);
        contactSelectView = findViewById(R.id.publish_room_attr_contact_select);
        contactPhoneView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_contact_phone);
        payMethodView = (RoomAttrTextView) findViewById(R.id.publish_room_attr_pay_method);
        videoView = (RoomAttrVideoView2) findViewById(R.id.publish_room_attr_video);
        photoView = (RoomAttrPhotoView) findViewById(R.id.publish_room_attr_public_photo);
        certificateRemarkView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_certificate_remark);
        certificatePhotoView = (RoomAttrPhotoView) findViewById(R.id.publish_room_attr_public_certification);
        checkInTimeView = (RoomAttrCheckInTimeView) findViewById(R.id.publish_room_attr_check_in_time);
        descriptionView = (RoomAttrTextView) findViewById(R.id.publish_room_attr_description); //房源描述
        linksView = (RoomAttrTextView) findViewById(R.id.publish_room_attr_ulrs); //房源链接
        remarkView = (RoomAttrTextView) findViewById(R.id.publish_room_attr_remark); // 备注

        bottomButtonLayout = (LinearLayout) findViewById(R.id.bottom_button);
        submitButton = (Button) findViewById(R.id.btn_enter);

        houseTypeView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_house_type);
        floorView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_floor);
        areaView = (RoomAttrEditView) findViewById(R.id.publish_room_attr_room_area);
        elevatorView = (RoomAttrRadioView) findViewById(R.id.publish_room_attr_elevator);
        bathroomView = (RoomAttrRadioView) findViewById(R.id.publish_room_attr_bathroom);
        stateView = (RoomAttrRadioView) findViewById(R.id.publish_room_attr_state);
        landlordView = (RoomAttrRadioView) findViewById(R.id.publish_room_attr_landlord);
        landlordLayout = (LinearLayout) findViewById(R.id.publish_address_landlord_ll);

        // Listing photos. Both album choices request storage with the photo limit from resources
        // as the count, and shooting requests camera plus storage.
        photoView.setHasAdvice(false);
        photoView.setupUpload(this, new ImageSelectPlusDialog.ImageSelectPlusListener() {
            @Override
            public void onAlbumSelected() {
                CluePermissions.requestStorageWithCallback(PublishCreateClue2Activity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
            }

            @Override
            public void onShoot() {
                CluePermissions.requestCameraStorage(PublishCreateClue2Activity.this);
            }

            @Override
            public void onSystemAlbumSelected() {
                CluePermissions.requestSaveWithCallback(PublishCreateClue2Activity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
            }
        });
        // The proof row shows the same prompt text as its picker dialog title and as its hint, so
        // the requirement stays visible after the dialog closes.
        certificatePhotoView.setHasAdvice(false);
        certificatePhotoView.getImageUploadLayout().setDialogTitle("*提交与本房相关的照片或截图，比如朋友圈或微信记录和公司后台");
        certificatePhotoView.setHintText("*提交与本房相关的照片或截图，比如朋友圈或微信记录和公司后台");
        // Proof photos call their own CluePermissions entry points, separate from those of the
        // listing photos, with the same maximum count.
        certificatePhotoView.setupUpload(this, new ImageSelectPlusDialog.ImageSelectPlusListener() {
            @Override
            public void onAlbumSelected() {
                CluePermissions.requestExportWithCallback(PublishCreateClue2Activity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
            }

            @Override
            public void onShoot() {
                CluePermissions.requestPhotoCameraStorage(PublishCreateClue2Activity.this);
            }

            @Override
            public void onSystemAlbumSelected() {
                CluePermissions.requestRecordWithCallback(PublishCreateClue2Activity.this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
            }
        });

        // Videos. Shooting from the picker dialog and the row's own camera button make the same
        // camera, audio and storage request, and the album choice goes through requestStorageOpen.
        videoView.initUpload(this, new ImageSelectDialog.ImageSelectListener() {
            @Override
            public void onShoot() {
                CluePermissions.requestCameraAudioStorage(PublishCreateClue2Activity.this);
            }

            @Override
            public void onAlbumSelected() {
                CluePermissions.requestStorageOpen(PublishCreateClue2Activity.this);
            }
        }, new RoomAttrVideoView2.VideoCameraListener() {
            @Override
            public void onTakePhoto() {
                CluePermissions.requestCameraAudioStorage(PublishCreateClue2Activity.this);
            }
        });

        // Create flow: a new BedItem takes type, city, region, department, road and street from
        // the parameters, and the POI name and coordinates from poiResult. It is bound with the
        // edit flag false and shown at once.
        createParam = intent.getParcelableExtra(EXTRA_CREATE);
        if (createParam != null) {
            bedItem = new BedItem();
            bedItem.type = createParam.type;
            bedItem.city = createParam.city;
            bedItem.region = createParam.region;
            bedItem.department = createParam.department;
            bedItem.poiDepartmentName = createParam.poiResult.department;
            bedItem.road = createParam.road;
            bedItem.street = createParam.street;
            bedItem.longitude = createParam.poiResult.longitude;
            bedItem.latitude = createParam.poiResult.latitude;
            bindBedItem(bedItem, false);
            loadingLayout.showContent();
        }

        // Can coexist with the other extras. In that case the loaded bed replaces the bedItem
        // built above when it arrives.
        bedId = intent.getStringExtra(EXTRA_BED_ID);
        if (bedId != null) {
            loadBedData();
        }

        // Also independent, so with both ids present the second response to arrive sets the final
        // bedItem.
        clueId = intent.getStringExtra(EXTRA_CLUE_ID);
        if (clueId != null) {
            loadClueData();
        }

        // 提交按钮
        RxView.clicks(submitButton)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Object>() {
                    // Clicks within 1500 ms of an accepted click are dropped before this filter
                    // runs. The checks run in form order: house type, area, floor, elevator,
                    // subtype, bathroom, rent, pay method, state, landlord, check-in, landlord
                    // phone, then uploads. That order decides which dialog appears. Returning
                    // false keeps the click from reaching the confirmation dialog.
                    @Override
                    public boolean test(Object o) throws Exception {
                        // 所有未通过的项都标红，只对第一个弹出提示
                        boolean valid = true;

                        // House type is visible only in whole-rental mode, when type is 3, so in
                        // shared mode this check always passes. As the first check it needs no
                        // guard on valid before showing its dialog.
                        if (houseTypeView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(houseTypeView.getEditTextValue())) {
                            houseTypeView.setTitleError();
                            new CommonConfirmDialog.Builder(getHouseTypeAlertContext(PublishCreateClue2Activity.this))
                            .setMessage("请选择“户型”")
                            .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog's button scrolls the failing row into view, using
                                    // the bottom of the padding layout as the offset. Every check
                                    // below uses the same pattern.
                                    scrollView.scrollToView(houseTypeView, scrollPadding.getBottom());
                                }
                            }).show();
                            valid = false;
                        }

                        // Area is also shown only for type 3, so area and house type are required
                        // together.
                        if (areaView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(areaView.getEditTextValue())) {
                            areaView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getAreaAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请填写“建筑面积”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(areaView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        if (floorView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(floorView.getEditTextValue())) {
                            floorView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getFloorAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请填写“所在楼层”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(floorView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        if (elevatorView.getVisibility() == View.VISIBLE && !elevatorView.hasChecked()) {
                            elevatorView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getElevatorAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请选择“电梯”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(elevatorView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Subtype is shown only outside type 3, so it is required exactly when
                        // house type is not.
                        if (subtypeView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(subtypeView.getTextValue())) {
                            subtypeView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getSubtypeAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请填写“分租类型”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(subtypeView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Bathroom is required only when the row is visible in shared mode and the
                        // state is 1. In any other state an unchecked bathroom passes.
                        if (bathroomView.getVisibility() == View.VISIBLE && isStateOneOf(PublishCreateClue2Activity.this) && !bathroomView.hasChecked()) {
                            bathroomView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getBathroomAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请选择“卫生间”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(bathroomView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Rent and pay method are checked whatever their visibility. Rent reads
                        // the raw EditText, not getEditTextValue.
                        if (TextUtils.isEmpty(rentView.getEditText().getText())) {
                            rentView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getRentAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage(PublishCreateClue2Activity.this.getString(R.string.qingtianxiezujin))
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(rentView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Empty when bindBedItem found payType and depositType both 0 and no
                        // choice has been made since.
                        if (TextUtils.isEmpty(payMethodView.getTextValue())) {
                            payMethodView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getPayMethodAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage(PublishCreateClue2Activity.this.getString(R.string.qingxuanzefukuanfangshi))
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(payMethodView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // State is required whenever its row is visible, and its value in turn
                        // decides whether the bathroom and check-in checks apply.
                        if (stateView.getVisibility() == View.VISIBLE && !stateView.hasChecked()) {
                            stateView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getStateAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请选择“房态”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(stateView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Only requires a choice. The phone check further down depends on which
                        // choice was made.
                        if (landlordView.getVisibility() == View.VISIBLE && !landlordView.hasChecked()) {
                            landlordView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getLandlordAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请选择“房东信息”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(landlordView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Status 0 passes. For a non-zero status, 1 and 2 get their own prompts,
                        // and any other value gets the default message that check-in must start
                        // from tomorrow. For example, status 3 keeps that default. The check
                        // applies only when the state is 1, the same rule that enables the input.
                        int checkInStatus = checkInTimeView.getCheckInStatus();
                        if (checkInStatus != 0 && isStateOneOf(PublishCreateClue2Activity.this)) {
                            checkInTimeView.setTitleError();
                            if (valid) {
                                String message = "可入住时间需从明日开始";
                                // Chosen only if this is the first failure, but the row is marked
                                // red for any non-zero status.
                                if (checkInStatus == 1) {
                                    message = "请选择“可入住情况”";
                                } else if (checkInStatus == 2) {
                                    message = "请选择”可入住时间”";
                                }
                                new CommonConfirmDialog.Builder(getCheckInAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage(message)
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(checkInTimeView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // The phone is required whenever the contact rows are visible. After an
                        // edit-mode bind that is when isOpenContact is 1, and after a radio change
                        // when it is non-zero.
                        if (landlordLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(contactPhoneView.getEditTextValue())) {
                            contactPhoneView.setTitleError();
                            if (valid) {
                                new CommonConfirmDialog.Builder(getLandlordPhoneAlertContext(PublishCreateClue2Activity.this))
                                        .setMessage("请填写“房东手机号”")
                                        .setNegativeButtonRes(R.string.i_know, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.scrollToView(contactPhoneView, scrollPadding.getBottom());
                                            }
                                        }).show();
                            }
                            valid = false;
                        }

                        // Checked last and only when every field passed. A running upload blocks
                        // the submit with a toast instead of a dialog, and no row is marked.
                        if (valid && CloudUpManager.getInstance().hasUnfinished()) { // 不能提交，没有上传完
                            valid = false;
                            ToastUtils.showToast(getMediaToastContext(PublishCreateClue2Activity.this),
                                    PublishCreateClue2Activity.this.getString(R.string.zhaopianhuoshipinzhengzaishang51));
                        }

                        return valid;
                    }
                }).subscribe(new Consumer<Object>() {
            // Only clicks that pass validation get here. The final confirmation runs
            // submitClickListener with a null view, which that listener never reads, and
            // cancelling does nothing.
            @Override
            public void accept(Object o) throws Exception {
                new CommonConfirmDialog.Builder(getSubmitConfirmContext(PublishCreateClue2Activity.this))
                        .setMessage("请确认提交的信息准确无误")
                        .setNegativeButtonRes(R.string.jixutijiao, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSubmitClickListener(PublishCreateClue2Activity.this).onClick(null);
                            }
                        })
                        .setPositiveButtonRes(R.string.cancel, null)
                        .show();
            }
        });
        // The bottom button bar is hidden while the soft keyboard is visible and shown again when
        // it closes.
        KeyboardUtils.registerVisibilityListener(this, new KeyboardUtils.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                bottomButtonLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Returns the context field inherited by the activity. The other static getters below that
     * return a Context all return this same field, each named after its call site. This one is
     * used for toasts of submit errors.
     */
    public static Context getErrorToastContext(PublishCreateClue2Activity publishCreateClue2Activity) {

        return publishCreateClue2Activity.context;
    }

    public static Context getLandlordAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getSubmitConfirmContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }


    /**
     * Context for the LoadingDialog shown while submitClue runs.
     */
    public static Context getSubmitRequestContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getLandlordPhoneAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getCheckInAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    /**
     * Context for the toast shown when the upload check blocks a submit.
     */
    public static Context getMediaToastContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getHouseTypeAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {

        return publishCreateClue2Activity.context;
    }

    /**
     * Context used to build the house-type dialog the first time, since that dialog is kept and
     * reused afterwards.
     */
    public static Context getHouseTypePickerContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    /**
     * Context for building the pay-method dialog, while getPayPickerShowContext supplies the one
     * passed to setPayMethod each time it opens.
     */
    public static Context getPayPickerContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getPayPickerShowContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getAreaAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getDescriptionContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getRemarkContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getFloorAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getElevatorAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getSubtypeAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getBathroomAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getRentAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getPayMethodAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    public static Context getStateAlertContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    /**
     * Context for the address editor intent, which only edit-mode binding installs on the address
     * row.
     */
    public static Context getAddressEditContext(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.context;
    }

    /**
     * Every event is first passed to the photo, video and proof views. For codes 4134, 4135 and
     * 4136 the data is cast to MediaFile, and any listing photo entry with the same valid path is
     * replaced by it. Every matching index is replaced, not just the first. Proof photos are not
     * patched here, and other codes do nothing more.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);

        photoView.setUploadListener(event);
        videoView.setUploadConfig(event);
        certificatePhotoView.setUploadListener(event);

        switch (event.code) {
            case 4134:
            case 4135:
            case 4136:
                MediaFile middle = (MediaFile) event.data;

                // The list from the layout is changed in place with set, and matching by path lets
                // the new MediaFile object take the place of the old entry.
                List<MediaFile> mediaFiles = photoView.getImageUploadLayout().getMediaFiles();
                int fileCount = mediaFiles.size();
                for (int i = 0; i < fileCount; i++) {
                    MediaFile mediaFile = mediaFiles.get(i);
                    if (mediaFile.getValidPath().equals(middle.getValidPath())) {
                        mediaFiles.set(i, middle);
                    }
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the generated dispatcher, which calls the matching
        // NeedsPermission, OnPermissionDenied or OnNeverAskAgain method below.
        CluePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called through the dispatcher when camera or storage is denied for a photo shot. It shows
     * PermissionUtil's dialog for the CAMERA_SDCARD type.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestCameraStorage() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Called on denial of the camera, audio and storage set used for video. It shows the
     * CAMERA_AUDIO_SDCARD dialog.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestCameraAudioStorage() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    /**
     * Called on denial of storage alone, used by the album pickers. It shows the SDCARD dialog.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestStorage() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Runs once storage is granted. It opens the image picker for up to count images, and the
     * result comes back through onActivityResult with request code 4098, where every media view
     * sees it.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) //调起相册
    public void pickPhotos(int count) {
        MediaPicker.openImagePicker(this, count, 4098);
    }

    /**
     * Runs once storage is granted. It opens the video picker with false as its first argument and
     * request code 4102.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) //调起相册选择视频
    public void pickFileFromGallery() {
        MediaPicker.pickVideos(false, this, 4102);
    }

    /**
     * Runs once camera and storage are granted. It starts a photo capture with request code 4096
     * and hands the returned file to photoView.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) // 调起相机 Take Photo
    public void takePhoto() {
        photoView.setCameraFile(MediaPicker.takePhoto(this, 4096));
    }

    /**
     * Runs once camera, audio and storage are granted. MediaPicker.recordVideo is called without a
     * request code, and the file it returns is handed to videoView.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) // 调起相机 Take Video
    public void takeVideo() {
        videoView.setCameraFile(MediaPicker.recordVideo(this));
    }

    /**
     * Runs once storage is granted. It calls pickImages with true and request code 4100.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void cropPhoto(int count) {
        MediaPicker.pickImages(true, this, 4100);
    }

    /**
     * Used when storage was denied with "never ask again". It shows the same SDCARD dialog as an
     * ordinary denial.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Used when camera and storage were denied with "never ask again". It shows the CAMERA_SDCARD
     * dialog.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraStorageDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Used when camera, audio and storage were denied with "never ask again". It shows the
     * CAMERA_AUDIO_SDCARD dialog.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraAudioStorageDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    /**
     * Proof photo version of pickPhotos. It uses request code 4099, so the result differs from a
     * listing photo pick by its code.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) //调起认证相册
    public void pickCertificationPhotos(int count) {
        MediaPicker.openImagePicker(this, count, 4099);
    }

    /**
     * Proof photo capture with request code 4097. The returned file is stored on
     * certificatePhotoView, not on photoView.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) // 调起认证相机 Take Photo
    public void takeCertificationPhoto() {
        certificatePhotoView.setCameraFile(MediaPicker.takePhoto(this, 4097));
    }

    /**
     * Proof photo version of cropPhoto. It uses request code 4101.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void cropCertificationPhoto(int count) {
        MediaPicker.pickImages(true, this, 4101);
    }

    /**
     * Created the first time the house-type row is tapped and reused afterwards. Its callback
     * reaches bedItem through getBedItem each time, so it always writes into the current object.
     */
    public HouseTypeDialog houseTypePicker;
    /**
     * Created the first time the pay-method row is tapped and reused afterwards. It is re-seeded
     * with the current pay values on every open.
     */
    public PublishPayMethodDialog payMethodPicker;
    /**
     * The intent action from onCreate. It is read only through getAction when uploads are
     * cancelled on back.
     */
    public String action;
    /**
     * The one model behind the form. When a loader replaces it, later edits through getBedItem go
     * to the new object without rebuilding the dialogs or listeners.
     */
    public BedItem bedItem;

    /**
     * Static accessors that the anonymous listeners use to reach fields and methods of the
     * activity. Each one reads or writes the field or calls the method of the same name.
     */
    public static String getAction(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.action;
    }

    public static HouseTypeDialog getHouseTypePicker(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.houseTypePicker;
    }

    public static void setBedItem(PublishCreateClue2Activity publishCreateClue2Activity, BedItem bedItem) {
        publishCreateClue2Activity.bedItem = bedItem;
    }

    public static BedItem getBedItem(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.bedItem;
    }

    public static void setClueParm(PublishCreateClue2Activity publishCreateClue2Activity, ClueParm clueParm) {
        publishCreateClue2Activity.clueParm = clueParm;
    }

    public static ClueParm getClueParm(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.clueParm;
    }

    public static LoadingLayout getLoadingLayout(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.loadingLayout;
    }

    public static RoomCheckParamBuilder getCreateParam(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.createParam;
    }

    public static View.OnClickListener getSubmitClickListener(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.submitClickListener;
    }

    public static void setHouseTypePicker(PublishCreateClue2Activity publishCreateClue2Activity, HouseTypeDialog houseTypeDialog) {
        publishCreateClue2Activity.houseTypePicker = houseTypeDialog;
    }

    public static String getClueId(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.clueId;
    }

    public static PublishPayMethodDialog getPayMethodPicker(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.payMethodPicker;
    }

    /**
     * Rebuilds the summary from the current bedItem, so it reflects values the pay dialog has just
     * stored.
     */
    public static Spanned getDepositTypeDesc(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.buildDepositTypeDesc();
    }

    public static void setPayMethodPicker(PublishCreateClue2Activity publishCreateClue2Activity, PublishPayMethodDialog publishPayMethodDialog) {
        publishCreateClue2Activity.payMethodPicker = publishPayMethodDialog;
    }

    /**
     * The third argument becomes bindBedItem's isEdit flag. loadClueData passes true, while
     * loadBedData and the create path pass false.
     */
    public static void bindBedItemToView(PublishCreateClue2Activity publishCreateClue2Activity, BedItem bedItem, boolean hasFocus) {
        publishCreateClue2Activity.bindBedItem(bedItem, hasFocus);
    }

    /**
     * Used by validation, so the bathroom and check-in rules follow the state at the moment of the
     * click.
     */
    public static boolean isStateOneOf(PublishCreateClue2Activity publishCreateClue2Activity) {
        return publishCreateClue2Activity.isStateOne();
    }

    /**
     * Copies the BedItem into the form and installs listeners. Every caller passes the bedItem
     * field itself, so item and bedItem are the same object here. The address row is always shown,
     * and in edit mode it opens the clue address editor with the loaded clue's id, returning on
     * code 4167. Numeric fields are shown only when positive, so a 0 leaves the row blank.
     */
    public final void bindBedItem(BedItem item, boolean isEdit) {
        addressView.setVisibility(View.VISIBLE);
        addressView.setTextValue(bedItem, isEdit);
        if (isEdit) {
            addressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(PublishAddressEditClueActivity.Companion.createIntent(getAddressEditContext(PublishCreateClue2Activity.this), getClueParm(PublishCreateClue2Activity.this).getId()), 4167);
                }
            });
        }

        if (TextUtils.isEmpty(item.leaveTime)) {
            item.leaveTime = "";
        }
        // Runs before any value is set, so the rows for the rental type are shown or hidden before
        // featureView's visibility is checked below.
        setupListeners();
        submitButton.setText(R.string.submit);
        if (!TextUtils.isEmpty(bedItem.squareMeter)) {
            areaView.setEditTextValue(bedItem.squareMeter);
        }
        // The house type text is shown only when there is at least one bedroom. For example,
        // bedCount 2 shows BedItem's room-type label, while 0 leaves the row empty.
        if (bedItem.bedCount > 0) {
            houseTypeView.setEditTextValue(bedItem.getRoomType());
        }
        if (bedItem.floor > 0) {
            floorView.setEditTextValue(String.valueOf(bedItem.floor));
        }
        if (bedItem.elevator > 0) {
            elevatorView.setRadioValue(String.valueOf(bedItem.elevator));
        }
        // Set even when privateBathroom is 0, unlike elevator and state, which need a positive
        // value.
        bathroomView.setRadioValue(String.valueOf(bedItem.privateBathroom));
        subtypeView.setTextValue(bedItem.subType);
        if (featureView.getVisibility() == View.VISIBLE) {
            String epmtFeature = bedItem.feature;
            if (!TextUtils.isEmpty(epmtFeature)) {
                featureView.setEditTextValue(epmtFeature);
            }
        }
        if (!TextUtils.isEmpty(bedItem.money)) {
            rentView.setEditTextValue(bedItem.money);
        }
        // Only edit mode sets the landlord radio. isOpenContact 1 shows the contact rows and any
        // other value hides them. In the other flows the rows keep their layout visibility until a
        // radio value is picked.
        if (isEdit) {
            landlordView.setRadioValue(String.valueOf(bedItem.isOpenContact));
            if (bedItem.isOpenContact == 1) {
                landlordLayout.setVisibility(View.VISIBLE);
            } else {
                landlordLayout.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(bedItem.contactUsername)) {
            contactUsernameView.setEditTextValue(bedItem.contactUsername);
        }
        if (!TextUtils.isEmpty(bedItem.contactPhone)) {
            contactPhoneView.setEditTextValue(bedItem.contactPhone);
        }
        if (!TextUtils.isEmpty(bedItem.remark)) { //备注
            remarkView.setTextValue(bedItem.remark);
        }

        // The summary is shown when either field is non-zero. For example, payType -1 with
        // depositType 0 shows "?" and the note asking for an explanation.
        if (bedItem.payType != 0 || bedItem.depositType != 0) {
            payMethodView.setTextValue(buildDepositTypeDesc());
        }

        Intent intent = getIntent();
        boolean isEditBedCreate = intent.getBooleanExtra(EXTRA_BED_CREATE, false);

        if (bedItem.state > 0) {
            stateView.setRadioValue(String.valueOf(bedItem.state));
        }

        // In state 1, a stored free value of 1 is passed as true and 2 as false, together with
        // leaveTime, and free 0 leaves the view unset. In any other state the check-in input is
        // disabled.
        if (isStateOne()) {
            if (bedItem.free > 0) {
                checkInTimeView.setCheckInTimeValue(bedItem.free == 1, bedItem.leaveTime);
            }
            checkInTimeView.enableInput();
        } else {
            checkInTimeView.disableInput();
        }

        // Photos and videos are bound last, after the form values.
        bindPhotos(bedItem);
        bindVideos(bedItem);

        if (!TextUtils.isEmpty(bedItem.content)) { //房源描述
            descriptionView.setTextValue(bedItem.content);
        }
    }

    /**
     * Turns the listing's remote photos into MediaFile entries from id, source and medium URL,
     * then replaces the layout's list. A null or empty list leaves the layout unchanged. Proof
     * photos and their remark come only from clueParm, so they are restored only in the clue flow
     * and only when at least one proof photo exists.
     */
    public final void bindPhotos(BedItem bedItem) {
        List<Photo> photos = bedItem.photos;
        if (photos != null && !photos.isEmpty()) {
            List<MediaFile> mediaFiles = new ArrayList<>();
            int size = photos.size();
            for (int i = 0; i < size; i++) {
                Photo photo = photos.get(i);
                MediaFile mediaFile = MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true);
                mediaFiles.add(mediaFile);
            }
            photoView.getImageUploadLayout().setMediaFiles(mediaFiles);
        }

        if (clueParm != null) {
            if (clueParm.getCertificatePhotos() != null && !clueParm.getCertificatePhotos().isEmpty()) {
                // The remark is restored only inside this block, so a clue with a remark but no
                // proof photos shows an empty remark row.
                certificateRemarkView.setEditTextValue(clueParm.certificateRemark);
                List<Photo> Certificationphotos = clueParm.getCertificatePhotos();
                List<MediaFile> mediaFiles = new ArrayList<>();
                int size = Certificationphotos.size();
                for (int i = 0; i < size; i++) {
                    Photo photo = Certificationphotos.get(i);
                    MediaFile mediaFile = MediaFile.createMediaImageFromRemote(photo.id, photo.src, photo.medium, true);
                    mediaFiles.add(mediaFile);
                }
                certificatePhotoView.getImageUploadLayout().setMediaFiles(mediaFiles);
            }
        }
    }

    /**
     * Same as the photo binding, but for videos built from id, source and screenshot. A null or
     * empty list leaves the video layout unchanged.
     */
    public final void bindVideos(BedItem bedItem) {
        List<Video> videos = bedItem.videos;
        if (videos != null && !videos.isEmpty()) {
            List<MediaFile> mediaFiles = new ArrayList<>();
            for (Video video : videos) {
                MediaFile mediaFile = MediaFile.createMediaVideoFileFromRemote(video.id, video.src, video.screenshot);
                mediaFiles.add(mediaFile);
            }
            videoView.getUploadLayout().setMediaFiles(mediaFiles);
        }
    }

    /**
     * Besides registering listeners, it sets the title and the visible rows from bedItem.type.
     * Type 3 shows house type and area and hides subtype, feature and bathroom, and any other type
     * does the reverse. Each listener writes into the current bedItem through getBedItem. Every
     * call of bindBedItem runs this again, including the rebind after an address edit.
     */
    public final void setupListeners() {
        if(bedItem.type == 3) {
            titleBar.setTitleName("整租");
            houseTypeView.setVisibility(View.VISIBLE);
            areaView.setVisibility(View.VISIBLE);
            subtypeView.setVisibility(View.GONE);
            featureView.setVisibility(View.GONE);
            bathroomView.setVisibility(View.GONE);
        } else {
            titleBar.setTitleName("分租");
            houseTypeView.setVisibility(View.GONE);
            areaView.setVisibility(View.GONE);
            subtypeView.setVisibility(View.VISIBLE);
            featureView.setVisibility(View.VISIBLE);
            bathroomView.setVisibility(View.VISIBLE);
        }
        photoView.setHasAdvice(false);
        // Routes the title bar's back button through the same confirmation as the hardware back
        // key.
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyBack(null);
            }
        });
        // Each open seeds the dialog with the stored counts when bedCount is positive, and with 1,
        // 1, 1, 1 otherwise. The selection callback reports rooms, halls and toilets, and these
        // three fields are what it stores.
        houseTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getHouseTypePicker(PublishCreateClue2Activity.this) == null) {
                    setHouseTypePicker(PublishCreateClue2Activity.this, new HouseTypeDialog(getHouseTypePickerContext(PublishCreateClue2Activity.this)) {
                        @Override
                        public void onHouseTypeSelected(int roomNum, int parlourNum, int toiletNum) {
                            getBedItem(PublishCreateClue2Activity.this).bedCount = roomNum;
                            getBedItem(PublishCreateClue2Activity.this).hallCount = parlourNum;
                            getBedItem(PublishCreateClue2Activity.this).bathroomCount = toiletNum;
                            // The label is the room count, "室", the hall count and the ting
                            // resource, then the toilet count and the wei resource. A choice of 2,
                            // 1, 1 gives "2室", then "1" with ting and "1" with wei.
                            houseTypeView.setEditTextValue(roomNum + "室" + parlourNum + PublishCreateClue2Activity.this.getString(R.string.ting) + toiletNum + PublishCreateClue2Activity.this.getString(R.string.wei));
                        }
                    });
                }
                if (getBedItem(PublishCreateClue2Activity.this).bedCount > 0) {
                    getHouseTypePicker(PublishCreateClue2Activity.this).setInitialValues(
                            getBedItem(PublishCreateClue2Activity.this).bedCount,
                            getBedItem(PublishCreateClue2Activity.this).hallCount,
                            getBedItem(PublishCreateClue2Activity.this).kitchenCount,
                            getBedItem(PublishCreateClue2Activity.this).bathroomCount
                    );
                } else {
                    getHouseTypePicker(PublishCreateClue2Activity.this).setInitialValues(1, 1, 1, 1);
                }
                getHouseTypePicker(PublishCreateClue2Activity.this).show();
            }
        });

        // Opens the subtype screen with the current subType. The result returns on code 4174 and
        // is handled in onActivityResult.
        subtypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PublishSubtypeSelectActivity.createIntent(PublishCreateClue2Activity.this, getBedItem(PublishCreateClue2Activity.this).subType), 4174);
            }
        });

        // Each open passes the current payType and depositType to the dialog. A selection stores
        // both, with depositType as a float, and redraws the summary through buildDepositTypeDesc.
        payMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPayMethodPicker(PublishCreateClue2Activity.this) == null) {
                    setPayMethodPicker(PublishCreateClue2Activity.this, new PublishPayMethodDialog(getPayPickerContext(PublishCreateClue2Activity.this)) {
                        @Override
                        public void onPayMethodSelected(int payType, String payName, float depositType, String depositName) {
                            getBedItem(PublishCreateClue2Activity.this).payType = payType;
                            getBedItem(PublishCreateClue2Activity.this).depositType = depositType;
                            payMethodView.setTextValue(getDepositTypeDesc(PublishCreateClue2Activity.this));
                        }
                    });
                }
                getPayMethodPicker(PublishCreateClue2Activity.this).setPayMethod(getPayPickerShowContext(PublishCreateClue2Activity.this), getBedItem(PublishCreateClue2Activity.this).payType, getBedItem(PublishCreateClue2Activity.this).depositType);
                getPayMethodPicker(PublishCreateClue2Activity.this).show();
            }
        });

        // Feature text is stored as both title and feature, so the clue's title always matches the
        // feature row.
        featureView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                getBedItem(PublishCreateClue2Activity.this).title = val;
                getBedItem(PublishCreateClue2Activity.this).feature = val;
            }
        });

        contactPhoneView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                getBedItem(PublishCreateClue2Activity.this).contactPhone = val;
            }
        });

        contactUsernameView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                getBedItem(PublishCreateClue2Activity.this).contactUsername = val;
            }
        });

        // Empty text is ignored, so bedItem.floor keeps its last non-empty value even after the
        // row is cleared.
        floorView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                if (!TextUtils.isEmpty(val)) {
                    getBedItem(PublishCreateClue2Activity.this).floor = Integer.parseInt(val);
                }
            }
        });

        // Same rule as floor: clearing the row keeps the last non-empty squareMeter in bedItem.
        areaView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                if (!TextUtils.isEmpty(val)) {
                    getBedItem(PublishCreateClue2Activity.this).squareMeter = val;
                }
            }
        });

        // Gives the check-in view the activity's support FragmentManager whenever it asks for one.
        checkInTimeView.setOnCheckInTimeProvider(new RoomAttrCheckInTimeView.TimeProvider() {
            @Override
            public FragmentManager getFragmentManager() {
                return PublishCreateClue2Activity.this.getSupportFragmentManager();
            }
        });

        // free becomes 1 when the first argument is true and 2 otherwise. This is the encoding
        // bindBedItem decodes when it restores the row.
        checkInTimeView.setOnCheckInTimeListener(new RoomAttrCheckInTimeView.CheckInTimeListener() {
            @Override
            public void onTimeSelected(boolean unused, String val) {
                getBedItem(PublishCreateClue2Activity.this).free = unused ? 1 : 2;
                getBedItem(PublishCreateClue2Activity.this).leaveTime = val;
            }
        });

        // An empty value is ignored. Otherwise the radio's string value is parsed as an int, so
        // "1" gives elevator 1.
        elevatorView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                getBedItem(PublishCreateClue2Activity.this).elevator = Integer.valueOf(val);
            }
        });

        // Same parsing as elevator, with the result stored as privateBathroom.
        bathroomView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                getBedItem(PublishCreateClue2Activity.this).privateBathroom = Integer.valueOf(val);
            }
        });

        // Changing the state also switches the check-in input: only 1 enables it, the same rule as
        // isStateOne and the validation checks.
        stateView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                getBedItem(PublishCreateClue2Activity.this).state = Integer.valueOf(val);
                if (getBedItem(PublishCreateClue2Activity.this).state == 1) {
                    checkInTimeView.enableInput(); // 可入住
                } else {
                    checkInTimeView.disableInput(); // 不可入住
                }
            }
        });

        // 0 hides the contact rows and any other value shows them. bindBedItem shows them only for
        // exactly 1.
        landlordView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                if (TextUtils.isEmpty(val)) {
                    return;
                }
                getBedItem(PublishCreateClue2Activity.this).isOpenContact = Integer.parseInt(val);
                landlordLayout.setVisibility(getBedItem(PublishCreateClue2Activity.this).isOpenContact == 0 ? View.GONE : View.VISIBLE);
            }
        });

        // Opens the link editor with the current links. The edited list returns on code 4169.
        linksView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PublicRoomLinkCreateActivity.createIntent(PublishCreateClue2Activity.this, getBedItem(PublishCreateClue2Activity.this).links), 4169);
            }
        });

        // Opens the description editor with the current content. The text returns on code 4168.
        descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PublishDescriptionActivity.newIntent(getDescriptionContext(PublishCreateClue2Activity.this), getBedItem(PublishCreateClue2Activity.this).content), 4168);
            }
        });

        // Opens the remark editor with "" as its second argument and the current remark. The
        // result returns on code 4170.
        remarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PublishRemarkActivity.createIntent(getRemarkContext(PublishCreateClue2Activity.this), "", getBedItem(PublishCreateClue2Activity.this).remark), 4170);
            }
        });

        // Opens the contact picker with Boolean.TRUE. The chosen User returns on code 4205.
        contactSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(UserContactSelectActivity.LAUNCHER.createIntent(PublishCreateClue2Activity.this, Boolean.TRUE), 4205);
            }
        });

        // Typed rent goes into money. moneyRemark is changed only by a rent result in
        // onActivityResult.
        rentView.setOnRoomAttrValueChangeListener(new OnValueChangeListener<String>() {
            @Override
            public void onValueChanged(String val) {
                getBedItem(PublishCreateClue2Activity.this).money = val;
            }
        });
    }

    /**
     * State 1 is the only state that enables check-in input and makes bathroom and check-in time
     * required. It reads the bedItem field, so it needs a bound item.
     */
    public final boolean isStateOne() {
        return bedItem.state == 1;
    }

    /**
     * Built when the activity is constructed and run only from the confirmation dialog. It starts
     * from a ClueParm made from the current bedItem and then overwrites its location fields. In
     * the clue flow it also carries over the old clue id and the loaded clue's oldHouseId. Media
     * ids and the proof remark are read from the views at the moment of the click.
     */
    public final View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClueParm clueParm = new ClueParm(getBedItem(PublishCreateClue2Activity.this));
            // Create flow: location comes from the original parameters, including poiResult's
            // department id and name and sign. Address edits made in this screen only change
            // bedItem, so they are not read in this branch.
            if (getCreateParam(PublishCreateClue2Activity.this) != null) {
                clueParm.departmentId = getCreateParam(PublishCreateClue2Activity.this).poiResult.departmentId;
                clueParm.road = getCreateParam(PublishCreateClue2Activity.this).road;
                clueParm.department = getCreateParam(PublishCreateClue2Activity.this).department;
                clueParm.poiDepartmentName = getCreateParam(PublishCreateClue2Activity.this).poiResult.department;
                clueParm.region = getCreateParam(PublishCreateClue2Activity.this).region;
                clueParm.street = getCreateParam(PublishCreateClue2Activity.this).street;
                clueParm.city = getCreateParam(PublishCreateClue2Activity.this).city;
                clueParm.sign = getCreateParam(PublishCreateClue2Activity.this).sign;
            } else {
                clueParm.departmentId = getBedItem(PublishCreateClue2Activity.this).departmentId;
                clueParm.road = getBedItem(PublishCreateClue2Activity.this).road;
                clueParm.department = getBedItem(PublishCreateClue2Activity.this).department;
                clueParm.poiDepartmentName = getBedItem(PublishCreateClue2Activity.this).poiDepartmentName;
                clueParm.region = getBedItem(PublishCreateClue2Activity.this).region;
                clueParm.street = getBedItem(PublishCreateClue2Activity.this).street;
                clueParm.city = getBedItem(PublishCreateClue2Activity.this).city;
            }

            if (getClueId(PublishCreateClue2Activity.this) != null) {
                clueParm.setOldClueId(getClueId(PublishCreateClue2Activity.this));
                if(getClueParm(PublishCreateClue2Activity.this) != null) {
                    clueParm.oldHouseId = getClueParm(PublishCreateClue2Activity.this).oldHouseId;
                }
            }

            // Clue type is always 1 for this screen.
            clueParm.setClueType(1);
            // A cover id of 0 means no cover, so photoId keeps whatever the ClueParm constructor
            // gave it.
            if (photoView.getCoverImageFileId() != 0) {
                clueParm.photoId = photoView.getCoverImageFileId();
            }

            clueParm.fileIds = photoView.getImageFileIds();
            clueParm.videoFileIds = videoView.getFileIds();
            clueParm.setCertificateFileIds(certificatePhotoView.getImageFileIds());
            clueParm.certificateRemark = certificateRemarkView.getEditTextValue();
            // The request is bound to the activity lifecycle and runs behind a loading dialog. On
            // success the user gets a toast, event 4172 is posted and the page closes.
            ApiClient.getInstance().getAgentFeedbackApi().submitClue(clueParm)
                    .compose(PublishCreateClue2Activity.this.bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<ClueParm>(new LoadingDialog(getSubmitRequestContext(PublishCreateClue2Activity.this))) {
                        @Override
                        public void logError(int errorCode, String error) {
                            super.logError(errorCode, error);
                            // Error code 300608 shows its message in a dialog the user must
                            // dismiss, and every other error code gets a long toast. The page
                            // stays open on any error.
                            if (300608 == errorCode) {
                                new AlertDialog.Builder(PublishCreateClue2Activity.this).setMessage(error).setPositiveButton(R.string.I_kown, null).create().show();
                            } else {
                                ToastUtils.showLongToast(getErrorToastContext(PublishCreateClue2Activity.this), error);
                            }
                        }

                        @Override
                        public void onData(ClueParm result) {
                            ToastUtils.showLongToast(PublishCreateClue2Activity.this, "已提交线索，等待网点审核");
                            // Event 4172 is posted before the page closes so listeners can refresh
                            // their clue lists.
                            EventBus.getInstance().postCode(4172);
                            closePage();
                        }
                    });
        }
    };
}
