/*
 * Collects the title, the message and up to three button texts with their listeners in a Builder.
 * create() turns them into a MessageDialog, an AlertDialog, adding only the buttons that were
 * given a text. Each button's AlertDialog handler passes that button's view to the
 * View.OnClickListener the caller supplied.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * A message with a title and up to three buttons; a button closes the dialog, then calls its
 * listener with the button's view.
 */
public class MessageDialog extends AlertDialog {

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {

        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
        public String neutralText;
        public View.OnClickListener neutralListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Resolves the string resource with the Builder's context, then stores it exactly as
         * setPositiveButton would.
         */
        public Builder setPositiveButtonRes(int text, View.OnClickListener listener) {
            return setPositiveButton(context.getString(text), listener);
        }

        public Builder setNegativeButtonRes(int text, View.OnClickListener listener) {
            this.negativeText = context.getString(text);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(String text, View.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        /**
         * Builds the dialog without showing it.
         */
        public MessageDialog create() {
            // Title and message are applied even when never set, in which case null is passed to
            // the dialog; the caller must call show() on the result.
            final MessageDialog dialog = new MessageDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            addButton(dialog, BUTTON_POSITIVE, positiveText, positiveListener);
            addButton(dialog, BUTTON_NEGATIVE, negativeText, negativeListener);
            addButton(dialog, BUTTON_NEUTRAL, neutralText, neutralListener);
            return dialog;
        }

        private static void addButton(final MessageDialog dialog, final int which, String text, final View.OnClickListener listener) {
            // A button with no text is never added, so a button whose setter was never called does
            // not appear.
            if (text == null) {
                return;
            }
            dialog.setButton(which, text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int w) {
                    if (listener != null) {
                        // w is the which constant of the pressed button, so getButton returns that
                        // button's view; a null listener makes the button only close the dialog.
                        listener.onClick(dialog.getButton(w));
                    }
                }
            });
        }
    }
}
