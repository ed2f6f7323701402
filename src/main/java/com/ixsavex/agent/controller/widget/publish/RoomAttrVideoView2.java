/*
 * Provides a form row that lets the user attach videos, either recorded with the camera or chosen
 * from storage, and uploads them through a VideoUploadLayout2. The host first calls initUpload to
 * supply the activity, the selection-dialog listener and the camera listener. It then sets
 * cameraFile before launching the camera and forwards activity results to onActivityResult, which
 * checks each clip and adds it to the layout. Selection requests go from the layout to
 * selectionListener, which opens an ImageSelectDialog wired to uploadCallback; that callback hands
 * chosen files to CloudUploader, fetching upload tokens in the "preview_video" category.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat2.MediaPicker;

import app.util.PathUtils;
import app.util.ToastUtils;

import api.client.ApiClient;

import events.EventMessage;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.VideoUploadLayout2;

import ui.dialog.CommonConfirmDialog;
import ui.dialog.ImageSelectDialog;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picker.SelectListener;

import io.reactivex.Observable;

import upload.cloud.CloudUploader;

import selector.FileSelectorProvider;
import strategy.UploadStrategy;
import cloudup.TokenProvider;

public class RoomAttrVideoView2 extends RoomAttrView {
    /**
     * Holds the selected videos and their upload state; every accessor below reads through it, and
     * initViews assigns it right after inflation.
     */
    public VideoUploadLayout2 uploadLayout;
    public TextView hintText;
    public TextView photoAdviceView;
    /**
     * Listener handed to each ImageSelectDialog that selectionListener opens; it stays null until
     * initUpload runs.
     */
    public ImageSelectDialog.ImageSelectListener pickerDialog;
    /**
     * Created in initUpload and shared by the layout and every selection dialog, so all picks
     * reach the same upload path.
     */
    public SelectListener uploadCallback;
    /**
     * Target file for a camera recording; the REQUEST_RECORD_VIDEO branch reads it, and a null
     * value there makes the result a no-op.
     */
    public File cameraFile;
    /**
     * Called from the short-video dialogs to start a new recording; only initUpload sets it.
     */
    public VideoCameraListener listener;

    /**
     * With no AttributeSet only initViews runs, so the styled title, orientation and line settings
     * from RoomAttrView.applyAttributes are not applied.
     */
    public RoomAttrVideoView2(Context context) {
        super(context);
        initViews(context);
    }

    public RoomAttrVideoView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Has to follow initViews, because applyAttributes only touches views that initViews has
        // already looked up.
        applyAttributes(attrs);
    }

    public RoomAttrVideoView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrVideoView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    /**
     * Adds nothing beyond RoomAttrView; the whole attribute pass is the base class's.
     */
    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);
    }

    @Override
    public void initViews(Context context) {
        // Inflation must come before super.initViews, since the base class finds the title,
        // sub-title, content and line views by id inside this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_video2, this, true);
        super.initViews(context);
        uploadLayout = (VideoUploadLayout2) findViewById(R.id.image_upload_layout);
        hintText = (TextView) findViewById(R.id.view_room_attr_hint_text);
        photoAdviceView = (TextView) findViewById(R.id.view_room_attr_photo_advice);
        // Tapping the advice link opens a one-button confirm dialog showing the photo_advice text.
        photoAdviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonConfirmDialog.Builder(getContext())
                        .setTitle("照片拍摄建议")
                        .setMessageRes(R.string.photo_advice)
                        .setNegativeButtonRes(R.string.i_know, null)
                        .show();
            }
        });
        // The advice link starts hidden here; setHasAdvice is the only method in this class that
        // makes it visible.
        photoAdviceView.setVisibility(GONE);
    }

    /**
     * Returns the id of the first media file in the layout, or 0 when the list is null or empty,
     * so 0 means no cover is available.
     */
    public int getCoverImageFileId() {
        List<MediaFile> datas = uploadLayout.getMediaFiles();
        if (datas != null && datas.size() > 0) {
            return datas.get(0).id;
        }
        return 0;
    }


    public String getFileIds() {
        return uploadLayout.getFileIds();
    }

    public VideoUploadLayout2 getUploadLayout() {
        return uploadLayout;
    }

    /**
     * Must run before any selection. It stores both listeners, builds the shared upload callback,
     * and configures the layout with the bed-photo maximum count, the video filter text, the
     * callback and selectionListener.
     */
    public void initUpload(FragmentActivity activity,
                           ImageSelectDialog.ImageSelectListener listener,
                           VideoCameraListener cameraListener) {
        this.pickerDialog = listener;
        this.listener = cameraListener;
        uploadCallback = new VideoUploadCallback();
        uploadLayout.setActivity(activity)
                .setMaxCount(getResources().getInteger(R.integer.publish_bed_photo_max_number))
                .setFilterText("视频")
                .setSelectListener(uploadCallback)
                .setFileSelectorProvider(selectionListener);
    }

    /**
     * True when the layout's file ids are null or an empty string.
     */
    public boolean isFileIdsEmpty() {
        return TextUtils.isEmpty(uploadLayout.getFileIds());
    }

    /**
     * Field initializers run before the constructor body, so this provider already exists when
     * initUpload hands it to the layout. maxSelectable is not used; every call opens a fresh
     * ImageSelectDialog, constructed with true, bound to the current uploadCallback and
     * pickerDialog.
     */
    public FileSelectorProvider selectionListener = new FileSelectorProvider() {
        @Override
        public void onPhotoSelect(int maxSelectable) {
            ImageSelectDialog dialog = new ImageSelectDialog(getContext(), true);
            dialog.setResult(uploadCallback)
                    .setListener(pickerDialog)
                    .show();

        }
    };

    /**
     * Public but not a View callback, so the host must forward its own activity results here. Only
     * two request codes are handled; any other code, a non-OK result, or a missing intent in the
     * pick branch changes nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // video recorded with the camera
        if (MediaPicker.REQUEST_RECORD_VIDEO == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (cameraFile != null) {
                    long duration = MediaPicker.getVideoDuration(cameraFile.getPath());
                    // Rejects clips shorter than four seconds but lets a duration of 0 through:
                    // 2500 ms shows the dialog and returns, while 0 ms or 4000 ms goes on to be
                    // added.
                    if (duration < 4 * 1000L && duration > 0) {
                        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getContext());
                        builder.setTitleRes(R.string.hint)
                                .setMessage(getContext().getString(R.string.shipinzhishaoxuyaomiaoshizhang485))
                                .setNegativeButton(getContext().getString(R.string.paishe), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Asks the host to record again through the listener
                                        // stored by initUpload.
                                        listener.onTakePhoto();
                                    }
                                })
                                .setPositiveButtonRes(R.string.cancel, null)
                                .show();
                        return;
                    }
                    // The camera file's absolute path is passed as both arguments of
                    // createMediaVideoFile.
                    String path = cameraFile.getAbsolutePath();
                    uploadLayout.addMediaFile(MediaFile.createMediaVideoFile(path, path));
                }
            }
        // video picked from local storage
        } else if (requestCode == 4102) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                ClipData clipData = data.getClipData();
                // Multi-select returns a ClipData; each item URI is resolved through the app's
                // file provider authority, and the whole batch is added in one call.
                if (clipData != null) {
                    List<MediaFile> videoFiles = new ArrayList<MediaFile>();
                    int size = clipData.getItemCount();
                    for (int i = 0; i < size; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        String path = PathUtils.resolvePath(getContext(), uri, "com.ixsavex.agent.fileprovider");
                        MediaFile file = MediaFile.createMediaVideoFile(path, path);
                        videoFiles.add(file);
                    }
                    // Clears any error color set by setTitleError before the new files are shown.
                    resetTitleColor();
                    uploadLayout.addMediaFiles(videoFiles);
                } else {
                    // Single pick: the path is checked first for null or a jpg/jpeg ending, then
                    // for a short duration, then for the file existing, and the clip is added only
                    // if it passes all three.
                    if (data.getData() != null) {
                        String videoPath = PathUtils.resolvePath(getContext(), data.getData(), "com.ixsavex.agent.fileprovider");
                        // The suffix test is a plain case-sensitive endsWith, so a resolved path
                        // such as "clip.jpeg" is refused with the unusable-video message.
                        if (videoPath == null || videoPath.endsWith("jpg") || videoPath.endsWith("jpeg")) {
                            CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getContext());
                            builder.setMessage(getContext().getString(R.string.nixuanzedeshipinwufashiyongqin54))
                                    .setNegativeButtonRes(R.string.I_kown, null)
                                    .create()
                                    .show();
                            return;
                        }

                        long duration = MediaPicker.getVideoDuration(videoPath);
                        // Same four-second rule as the camera branch, but this dialog offers two
                        // ways out: reselecting through the layout's selector with a limit of 1,
                        // or recording with the camera listener.
                        if (duration < 4 * 1000L && duration > 0) {
                            CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getContext());
                            builder.setTitleRes(R.string.hint)
                                    .setMessage(getContext().getString(R.string.shipinzhishaoxuyaomiaoshizhang575))
                                    .setNegativeButton(getContext().getString(R.string.zhongxinxuanze), new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            uploadLayout.getFileSelectorProvider().onPhotoSelect(1);
                                        }
                                    })
                                    .setPositiveButton(getContext().getString(R.string.paishe), new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            listener.onTakePhoto();
                                        }
                                    })
                                    .show();
                            return;
                        }
                        // A resolved path can still point to no file; in that case a toast is
                        // shown and a trace is sent through the API client before returning.
                        File file = new File(videoPath);
                        if (!file.exists()) {
                            ToastUtils.showLongToast(getContext(), getContext().getString(R.string.wufaxuanzegaishipin));
                            ApiClient.getInstance().logTrace("无法选择该视频: BedCreateActivity.onActivityResult(行号:993)");
                            return;
                        }
                        uploadLayout.addMediaFile(MediaFile.createMediaVideoFile(videoPath, videoPath));
                    } else {
                        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getContext());
                        builder.setMessage(getContext().getString(R.string.nixuanzedeshipinwufashiyongqin54))
                                .setNegativeButtonRes(R.string.I_kown, null)
                                .create()
                                .show();
                        return;
                    }

                }
            }
        }
    }

    /**
     * Passes the event straight to the layout's onUploadEvent; this view keeps nothing from it.
     */
    public void setUploadConfig(EventMessage message) {
        uploadLayout.onUploadEvent(message);
    }

    /**
     * Call this before launching the camera so the result branch has a file to read.
     */
    public void setCameraFile(File cameraFile) {
        this.cameraFile = cameraFile;
    }

    public void setHasAdvice(boolean hasAdvice) {
        photoAdviceView.setVisibility(hasAdvice ? VISIBLE : GONE);
    }

    /**
     * Setting text always makes the hint visible; nothing in this class hides it again.
     */
    public void setHintText(String hintText) {
        this.hintText.setText(hintText);
        this.hintText.setVisibility(VISIBLE);
    }

    /**
     * Token requests from this callback are tagged with the "preview_video" category, the
     * requested count and the listener's from value.
     */
    public class VideoUploadCallback extends SelectListener {

        @Override
        public FileTokenParamBuilder buildTokenParams(int uploadCount) {
            FileTokenParamBuilder builder = new FileTokenParamBuilder();
            builder.category = "preview_video";
            builder.count = uploadCount;
            builder.from = from;
            return builder;
        }

        @Override
        public void onMediaSelected(List<MediaFile> files) {
            // The UploadStrategy gets params built with a count of 0, while VideoTokenProvider
            // builds a fresh set with the real count each time tokens are requested.
            CloudUploader.create(new VideoTokenProvider())
                    .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                    .upload(files);
        }

        /**
         * Nested in the callback, so buildTokenParams here is the enclosing callback's and uses
         * the same category and from value.
         */
        public class VideoTokenProvider implements TokenProvider {

            @Override
            public Observable<Response<List<String>>> getTokens(int uploadCount) {
                // Returns the API observable as it is, without subscribing to it.
                Observable<Response<List<String>>> observable = ApiClient.getInstance().getNoticeApi().getFileTokens(buildTokenParams(uploadCount).build());
                return observable;
            }
        }
    }

    /**
     * Implemented by the host to start a new video recording when a clip is too short.
     */
    public interface VideoCameraListener {
        void onTakePhoto();
    }
}
