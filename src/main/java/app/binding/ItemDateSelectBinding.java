/*
 * Wraps the item_date_select layout, rooted in a RelativeLayout, as a text view and an image view.
 * inflate creates the tree and bind resolves both children by id. bind returns a binding only if
 * both children are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.common.R;

public final class ItemDateSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView itemDateSelectContent;

    @NonNull
    public final ImageView itemDateSelectImg;

    /**
     * Assigns the root and both children directly; only bind confirms they exist.
     */
    public ItemDateSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemDateSelectContent, @NonNull ImageView itemDateSelectImg) {
        this.rootView = rootView;
        this.itemDateSelectContent = itemDateSelectContent;
        this.itemDateSelectImg = itemDateSelectImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.item_date_select, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateSelectBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        // With two lookups, a missing item_date_select_content is reported even if
        // item_date_select_img is also missing, because the block is left at the first failure.
        missingId: {
            id = R.id.item_date_select_content;
            TextView itemDateSelectContent = ViewBindings.findChildViewById(rootView, id);
            if (itemDateSelectContent == null) {
                break missingId;
            }

            id = R.id.item_date_select_img;
            ImageView itemDateSelectImg = ViewBindings.findChildViewById(rootView, id);
            if (itemDateSelectImg == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout makes this cast throw
            // ClassCastException.
            return new ItemDateSelectBinding((RelativeLayout) rootView, itemDateSelectContent,
                    itemDateSelectImg);
        }
        // The message uses the resource name of the failed id rather than its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
