/*
 * Inflates the common_tag_item layout and holds typed references to its LinearLayout root and the
 * one TextView found under R.id.common_tag_item_btn. Both inflate overloads end in bind, which
 * looks up that TextView and calls the constructor only when the lookup succeeds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonTagItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tagButton;

    public CommonTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tagButton) {
        this.rootLayout = rootView;
        this.tagButton = tagButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. Passing false
        // keeps the return value the inflated root rather than parent, so bind receives the
        // layout's own tree. Attaching is done by addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTagItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.common_tag_item_btn;
            TextView tagButton = ViewBindings.findChildViewById(rootView, id);
            if (tagButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another class throws
            // ClassCastException here.
            return new CommonTagItemBinding((LinearLayout) rootView, tagButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
