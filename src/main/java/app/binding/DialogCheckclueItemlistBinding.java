/*
 * Wraps the dialog_checkclue_itemlist layout, whose root is a LinearLayout, in an object with one
 * typed field per required child view. Both inflate overloads end in bind. bind looks up six views
 * by id in a fixed order and either returns a fully filled instance or throws on the first id it
 * cannot find. Nothing is cached, so each inflate call builds a new view tree and a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.common.R;

public final class DialogCheckclueItemlistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout dialogContent;

    @NonNull
    public final RadioGroup dialogRadiogroup;

    @NonNull
    public final RadioButton dialogState1;

    @NonNull
    public final RadioButton dialogState2;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Stores each view as given, with no lookup or check; only bind guarantees that every child
     * really came from the same tree.
     */
    public DialogCheckclueItemlistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull LinearLayout dialogContent, @NonNull RadioGroup dialogRadiogroup,
            @NonNull RadioButton dialogState1, @NonNull RadioButton dialogState2,
            @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.dialogContent = dialogContent;
        this.dialogRadiogroup = dialogRadiogroup;
        this.dialogState1 = dialogState1;
        this.dialogState2 = dialogState2;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckclueItemlistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is left detached, and no parent is available to build layout
        // params from the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckclueItemlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs because it casts that root to LinearLayout; the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_checkclue_itemlist, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckclueItemlistBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out of this block, which skips the return and falls
        // through to the throw with id left on the view that was missing.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_radiogroup;
            RadioGroup dialogRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogRadiogroup == null) {
                break missingId;
            }

            id = R.id.dialog_state1;
            RadioButton dialogState1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogState1 == null) {
                break missingId;
            }

            id = R.id.dialog_state2;
            RadioButton dialogState2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogState2 == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // If bind is handed a root that is not a LinearLayout, this cast throws
            // ClassCastException even though every child lookup succeeded.
            return new DialogCheckclueItemlistBinding((LinearLayout) rootView, btnCancel,
                    dialogContent, dialogRadiogroup, dialogState1, dialogState2, dialogTitle);
        }
        // For example, if dialog_state1 is found but dialog_state2 is not, the message carries the
        // full resource name of dialog_state2, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
