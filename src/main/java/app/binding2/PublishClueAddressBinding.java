package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import h.m0_2;
import h.o0_2;
import j3.c_2;
import j3.d_2;

/**
 * Holds the views of R.layout.activity_publish_clue_address under a LinearLayout root. This
 * binding has twelve required child views. Adding or removing one means changing the field, the
 * constructor parameter, the lookup and the final constructor call together, in matching
 * positions.
 */
public final class PublishClueAddressBinding implements c_2 {
    @m0_2
    public final LinearLayout root;

    @m0_2
    public final Button acceptButton;

    @m0_2
    public final Button rejectButton;

    @m0_2
    public final RoomAttrTextView addressAttr;

    @m0_2
    public final RoomAttrTextView cityAttr;

    @m0_2
    public final RoomAttrTextView departmentAttr;

    @m0_2
    public final RoomAttrTextView rentTypeAttr;

    @m0_2
    public final RoomAttrTextView roadAttr;

    @m0_2
    public final TextView roadPoiInfo;

    @m0_2
    public final LinearLayout roadPoiInfoLayout;

    @m0_2
    public final ImageView roadPreviewImage;

    @m0_2
    public final ScrollView scrollView;

    @m0_2
    public final TitleBar titleBar;

    /**
     * Parameters follow the field order. bind() passes its locals in this same order, so
     * reordering either side silently swaps views of the same type. That is easy here because the
     * five RoomAttrTextView arguments are interchangeable to the compiler.
     */
    public PublishClueAddressBinding(@m0_2 LinearLayout root, @m0_2 Button acceptButton,
            @m0_2 Button rejectButton, @m0_2 RoomAttrTextView addressAttr,
            @m0_2 RoomAttrTextView cityAttr, @m0_2 RoomAttrTextView departmentAttr,
            @m0_2 RoomAttrTextView rentTypeAttr, @m0_2 RoomAttrTextView roadAttr,
            @m0_2 TextView roadPoiInfo, @m0_2 LinearLayout roadPoiInfoLayout,
            @m0_2 ImageView roadPreviewImage, @m0_2 ScrollView scrollView,
            @m0_2 TitleBar titleBar) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.addressAttr = addressAttr;
        this.cityAttr = cityAttr;
        this.departmentAttr = departmentAttr;
        this.rentTypeAttr = rentTypeAttr;
        this.roadAttr = roadAttr;
        this.roadPoiInfo = roadPoiInfo;
        this.roadPoiInfoLayout = roadPoiInfoLayout;
        this.roadPreviewImage = roadPreviewImage;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    @Override
    @m0_2
    public LinearLayout getRoot() {
        return root;
    }

    @m0_2
    public static PublishClueAddressBinding inflate(@m0_2 LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @m0_2
    public static PublishClueAddressBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so the parent still provides
        // layout params and bind() receives the inflated root. A null parent combined with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_publish_clue_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static PublishClueAddressBinding bind(@m0_2 View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming exactly the view that
        // was null. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.btn_accept;
            Button acceptButton = d_2.a(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            Button rejectButton = d_2.a(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_address;
            RoomAttrTextView addressAttr = d_2.a(rootView, id);
            if (addressAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_city;
            RoomAttrTextView cityAttr = d_2.a(rootView, id);
            if (cityAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_department;
            RoomAttrTextView departmentAttr = d_2.a(rootView, id);
            if (departmentAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_renttype;
            RoomAttrTextView rentTypeAttr = d_2.a(rootView, id);
            if (rentTypeAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road;
            RoomAttrTextView roadAttr = d_2.a(rootView, id);
            if (roadAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_poi_info;
            TextView roadPoiInfo = d_2.a(rootView, id);
            if (roadPoiInfo == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_poi_info_ll;
            LinearLayout roadPoiInfoLayout = d_2.a(rootView, id);
            if (roadPoiInfoLayout == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_preview_img;
            ImageView roadPreviewImage = d_2.a(rootView, id);
            if (roadPreviewImage == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = d_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = d_2.a(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The order of arguments must match the constructor's parameters. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new PublishClueAddressBinding((LinearLayout) rootView, acceptButton, rejectButton,
                    addressAttr, cityAttr, departmentAttr, rentTypeAttr, roadAttr, roadPoiInfo,
                    roadPoiInfoLayout, roadPreviewImage, scrollView, titleBar);
        }
        // Reached only through a break. The message carries the resource name of the first view
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
