/*
 * Wraps the dialog_common_edit_confirm layout, rooted in a RelativeLayout, as six typed child
 * views. The views match the confirm dialog's set, plus commonDialogContentEdit, which is typed as
 * a TextView. inflate creates the tree and bind resolves each child by id in a fixed order. An
 * instance is only returned once every lookup has succeeded. Otherwise bind throws, naming the
 * first id that was not found.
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

public final class DialogCommonEditConfirmBinding implements ViewBinding {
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

    /**
     * Typed as TextView, so the view under common_dialog_content_edit may be a TextView or any
     * subclass of it.
     */
    @NonNull
    public final TextView commonDialogContentEdit;

    @NonNull
    public final TextView commonDialogTitle;

    /**
     * Fields are set in parameter order with no validation; use bind to get an instance whose
     * views are known to exist.
     */
    public DialogCommonEditConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnEnter, @NonNull TextView btnNagative,
            @NonNull RelativeLayout closeBtn, @NonNull TextView commonDialogContent,
            @NonNull TextView commonDialogContentEdit, @NonNull TextView commonDialogTitle) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnNagative = btnNagative;
        this.closeBtn = closeBtn;
        this.commonDialogContent = commonDialogContent;
        this.commonDialogContentEdit = commonDialogContentEdit;
        this.commonDialogTitle = commonDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonEditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToRoot false the returned view
        // is the layout root, which bind requires.
        View root = inflater.inflate(R.layout.dialog_common_edit_confirm, parent, false);
        // parent must not be null when this flag is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonEditConfirmBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // Each step stores the id before its lookup, so breaking out leaves id on the view that
        // failed.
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
            RelativeLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.common_dialog_content;
            TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogContent == null) {
                break missingId;
            }

            // Checked after common_dialog_content and before common_dialog_title. If both this
            // view and the title are absent, the exception names common_dialog_content_edit,
            // because the search stops here.
            id = R.id.common_dialog_content_edit;
            TextView commonDialogContentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogContentEdit == null) {
                break missingId;
            }

            id = R.id.common_dialog_title;
            TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the bound tree is not rooted in a
            // RelativeLayout.
            return new DialogCommonEditConfirmBinding((RelativeLayout) rootView, btnEnter,
                    btnNagative, closeBtn, commonDialogContent, commonDialogContentEdit,
                    commonDialogTitle);
        }
        // Reached only through a break, so id is always the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
