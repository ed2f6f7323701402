/*
 * Binds the dialog_sex_select layout to its three text views, a cancel entry and two choices,
 * under a LinearLayout root. The inflate overloads build the layout and defer to bind. bind checks
 * the three ids in a fixed order and returns only when all exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class DialogSexSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView sexSelectMan;
    @NonNull
    public final TextView sexSelectWoman;

    public DialogSexSelectBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView btnCancel,
        @NonNull TextView sexSelectMan,
        @NonNull TextView sexSelectWoman
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.sexSelectMan = sexSelectMan;
        this.sexSelectWoman = sexSelectWoman;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no layout params from a parent, and the caller
        // is responsible for adding it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root comes back; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSexSelectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // Order matters only for the error. With btn_cancel present but dialog_sex_select_man
        // missing, id ends as R.id.dialog_sex_select_man and dialog_sex_select_woman is not
        // checked.
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.dialog_sex_select_man;
            TextView sexSelectMan = ViewBindings.findChildViewById(rootView, R.id.dialog_sex_select_man);
            if (sexSelectMan != null) {
                id = R.id.dialog_sex_select_woman;
                TextView sexSelectWoman = ViewBindings.findChildViewById(rootView, R.id.dialog_sex_select_woman);
                if (sexSelectWoman != null) {
                    // Needs a LinearLayout root, or the cast throws ClassCastException.
                    return new DialogSexSelectBinding((LinearLayout) rootView,
                        btnCancel, sexSelectMan, sexSelectWoman
                    );
                }
            }
        }
        // Reached only after a null lookup, and id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
