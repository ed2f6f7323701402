/*
 * Shows a dimmed dialog with a hint text, a confirm button and a close icon. Confirm runs the
 * subclass's onConfirm and then dismisses, while close only dismisses.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsavex.common.R;

import dialog.DimmedDialog;

public abstract class ScoreConsumeDialog extends DimmedDialog implements View.OnClickListener {
    public TextView hintTxt;
    public Button confirmBtn;
    public ImageView closeBtn;

    public ScoreConsumeDialog(Context context) {
        super(context);
    }

    /**
     * The views exist only after onCreate, so call this once the dialog has been shown, or it
     * throws a NullPointerException.
     */
    public void setTexts(String hintTxt,String btnTxt){
        this.hintTxt.setText(hintTxt);
        confirmBtn.setText(btnTxt);
    }

    @Override
    public void onClick(View v) {
        // onConfirm runs before dismiss, and views with any other id are ignored.
        if (v.getId() == R.id.btn_enter) {
            onConfirm();
            dismiss();
        }else if (v.getId() == R.id.btn_close){
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_score_consume);
        closeBtn = findViewById(R.id.btn_close);
        hintTxt = findViewById(R.id.dialog_room_score_hint);
        confirmBtn = findViewById(R.id.btn_enter);
        confirmBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    public abstract void onConfirm();
}
