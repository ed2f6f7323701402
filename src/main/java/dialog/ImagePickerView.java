/*
 * Builds the sheet's content in code when it is created: a white vertical list of three full-width
 * rows for camera, album and cancel. Their labels are fixed by the video flag passed to the
 * constructor. The camera and album rows call each of their wordings in turn on whatever listener
 * is held at the moment of the tap. The many set and with methods only fill the listener and
 * upload fields and return the sheet, so they can be chained before show().
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet asking where a picture, or a video, comes from: the camera or the album. The
 * choice goes to the ImageSelectListener after the sheet closes; cancel only closes it. Screens
 * name the two choices in different words, so the listener has one method per wording, each
 * doing nothing unless the screen overrides it.
 */
public class ImagePickerView extends BottomUpDialog {

    public interface ImageSelectListener {
        default void onCameraSelected() {
        }

        default void onTakePhoto() {
        }

        default void onTakeVideo() {
        }

        default void onAlbumSelected() {
        }

        default void onGallerySelected() {
        }

        default void onPickPhoto() {
        }

        default void onPickFromAlbum() {
        }

        default void onPickMedia() {
        }
    }

    /**
     * Set once in the constructor and read in onCreate, so it picks the row labels for the life of
     * the sheet; the one-argument constructor passes false.
     */
    public final boolean video;
    /**
     * Read at tap time, not when the rows are built, so a listener set after the sheet is shown
     * still gets the choice; null means a tap only closes the sheet.
     */
    public ImageSelectListener listener;
    /**
     * The upload the screen runs with the picked files; the sheet only keeps it with the choice.
     */
    public Object upload;

    public ImagePickerView(Context context) {
        this(context, false);
    }

    public ImagePickerView(Context context, boolean video) {
        super(context);
        this.video = video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(row(video ? "拍摄视频" : "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // All three camera wordings are called, in this order, on every tap, so a
                    // listener that overrides two of them has both run.
                    listener.onCameraSelected();
                    listener.onTakePhoto();
                    listener.onTakeVideo();
                }
            }
        }));
        content.addView(row(video ? "从相册选择视频" : "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Likewise all five album wordings run on each tap, onAlbumSelected first and
                    // onPickMedia last.
                    listener.onAlbumSelected();
                    listener.onGallerySelected();
                    listener.onPickPhoto();
                    listener.onPickFromAlbum();
                    listener.onPickMedia();
                }
            }
        }));
        content.addView(row("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(String text, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setGravity(Gravity.CENTER);
        // Converts 50dp to pixels with the screen density, for example 150px at a density of 3, so
        // each row has the same physical height on every screen.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getContext().getResources().getDisplayMetrics());
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setOnClickListener(listener);
        return row;
    }

    public ImagePickerView setImageSelectListener(ImageSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Like the other set and with methods for the listener, this only forwards to
     * setImageSelectListener, so whichever of them is called last decides the listener.
     */
    public ImagePickerView setSelectListener(ImageSelectListener listener) {
        return setImageSelectListener(listener);
    }

    public ImagePickerView withSelectListener(ImageSelectListener listener) {
        return setImageSelectListener(listener);
    }

    public ImagePickerView setOnSourceSelectedListener(ImageSelectListener listener) {
        return setImageSelectListener(listener);
    }

    public ImagePickerView setUploadTask(Object upload) {
        this.upload = upload;
        return this;
    }

    public ImagePickerView setUploadHandler(Object upload) {
        return setUploadTask(upload);
    }

    public ImagePickerView withUploadCallback(Object upload) {
        return setUploadTask(upload);
    }

    public ImagePickerView setUploadBridge(Object upload) {
        return setUploadTask(upload);
    }

    public ImagePickerView setUploader(Object upload) {
        return setUploadTask(upload);
    }

    public ImagePickerView setMediaCallback(Object upload) {
        return setUploadTask(upload);
    }
}
