/*
 * Lets the user report another user, a room, an appointment, a book or a video. Static builders
 * pack the target into an Intent, and onCreate unpacks it into at most one of user, bedItem,
 * appoint or bookInfo. That field then picks the title, the reason list and which id submitAccuse
 * sends. Evidence images come from the album or camera behind runtime permission checks, return
 * through onActivityResult and are held by imageUploadLayout, whose file ids go out with the
 * report. A video report skips the reason grid and uses a fixed category.
 */
package com.ixsavex.common.activitys;

import app.chat2.MediaPicker;
import app.chat2.UserManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import api.client.ApiClient;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.android.api.params.user.UserAccuseParamBuilder;
import com.ixsavex.android.beans.dto.appoint.Appoint;
import com.ixsavex.android.beans.dto.book.BookInfo;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.AccuseReasonGridView;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;
import com.ixsavex.common.widget.titlebar.TitleBar;

import ui.dialog.ImageSelectDialog;
import ui.dialog.LoadingDialog;

import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.NeedsPermission;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import picker.SelectListener;

import observer.SchedulerTransformers;


import api.observer.BoolDialogResultObserver;


import selector.FileSelectorProvider;

@RuntimePermissions
public class UserOrRoomAccuseAct extends CommonActivity {

    /**
     * onCreate tests only for ACTION_ACCUSE_BOOK; every other Intent is handled by its extras
     * alone, whatever action it carries.
     */
    public final static String ACTION_ACCUSE_BOOK = "ACTION_ACCUSE_BOOK";
    public final static String ACTION_ACCUSE_USER = "ACTION_ACCUSE_USER";
    public final static String ACTION_ACCUSE_ROOM = "ACTION_ACCUSE_ROOM";
    public final static String ACTION_ACCUSE_APPOINT = "ACTION_ACCUSE_APPOINT";
    public final static String ACTION_ACCUSE_VIDEO = "ACTION_ACCUSE_VIDEO";

    public TitleBar titleBar;
    public AccuseReasonGridView reasonGridView;
    public MaxLengthEditText remarkEdit;
    public ImageUploadLayout imageUploadLayout;
    public String[] userReasons;
    public String[] roomReasons;
    public String[] appointReasons;
    public String[] appointOwnerReasons;
    public View reasonButton;
    /**
     * Read from the "appointOwner" extra; setupReasonList uses it to choose between the two
     * appointment reason arrays.
     */
    public boolean appointOwner;
    /**
     * Set by capturePhoto before the camera opens and read back in onActivityResult for request
     * code 4096; a null value there adds nothing.
     */
    public File photoFile;
    /**
     * True only for Intents that carry the "video" extra; it hides the reason grid and fixes the
     * report category.
     */
    public boolean isVideo;

    public User user;
    public BedItem bedItem;
    public Appoint appoint;
    public BookInfo bookInfo;

    /**
     * The raw parcelable from the "accuseObject" extra, before onCreate sorts it by type into
     * user, appoint or bedItem.
     */
    public Object accuseObject;

    /**
     * The user goes under "accuseObject", where onCreate reads every non-book target.
     */
    public static Intent buildUserAccuseIntent(Context content, User user) {
        Intent i = new Intent(content, UserOrRoomAccuseAct.class);
        i.putExtra("accuseObject", user);
        i.setAction(ACTION_ACCUSE_USER);
        return i;
    }

    /**
     * The room id travels in a BedItem under "accuseObject", as the screen's other room callers
     * pass it.
     */
    public static Intent buildRoomAccuseIntent(Context content, String roomId) {
        Intent i = new Intent(content, UserOrRoomAccuseAct.class);
        BedItem bedItem = new BedItem();
        bedItem.id = roomId;
        i.putExtra("accuseObject", bedItem);
        i.setAction(ACTION_ACCUSE_ROOM);
        return i;
    }

    /**
     * Sets no action, so onCreate treats this as a non-book target; an Appoint passed here fills
     * appoint, and appointOwner travels as its own extra.
     */
    public static Intent buildAppointAccuseIntent(Context content, Parcelable roomItem, boolean appointOwner) {
        Intent i = new Intent(content, UserOrRoomAccuseAct.class);
        i.putExtra("accuseObject", roomItem);
        i.putExtra("appointOwner", appointOwner);
        return i;
    }

    /**
     * A video is reported through its room, as VideoExoActivity and VideoPagerActivity do:
     * videoName is that room's id and goes in a BedItem under "accuseObject" with "video" set.
     */
    public static Intent buildVideoAccuseIntent(Context content, String videoName) {
        Intent i = new Intent(content, UserOrRoomAccuseAct.class);
        BedItem bedItem = new BedItem();
        bedItem.id = videoName;
        i.putExtra("accuseObject", bedItem);
        i.putExtra("video", true);
        i.setAction(ACTION_ACCUSE_VIDEO);
        return i;
    }

