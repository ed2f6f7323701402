/*
 * Lets an agent collect photos for one house prospect, upload them as preview media and submit the
 * uploaded ids. onCreate seeds the adapter with a placeholder item of type 0 at position 0 and
 * opens the picker at once. Camera and album choices pass through the permission dispatcher to
 * takePhoto or pickFromGallery. Their results arrive in onActivityResult under request codes 4096
 * and 4098, become MediaFile objects, are added to the adapter and are handed to uploadBridge.
 * Upload events with codes 4133 to 4135 replace adapter items by key, and submitting posts the
 * positive ids with the house id.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import io.reactivex.Observable;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.bed.ProspectParamBuilder;
import com.ixsavex.common.activitys.photo.ImagePagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.NonNull;

import api.observer.DialogDataObserver;

import org.greenrobot.eventbus.Subscribe;


import selector.FileSelectorProvider;

import api.client.ApiClient;

import app.chat2.MediaPicker;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import events.EventBus;
import events.EventMessage;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import listeners.PhotoItemListener;

import media.UploadAdapter;

import picker.SelectListener;


import upload.cloud.CloudUpManager;

import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RuntimePermissions
public class ProspectCreatePhotoActivity extends ZuberActivity implements UploadAdapter.OnItemClickListener, PhotoItemListener.ItemSelectCallback, PhotoItemListener.ItemDeleteCallback {

    public TitleBar titleBar;
    public TextView hintView;
    public RecyclerView recyclerView;
    public UploadAdapter adapter;
    /**
     * Set by takePhoto and recordVideo before the external app opens, and read back in
     * onActivityResult for request code 4096 to build the new MediaFile.
     */
    private File cameraFile;
    /**
     * Read from the "EXTRA_DATA" extra in onCreate and sent with the photo ids on submit.
     */
    private String houseId;
    private String title;


    /**
     * The extra key must match the one onCreate reads, or houseId comes back null and the activity
     * finishes.
     */
    public static Intent createIntent(Context context, String houseId) {
        Intent intent = new Intent(context, ProspectCreatePhotoActivity.class);
        intent.putExtra("EXTRA_DATA", houseId);
        return intent;
    }


    /**
     * Wraps the file in a one-element list so it follows the same add-then-upload path as batches.
     */
    public void addMediaFile(MediaFile file) {
        List<MediaFile> newFiles = new ArrayList<>(1);
        newFiles.add(file);
        addAndUploadMediaFiles(newFiles);
    }

    /**
     * Unlike the one-argument form, this uploads without adding the file to the adapter, so the
     * caller decides what the grid shows.
     */
    public void addMediaFile(MediaFile file, Consumer<List<MediaFile>> consumer) {
        List<MediaFile> newFiles = new ArrayList<>(1);
        newFiles.add(file);
        uploadMediaFiles(newFiles, consumer);
    }

    /**
     * The files are added to the grid before the upload starts. Their later status events can then
     * find them through the adapter's positionMap.
     */
    public void addAndUploadMediaFiles(List<MediaFile> newFiles) {
        adapter.addItems(newFiles);
        uploadMediaFiles(newFiles, null);
    }

    public void uploadMediaFiles(List<MediaFile> newFiles, final Consumer<List<MediaFile>> afterUpload) {
        // Returns before building the stream when there is nothing to send or no bridge to send it
        // through.
        if (newFiles == null || newFiles.isEmpty() || uploadBridge == null) {
            return;
        }

        Observable.fromIterable(newFiles)
                .filter(new Predicate<MediaFile>() {
                    @Override
                    public boolean test(MediaFile f) throws Exception {
                        // Skips null entries, files with status 1 or 3, and files with no local
                        // path. For example, a file deleted through onItemDelete has status 3 and
                        // is dropped if it is passed in again.
                        return f != null
                                //预览图上传
                                && (f.status != 1 && f.status != 3)
                                && !TextUtils.isEmpty(f.localFilePath);
                    }

                })
                .compose(SchedulerTransformers.<MediaFile>subscribeMainObserveIoTransformer())
                .toList()
                .subscribe(new Consumer<List<MediaFile>>() {
                    @Override
                    public void accept(List<MediaFile> mediaFiles) throws Exception {
                        // toList turns the whole batch into one list, so the bridge starts one
                        // upload for all kept files. It is called even when every file was
                        // filtered out, and afterUpload receives that same filtered list.
                        uploadBridge.onMediaSelected(mediaFiles);
                        if (afterUpload != null) {
                            afterUpload.accept(mediaFiles);
                        }
                    }
                });
    }

    public void addUris(List<Uri> uris) {
        addUrisAndUpload(uris, null);
    }

    /**
     * Converts picker Uris into image MediaFile objects, then adds and uploads them as one batch.
     */
    public void addUrisAndUpload(final List<Uri> uris,  final Consumer<List<MediaFile>> afterUpload) {
        if (uris == null || uris.isEmpty()) return;

        Observable.fromIterable(uris)
                .map(new Function<Uri, MediaFile>() {
                    @Override
                    public MediaFile apply(Uri uri) throws Exception {
                        // Builds each file through the app's FileProvider authority. This string
                        // must match the authority the app declares for the provider.
                        return MediaFile.createMediaImageFileByUri(ProspectCreatePhotoActivity.this, uri, "com.ixsavex.agent.fileprovider");
                    }
                })
                .compose(SchedulerTransformers.<MediaFile>subscribeMainObserveIoTransformer())
                .toList()
                .subscribe(new Consumer<List<MediaFile>>() {
                    @Override
                    public void accept(List<MediaFile> mediaFiles) throws Exception {
                        // afterUpload receives the full converted list, not the subset that passed
                        // the upload filter.
                        if (mediaFiles == null || mediaFiles.isEmpty()) return;

                        addAndUploadMediaFiles(mediaFiles);
                        if (afterUpload != null) {
                            afterUpload.accept(mediaFiles);
                        }
                    }
                });
    }

    /**
     * 获取上传好的预览图id
     */
    public String getPhotoIds() {
        // Joins the ids of all items with a positive id, in adapter order, so items whose id is
        // not positive are left out. For example, ids 0, 12, -1 and 34 build "12,34,", and the
        // trailing comma is then cut to give "12,34".
        List<MediaFile> waitUrls = adapter.getItems();
        if (waitUrls != null && !waitUrls.isEmpty()) {
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < waitUrls.size(); i++) {
                if (waitUrls.get(i).id > 0) {
                    sb.append(waitUrls.get(i).id);
                    sb.append(",");
                }
            }
            // The comma is only trimmed when at least one id was appended. Otherwise the empty
            // string is returned, which the submit button treats as nothing uploaded.
            if (sb.length() > 0) {
                return sb.substring(0, sb.length() - 1);
            } else {
                return sb.toString();
            }
        }
        return "";
    }

    public List<MediaFile> getUploadedFiles() {
        // Skips the placeholder at index 0. It returns null for a null or empty list and a new
        // empty list when only the placeholder is present. Otherwise it returns a subList view
        // over the list that getItems returned.
        List<MediaFile> waitUrls = adapter.getItems();
        if (waitUrls != null && !waitUrls.isEmpty()) {
            if (waitUrls.size() ==1) {
                return new ArrayList<MediaFile>();
            } else {
                return adapter.getItems().subList(1, waitUrls.size());
            }
        }
        return null;
    }

    /**
     * 录制视频
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void recordVideo() {
        // The recorded file is kept in cameraFile, like a photo, for the result handler to pick
        // up.
        cameraFile = MediaPicker.recordVideo(this);
    }

    /**
     * Shown when only the storage permissions are refused. The camera and camera-plus-audio sets
     * below get their own dialog types.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onSdcardDenied() {
        PermissionUtil.showPermissionDialog(ProspectCreatePhotoActivity.this, PermissionUtil.PermissionType.SDCARD);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraSdcardDenied() {
        PermissionUtil.showPermissionDialog(ProspectCreatePhotoActivity.this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraAudioSdcardDenied() {
        PermissionUtil.showPermissionDialog(ProspectCreatePhotoActivity.this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickImages(int maxSelect) {
        // Uses request code 4098, the same code as pickFromGallery, so both results go through the
        // Uri branch of onActivityResult.
        MediaPicker.openImagePicker(this, maxSelect, 4098);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickFromGallery() {
        MediaPicker.pickImages(false, this, 4098);
    }

    @Override
    public void onItemSelect(View view, final int position) {
        MediaFile fileData = adapter.getItem(position);
        // Type 0 marks the placeholder item at position 0, which is ignored here.
        final boolean isLabel = fileData.type == 0;
        if (isLabel) {
            return;
        }

    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhoto() {
        // Request code 4096 routes the result to the camera branch of onActivityResult, which
        // reads cameraFile.
        cameraFile = MediaPicker.takePhoto(this, 4096);
    }

    /**
     * Mirrors the denied handlers with the same permission sets, so "never ask again" shows the
     * same dialog types as a plain refusal.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onSdcardNeverAsk() {
        PermissionUtil.showPermissionDialog(ProspectCreatePhotoActivity.this, PermissionUtil.PermissionType.SDCARD);
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraSdcardNeverAsk() {
        PermissionUtil.showPermissionDialog(ProspectCreatePhotoActivity.this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraAudioSdcardNeverAsk() {
        PermissionUtil.showPermissionDialog(ProspectCreatePhotoActivity.this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    @Override
    public boolean onKeyBack(KeyEvent event) {
        // Uploads still in progress get a warning, and confirming cancels all of them before
        // exitPage. With no uploads pending, a plain confirmation calls closePage.
        if (CloudUpManager.getInstance().hasUnfinished()) {
            new DialogUtils.DialogBuilder(context)
                    .setTitleRes(R.string.hint)
                    .setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87))
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CloudUpManager.getInstance().cancelAll();
                            exitPage();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            new DialogUtils.DialogBuilder(context)
                    .setMessage("确定要放弃吗")
                    .setPositiveButton(R.string.queding, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closePage();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }


        // Always consumes the back key, because leaving only happens from a dialog button. The
        // title bar calls this with a null event, and event is not read here.
        return true;
    }

    /**
     * 取消上传
     */
    @Override
    public void onItemDelete(final int pos) {
        new DialogUtils.DialogBuilder(this)
                .setMessageRes(R.string.confirm_to_delete_photo)
                .setPositiveButton(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read at the position captured when the dialog opened.
                        MediaFile mediaFile = adapter.getItem(pos);
                        // status 3 keeps the file out of later uploads
                        mediaFile.status = 3;
                        adapter.removeAt(pos);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than RESULT_OK is ignored, so a cancelled camera or picker adds
        // nothing.
        if (4096 == requestCode) {
            if (resultCode == Activity.RESULT_OK && cameraFile != null) {
                addMediaFile(MediaFile.createMediaImageFile(cameraFile));
            }
        } else if (requestCode == 4098 && resultCode == Activity.RESULT_OK && data != null) {
            // Only non-empty picker results are converted and added.
            List<Uri> uris = MediaPicker.obtainResult(data);
            if (uris != null && !uris.isEmpty()) {
                addUris(uris);
            }
        }
    }


    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_upload_manager);

        Intent intent = getIntent();
        houseId = intent.getStringExtra("EXTRA_DATA");
        // Without a house id there is nothing to submit the photos against, so finish is called.
        if (houseId == null) {
            finish();
        }
        titleBar = findViewById(R.id.title_bar);

        titleBar
                .setBackButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title bar back button shares the hardware back key's confirmation
                        // logic.
                        onKeyBack(null);
                    }
                });

        hintView = (TextView) findViewById(R.id.image_upload_manager_hint);
        hintView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        titleBar.setTitleName("照片");
        titleBar.setRightButtonTextWithListener("提交", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids are taken when the button is tapped, so uploads that finish while the
                // dialog is open are not included.
                final String photoIds = getPhotoIds();
                if (TextUtils.isEmpty(photoIds)) {
                    ToastUtils.showToast(ProspectCreatePhotoActivity.this, "请上传");
                    return;
                }

                final DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(context);
                dialogBuilder.setMessage("确定要提交吗?")
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends the house id, the comma-joined ids and the "image" kind.
                                // The LoadingDialog is handed to DialogDataObserver for the
                                // request, and an error message is shown as a toast.
                                ApiClient.getInstance().getProspectApi()
                                        .submitProspect(new ProspectParamBuilder(houseId, photoIds, "image"))
                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                        .subscribeWith(new DialogDataObserver<ProspectParamBuilder>(new LoadingDialog(ProspectCreatePhotoActivity.this)) {
                                            @Override
                                            public void logError(int errType, String errMsg) {
                                                super.logError(errType, errMsg);
                                                ToastUtils.showToast(ProspectCreatePhotoActivity.this, errMsg);
                                            }

                                            @Override
                                            public void onData(ProspectParamBuilder result) {
                                                // Event code 4146 is posted before the page closes
                                                // so that EventBus subscribers receive the
                                                // successful submit.
                                                EventBus.getInstance().postCode(4146);
                                                closePage();
                                            }
                                        });
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });


        // The grid's column count comes from an integer resource.
        recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.image_upload_manager_colnum)));
        adapter = new UploadAdapter(this);
        adapter.setShowCamera(false);
        adapter.setOnItemClickListener(this);
        // Long press goes to onItemSelect and the item's own click listener goes to onItemDelete,
        // while a normal tap goes to onItemClick.
        adapter.setOnItemLongClickListener(this::onItemSelect);
        adapter.setClickListener(this::onItemDelete);
        recyclerView.setAdapter(adapter);

        // The placeholder MediaFile with type 0 goes in first, so real files sit from index 1
        // onward. getUploadedFiles and onItemClick rely on this layout.
        List<MediaFile> list = new ArrayList<>();
        MediaFile mediaFile = new MediaFile();
        mediaFile.type = 0;
        list.add(0, mediaFile);
        adapter.replaceItems(list);
        // Tapping position 0 in code opens the picker as soon as the screen appears.
        onItemClick(null, 0);
    }


    //上传结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(EventMessage event) {
        // Codes 4133 to 4135 all carry a MediaFile whose new state replaces the grid item.
        switch (event.code) {
            case 4133:
            case 4134:
            case 4135:
                MediaFile file = (MediaFile) event.data;
                // positionMap maps a file key to its adapter position. Events for keys not in the
                // map are ignored.
                if (adapter.positionMap.containsKey(file.key)) {
                    adapter.setItem(adapter.positionMap.get(file.key), file);
                }

                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which calls the annotated method that
        // was waiting for these permissions.
        ProspectCreatePhotoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onItemClick(View view, int position) {
        MediaFile fileData = adapter.getItem(position);
        // Tapping the placeholder opens the picker instead of the viewer.
        if (fileData.type == 0) {
            if (pickListener != null) {
                pickListener.onPhotoSelect(0);
            }
            return;
        }
        int itemCount = adapter.getItemCount();
        ArrayList<String> imageUrlList = new ArrayList<>();
        // Starts at 1 to leave out the placeholder, so viewer indexes are adapter positions minus
        // one.
        for (int i = 1; i < itemCount; i++) {
            imageUrlList.add(adapter.getItem(i).getValidPath());
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", imageUrlList);
        // For example, tapping position 3 with a placeholder and four photos sends a list of four
        // paths and index 2.
        intent.putExtra("image_index", position - 1);
        startActivity(intent);
    }

    /**
     * A field initializer, so it exists before onCreate calls onItemClick(null, 0). The picker
     * view gets uploadBridge and is told to route its choices through the permission checks.
     */
    public FileSelectorProvider pickListener = new FileSelectorProvider() {
        @Override
        public void onPhotoSelect(int selectNum) {
            new ImagePickerView(ProspectCreatePhotoActivity.this, false)
                    .setUploadBridge(uploadBridge)
                    .setSelectListener(new ImagePickerView.ImageSelectListener() {
                        @Override
                        public void onCameraSelected() {
                            // The camera choice takes a photo, while the album choice uses the
                            // picker defaults.
                            ProspectCreatePhotoActivityPermissionsDispatcher.takePhotoWithPermissionCheck(ProspectCreatePhotoActivity.this);
                        }

                        @Override
                        public void onAlbumSelected() {
                            // The album goes through pickFromGallery, so its result arrives under
                            // request code 4098.
                            ProspectCreatePhotoActivityPermissionsDispatcher.pickFromGalleryWithPermissionCheck(ProspectCreatePhotoActivity.this);
                        }
                    }).show();
        }
    };
    /**
     * Also set at construction. uploadMediaFiles returns early only when this is null, and the
     * same bridge is shared with the picker view.
     */
    public SelectListener uploadBridge =  new PreviewUploadBridge(this);





}
