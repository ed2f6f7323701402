package dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ui.dialog.CommonConfirmDialog;

/**
 * Confirm dialog with a text input under its title. Built with InputDialog.Builder; the button
 * listeners read what was typed from inputView.
 */
public class InputDialog extends CommonConfirmDialog {
    public EditText inputView;

    public InputDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputView = new EditText(getContext());
        inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        inputView.setSingleLine(true);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin / 2, margin, margin / 2);
        // Goes where the message would stand, right under the title.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        parent.addView(inputView, parent.indexOfChild(contentView) + 1, params);
    }

    /**
     * Fills the input, with the cursor after the text.
     */
    public void setInputText(String text) {
        inputView.setText(text);
        inputView.setSelection(inputView.length());
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
        public InputDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, View.OnClickListener listener) {
            this.negativeText = context.getResources().getString(textRes);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Shows the dialog, since its views exist only once it is shown, and fills it in the way
         * CommonConfirmDialog.Builder does, but each button's text and listener go on the button
         * of that name.
         */
        public InputDialog create() {
            InputDialog dialog = new InputDialog(context);
            this.dialog = dialog;
            dialog.show();
            dialog.setTitle(title);
            dialog.setPositiveButton(positiveText, positiveListener);
            dialog.setNegativeButton(negativeText, negativeListener);
            dialog.updateButtonBackground();
            return dialog;
        }

        public InputDialog show() {
            if (dialog == null) {
                dialog = create();
            }
            return dialog;
        }
    }
}