    /**
     * Uses the "EXTRA_DATA" key and the book action, the one pair that onCreate reads for books.
     * Clearing snapshot changes the caller's own bookInfo object.
     */
    public static Intent buildBookAccuseIntent(Context content, BookInfo bookInfo) {
        Intent i = new Intent(content, UserOrRoomAccuseAct.class);
        //快照数据不随 Intent 传递
        bookInfo.snapshot = null;
        i.putExtra("EXTRA_DATA", bookInfo);
        i.setAction(ACTION_ACCUSE_BOOK);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_accuse);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        reasonGridView = (AccuseReasonGridView) findViewById(R.id.accusereason_gridview);
        remarkEdit = (MaxLengthEditText) findViewById(R.id.user_accuse_remark);
        imageUploadLayout = (ImageUploadLayout) findViewById(R.id.image_upload_button);
        reasonButton = findViewById(R.id.user_accuse_reason_btn);
        // All four reason arrays are loaded up front, and setupReasonList later picks one by
        // target type.
        userReasons = getResources().getStringArray(R.array.accuseuserarr);
        roomReasons = getResources().getStringArray(R.array.accuseroomarr);
        appointReasons = getResources().getStringArray(R.array.acceseappointarr);
        appointOwnerReasons = getResources().getStringArray(R.array.acceseappointownerarr);

        final Intent intent = getIntent();
        // Objects.equals accepts a null action, as from buildAppointAccuseIntent, and sends it to
        // the else branch.
        if (Objects.equals(intent.getAction(), ACTION_ACCUSE_BOOK)) {
            bookInfo = intent.getParcelableExtra("EXTRA_DATA");
            if (bookInfo != null) {
                // Names the other party of the book: if the current user is bookInfo.user the
                // owner is shown, otherwise bookInfo.user.
                User user = UserManager.getInstance().isCurrentUser(bookInfo.user) ? bookInfo.ownerUser : bookInfo.user;
                titleBar.setTitleName(getString(R.string.accuse_other) + user.getIdentityUsernameStr());
            }
        } else {
            accuseObject = getIntent().getParcelableExtra("accuseObject");
            isVideo = getIntent().getBooleanExtra("video", false);
            appointOwner = getIntent().getBooleanExtra("appointOwner", false);
            // A missing target closes the screen before any view setup or listener is attached.
            if (accuseObject == null) {
                finish();
                return;
            }
            if (accuseObject instanceof User) {
                user = (User) accuseObject;
                titleBar.setTitleName(getString(R.string.accuse_other) + user.username);
            } else if (accuseObject instanceof Appoint) {
                // An appointment target keeps the title the layout already has.
                appoint = (Appoint) accuseObject;
            } else if (accuseObject instanceof BedItem) {
                bedItem = (BedItem) accuseObject;
                // Rooms and videos share the BedItem type; only the "video" flag tells them apart,
                // and here it changes the title.
                if (isVideo) {
                    titleBar.setTitleNameRes(R.string.acusse_video);
                } else {
                    titleBar.setTitleNameRes(R.string.accuse_room);
                }
            }
        }

        titleBar.setRightButtonTextSize(16F);
        titleBar.getTitleNameView().setMaxEms(8);
        titleBar.setRightButtonTextColor(getResources().getColor(R.color.gray_333));

        // Runs after the views are bound, because it configures imageUploadLayout.
        initImageUpload();

        // setupReasonList depends on the target fields set above, so it runs after them. A video
        // report hides both the grid and its button because submitAccuse never reads a reason for
        // videos.
        if (!isVideo) {
            setupReasonList();
            reasonGridView.setVisibility(View.VISIBLE);
            reasonButton.setVisibility(View.VISIBLE);
        } else {
            reasonGridView.setVisibility(View.GONE);
            reasonButton.setVisibility(View.GONE);
        }

