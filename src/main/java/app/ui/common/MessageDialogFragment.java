/*
 * Shows a dialog whose title and message come from the fragment's arguments, with one OK button
 * that dismisses it. newInstance stores both strings in the arguments bundle. onCreateDialog reads
 * them back each time the dialog is built, including after the fragment is recreated. A title or
 * message that is null or empty is left out of the dialog.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import res.R;

/**
 * Simple dialog with an optional title and message and one OK button. Create it with newInstance
 * so the arguments read in onCreateDialog exist.
 */
public class MessageDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * strings travel in the arguments and not in fields.
     */
    public MessageDialogFragment(){}

    public static MessageDialogFragment newInstance(String title, String message){

        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String title = getArguments().getString(EXTRA_TITLE);
        String message = getArguments().getString(EXTRA_MESSAGE);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // With no title, setTitle is skipped, so the dialog shows no title area.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }
}
