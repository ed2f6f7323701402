/*
 * Bottom-up confirmation dialog with an optional title and confirm and cancel buttons; chainable
 * setters store the title and button texts, onCreate applies them, and a click on either button
 * dismisses the dialog, calling onConfirm first for the confirm button only.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dialog.BottomUpDialog;

import com.ixsavex.common.R;

public abstract class ConfirmDialog extends BottomUpDialog implements View.OnClickListener {

    public TextView titleView;
    public TextView confirmView;
    public TextView cancelView;

    public String title;
    public String confirmText;
    public String cancelText;

    public ConfirmDialog(Context context) {
        super(context);
    }

    abstract public void onConfirm();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_enter) {
            onConfirm();
        }
        dismiss();
    }

    /**
     * Only stores the value; onCreate is the sole reader, so set it before the dialog is first
     * shown.
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_confirm);
        titleView = findViewById(R.id.dialog_app_confirm_title);
        // A null or empty title hides the title view instead of showing a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        confirmView = findViewById(R.id.btn_enter);
        cancelView = findViewById(R.id.btn_cancel);

        // Null or empty texts leave the layout's own button labels in place.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }
}
