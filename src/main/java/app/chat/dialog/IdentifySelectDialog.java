/*
 * Shows a dialog with face, photo and close buttons, all three wired to its own click handler in
 * onCreate. Face and photo run the subclass callback and then dismiss, while close only dismisses,
 * so a subclass only has to implement onFaceClicked and onPhotoClicked.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;

import dialog.DimmedDialog;

public abstract class IdentifySelectDialog extends DimmedDialog implements View.OnClickListener{
    public IdentifySelectDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_face) {
            // The callback runs before dismiss, while the dialog is still showing.
            onFaceClicked();
            dismiss();


        } else if (view.getId() == R.id.btn_photo) {
            onPhotoClicked();
            dismiss();

        } else if (view.getId() == R.id.btn_close) {
            dismiss();
        }
    }

    public abstract void onPhotoClicked();

    public abstract void onFaceClicked();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_identify_select);
        findViewById(R.id.btn_face).setOnClickListener(this);
        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }
}
