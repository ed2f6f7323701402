/*
 * A photo row for a room attribute form. setupUpload connects an ImageUploadLayout to a
 * PreviewPicker, which acts as the upload listener, and to showPickerListener, which opens the
 * selection dialog that reports back through the same picker. Results from the camera, picker and
 * gallery activities arrive through onPhotoResult or onGalleryResult; the two methods differ only
 * in their request codes. Each accepted result adds files to the layout, resets the title colour
 * and hides the second advice text. The cover id and the id string are read back from the layout.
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

import com.ixsavex.agent.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.ImageUploadLayout;

import ui.dialog.CommonConfirmDialog;
import ui.dialog.ImageSelectPlusDialog;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.chat2.MediaPicker;

import events.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picker.SelectListener;

import selector.FileSelectorProvider;

/**
 * 房间照片
 */
public class RoomAttrPhotoView extends RoomAttrView {

    public ImageUploadLayout uploadLayout;

    public TextView adviceView;

    public TextView adviceView2;

    public TextView hintText;

    /**
     * A camera result is ignored while this is null, so the caller has to set it through
     * setCameraFile before the result arrives.
     */
    public File cameraFile;

    /**
     * Created in setupUpload and shared by the upload layout and every selection dialog; it is
     * null until then.
     */
    public SelectListener photoCallback;

    /**
     * Stored by setupUpload and passed to each dialog that showPickerListener opens.
     */
    public ImageSelectPlusDialog.ImageSelectPlusListener pickerListener;

    /**
     * Passed to the upload layout as its photo select listener. requestCode is not used, and every
     * call opens a new dialog.
     */
    public FileSelectorProvider showPickerListener = new FileSelectorProvider() {
        @Override
        public void onPhotoSelect(int requestCode) {
            ImageSelectPlusDialog selectDialog = new ImageSelectPlusDialog(getContext())
                    .setResult(photoCallback)
                    .setListener(pickerListener);
            selectDialog.show();
            selectDialog.showOtherRoomHint();
        }
    };

    public RoomAttrPhotoView(Context context) {
        // With no AttributeSet, applyAttributes is not called.
        super(context);
        initViews(context);
    }

    public RoomAttrPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    public RoomAttrPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // The photo layout is inflated before the base initViews and the lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_photo, this, true);

        super.initViews(context);

        uploadLayout = findViewById(R.id.image_upload_layout);

        hintText = findViewById(R.id.view_room_attr_hint_text);

        adviceView = findViewById(R.id.view_room_attr_photo_advice);
        adviceView2 = findViewById(R.id.view_room_attr_photo_advice2);

        adviceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An informational dialog with one button and no click handler.
                new CommonConfirmDialog.Builder(getContext())
                        .setTitle("照片拍摄建议")
                        .setMessageRes(R.string.photo_advice)
                        .setNegativeButtonRes(R.string.i_know, null).show();
            }
        });
    }

    public TextView getAdviceView2() {
        return adviceView2;
    }

    /**
     * The first media file counts as the cover. A null or empty list returns 0, so 0 means there
     * is no cover.
     */
    public int getCoverImageFileId() {
        List<MediaFile> mediaFiles = uploadLayout.getMediaFiles();
        if (mediaFiles != null && mediaFiles.size() > 0) {
            return mediaFiles.get(0).id;
        }
        return 0;
    }

    public String getImageFileIds() {
        return uploadLayout.getImageFileIds();
    }

    public ImageUploadLayout getImageUploadLayout() {
        return uploadLayout;
    }

    /**
     * Must be called before the layout is used. It stores the dialog listener that
     * showPickerListener reads, creates the PreviewPicker that both the layout and the dialog
     * report to, and caps the count at the publish_bed_photo_max_number integer resource.
     */
    public void setupUpload(FragmentActivity activity,ImageSelectPlusDialog.ImageSelectPlusListener pickerListener) {
        this.pickerListener = pickerListener;
        photoCallback = new PreviewPicker(this);
        uploadLayout.setActivity(activity)
                .setMaxCount(getResources().getInteger(R.integer.publish_bed_photo_max_number))
                .setDialogSubtitle(getResources().getString(R.string.chuzuquyu))
                .setUploadListener(photoCallback)
                .setPhotoSelectListener(showPickerListener);
    }

    public boolean hasImages() {
        // Whether images exist is judged by the id string the layout returns, not by its media
        // list, so it agrees with getImageFileIds.
        return !TextUtils.isEmpty(uploadLayout.getImageFileIds());
    }

    public void onPhotoResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only one branch handles a given code, and any other request code is ignored, so the host
        // can send every result here.
        if (4096 == requestCode) {//拍照
            if (resultCode == Activity.RESULT_OK && cameraFile != null) {
                resetTitleColor();
                uploadLayout.addMediaFile(MediaFile.createMediaImageFile(cameraFile));
                getAdviceView2().setVisibility(View.GONE);
            }
        } else if (4098 == requestCode) {//图片选择器
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    // An empty or null URI list leaves the row unchanged.
                    List<Uri> uris = MediaPicker.obtainResult(data);
                    if (uris != null && !uris.isEmpty()) {
                        resetTitleColor();
                        uploadLayout.addUris(uris);
                        getAdviceView2().setVisibility(View.GONE);
                    }
                }
            }
        } else if (4100 == requestCode) {//系统相册
            if (Activity.RESULT_OK == resultCode) {
                List<Uri> uris = new ArrayList<>();
                Uri itemUri = data.getData();
                if (itemUri != null && data.getClipData() == null) {
                    resetTitleColor();

                    uris.add(itemUri);
                    uploadLayout.addUris(uris);
                    getAdviceView2().setVisibility(View.GONE);
                }

                // For multi-select, the clip items alone are added; the single URI is taken above
                // only without clip data, so it is not passed to addUris a second time.
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    // Each clip item adds one URI; for example, three selected images are added
                    // together in a single addUris call.
                    for (int i = 0; i < itemCount; i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }

                    resetTitleColor();
                    uploadLayout.addUris(uris);
                    getAdviceView2().setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Mirrors onPhotoResult with each request code one higher (4096 becomes 4097, and so on), so
     * results from the two entry points can be told apart.
     */
    public void onGalleryResult(int requestCode, int resultCode, @Nullable Intent data) {//同onPhotoResult
        if (4097 == requestCode) {//拍照
            if (resultCode == Activity.RESULT_OK && cameraFile != null) {
                resetTitleColor();
                uploadLayout.addMediaFile(MediaFile.createMediaImageFile(cameraFile));
                getAdviceView2().setVisibility(View.GONE);
            }
        } else if (4099 == requestCode) {//图片选择器
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    List<Uri> uris = MediaPicker.obtainResult(data);
                    if (uris != null && !uris.isEmpty()) {
                        resetTitleColor();
                        uploadLayout.addUris(uris);
                        getAdviceView2().setVisibility(View.GONE);
                    }
                }
            }
        } else if (4101 == requestCode) {//系统相册
            if (Activity.RESULT_OK == resultCode) {
                List<Uri> uris = new ArrayList<>();
                Uri itemUri = data.getData();
                if (itemUri != null && data.getClipData() == null) {
                    resetTitleColor();

                    uris.add(itemUri);
                    uploadLayout.addUris(uris);
                    getAdviceView2().setVisibility(View.GONE);
                }

                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }

                    resetTitleColor();
                    uploadLayout.addUris(uris);
                    getAdviceView2().setVisibility(View.GONE);
                }
            }
        }
    }

    public void setUploadListener(EventMessage message) {
        // The event goes straight to the upload layout's onMessageEvent; nothing is kept here.
        uploadLayout.onMessageEvent(message);
    }

    public void setCameraFile(File cameraFile) {
        this.cameraFile = cameraFile;
    }

    public void setHasAdvice(boolean hasAdvice) {
        adviceView.setVisibility(hasAdvice ? View.VISIBLE : View.GONE);
    }

    public void setHintText(String hint) {
        // Once set, the hint stays visible, even when it is an empty string.
        hintText.setText(hint);
        hintText.setVisibility(View.VISIBLE);
    }

}
