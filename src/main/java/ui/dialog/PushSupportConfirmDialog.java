/*
 * Shows a dimmed dialog with a single confirm button; a click runs the subclass's onConfirm and
 * then dismisses.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.common.R;

import dialog.DimmedDialog;

public abstract class PushSupportConfirmDialog extends DimmedDialog implements View.OnClickListener {

    public TextView confirmBtn;

    public PushSupportConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_support_confirm);

        confirmBtn = findViewById(R.id.btn_enter);

        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btn_enter is wired to this listener, and any other view passed in still dismisses
        // without onConfirm.
        if (v.getId() == R.id.btn_enter) {
            onConfirm();
        }
        dismiss();
    }

    public abstract void onConfirm();
}
