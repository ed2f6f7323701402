/*
 * Binds the basic room-publishing form to final fields. Its LinearLayout root holds a bottom
 * button, six room attribute rows (five RoomAttrTextView and one RoomAttrRadioView), a scroll view
 * and a title bar. Inflation and binding are split: inflate builds the view tree detached,
 * optionally adds it to a parent, then delegates to bind, which performs nine ordered lookups. The
 * binding is built only when every lookup succeeds, so callers can use every field without null
 * checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishBasicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomButton bottomButton;

    @NonNull
    public final RoomAttrTextView address;

    @NonNull
    public final RoomAttrTextView city;

    @NonNull
    public final RoomAttrTextView department;

    /**
     * rentType is the only attribute row typed as RoomAttrRadioView; the other five rows are
     * RoomAttrTextView.
     */
    @NonNull
    public final RoomAttrRadioView rentType;

    @NonNull
    public final RoomAttrTextView road;

    @NonNull
    public final RoomAttrTextView roadPoiInfo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    public PublishBasicBinding(@NonNull LinearLayout rootView,
                               @NonNull BottomButton bottomButton, @NonNull RoomAttrTextView address,
                               @NonNull RoomAttrTextView city, @NonNull RoomAttrTextView department,
                               @NonNull RoomAttrRadioView rentType, @NonNull RoomAttrTextView road,
                               @NonNull RoomAttrTextView roadPoiInfo, @NonNull ScrollView scrollView,
                               @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.address = address;
        this.city = city;
        this.department = department;
        this.rentType = rentType;
        this.road = road;
        this.roadPoiInfo = roadPoiInfo;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishBasicBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the form's root instead of parent.
        // The manual addView then performs the attach, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_publish_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishBasicBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // With nine sequential checks, the label lets every failure share one exit. id is updated
        // before each lookup, so if city is missing the message names publish_room_attr_city, and
        // later views such as department are never looked up.
        missingId: {
            id = R.id.bottom_button;
            BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_address;
            RoomAttrTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_city;
            RoomAttrTextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_department;
            RoomAttrTextView department = ViewBindings.findChildViewById(rootView, id);
            if (department == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_renttype;
            RoomAttrRadioView rentType = ViewBindings.findChildViewById(rootView, id);
            if (rentType == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road;
            RoomAttrTextView road = ViewBindings.findChildViewById(rootView, id);
            if (road == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_poi_info;
            RoomAttrTextView roadPoiInfo = ViewBindings.findChildViewById(rootView, id);
            if (roadPoiInfo == null) {
                break missingId;
            }

            // findChildViewById searches below the root, so the scroll view and title bar need not
            // be direct children of the root for these lookups to succeed.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The LinearLayout cast ties this binding to the layout's root type. The ten
            // constructor arguments follow field order.
            return new PublishBasicBinding((LinearLayout) rootView, bottomButton, address, city,
                    department, rentType, road, roadPoiInfo, scrollView, titleBar);
        }
        // Reached only through a break, so id is always assigned here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
