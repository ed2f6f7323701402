/*
 * Bottom-up chooser with three sources: shoot, the in-app album and the system album. onCreate
 * inflates dialog_image_select_plus, then shows the media row with a video hint when allowVideo is
 * true and the camera row otherwise, hooking either to shootClickListener. Every source handler
 * dismisses, then notifies the ImageSelectPlusListener, then tags the optional SelectListener's
 * from field with "shoot" or "select". Cancel only dismisses.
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
public class ImageSelectPlusDialog extends BottomUpDialog {

    public ImageSelectPlusListener listener;
    /**
     * Only onCreate reads this flag, so it must be set through the constructor or setAllowVideo
     * before the first show.
     */
    public boolean allowVideo = false;
    public SelectListener result;

    public ImageSelectPlusDialog(Context context) {
        super(context);
    }

    public ImageSelectPlusDialog(Context context, boolean allowVideo) {
        super(context);
        this.allowVideo = allowVideo;
    }

    /**
     * Needs the content view set in onCreate; before that, findViewById finds no hint view.
     */
    public void setVideoHint(final int stringId) {
        TextView h = (TextView) findViewById(R.id.dialog_image_select_video_hint);
        h.setVisibility(View.VISIBLE);
        h.setText(stringId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_select_plus);

        LinearLayout mediaLayout = (LinearLayout) findViewById(R.id.dialog_image_select_media);
        LinearLayout cameraLayout = (LinearLayout) findViewById(R.id.dialog_image_select_camera);

        // Exactly one of the two shoot rows is made visible here; for example, allowVideo true
        // shows the media row and leaves the camera row as the layout defines it.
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
                if (ImageSelectPlusDialog.this.listener != null) {
                    ImageSelectPlusDialog.this.listener.onAlbumSelected();
                }
                if (result != null) {
                    result.from = "select";
                }
            }
        });
        // Both album rows tag from as "select", so the SelectListener alone cannot tell them
        // apart; only the listener callback differs.
        findViewById(R.id.dialog_image_select_system_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ImageSelectPlusDialog.this.listener != null) {
                    ImageSelectPlusDialog.this.listener.onSystemAlbumSelected();
                }
                if (result != null) {
                    result.from = "select";
                }
            }
        });

        // Dismisses without notifying either listener.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public ImageSelectPlusDialog setResult(SelectListener result) {
        this.result = result;
        return this;
    }

    public ImageSelectPlusDialog setListener(ImageSelectPlusListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageSelectPlusDialog setAllowVideo(boolean allow) {
        allowVideo = allow;
        return this;
    }

    /**
     * Overwrites whatever hint text is showing; in video mode, calling it after onCreate replaces
     * the default hint.
     */
    public ImageSelectPlusDialog showOtherRoomHint() {
        setVideoHint(R.string.qingwushangchuanqitafangjianzhaopian);
        return this;
    }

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

    /**
     * Each callback fires after the dialog is dismissed and before result.from is updated.
     */
    public interface ImageSelectPlusListener {

        void onShoot();

        void onAlbumSelected();

        void onSystemAlbumSelected();
    }
}
