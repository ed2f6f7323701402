/*
 * Gives typed access to the views of layout R.layout.activity_cooperattion_complete. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven child views by id
 * in a fixed order and builds the binding only when every one is found. The root LinearLayout is
 * stored as root and returned by getRoot. A missing child stops binding with a
 * NullPointerException that names the id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned exactly once, in the constructor, and none can be reassigned, so a
 * binding always reflects the tree it was built from.
 */
public final class CooperateCompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView createCompleteButton;

    @NonNull
    public final TextView recreateButton;

    @NonNull
    public final TextView completeHint;

    @NonNull
    public final ImageView completeHintImage;

    @NonNull
    public final TextView completeSubHint;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TitleBar titleBar;

    public CooperateCompleteBinding(@NonNull LinearLayout root, @NonNull TextView createCompleteButton,
            @NonNull TextView recreateButton, @NonNull TextView completeHint,
            @NonNull ImageView completeHintImage, @NonNull TextView completeSubHint,
            @NonNull LoadingLayout loadingLayout, @NonNull TitleBar titleBar) {
        this.root = root;
        this.createCompleteButton = createCompleteButton;
        this.recreateButton = recreateButton;
        this.completeHint = completeHint;
        this.completeHintImage = completeHintImage;
        this.completeSubHint = completeSubHint;
        this.loadingLayout = loadingLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CooperateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent
        // and stays detached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CooperateCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call always inflates with attach set to false, even when the caller asked to attach,
        // so parent only supplies layout params. The attach happens in the explicit addView below,
        // and the view passed on is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_cooperattion_complete, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CooperateCompleteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step sets id before its lookup and breaks out of this labeled block on null.
        // Lookups run in the listed order, so only the first absent view is reported. For example,
        // if cooperate_recreate_btn is missing, id still holds that value at the break and the
        // five later lookups never run.
        missingId: {
            id = R.id.cooperate_create_complete_btn;
            // The returned type is inferred from the variable. A view with this id but of another
            // class therefore fails with ClassCastException here, not with the missing-view error.
            TextView createCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (createCompleteButton == null) {
                break missingId;
            }

            id = R.id.cooperate_recreate_btn;
            TextView recreateButton = ViewBindings.findChildViewById(rootView, id);
            if (recreateButton == null) {
                break missingId;
            }

            id = R.id.cooperation_complete_hint;
            TextView completeHint = ViewBindings.findChildViewById(rootView, id);
            if (completeHint == null) {
                break missingId;
            }

            id = R.id.cooperation_complete_hintimg;
            ImageView completeHintImage = ViewBindings.findChildViewById(rootView, id);
            if (completeHintImage == null) {
                break missingId;
            }

            id = R.id.cooperation_complete_sub_hint;
            TextView completeSubHint = ViewBindings.findChildViewById(rootView, id);
            if (completeSubHint == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException.
            return new CooperateCompleteBinding((LinearLayout) rootView, createCompleteButton,
                    recreateButton, completeHint, completeHintImage, completeSubHint, loadingLayout,
                    titleBar);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // resource name, so a missing title bar gives a message ending in id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
