/*
 * Manages one video slot: a thumbnail area, an add/replace button and a status text. The add
 * button asks the FileSelectorProvider for one file. setVideo cancels the previous file's upload
 * through CloudUpManager and swaps the button between add and replace states. For a non-null file
 * it loads the local thumbnail and can notify the SelectListener. onMessageEvent matches events by
 * key against mediaFile. Code 4151 clears the slot and reports to UploadListener, deleting the
 * local file when the listener's from is "shoot". Codes 4134–4137 update the status text. Tapping
 * the thumbnail opens the file through ActivityNavigator, at most once per two seconds.
 */
package com.ixsavex.common.uploader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import picker.SelectListener;

import com.jakewharton.rxbinding2.view.RxView;

import events.EventMessage;

import selector.FileSelectorProvider;
import cloudup.UploadListener;

import app.chat2.ImageLoader;

import app.navigation.ActivityNavigator;

import upload.cloud.CloudUpManager;

/**
 * 单个视频上传UI组件
 */
public class VideoUploadLayout extends LinearLayout {

    public ImageView imageView;
    public LinearLayout addButton;
    public TextView statusText;
    public RelativeLayout imageLayout;
    public FileSelectorProvider fileSelectorProvider;
    public TextView addButtonText;
    public UploadListener uploadListener;
    public SelectListener selectListener;
    /**
     * Null means no video; setVideo cancels this file's upload before replacing it.
     */
    public MediaFile mediaFile;

    public VideoUploadLayout(Context context) {
        super(context);
        initView();
    }

    public VideoUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoUploadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoUploadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called by every constructor; the inflated layout is attached to this view, so the lookups
     * below find its children.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_upload, this, true);
        imageLayout = (RelativeLayout) findViewById(R.id.video_upload_layout_image_layout);
        imageView = (ImageView) findViewById(R.id.video_upload_layout_image);
        addButton = (LinearLayout) findViewById(R.id.video_upload_layout_btn_add);
        addButtonText = (TextView) findViewById(R.id.video_upload_layout_btn_add_text);
        statusText = (TextView) findViewById(R.id.video_upload_layout_text);
        // throttleFirst passes the first tap and drops further taps within two seconds, so a
        // double tap opens one viewer.
        RxView.clicks(imageView)
                .throttleFirst(2, TimeUnit.SECONDS)// 防抖功能
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String videoPath = VideoUploadLayout.this.mediaFile == null
                                ? null : VideoUploadLayout.this.mediaFile.getVideoPath();
                        // Without a file or a video path there is nothing to show.
                        if(VideoUploadLayout.this.mediaFile == null || videoPath == null) {
                            return;
                        }
                        // The context is cast to Activity, so this view must be hosted directly in
                        // an Activity.
                        ActivityNavigator.showMediaFile((Activity) VideoUploadLayout.this.getContext(), VideoUploadLayout.this.mediaFile);
                    }
                });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setFileSelectorProvider has supplied a provider.
                if (fileSelectorProvider != null) {
                    fileSelectorProvider.onPhotoSelect(1);
                }
            }
        });
    }

    public void onMessageEvent(EventMessage msg) {
        if (this.mediaFile == null) {
            return;
        }

        // 4151: the video upload was cancelled
        if (msg.code == 4151) {
            MediaFile cancelled = (MediaFile) msg.data;
            // TextUtils.equals also copes with a null key on either side.
            if (!TextUtils.equals(cancelled.key, this.mediaFile.key)) {
                return;
            }
            // Cancels the current upload, sets mediaFile to null and restores the add state; the
            // true flag has no effect because the null branch notifies nobody.
            setVideo(null, true);
            // Both the file cleanup and the onCancel report need an UploadListener to be set.
            if (uploadListener != null) {
                MediaFile f = (MediaFile) msg.data;
                // The local file is deleted only when status is 1, the path is non-empty and the
                // selection came from "shoot"; any exception from the delete is printed and
                // ignored.
                if (f.status == 1 && !TextUtils.isEmpty(f.localFilePath) && selectListener != null) {
                    if ("shoot".equals(selectListener.from)) {
                        try {
                            new File(f.localFilePath).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                uploadListener.onCancel(f);
            }
            return;
        }

        // 4135 reaches the default case and hides the text; other codes leave the view unchanged.
        if (msg.code == 4134 || msg.code == 4135 ||
                msg.code == 4136 || msg.code == 4137) {
            MediaFile f = (MediaFile) msg.data;
            if (!f.key.equals(this.mediaFile.key)) {
                return;
            }

            // Keeps the event's copy so getMediaFile and getVideoFileId reflect the latest state.
            this.mediaFile = f;
            switch (msg.code) {
                case 4136: {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.upload_failed);
                    break;
                }
                case 4134: {
                    statusText.setVisibility(View.VISIBLE);
                    // Shows the uploading label, a line break, then the percent, e.g. "…\n37%".
                    statusText.setText(getContext().getString(R.string.uploadding) + "\n" + f.percent + "%");
                    break;
                }
                case 4137: {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("文件过大");
                    break;
                }
                default:
                    statusText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public VideoUploadLayout setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

    public VideoUploadLayout setFileSelectorProvider(FileSelectorProvider fileSelectorProvider) {
        this.fileSelectorProvider = fileSelectorProvider;
        return this;
    }

    public VideoUploadLayout setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public FileSelectorProvider getFileSelectorProvider() {
        return fileSelectorProvider;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    /**
     * Returns 0 when no video is set.
     */
    public int getVideoFileId() {
        return mediaFile == null ? 0 : mediaFile.id;
    }

    /**
     * A later upload event may overwrite or hide this text.
     */
    public void setHintText(String text) {
        statusText.setVisibility(VISIBLE);
        statusText.setText(text);
    }

    public void setVideo(final MediaFile mediaFile, boolean callback) {
        // This runs before anything else, so even passing the same file again cancels its running
        // upload.
        if (this.mediaFile != null) {
            CloudUpManager.getInstance().cancel(this.mediaFile.type, this.mediaFile.key);
        }

        this.mediaFile = mediaFile;
        // A null file hides the thumbnail and switches the button back to the add label and icon.
        if (mediaFile == null) {
            imageLayout.setVisibility(GONE);
            addButtonText.setText(getResources().getString(R.string.tianjiashipin));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_photo_add);
            addButtonText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            imageLayout.setVisibility(VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_video_replace);
            addButtonText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            addButtonText.setText(getResources().getString(R.string.tihuanshipin));

            // Loads the local thumbnail, falling back to the default background image.
            ImageLoader.getInstance().loadImageSafely(getContext(), mediaFile.localThumbnailFilePath, imageView, R.drawable.bg_image_default);
            // Notifies only when callback is true and a listener exists, with a one-element list.
            if (selectListener != null && callback) {
                List<MediaFile> mediaFiles = new ArrayList<MediaFile>(1);
                mediaFiles.add(mediaFile);
                selectListener.onMediaSelected(mediaFiles);
            }
        }
    }

}
