/*
 * Single-image upload tile: tapping the image area asks the FileSelectorProvider for one photo,
 * and setMediaFile(file, true) shows the chosen file with rounded corners and can pass it to the
 * SelectListener. onMessageEvent then updates the tile from events that carry a MediaFile. The
 * tracked mediaFile is the shared state: events are matched to it by key, replace it when they
 * match, and drive the status text. Events are ignored until a file has been set, so setMediaFile
 * must run before any such event arrives.
 */
package com.ixsavex.common.uploader;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.glide.CornerTransformations;

import com.bumptech.glide.Glide;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import androidx.annotation.RequiresApi;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import events.EventMessage;

import picker.SelectListener;

import selector.FileSelectorProvider;

public class CooprateImageUploadView extends RelativeLayout {

    /**
     * Passed to LogUtils.log as its enable flag for the status-1 log line in onMessageEvent.
     */
    public static final boolean DEBUG = true;
    public static final String TAG = CooprateImageUploadView.class.getSimpleName();
    public FileSelectorProvider photoSelectListener;
    public View imageLayout;
    public ImageView imageView;
    public TextView statusText;
    public MediaFile mediaFile;
    public SelectListener uploadListener;
    public TextView titleText;

    public CooprateImageUploadView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates the tile layout into this view and binds its children; every constructor calls it,
     * so the fields exist before a setter such as setTitle uses them.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.image_upload_view_for_cooperate, this, true);

        imageLayout = findViewById(R.id.image_upload_view_image_rl);
        imageView = (ImageView) findViewById(R.id.image_upload_view_image);
        this.titleText = (TextView) findViewById(R.id.image_upload_view_title);
        imageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests exactly one photo; with no provider set, the tap does nothing.
                if (photoSelectListener != null) {
                    photoSelectListener.onPhotoSelect(1);
                }
            }
        });
        statusText = (TextView) findViewById(R.id.image_upload_view_text);
    }

    /**
     * Acts only on codes 4134, 4135 and 4136 whose data has the same key as the tracked file, and
     * the event's file then replaces the tracked one; other codes, other keys, or no tracked file
     * leave the view unchanged.
     */
    public void onMessageEvent(EventMessage event) {
        if (mediaFile == null)
            return;

        if (event.code == 4134 || event.code == 4135 || event.code == 4136) {
            // The cast requires that these three codes carry a MediaFile as their data.
            MediaFile f = (MediaFile) event.data;
            if (f.key.equals(mediaFile.key)) {
                mediaFile = f;
                // The image is reloaded only when the incoming status is 1 and remoteMediumURL is
                // present, with the default drawable used both as placeholder and on error.
                if (f.status == 1) {
                    LogUtils.log(DEBUG, TAG, "【ImageUploadView.onMessageEvent()】" + "【f=" + f + "】");
                    if (mediaFile.remoteMediumURL != null) {
                        Glide.with(getContext()).load(mediaFile.remoteMediumURL)
                                .placeholder(R.drawable.bg_image_default)
                                .error(R.drawable.bg_image_default)
                                .transform(CornerTransformations.getDialogTransform(getContext()))
                                .into(imageView);
                    }
                }
                // The status text follows the event code, not the file status: 4134 shows the
                // percent, so percent 45 gives "45%"; 4136 shows the R.string.shangchuanshibai
                // text; 4135 hides it.
                switch (event.code) {
                    case 4134:
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(f.percent + "%");
                        break;
                    case 4136:
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(getResources().getString(R.string.shangchuanshibai));
                        break;
                    default:
                        statusText.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    public CooprateImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CooprateImageUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CooprateImageUploadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public CooprateImageUploadView setPhotoSelectListener(FileSelectorProvider photoSelectListener) {
        this.photoSelectListener = photoSelectListener;
        return this;
    }

    public CooprateImageUploadView setUploadListener(SelectListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

    public CooprateImageUploadView setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    /**
     * Replaces the tracked file without reloading the image or notifying the listener; later
     * events are matched against this file's key.
     */
    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    /**
     * @param notifyListener 是否回调事件监听
     */
    public void setMediaFile(MediaFile mediaFile, boolean notifyListener) {
        // A null file is ignored, keeping the current file and image.
        if (mediaFile == null){
            return;
        }
        this.mediaFile = mediaFile;
        // Loads from getValidPath with center crop and rounded corners, replacing whatever
        // onMessageEvent last showed.
        Glide.with(getContext())
                .load(this.mediaFile.getValidPath())
                .centerCrop()
                .transform(CornerTransformations.getDialogTransform(getContext()))
                .into(imageView);
        // The listener gets a one-element list only when it is set and notifyListener is true.
        if(uploadListener != null && notifyListener){
            List<MediaFile> mediaFiles = new ArrayList<MediaFile>(1);
            mediaFiles.add(mediaFile);
            uploadListener.onMediaSelected(mediaFiles);
        }
    }
}
