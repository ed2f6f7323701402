/*
 * Lets the user add videos for one house, upload them and submit them as a video prospect.
 * onCreate puts a placeholder item of type 0 at grid position 0 that opens the add-video chooser,
 * and real videos follow it, so several methods skip it or offset by one. Recorded or picked
 * videos pass through onActivityResult, are shown at once and handed to PreviewVideoUploader, and
 * upload events replace the matching adapter item. Submitting joins the positive item ids and
 * posts event code 4146, which ProspectListActivity reloads on.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.client.ApiClient;

import app.adapter2.BaseRecyclerAdapter;

import upload.cloud.CloudUpManager;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.bed.ProspectParamBuilder;
import com.ixsavex.common.activitys.video.VideoPagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import org.greenrobot.eventbus.Subscribe;

import picker.SelectListener;

import selector.FileSelectorProvider;

import app.chat2.MediaPicker;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import ui.dialog.DialogUtils;
import dialog.ImagePickerView;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;
import app.util.PathUtils;

import media.VideoUploadAdapter;

import api.observer.DialogDataObserver;

import events.EventBus;
import events.EventMessage;

@RuntimePermissions
public class ProspectCreateVideoActivity extends ZuberActivity implements VideoUploadAdapter.OnDeleteListener,
        BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {
    /**
     * onActivityResult treats a result under this code as a finished recording, stored in
     * videoFile by createVideoFile.
     */
    private static final int REQUEST_CODE_TAKE_VIDEO = 0x1005;
    /**
     * Passed to MediaPicker.pickVideos; the result under this code carries the chosen video's Uri
     * in the Intent data.
     */
    private static final int REQUEST_CODE_IMAGE_PICKER = 0x1006;

    public TitleBar titleBar;
    public TextView hintView;
    public RecyclerView recyclerView;
    /**
     * Grid adapter whose item 0 is the add placeholder; its positionMap maps an upload key to an
     * item position for event updates.
     */
    public VideoUploadAdapter mediaAdapter;
    /**
     * Opens the album-or-camera chooser; the placeholder click and the short-video dialog's
     * pick-again button both call it.
     */
    public FileSelectorProvider addButtonListener;
    /**
     * Set in the constructor to a PreviewVideoUploader; uploadMediaFiles returns without uploading
     * while it is null.
     */
    public SelectListener uploader;

    private String houseId;
    /**
     * File from the latest recording request, read back in onActivityResult.
     */
    private File videoFile;
    private String pendingVideoPath;

    /**
     * houseId travels under EXTRA_DATA, which onCreate reads; when it is missing, onCreate calls
     * finish.
     */
    public static Intent createIntentWithHouseId(Context context, String houseId) {
        Intent intent = new Intent(context, ProspectCreateVideoActivity.class);
        intent.putExtra("EXTRA_DATA", houseId);
        return intent;
    }

    public ProspectCreateVideoActivity() {
        // Built in the constructor so it exists before onCreate opens the chooser. The anonymous
        // class reads uploader only when onPhotoSelect runs, and by then the statement after it
        // has already assigned that field.
        addButtonListener = new FileSelectorProvider() {
            @Override
            public void onPhotoSelect(int selectNum) {

                new ImagePickerView(ProspectCreateVideoActivity.this, true)
                        .setUploader(uploader)
                        .setSelectListener(new ImagePickerView.ImageSelectListener() {
                            @Override
                            public void onPickFromAlbum() {
                                // Both choices go through the permissions dispatcher, which calls
                                // pickVideoFromGallery or createVideoFile once the listed
                                // permissions are granted.
                                ProspectCreateVideoActivityPermissionsDispatcher.pickVideoFromGalleryWithPermissionCheck(ProspectCreateVideoActivity.this);
                            }
                            @Override
                            public void onTakeVideo() {
                                ProspectCreateVideoActivityPermissionsDispatcher.createVideoFileWithPermissionCheck(ProspectCreateVideoActivity.this);
                            }
                        })
                        .show();
            }
        };
        uploader = new PreviewVideoUploader(this);
    }

    /**
     * Wraps one file in a one-item list, so single and batch adds share addMediaFiles.
     */
    public void addMediaFile(MediaFile file) {
        List<MediaFile> files = new ArrayList(1);
        files.add(file);
        addMediaFiles(files);
    }

    public void addMediaFiles(List<MediaFile> files) {
        // 先在界面上显示出来
        mediaAdapter.addItems(files);
        // 再异步上传
        uploadMediaFiles(files, null);
    }

    /**
     * Uploads only files that are non-null, have a local path and have a status other than 1 or 3;
     * onDelete sets status 3. The remaining files are collected into one list and given to the
     * uploader in a single call, then passed to callback when one is supplied. For example, [A
     * with status 0 and a path, B with status 3] uploads only A. If every file is filtered out,
     * onMediaSelected still receives an empty list.
     */
    public void uploadMediaFiles(List<MediaFile> files, Consumer<List<MediaFile>> callback) {
        if (files == null || files.isEmpty() || uploader == null) {
            return;
        }
        Observable.fromIterable(files)
                .filter(new Predicate<MediaFile>() {
                    @Override
                    public boolean test(MediaFile file) throws Exception {
                        return file != null
                                && file.status != 1
                                && file.status != 3
                                && !TextUtils.isEmpty(file.localFilePath);
                    }
                })
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .toList()
                .subscribe(new Consumer<List<MediaFile>>() {
                    @Override
                    public void accept(List<MediaFile> files) throws Exception {
                        uploader.onMediaSelected(files);
                        if (callback != null) {
                            callback.accept(files);
                        }
                    }
                });
    }

    /**
     * Builds the comma-separated id string for submission from items whose id is positive, so the
     * placeholder and items with id 0 or below are skipped. For ids 0, 12, 0, 34 the builder holds
     * "12,34," and the trailing comma is cut to give "12,34". With no positive ids the result is
     * empty, which the submit button rejects.
     */
    public String joinMediaIds() {
        List<MediaFile> files = mediaAdapter.getItems();
        if (files == null || files.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder("");
        for (int index = 0; index < files.size(); index++) {
            if (files.get(index).id > 0) {
                builder.append(files.get(index).id);
                builder.append(",");
            }
        }
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Returns null for an empty adapter and an empty list when only the placeholder is present.
     * Otherwise it returns a subList view of items 1 onward, which leaves out position 0 and
     * follows later changes to that list.
     */
    public List<MediaFile> getUploadedMediaFiles() {
        List<MediaFile> files = mediaAdapter.getItems();
        if (files == null || files.isEmpty()) {
            return null;
        }
        if (files.size() == 1) {
            return new ArrayList<>();
        }
        return mediaAdapter.getItems().subList(1, files.size());
    }

    /**
     * Called by the dispatcher once the camera, audio and storage permissions are granted. It
     * keeps the File returned by MediaPicker.recordVideo, which onActivityResult reads under
     * REQUEST_CODE_TAKE_VIDEO.
     */
    @NeedsPermission({
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    public void createVideoFile() {
        videoFile = MediaPicker.recordVideo(this);
    }

    /**
     * Called by the dispatcher when the user denies the recording permissions; it shows the app's
     * camera, audio and storage permission dialog.
     */
    @OnPermissionDenied({
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    public void checkCameraPermission() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    /**
     * Needs only the storage permissions; the picker's result comes back under
     * REQUEST_CODE_IMAGE_PICKER.
     */
    @NeedsPermission({
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    public void pickVideoFromGallery() {
        MediaPicker.pickVideos(false, this, REQUEST_CODE_IMAGE_PICKER);
    }

    /**
     * Reached when the user has chosen never to be asked again; it shows the same dialog as the
     * denial handler.
     */
    @OnNeverAskAgain({
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    public void onCameraPermissionNeverAsk() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_AUDIO_SDCARD);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        MediaFile file = mediaAdapter.getItem(position);
        if (file.type != 0) {
            return;
        }
    }

    /**
     * Always consumes the key by returning true and leaves the exit to a dialog. With uploads
     * still unfinished, confirming calls CloudUpManager.cancelAll and then exitPage; otherwise
     * confirming calls closePage. The title bar back button calls this with a null event, which
     * neither branch reads.
     */
    @Override
    public boolean onBackKey(KeyEvent event) {
        // 检查照片上传情况
        if (CloudUpManager.getInstance().hasUnfinished()) {
            new DialogUtils.DialogBuilder(context)
                    .setTitle(R.string.hint)
                    .setMessage(getString(R.string.zhaopianhuoshipinzhengzaishang87))
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CloudUpManager.getInstance().cancelAll();
                            exitPage();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        }

        new DialogUtils.DialogBuilder(context)
                .setMessage("确定要放弃吗")
                .setPositiveButton(R.string.queding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closePage();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }

    /**
     * Asks before removing the item at position. The file is marked with status 3 before removal,
     * so uploadMediaFiles skips that object if it is passed in again.
     */
    @Override
    public void onDelete(int position) {
        new DialogUtils.DialogBuilder(this)
                .setMessage(R.string.confirm_to_delete_video)
                .setPositiveButton(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MediaFile file = mediaAdapter.getItem(position);
                        file.status = 3;
                        mediaAdapter.removeAt(position);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Handles the two picker results. A recording is checked against a minimum duration and then
     * added. A gallery pick is resolved to a path, rejected if missing or ending in jpg or jpeg,
     * checked for duration and added only if the file exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_VIDEO) {
            if (Activity.RESULT_OK == resultCode) {
                if (videoFile != null) {
                    long mediaDuration = MediaPicker.getVideoDuration(videoFile.getPath());
                    // Only a positive duration below 4000 counts as too short, so a duration of 0
                    // or below is accepted. The dialog offers to record again, and the file is not
                    // added.
                    if (mediaDuration < 4000 && mediaDuration > 0) {
                        new DialogUtils.DialogBuilder(this)
                                .setTitle(R.string.hint)
                                .setMessage(getString(R.string.shipinzhishaoxuyaomiaoshizhang485))
                                .setPositiveButton(getString(R.string.paishe), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ProspectCreateVideoActivityPermissionsDispatcher.createVideoFileWithPermissionCheck(ProspectCreateVideoActivity.this);
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                        return;
                    }
                    String path = videoFile.getAbsolutePath();
                    // Adding shows the video in the grid at once and starts its upload through
                    // addMediaFiles.
                    addMediaFile(MediaFile.createMediaVideoFile(path, path));
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == Activity.RESULT_OK) {
            if ((data != null) && (data.getData() != null)) {
                String path = PathUtils.resolvePath(this, data.getData(), "com.ixsavex.agent.fileprovider");
                // A null path, or one ending in jpg or jpeg, gets the same unusable-video dialog
                // as a result without a Uri; other extensions are not checked here.
                if (path == null || path.endsWith("jpg") || path.endsWith("jpeg")) {
                    new DialogUtils.DialogBuilder(this)
                            .setMessage(getString(R.string.nixuanzedeshipinwufashiyongqin54))
                            .setPositiveButton(R.string.I_kown, null)
                            .create().show();
                } else {
                    long mediaDuration = MediaPicker.getVideoDuration(path);
                    // Same minimum-duration rule as for recordings, but this dialog offers both
                    // picking again through the chooser and recording instead.
                    if (mediaDuration < 4000 && mediaDuration > 0) {
                        new DialogUtils.DialogBuilder(this)
                                .setTitle(R.string.hint)
                                .setMessage(getString(R.string.shipinzhishaoxuyaomiaoshizhang575))
                                .setPositiveButton(getString(R.string.zhongxinxuanze), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addButtonListener.onPhotoSelect(1);
                                    }
                                })
                                .setNegativeButton(getString(R.string.paishe), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ProspectCreateVideoActivityPermissionsDispatcher.createVideoFileWithPermissionCheck(ProspectCreateVideoActivity.this);
                                    }
                                })
                                .show();
                    } else {
                        // The resolved path may still name no file; in that case a toast is shown
                        // and the failure is sent through ApiClient.reportError instead of adding
                        // the item.
                        if (new File(path).exists()) {
                            addMediaFile(MediaFile.createMediaVideoFile(path, path));
                        } else {
                            ToastUtils.showToast(this, getString(R.string.wufaxuanzegaishipin));
                            ApiClient.getInstance().reportError("无法选择该视频: BedCreateActivity.onActivityResult(行号:993)");
                        }
                    }
                }
            } else {
                // A result with no data or no Uri gets the unusable-video dialog.
                new DialogUtils.DialogBuilder(this)
                        .setMessage(getString(R.string.nixuanzedeshipinwufashiyongqin54))
                        .setPositiveButton(R.string.I_kown, null)
                        .create().show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_upload_manager);

        houseId = getIntent().getStringExtra("EXTRA_DATA");
        if (houseId == null) {
            finish();
        }
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the title bar's back button through the same confirmation logic as the
                // back key.
                onBackKey(null);
            }
        });
        hintView = findViewById(R.id.image_upload_manager_hint);
        hintView.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);
        // The column count comes from an integer resource; the manager is attached to the
        // RecyclerView further down, after the title bar setup.
        GridLayoutManager layoutManager = new GridLayoutManager(this, getResources().getInteger(
                R.integer.image_upload_manager_colnum));
        titleBar.setTitleName("视频");

        //新增一个提交按钮
        titleBar.setRightButtonTextWithListener("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are computed when the button is pressed and captured for the confirm
                // dialog, so videos added while the dialog is open are not included.
                final String mediaIds = joinMediaIds();
                if (TextUtils.isEmpty(mediaIds)) {
                    ToastUtils.showToast(ProspectCreateVideoActivity.this, "请上传");
                    return;
                }

                new DialogUtils.DialogBuilder(getActivityContext(ProspectCreateVideoActivity.this))
                        .setMessage("确定要提交吗?")
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                // On success it posts code 4146, which makes ProspectListActivity
                                // reload from page one, and then closes this page; on error only
                                // the message is shown and the page stays open.
                                ApiClient.getInstance().prospectApi()
                                        .createProspect(new ProspectParamBuilder(ProspectCreateVideoActivity.getHouseId
                                                        (ProspectCreateVideoActivity.this),
                                                mediaIds, "video"))
                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                        .subscribeWith(new DialogDataObserver<ProspectParamBuilder>(new LoadingDialog(ProspectCreateVideoActivity.this)) {
                                            @Override
                                            public void logError(int code, String message) {
                                                super.logError(code, message);
                                                ToastUtils.showToast(ProspectCreateVideoActivity.this, message);
                                            }

                                            @Override
                                            public void onData(ProspectParamBuilder shit) {
                                                EventBus.getInstance().postCode(4146);
                                                closePage();
                                            }
                                        });
                            }
                        })
                        .setNegativeButton(R.string.cancel, null).show();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // This activity is registered for the adapter's callbacks, so onDelete, onItemClick and
        // onItemLongClick run here.
        mediaAdapter = new VideoUploadAdapter(this);
        mediaAdapter.setShowCamera(false);
        mediaAdapter.setClickListener(this);
        mediaAdapter.setOnItemClickListener(this);
        mediaAdapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(mediaAdapter);
        List<MediaFile> files = new ArrayList();
        // The placeholder is a bare MediaFile of type 0. onItemClick treats type 0 as the add
        // button, and joinMediaIds skips the placeholder unless its id is positive.
        MediaFile addImg = new MediaFile();
        addImg.type = 0;
        files.add(0, addImg);
        // The list starts with only the placeholder, so item 0 exists before onItemClick(null, 0)
        // below reads it.
        mediaAdapter.replaceItems(files);
        // 进入页面即弹出添加视频的选择框
        onItemClick(null, 0);
    }

    /**
     * Codes 4133, 4134 and 4135 carry an updated MediaFile, which replaces the grid item whose key
     * is in the adapter's positionMap. Events for keys not in the map change nothing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        int type = event.code;
        if (type == 4133 || type == 4134 || type == 4135) {
            MediaFile file = (MediaFile) event.data;
            if (mediaAdapter.positionMap.containsKey(file.key)) {
                int position = mediaAdapter.positionMap.get(file.key);
                mediaAdapter.setItem(position, file);
            }
        }
    }

    /**
     * Forwarding the result to the dispatcher is what runs the permission-gated method, or the
     * denial handlers, after the system prompt closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ProspectCreateVideoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Position 0, the type-0 placeholder, opens the chooser. Any other item opens
     * VideoPagerActivity with the video paths of items 1 to the end. The placeholder is left out
     * of that list, so the start index is position - 1; tapping position 3 opens index 2, the
     * third video.
     */
    @Override
    public void onItemClick(View view, int position) {
        MediaFile file = mediaAdapter.getItem(position);
        if (file.type == 0) {
            if (addButtonListener != null) {
                addButtonListener.onPhotoSelect(0);
            }
        } else {
            int dataSize = mediaAdapter.getItemCount();
            ArrayList<String> pictureUrls = new ArrayList<String>();
            for (int i = 1; i < dataSize; i++) {
                pictureUrls.add(mediaAdapter.getItem(i).getVideoPath());
            }
            Intent intent = new Intent(this, VideoPagerActivity.class);
            intent.putStringArrayListExtra("image_urls", pictureUrls);
            intent.putExtra("image_index", (position - 1));
            startActivity(intent);
        }
    }

    /**
     * Static accessors for the inherited context and the private houseId, used by the anonymous
     * listeners in onCreate.
     */
    public static Context getActivityContext(ProspectCreateVideoActivity activity) {
        return activity.context;
    }

    public static String getHouseId(ProspectCreateVideoActivity activity) {
        return activity.houseId;
    }
}
