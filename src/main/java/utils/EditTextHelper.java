/*
 * focusView does the work. requestFocus and highlight are plain aliases, and a null field is
 * ignored.
 */
package utils;

import android.widget.EditText;

import app.util.KeyboardUtils;

/**
 * Points the user at an input field: focuses it, puts the cursor after its text and opens the
 * keyboard.
 */
public final class EditTextHelper {

    private EditTextHelper() {
    }

    public static void focusView(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        // The cursor goes after the last character, e.g. index 5 for "hello"; a null text gives 0.
        editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
        KeyboardUtils.showKeyboard(editText, false);
    }

    public static void requestFocus(EditText editText) {
        focusView(editText);
    }

    public static void highlight(EditText editText) {
        focusView(editText);
    }
}
