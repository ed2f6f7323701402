/*
 * Inflates activity_user_accuse_desc and gives typed access to its LinearLayout root, an EditText
 * found by edit_text and a TitleBar found by title_bar. The inflate overloads build the tree and
 * hand it to bind. bind checks edit_text before title_bar and throws NullPointerException naming
 * whichever is missing first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAccuseDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TitleBar titleBar;

    public UserAccuseDescBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.editText = editText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserAccuseDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAccuseDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root; attaching with addView
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_accuse_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAccuseDescBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.edit_text;
            // A view under edit_text that is not an EditText fails here with ClassCastException
            // rather than triggering the missing-view path.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root; a root of any other class throws
            // ClassCastException at this cast.
            return new UserAccuseDescBinding((LinearLayout) rootView, editText, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
