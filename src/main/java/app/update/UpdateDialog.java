package app.update;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixsavex.android.beans.dto.common.UpdateApp;

import app.binding.DialogUpdateBinding;
import dialog.DimmedDialog;

/**
 * Tells of a new version: its number, size and notes. setUpdateApp offers to download it,
 * setCompletedApp to install the downloaded one; both show the dialog. The update or install button
 * and the close button close it and go to the UpdateDialogListener.
 */
public class UpdateDialog extends DimmedDialog {

    public interface UpdateDialogListener {
        void onConfirm();

        void onCancel();
    }

    public DialogUpdateBinding binding;
    public UpdateApp app;
    public boolean completed;
    public UpdateDialogListener listener;

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View.OnClickListener confirmClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        };
        binding.updateBtn.setOnClickListener(confirmClick);
        binding.installedTx.setOnClickListener(confirmClick);
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        showApp();
    }

    public void setUpdateApp(UpdateApp app) {
        this.app = app;
        this.completed = false;
        showApp();
        show();
    }

    public void setCompletedApp(UpdateApp app) {
        this.app = app;
        this.completed = true;
        showApp();
        show();
    }

    public void setListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Runs again from onCreate when the app is set before the views exist.
     */
    private void showApp() {
        if (binding == null || app == null) {
            return;
        }
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(app.version)) {
            info.append(app.version);
        }
        if (!TextUtils.isEmpty(app.formatFileSize)) {
            info.append(info.length() > 0 ? " " : "").append(app.formatFileSize);
        }
        if (!TextUtils.isEmpty(app.description)) {
            info.append(info.length() > 0 ? "\n" : "").append(app.description);
        }
        binding.updateInfo.setText(info);
        binding.updateBtn.setVisibility(completed ? View.GONE : View.VISIBLE);
        binding.installedTx.setVisibility(completed ? View.VISIBLE : View.GONE);
    }
}
