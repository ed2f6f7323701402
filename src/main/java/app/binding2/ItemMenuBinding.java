/*
 * Gives typed access to the item_menu layout: a LinearLayout root, three text views and a
 * RelativeLayout found by id, plus changeFramePadding, which is the root itself. Inflating passes
 * the tree to bind. bind looks up the four children in order and throws on the first one that is
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemMenuBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView iconNew;

    @androidx.annotation.NonNull
    public final TextView redDot;

    @androidx.annotation.NonNull
    public final RelativeLayout riDelete;

    @androidx.annotation.NonNull
    public final TextView textItem;

    /**
     * Refers to the same object as rootView, set by bind from the root cast. No child lookup backs
     * it, so it can never be the view reported as missing.
     */
    @androidx.annotation.NonNull
    public final LinearLayout changeFramePadding;

    public ItemMenuBinding(@androidx.annotation.NonNull LinearLayout rootView,
                            @androidx.annotation.NonNull TextView iconNew,
                            @androidx.annotation.NonNull TextView redDot,
                            @androidx.annotation.NonNull RelativeLayout riDelete,
                            @androidx.annotation.NonNull TextView textItem,
                            @androidx.annotation.NonNull LinearLayout changeFramePadding) {
        this.rootView = rootView;
        this.iconNew = iconNew;
        this.redDot = redDot;
        this.riDelete = riDelete;
        this.textItem = textItem;
        this.changeFramePadding = changeFramePadding;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                          @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent only on request. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemMenuBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Only four lookups can fail here; the fifth field is taken from the root without a
        // search.
        missingId:
        {
            id = R.id.icon_new;
            TextView iconNew = ViewBindings.findChildViewById(rootView, id);
            if (iconNew != null) {
                id = R.id.red_dot;
                TextView redDot = ViewBindings.findChildViewById(rootView, id);
                if (redDot != null) {
                    id = R.id.ri_delete;
                    RelativeLayout riDelete = ViewBindings.findChildViewById(rootView, id);
                    if (riDelete != null) {
                        id = R.id.text_item;
                        TextView textItem = ViewBindings.findChildViewById(rootView, id);
                        if (textItem != null) {
                            // Reuses the root instead of searching for it, so this field and
                            // rootView are the same object. A root of another class throws
                            // ClassCastException at this cast.
                            LinearLayout changeFramePadding = (LinearLayout) rootView;
                            return new ItemMenuBinding((LinearLayout) rootView, iconNew, redDot, riDelete, textItem, changeFramePadding);
                        }
                    }
                }
            }
        }
        // If red_dot is missing, only icon_new has been found, id stays R.id.red_dot, and the
        // message names red_dot without ri_delete or text_item being searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
