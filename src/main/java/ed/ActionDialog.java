/*
 * Fills the HintDialog it extends with a title and body read from the refresh_appoint_rule_title
 * and refresh_appoint_rule_content string resources, through the dialog's context, each time they
 * are asked for.
 */
package ed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixsavex.agent.R;

import app.chat.dialog.HintDialog;

/**
 * Explains how a scheduled refresh works, with one button to close it.
 */
public class ActionDialog extends HintDialog {

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.refresh_appoint_rule_title);
    }

    @Override
    public String getContent() {
        return getContext().getString(R.string.refresh_appoint_rule_content);
    }
}
