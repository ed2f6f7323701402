/*
 * Wraps the item_city_select_hot layout, whose single required child is the HotCityGridView found
 * under R.id.hot_city_grid_view. inflate creates the layout, and bind checks for that child,
 * throwing a NullPointerException that names the ID if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.view.HotCityGridView;

public final class ItemCitySelectHotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HotCityGridView hotCityGridView;

    public ItemCitySelectHotBinding(@NonNull LinearLayout rootView,
                                    @NonNull HotCityGridView hotCityGridView) {
        this.root = rootView;
        this.hotCityGridView = hotCityGridView;
    }

    @NonNull
    public static ItemCitySelectHotBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the throw below always reports R.id.hot_city_grid_view when the
        // block is left early.
        missingId: {
            id = R.id.hot_city_grid_view;
            HotCityGridView hotCityGridView = (HotCityGridView) ViewBindings.findChildViewById(rootView, id);
            if (hotCityGridView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemCitySelectHotBinding((LinearLayout) rootView, hotCityGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCitySelectHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCitySelectHotBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. Attaching, when requested, happens through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_city_select_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // This is the same object that was passed to the constructor as rootView.
        return root;
    }
}
