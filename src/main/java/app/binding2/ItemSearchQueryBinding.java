/*
 * Binds the two TextViews of the item_search_query layout, found under item_search_query_name and
 * item_search_query_remark. You can inflate the layout, which calls bind on the new root, or call
 * bind on a root inflated elsewhere. In both cases a missing view ends in a NullPointerException
 * that names its ID.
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

public final class ItemSearchQueryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView itemSearchQueryName;

    @NonNull
    public final TextView itemSearchQueryRemark;

    public ItemSearchQueryBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView itemSearchQueryName, @NonNull TextView itemSearchQueryRemark) {
        this.root = rootView;
        this.itemSearchQueryName = itemSearchQueryName;
        this.itemSearchQueryRemark = itemSearchQueryRemark;
    }

    @NonNull
    public static ItemSearchQueryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return. For example, if the name view is found but
        // the remark view is not, id is R.id.item_search_query_remark when the throw runs.
        missingId: {
            id = R.id.item_search_query_name;
            TextView itemSearchQueryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSearchQueryName == null) {
                break missingId;
            }
            id = R.id.item_search_query_remark;
            TextView itemSearchQueryRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSearchQueryRemark == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout here, so binding a root of another class fails with
            // ClassCastException.
            return new ItemSearchQueryBinding((LinearLayout) rootView, itemSearchQueryName,
                    itemSearchQueryRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params at inflation. It becomes the view's parent
        // only through addView below.
        View root = inflater.inflate(R.layout.item_search_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
