/*
 * Collects the views of a location filter panel under a LinearLayout root: nearby, region, subway,
 * locationing and warning text views, two ListViews with a list line view, station, hint and item
 * wrapper layouts, a loading layout, and a bottom layout with reset and enter buttons. Either
 * inflate method creates the tree and passes it to bind, which resolves all fifteen children by ID
 * in a fixed order before calling the constructor. Fields are final, so one binding always points
 * at the tree it was bound to.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * ViewBinding for {@code view_location_filter_homepage.xml}.
 */
public final class LocationFilterHomepageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final Button enterButton;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final ListView list1;

    @NonNull
    public final ListView list2;

    @NonNull
    public final View listLine;

    @NonNull
    public final LinearLayout itemsWrapper;

    @NonNull
    public final TextView locationing;

    @NonNull
    public final TextView nearby;

    @NonNull
    public final TextView region;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final LinearLayout station;

    @NonNull
    public final TextView subway;

    @NonNull
    public final TextView warning;

    /**
     * Parameter order follows bind's lookups, not field order; several parameters share a type
     * (two Buttons, two ListViews, five TextViews, four LinearLayouts besides the root), so a
     * swapped argument compiles and wires the wrong view.
     */
    public LocationFilterHomepageBinding(@NonNull LinearLayout rootView,
            @NonNull Button enterButton, @NonNull Button resetButton,
            @NonNull LinearLayout bottom, @NonNull LoadingLayout loadingLayout,
            @NonNull LinearLayout hintLayout, @NonNull LinearLayout itemsWrapper,
            @NonNull ListView list1, @NonNull ListView list2, @NonNull View listLine,
            @NonNull TextView locationing, @NonNull TextView nearby, @NonNull TextView region,
            @NonNull LinearLayout station, @NonNull TextView subway, @NonNull TextView warning) {
        // These assignments store references to the live views, so changes made through a field
        // show on screen.
        this.rootView = rootView;
        this.bottom = bottom;
        this.enterButton = enterButton;
        this.hintLayout = hintLayout;
        this.loadingLayout = loadingLayout;
        this.list1 = list1;
        this.list2 = list2;
        this.listLine = listLine;
        this.itemsWrapper = itemsWrapper;
        this.locationing = locationing;
        this.nearby = nearby;
        this.region = region;
        this.resetButton = resetButton;
        this.station = station;
        this.subway = subway;
        this.warning = warning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationFilterHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationFilterHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; inflation never attaches, leaving that to the
        // step below.
        View root = inflater.inflate(R.layout.view_location_filter_homepage, parent, false);
        // A true flag with a null parent fails here, so callers that pass no parent must pass
        // false, as the one-argument inflate does.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from any source, such as a view inflated elsewhere, as long as all fifteen
     * IDs exist beneath the root.
     */
    @NonNull
    public static LocationFilterHomepageBinding bind(@NonNull View rootView) {
        int id;
        // The fifteen lookups run top to bottom and the first null breaks out with id still
        // holding that view's ID; for example, if only the warning text is missing, fourteen
        // lookups succeed, id ends as R.id.view_location_filter_warning and no binding is built.
        missingId: {
            id = R.id.btn_enter;
            Button enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.filter_bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.view_location_filter_hint;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.view_location_filter_items_wraper;
            LinearLayout itemsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (itemsWrapper == null) {
                break missingId;
            }

            id = R.id.view_location_filter_list1;
            ListView list1 = ViewBindings.findChildViewById(rootView, id);
            if (list1 == null) {
                break missingId;
            }

            id = R.id.view_location_filter_list2;
            ListView list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) {
                break missingId;
            }

            id = R.id.view_location_filter_list_line;
            // listLine is typed as plain View, so any view class under this ID satisfies the
            // lookup.
            View listLine = ViewBindings.findChildViewById(rootView, id);
            if (listLine == null) {
                break missingId;
            }

            id = R.id.view_location_filter_locationing;
            TextView locationing = ViewBindings.findChildViewById(rootView, id);
            if (locationing == null) {
                break missingId;
            }

            id = R.id.view_location_filter_nearby;
            TextView nearby = ViewBindings.findChildViewById(rootView, id);
            if (nearby == null) {
                break missingId;
            }

            id = R.id.view_location_filter_region;
            TextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            id = R.id.view_location_filter_station;
            LinearLayout station = ViewBindings.findChildViewById(rootView, id);
            if (station == null) {
                break missingId;
            }

            id = R.id.view_location_filter_subway;
            TextView subway = ViewBindings.findChildViewById(rootView, id);
            if (subway == null) {
                break missingId;
            }

            id = R.id.view_location_filter_warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast needs a LinearLayout
            // root or throws ClassCastException.
            return new LocationFilterHomepageBinding((LinearLayout) rootView, enterButton, resetButton,
                    bottom, loadingLayout, hintLayout, itemsWrapper, list1, list2, listLine,
                    locationing, nearby, region, station, subway, warning);
        }
        // Reached only through a break; the resource name is read from the root's Resources so the
        // exception message shows the entry name, not the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
