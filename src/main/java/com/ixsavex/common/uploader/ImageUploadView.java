/*
 * Shows one picked image and reflects its upload progress in a text overlay. Tapping the image
 * asks the FileSelectorProvider for one photo. setMediaFile(file, callback) loads the file with
 * Glide and can pass it on to the SelectListener. onMessageEvent, which is called from outside
 * this class, then matches upload events by key against mediaFile and replaces it with the event's
 * copy. The image is reloaded from the remote URL when status is 1, and the text shows progress or
 * failure. placeholderResId is shared by initView, setPlaceholder and the Glide load.
 */
package com.ixsavex.common.uploader;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import picker.SelectListener;

import events.EventMessage;

import selector.FileSelectorProvider;

/**
 * 单张图上传组件,带选择插件
 */
public class ImageUploadView extends RelativeLayout {

    /**
     * Passed to LogUtils.log as its on/off flag for the event log line.
     */
    public static final boolean DEBUG = true;
    public static final String TAG = ImageUploadView.class.getSimpleName();
    /**
     * The file shown now; null means nothing was set, and onMessageEvent then ignores every event.
     */
    public MediaFile mediaFile;
    public ImageView imageView;
    public TextView textView;
    public FileSelectorProvider callback;
    public SelectListener selectListener;
    /**
     * Default set in initView and replaced by setPlaceholder; setMediaFile uses it as both the
     * placeholder and the error image.
     */
    public int placeholderResId = 0;

    public ImageUploadView(Context context) {
        super(context);
        initView();
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageUploadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this; inflating with attachToRoot true makes the layout's views
     * children of this view, so findViewById works right after.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.image_upload_view, this, true);
        imageView = (ImageView) findViewById(R.id.image_upload_view_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setCallback has supplied a provider.
                if (callback != null) {
                    callback.onPhotoSelect(1);
                }
            }
        });

        textView = (TextView) findViewById(R.id.image_upload_view_text);
        placeholderResId = R.drawable.button_photo_image;
    }

    public void onMessageEvent(EventMessage msg) {
        if (this.mediaFile == null) {
            return;
        }

        // Only these three codes are handled; any other code is ignored.
        if (msg.code == 4134 || msg.code == 4135 || msg.code == 4136) {
            MediaFile f = (MediaFile) msg.data;
            // Events for other files are dropped, so several views can receive the same event
            // stream.
            if (!f.key.equals(this.mediaFile.key)) {
                return;
            }

            // Keeps the event's copy so getMediaFile returns the latest percent, status and remote
            // URL.
            this.mediaFile = f;
            if (f.status == 1) {
                LogUtils.log(DEBUG, TAG, "【ImageUploadView.onMessageEvent()】【f=" + f + "】");
                if (f.remoteMediumURL != null) {
                    // The local thumbnail request is shown while the remote medium image loads, so
                    // the view isn't left blank.
                    Glide.with(getContext())
                            .load(this.mediaFile.remoteMediumURL)
                            .thumbnail(Glide.with(getContext()).load(this.mediaFile.localThumbnailFilePath))
                            .placeholder(R.drawable.bg_image_default)
                            .error(R.drawable.bg_image_default)
                            .transform(CornerTransformations.getDialogTransform(getContext()))
                            .into(imageView);
                }
            }
            // 4134 shows the progress, 4136 the failure, anything else hides the text
            switch (msg.code) {
                // For example, percent 42 shows "42%".
                case 4134: {
                    textView.setVisibility(VISIBLE);
                    textView.setText(f.percent + "%");
                }
                break;
                case 4136: {
                    textView.setVisibility(VISIBLE);
                    textView.setText(getResources().getString(R.string.shangchuanshibai));
                }
                break;
                // Covers 4135, which hides the text.
                default: {
                    textView.setVisibility(GONE);
                }
                break;
            }
        }
    }

    public ImageUploadView setCallback(FileSelectorProvider callback) {
        this.callback = callback;
        return this;
    }

    public ImageUploadView setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Applies the image at once and also stores it for later Glide loads.
     */
    public ImageUploadView setPlaceholder(@DrawableRes int drawableRes) {
        imageView.setImageResource(drawableRes);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.placeholderResId = drawableRes;
        return this;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    /**
     * Only stores the file; the image is not reloaded and no listener is told.
     */
    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    /**
     * Resizes the image view only, reusing its existing layout params.
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * A null file is ignored and the previous file stays; passing callback false loads the image
     * without notifying selectListener.
     */
    public void setMediaFile(final MediaFile mediaFile, boolean callback) {
        if (mediaFile == null) {
            return;
        }
        this.mediaFile = mediaFile;
        Glide.with(getContext())
                .load(this.mediaFile.getValidPath())
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transforms(CornerTransformations.getDialogTransform(getContext()))
                .into(imageView);

        // The listener gets a one-element list holding the new file.
        if (selectListener != null && callback) {
            List<MediaFile> mediaFiles = new ArrayList<MediaFile>(1);
            mediaFiles.add(mediaFile);
            selectListener.onMediaSelected(mediaFiles);
        }
    }
}
