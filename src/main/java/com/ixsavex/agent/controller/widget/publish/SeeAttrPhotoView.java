/*
 * Provides a form row for attaching photos, taken with the camera or picked from storage, and
 * uploading them through an ImageUploadLayout. The host calls initUpload with the activity and
 * selection-dialog listener, sets cameraFile before opening the camera, and forwards activity
 * results to onActivityResult, which adds the new images to the layout. Selection goes from the
 * layout to selectionListener, which opens an ImageSelectDialog bound to uploadCallback. That
 * callback uploads the chosen files with CloudUploader, using tokens in the "preview" category.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.app.Activity;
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

import api.client.ApiClient;

import events.EventMessage;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.ImageUploadLayout;

import app.chat2.MediaPicker;

import ui.dialog.CommonConfirmDialog;
import ui.dialog.ImageSelectDialog;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.List;

import picker.SelectListener;

import io.reactivex.Observable;

import upload.cloud.CloudUploader;

import selector.FileSelectorProvider;
import strategy.UploadStrategy;
import cloudup.TokenProvider;

public class SeeAttrPhotoView extends RoomAttrView {
    public ImageUploadLayout imageUploadLayout;
    public TextView hintText;
    public TextView photoAdviceView;
    public ImageSelectDialog.ImageSelectListener pickerDialog;
    public SelectListener uploadCallback;
    public File cameraFile;

    /**
     * Without an AttributeSet only initViews runs, so no styleable settings are applied.
     */
    public SeeAttrPhotoView(Context context) {
        super(context);
        initViews(context);
    }

    public SeeAttrPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    public SeeAttrPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeeAttrPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);
    }

    @Override
    public void initViews(Context context) {
        // Inflate before super.initViews so the base class can find the shared title and line
        // views in this layout.
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_photo, this, true);
        super.initViews(context);
        imageUploadLayout = (ImageUploadLayout) findViewById(R.id.image_upload_layout);
        hintText = (TextView) findViewById(R.id.view_room_attr_hint_text);
        photoAdviceView = (TextView) findViewById(R.id.view_room_attr_photo_advice);
        // Unlike the video row, the advice link keeps the layout's initial visibility until
        // setHasAdvice is called.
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
    }

    /**
     * Returns the first media file's id, or 0 when the layout holds no files.
     */
    public int getCoverImageFileId() {
        List<MediaFile> datas = imageUploadLayout.getMediaFiles();
        if (datas != null && datas.size() > 0) {
            return datas.get(0).id;
        }
        return 0;
    }

    public String getImageFileIds() {
        return imageUploadLayout.getImageFileIds();
    }

    public ImageUploadLayout getImageUploadLayout() {
        return imageUploadLayout;
    }

    /**
     * Must run before any selection. It stores the dialog listener, creates the single upload
     * callback, and configures the layout with the bed-photo maximum count, multiple selection
     * turned off, and the given dialog texts.
     */
    public void initUpload(FragmentActivity activity, ImageSelectDialog.ImageSelectListener listener) {
        this.pickerDialog = listener;
        uploadCallback = new ImageUploadCallback();
        imageUploadLayout.setActivity(activity)
                .setMaxCount(getResources().getInteger(R.integer.publish_bed_photo_max_number))
                .setAllowMultiple(false)
                .setDialogSubtitle("成交材料")
                .setDialogTitle("租赁双方签订的房屋租赁合同、业主产证和身份证复印件，包租合同或委托书、房东身份证/营业执照、租客的身份证/营业执照")
                .setUploadListener(uploadCallback)
                .setPhotoSelectListener(selectionListener);
    }

    public boolean isImageEmpty() {
        return TextUtils.isEmpty(imageUploadLayout.getImageFileIds());
    }

    /**
     * maxSelectable is not used. Each call opens a new dialog bound to the current uploadCallback
     * and pickerDialog, then calls showOtherRoomHint after show.
     */
    public FileSelectorProvider selectionListener = new FileSelectorProvider() {
        @Override
        public void onPhotoSelect(int maxSelectable) {
            ImageSelectDialog dialog = new ImageSelectDialog(getContext())
                    .setResult(uploadCallback)
                    .setListener(pickerDialog);
            dialog.show();
            dialog.showOtherRoomHint();
        }
    };

    /**
     * The host calls this with its activity results; unmatched codes and non-OK results change
     * nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // photo taken with the camera
        if (4096 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // A null cameraFile means setCameraFile was not called, so the result is dropped
                // without touching the title color.
                if (cameraFile != null) {
                    resetTitleColor();
                    imageUploadLayout.addMediaFile(MediaFile.createMediaImageFile(cameraFile));
                }
            }
        // photos picked from local storage
        } else if (requestCode == 4098) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                List<Uri> paths = MediaPicker.obtainResult(data);
                // A null or empty URI list returns before the title color is reset, so an error
                // color set earlier stays.
                if (paths == null || paths.isEmpty()) {
                    return;
                }
                resetTitleColor();
                // URIs go to the layout as they are, with no path resolution or duration check in
                // this class.
                imageUploadLayout.addUris(paths);
            }
        }
    }

    /**
     * Forwards the event to the layout's onMessageEvent; this view keeps no state from it.
     */
    public void setUploadConfig(EventMessage message) {
        imageUploadLayout.onMessageEvent(message);
    }

    public void setCameraFile(File cameraFile) {
        this.cameraFile = cameraFile;
    }

    public void setHasAdvice(boolean hasAdvice) {
        photoAdviceView.setVisibility(hasAdvice ? VISIBLE : GONE);
    }

    public void setHintText(String hintText) {
        this.hintText.setText(hintText);
        this.hintText.setVisibility(VISIBLE);
    }

    /**
     * Tags token requests with the "preview" category, the requested count and the listener's from
     * value.
     */
    public class ImageUploadCallback extends SelectListener {

        @Override
        public FileTokenParamBuilder buildTokenParams(int uploadCount) {
            FileTokenParamBuilder builder = new FileTokenParamBuilder();
            builder.category = "preview";
            builder.count = uploadCount;
            builder.from = from;
            return builder;
        }

        @Override
        public void onMediaSelected(List<MediaFile> files) {
            // The strategy receives params built with count 0, while ImageTokenProvider rebuilds
            // them with the real count on each token request.
            CloudUploader.create(new ImageTokenProvider())
                    .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                    .upload(files);
        }

        /**
         * Nested in the callback, so it reuses that callback's buildTokenParams and therefore the
         * same category and from value.
         */
        public class ImageTokenProvider implements TokenProvider {

            @Override
            public Observable<Response<List<String>>> getTokens(int uploadCount) {
                Observable<Response<List<String>>> observable = ApiClient.getInstance().getNoticeApi().getFileTokens(buildTokenParams(uploadCount).build());
                return observable;
            }
        }
    }
}
