/*
 * Wraps the dialog_common_confirm layout, rooted in a RelativeLayout, as five typed child views
 * plus the root. Both inflate overloads inflate the tree and hand its root to bind. bind checks
 * the children in the order the fields are declared and returns an instance only when all five
 * exist. Any missing child ends in a NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.common.R;

public final class DialogCommonConfirmBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnEnter;

    @NonNull
    public final TextView btnNagative;

    @NonNull
    public final RelativeLayout closeBtn;

    @NonNull
    public final TextView commonDialogContent;

    @NonNull
    public final TextView commonDialogTitle;

    /**
     * Takes the views exactly as passed; the caller is responsible for them belonging to one
     * inflated tree, which bind ensures.
     */
    public DialogCommonConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnter,
            @NonNull TextView btnNagative, @NonNull RelativeLayout closeBtn,
            @NonNull TextView commonDialogContent, @NonNull TextView commonDialogTitle) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnNagative = btnNagative;
        this.closeBtn = closeBtn;
        this.commonDialogContent = commonDialogContent;
        this.commonDialogTitle = commonDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // casts; addView below performs the attach separately.
        View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
        // A true flag with a null parent fails in addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // Lookups stop at the first miss: if btn_enter is absent, none of the later ids are
        // searched and the error names btn_enter.
        missingId: {
            id = R.id.btn_enter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_nagative;
            TextView btnNagative = ViewBindings.findChildViewById(rootView, id);
            if (btnNagative == null) {
                break missingId;
            }

            id = R.id.close_btn;
            // close_btn is assigned to a RelativeLayout, so a view of another type under that id
            // makes this assignment throw ClassCastException instead of reaching the missing-view
            // path.
            RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.common_dialog_content;
            TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogContent == null) {
                break missingId;
            }

            id = R.id.common_dialog_title;
            TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTitle == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogCommonConfirmBinding((RelativeLayout) rootView, btnEnter, btnNagative,
                    closeBtn, commonDialogContent, commonDialogTitle);
        }
        // getResourceName resolves the int id left by the failed step into a readable name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