        // Hides the bottom button while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardUtils.setKeyboardVisibilityListener(this, new KeyboardUtils.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                findViewById(R.id.bottom_button).setVisibility(isOpen ? View.GONE : View.VISIBLE);
            }
        });

        final View btnEnter = findViewById(R.id.btn_enter);
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAccuse();
            }
        });
    }

    /**
     * PermissionsDispatcher calls this when the user has chosen never to be asked again for the
     * camera set; it shows the same camera-and-storage dialog as the other three denial handlers
     * here.
     */
    @OnNeverAskAgain({"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void requestCameraPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Storage-only counterpart for the album path; it also shows the camera-and-storage dialog
     * type.
     */
    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void requestStoragePermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * One MediaPickerCallback is both the selection dialog's result handler and the upload
     * listener, so both paths report to the same object.
     */
    public final void initImageUpload() {
        final SelectListener mediaCallback = new MediaPickerCallback(this);
        // At most ten attachments, with multiple selection turned off.
        final int mediaMaxCount = 10;
        imageUploadLayout.setActivity(this)
                .setMaxCount(mediaMaxCount)
                .setDialogSubtitle(getString(R.string.accuse_material))
                .setAllowMultiple(false)
                .setPhotoSelectListener(new FileSelectorProvider() {
                    @Override
                    public void onPhotoSelect(final int availableCount) {
                        // The album choice goes through the generated dispatcher to pickImages
                        // with availableCount, and shooting goes through it to capturePhoto. Each
                        // runs only once its permissions are granted; otherwise the denial or
                        // never-ask handlers take over.
                        new ImageSelectDialog(UserOrRoomAccuseAct.this.context).setResult(mediaCallback).setListener(new ImageSelectDialog.ImageSelectListener() {
                            @Override
                            public void onAlbumSelected() {
                                UserOrRoomAccuseActPermissionsDispatcher.pickImagesWithPermissionCheck(UserOrRoomAccuseAct.this, availableCount);
                            }

                            @Override
                            public void onShoot() {
                                UserOrRoomAccuseActPermissionsDispatcher.capturePhotoWithPermissionCheck(UserOrRoomAccuseAct.this);
                            }
                        }).show();
                    }
                }).setUploadListener(mediaCallback);
    }

    public final void setupReasonList() {

        // Stays an empty list with position -1 when no target field is set.
        List<String> data = new ArrayList<>();
        int selectionPosition = -1;

        // The checks run in a fixed order, but onCreate fills at most one target, so only one
        // branch applies.
        if (user != null) {
            data = Arrays.asList(userReasons);
        } else if (appoint != null) {
            data = Arrays.asList(appointOwner ? appointReasons : appointOwnerReasons);
        } else if (bedItem != null) {
            data = Arrays.asList(roomReasons);
        } else if (bookInfo != null) {
            // Books reuse the appointment reasons and preselect the last one: with five entries
            // the position is 4.
            data = Arrays.asList(appointReasons);
            selectionPosition = appointReasons.length - 1;
        }

        reasonGridView.setData(data);
        reasonGridView.setSelectionPosition(selectionPosition);
    }

    public void submitAccuse() {
        // Video reports take their category from a string resource, so no reason has to be
        // selected.
        String category;
        if (isVideo) {
            category = getString(R.string.video_no_permit);
        } else {
            // 得到数据
            category = reasonGridView.getmAdapter().getSelectedItem();
            // Without a selected reason the user gets a hint toast and nothing is sent.
            if (TextUtils.isEmpty(category)) {
                ToastUtils.showToast(this, getString(R.string.accuse_reasons));
                return;
            }
        }

        String remark = remarkEdit.getText().toString();

        // The ids of the uploaded evidence as the layout reports them, sent unchanged as fileIds.
        String fileids = imageUploadLayout.getImageFileIds();
        UserAccuseParamBuilder builder = new UserAccuseParamBuilder();
        // Only the id of the target that onCreate filled is set, and the other ids stay unset.
        // Concatenating with "" turns each id into a string.
        if (user != null) {
            builder.objectUid = user.id;
        }
        if (bedItem != null) {
            builder.roomId = "" + bedItem.id;
        }
        if (appoint != null) {
            builder.appointmentId = "" + appoint.id;
        }
        if (bookInfo != null) {
            builder.bookId = "" + bookInfo.id;
        }
        builder.fileIds = fileids;
        builder.category = category;
        builder.content = remark;

        // bindUntilEvent ends the subscription when the activity is destroyed, so the callbacks
        // below do not run on a destroyed screen.
        ApiClient.getInstance().getAgentAccountApiV2().accuseUser(builder)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new BoolDialogResultObserver(new LoadingDialog(this.context)){
                    // Shows the server's message after the base handling has run.
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        ToastUtils.showToast(UserOrRoomAccuseAct.this, msg);
                    }

                    // On success a toast confirms receipt and the screen closes.
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(UserOrRoomAccuseAct.this, UserOrRoomAccuseAct.this.getString(R.string.received_accuse));
                        UserOrRoomAccuseAct.this.finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code matches the one passed in capturePhoto or pickImages; other codes, and
        // results other than RESULT_OK, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 4096：拍照返回，4098：相册选图返回
        if (4096 == requestCode) {
            if (resultCode == RESULT_OK) {
                // photoFile is the file that capturePhoto kept before launching, and it is wrapped
                // here as an image MediaFile.
                if (photoFile != null) {
                    imageUploadLayout.addMediaFile(MediaFile.createMediaImageFile(photoFile));
                }
            }
        } else {
            if (requestCode == 4098) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Album results carry URIs; a missing or empty list adds nothing.
                        final List<Uri> uris = MediaPicker.obtainResult(data);
                        if (uris != null && !uris.isEmpty()) {
                            imageUploadLayout.addUris(uris);
                        }
                    }
                }
            }
        }
    }

    @OnPermissionDenied({"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void grantCameraPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void grantStoragePermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    /**
     * Runs only after storage access is granted. It passes availableCount on to the picker, and
     * 4098 routes the result back to onActivityResult.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void pickImages(int availableCount) {
        MediaPicker.openImagePicker(this, availableCount, 4098);
    }

    /**
     * Needs camera and storage access; the returned file is kept so that onActivityResult can add
     * it when code 4096 comes back.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void capturePhoto() {
        photoFile = MediaPicker.takePhoto(this, 4096);
    }
}
