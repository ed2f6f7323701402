/*
 * Shows a loading dialog with one text line that can be set before or after the dialog is created.
 * A message given early is kept in the field and applied in onCreate, falling back to
 * R.string.loading when it is null or empty. Later setters write straight to the view once it
 * exists.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.ixsavex.common.R;

public class LoadingDialog extends AppCompatDialog {
    public String message;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.AppLoadding);
    }

    public LoadingDialog(@NonNull Context context, @StringRes int message) {
        this(context);
        this.message = context.getResources().getString(message);
    }

    public LoadingDialog(@NonNull Context context, String message) {
        this(context);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.dialog_loading_text);
        // The fallback applies only here; a null or empty message set later is shown as it is.
        if (TextUtils.isEmpty(message)) {
            message = getContext().getResources().getString(R.string.loading);
        }
        messageView.setText(message);
    }

    public LoadingDialog setMessage(String message) {
        this.message = message;
        // Before onCreate the view is null, so the message is only stored and gets applied when
        // the dialog is first created.
        if (messageView != null) {
            messageView.setText(this.message);
        }
        return this;
    }

    public LoadingDialog setMessageRes(@StringRes int message) {
        this.message = getContext().getResources().getString(message);
        if (messageView != null) {
            messageView.setText(this.message);
        }
        return this;
    }

    public void showWithMessageRes(@StringRes int message) {
        // Showing first makes onCreate run and find the view, so the setter can update it
        // directly.
        showDialog();
        setMessageRes(message);
    }

    public void showWithMessage(String message) {
        showDialog();
        setMessage(message);
    }

    /**
     * Repeated calls while the dialog is already showing do nothing, and dismissIfShowing mirrors
     * this for dismissal.
     */
    public void showDialog() {
        if (isShowing()) {
            return;
        }
        super.show();
    }

    public void dismissIfShowing() {
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }
}
