/*
 * Inflates its layout in onCreate, titles the bar and registers itself as the bar's confirm and
 * cancel listener, so both buttons route through onConfirm and onCancel.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import app.binding2.DialogCommonInputBinding;
import dialog.BottomUpDialog;

/**
 * Bottom sheet with a title bar over one text input. Confirming hands the text to
 * onInputConfirmed and leaves the sheet open, so a check of the text can still fail; the caller
 * closes it. Cancelling closes it.
 */
public abstract class CommonInputDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {
    public final String title;
    /**
     * Null until onCreate runs; onConfirm reads the input from it.
     */
    public DialogCommonInputBinding binding;

    public CommonInputDialog(String title, Context context) {
        super(context);
        this.title = title;
    }

    public abstract void onInputConfirmed(String text);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommonInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This happens in onCreate because the bar exists only once the binding is inflated.
        binding.titleBar.setTitle(title);
        binding.titleBar.setOnConfirmClickListener(this);
    }

    @Override
    public void onConfirm() {
        onInputConfirmed(binding.inputText.getText().toString());
    }

    @Override
    public void onCancel() {
        dismiss();
    }
}
