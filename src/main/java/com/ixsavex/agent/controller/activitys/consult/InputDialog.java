/*
 * Subclasses supply submitAnswer; the dialog only gathers the text and the choice. dismiss runs
 * before submitAnswer, so the callback runs with the dialog already closed.
 */
package com.ixsavex.agent.controller.activitys.consult;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding2.DialogConsultInputBinding;
import dialog.DimmedDialog;

/**
 * Input of an answer to a consult, with the choice of showing the answer to others or not. Enter
 * closes the dialog and hands the answer to submitAnswer, with isShow 1 for the first choice and 0
 * for the second; an empty answer is not sent.
 */
public abstract class InputDialog extends DimmedDialog {
    public DialogConsultInputBinding binding;

    public InputDialog(Context context) {
        super(context);
    }

    public abstract void submitAnswer(int isShow, String content);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogConsultInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The first option is preselected, so isShow is 1 unless the user picks the other one.
        binding.radioButton1.setChecked(true);
        binding.cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so an answer made only of spaces is sent as it is. Only
                // a fully empty field keeps the dialog open, and it gives no notice.
                String content = binding.consultInputText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                dismiss();
                submitAnswer(binding.radioButton1.isChecked() ? 1 : 0, content);
            }
        });
    }
}
