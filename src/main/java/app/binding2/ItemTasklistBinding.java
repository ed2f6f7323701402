/*
 * Wraps the item_tasklist layout, a LinearLayout root with one ImageView and three TextViews, as
 * typed final fields. inflate builds the tree and calls bind, which checks the four item_tasklist_
 * IDs in order and throws naming the first one missing. Otherwise bind passes the root and all
 * four children to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemTasklistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView subname;

    /**
     * The three TextView parameters share a type, so their order here and in bind must line up, or
     * the fields point at the wrong widgets.
     */
    public ItemTasklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView name, @NonNull TextView remark, @NonNull TextView subname) {
        this.rootView = rootView;
        this.img = img;
        this.name = name;
        this.remark = remark;
        this.subname = subname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; addView attaches the root
        // once when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_tasklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTasklistBinding bind(@NonNull View rootView) {
        // On the first required child that is missing, break out and report its resource name.
        int id;
        // Breaking out lands on the throw below, with id set to the failed lookup.
        missingId: {
            id = R.id.item_tasklist_img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.item_tasklist_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.item_tasklist_remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.item_tasklist_subname;
            TextView subname = ViewBindings.findChildViewById(rootView, id);
            if (subname == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemTasklistBinding((LinearLayout) rootView, img, name, remark, subname);
        }
        // Example: if item_tasklist_img and item_tasklist_name exist but item_tasklist_remark does
        // not, the message names item_tasklist_remark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
