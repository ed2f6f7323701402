/*
 * Bottom sheet with two choices that passes the chosen gender, "m" or "f", to the subclass's
 * onSexSelected and then closes. The cancel button closes it without a callback.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;

import dialog.BottomUpDialog;

/**
 * 性别选择
 */
public abstract class SexSelectDialog extends BottomUpDialog {

    public SexSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sex_select);
        findViewById(R.id.dialog_sex_select_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSexSelected("m");
                dismiss();
            }
        });
        findViewById(R.id.dialog_sex_select_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSexSelected("f");
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Called before dismiss, once for each tap on a choice; the value passed is only ever "m" or
     * "f".
     */
    public abstract void onSexSelected(String gender);
}
