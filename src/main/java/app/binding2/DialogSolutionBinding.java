/*
 * Binds the dialog_solution layout, a LinearLayout root with a cancel button, a text view and a
 * dialog title bar, into final fields. Callers inflate through either inflate method or pass an
 * existing tree to bind, which checks the three children in order and throws naming the first
 * absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSolutionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView solutionText;

    @NonNull
    public final DialogTitleBar titleBar;

    public DialogSolutionBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
                                  @NonNull TextView solutionText,
                                  @NonNull DialogTitleBar titleBar) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.solutionText = solutionText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself, which bind casts
        // to LinearLayout; the parent, if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_solution, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSolutionBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path
        // with id still set to the failing lookup.
        missingId: {
            id = R.id.btn_cancel;
            // A view with this id but another type makes the cast throw ClassCastException instead
            // of the missing-view error.
            Button cancelButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.dialog_solution_text;
            TextView solutionText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (solutionText == null) {
                break missingId;
            }

            id = R.id.dialog_title_bar;
            DialogTitleBar titleBar = (DialogTitleBar)ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new DialogSolutionBinding((LinearLayout) rootView, cancelButton, solutionText,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
