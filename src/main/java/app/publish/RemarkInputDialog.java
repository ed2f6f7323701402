package app.publish;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;

import app.util.KeyboardUtils;
import watcher.SimpleTextWatcher;
import dialog.DimmedDialog;

/**
 * Base for a one-line remark prompt; subclasses receive the entered text through onSubmit only
 * when it is non-empty.
 */
public abstract class RemarkInputDialog extends DimmedDialog {

    public MaxLengthEditText inputText;
    public View enterButton;

    /**
     * Keeps the confirm button disabled while the field is empty; attached in onStart and removed
     * in onStop so it lives only while the dialog is shown.
     */
    public final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            // 有输入时才可确认
            if (enterButton != null) {
                // An empty string and a null sequence both disable the button.
                enterButton.setEnabled(!TextUtils.isEmpty(s));
            }
        }
    };


    public RemarkInputDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark_input);

        inputText = findViewById(R.id.consult_input_text);

        // The keyboard is opened as soon as the content is inflated so the user can type straight
        // away.
        KeyboardUtils.showSoftInput(inputText.getmContentEditText(), true);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(inputText.getmContentEditText());
                dismiss();
            }
        });

        enterButton = findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click arriving before the watcher has disabled the button, so
                // onSubmit never sees empty text.
                if (TextUtils.isEmpty(inputText.getText())) return;

                // onSubmit runs before dismiss, so the subclass can still reach the dialog's
                // views.
                onSubmit(inputText.getText().toString());
                KeyboardUtils.hideSoftInput(inputText.getmContentEditText());
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate sets inputText, so this is null only if onStart runs without onCreate having
        // run first.
        if (inputText != null) {
            inputText.getmContentEditText().addTextChangedListener(textWatcher);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (inputText != null) {
            inputText.getmContentEditText().removeTextChangedListener(textWatcher);
        }
    }


    /**
     * Receives the non-empty text typed by the user.
     */
    public abstract void onSubmit(String value);
}
