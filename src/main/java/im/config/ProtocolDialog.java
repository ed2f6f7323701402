/*
 * Builds and shows the consent dialog with a title, a message and two buttons, agree and decline,
 * each running the listener the caller gives.
 */
package im.config;

import android.app.Activity;
import android.view.View;

import com.ixsavex.agent.R;

import ui.dialog.CommonConfirmDialog;

/**
 * The user agreement and privacy policy consent asked for on first start. It cannot be cancelled:
 * the user either agrees or declines.
 */
public final class ProtocolDialog {

    /**
     * Returns the dialog already shown, so the caller can keep it and dismiss it later.
     */
    public static CommonConfirmDialog show(Activity activity, View.OnClickListener agreeListener, View.OnClickListener declineListener) {
        // The builder puts the "negative" text on the dialog's confirm button and the "positive"
        // text on its cancel button.
        return new CommonConfirmDialog.Builder(activity)
                .setTitleRes(R.string.protocol_dialog_title)
                .setMessageRes(R.string.protocol_dialog_message)
                .setNegativeButtonRes(R.string.protocol_dialog_agree, agreeListener)
                .setPositiveButtonRes(R.string.protocol_dialog_decline, declineListener)
                .show();
    }
}
