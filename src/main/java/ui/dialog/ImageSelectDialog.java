/*
 * Bottom-up chooser offering a shoot option and an album option. When allowVideo is set, onCreate
 * shows the media row with a video hint; otherwise it shows the camera row, and either row routes
 * to shootClickListener. Each handler dismisses first, then calls the ImageSelectListener, then
 * writes "shoot" or "select" into the optional SelectListener's from field.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.BottomUpDialog;

import com.ixsavex.common.R;

import picker.SelectListener;

/**
 * Image select dialog
 *
 */
public class ImageSelectDialog extends BottomUpDialog {

    public ImageSelectListener listener;
    /**
     * Read only in onCreate, so changing it through setAllowVideo after the first show does not
     * change which row appears.
     */
    public boolean allowVideo = false;
    public SelectListener result;

    public ImageSelectDialog(Context context) {
        super(context);
    }

    public ImageSelectDialog(Context context, boolean allowVideo) {
        super(context);
        this.allowVideo = allowVideo;
    }

    /**
     * Finds the hint in the content view, so it works only once onCreate has called
     * setContentView; showOtherRoomHint carries the same precondition.
     */
    public void setVideoHint(final int stringId) {
        TextView h = (TextView) findViewById(R.id.dialog_image_select_video_hint);
        h.setVisibility(View.VISIBLE);
        h.setText(stringId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_select);

        LinearLayout mediaLayout = (LinearLayout) findViewById(R.id.dialog_image_select_media);
        LinearLayout cameraLayout = (LinearLayout) findViewById(R.id.dialog_image_select_camera);

        if (allowVideo) {

            mediaLayout.setVisibility(View.VISIBLE);
            mediaLayout.setOnClickListener(shootClickListener);
            findViewById(R.id.dialog_image_select_video_hint).setVisibility(View.VISIBLE);
            setVideoHint(R.string.zhishaomiaoshizhangjinzhipaish);
        } else {

            cameraLayout.setVisibility(View.VISIBLE);
            cameraLayout.setOnClickListener(shootClickListener);
        }

        findViewById(R.id.dialog_image_select_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener runs before result.from is written, so code inside onAlbumSelected
                // still sees the previous from value.
                if (ImageSelectDialog.this.listener != null) {
                    ImageSelectDialog.this.listener.onAlbumSelected();
                }
                if (result != null) {
                    result.from = "select";
                }
            }
        });

        // Cancel only dismisses; neither the listener nor result is notified.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public ImageSelectDialog setResult(SelectListener result) {
        this.result = result;
        return this;
    }

    public ImageSelectDialog setListener(ImageSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageSelectDialog setAllowVideo(boolean allow) {
        allowVideo = allow;
        return this;
    }

    /**
     * Replaces the hint text and shows the hint; in video mode, calling it after onCreate
     * overwrites the default video hint.
     */
    public ImageSelectDialog showOtherRoomHint() {
        setVideoHint(R.string.qingwushangchuanqitafangjianzhaopian);
        return this;
    }

    /**
     * Shared by the media and camera rows; only the row made visible in onCreate gets it attached.
     */
    public final View.OnClickListener shootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            dismiss();
            if (listener != null) {
                listener.onShoot();
            }
            if (result != null) {
                result.from = "shoot";
            }
        }
    };

    public interface ImageSelectListener {

        void onShoot();

        void onAlbumSelected();
    }
}
