/*
 * Narrows CommonInputDialog's confirm hook to onVerifyCodeSubmitted, passing the typed text on
 * unchanged. Subclasses supply only that method and a title.
 */
package ui.dialog;

import android.content.Context;

/**
 * CommonInputDialog for a verification code: the code typed goes to onVerifyCodeSubmitted.
 */
public abstract class CodeInputDialog extends CommonInputDialog {

    public CodeInputDialog(String title, Context context) {
        super(title, context);
    }

    public abstract void onVerifyCodeSubmitted(String code);

    @Override
    public void onInputConfirmed(String text) {
        onVerifyCodeSubmitted(text);
    }
}
