/*
 * Gives typed access to the views of layout R.layout.activity_publish_clue_address. An inflate
 * call produces the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves twelve child views by id in a fixed sequence and wraps them with the root LinearLayout
 * in a new binding. Five of the children share the type RoomAttrTextView, and two are Buttons. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id and
 * creates no binding.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All thirteen fields are final and non-null once construction finishes, and each is set from the
 * matching constructor argument.
 */
public final class PublishClueAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button rejectButton;

    @NonNull
    public final RoomAttrTextView addressAttr;

    @NonNull
    public final RoomAttrTextView cityAttr;

    @NonNull
    public final RoomAttrTextView departmentAttr;

    @NonNull
    public final RoomAttrTextView rentTypeAttr;

    @NonNull
    public final RoomAttrTextView roadAttr;

    @NonNull
    public final TextView roadPoiInfo;

    @NonNull
    public final LinearLayout roadPoiInfoLayout;

    @NonNull
    public final ImageView roadPreviewImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Argument order must match the order bind uses in its constructor call. Several arguments
     * share a type, so swapping two RoomAttrTextView arguments would still compile but would store
     * views in the wrong fields.
     */
    public PublishClueAddressBinding(@NonNull LinearLayout root, @NonNull Button acceptButton,
            @NonNull Button rejectButton, @NonNull RoomAttrTextView addressAttr,
            @NonNull RoomAttrTextView cityAttr, @NonNull RoomAttrTextView departmentAttr,
            @NonNull RoomAttrTextView rentTypeAttr, @NonNull RoomAttrTextView roadAttr,
            @NonNull TextView roadPoiInfo, @NonNull LinearLayout roadPoiInfoLayout,
            @NonNull ImageView roadPreviewImage, @NonNull ScrollView scrollView,
            @NonNull TitleBar titleBar) {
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
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PublishClueAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent and left unattached, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishClueAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's own root; the
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_publish_clue_address, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishClueAddressBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching and breaks out of this block on null, so at
        // most one id is reported. For example, if publish_room_attr_city is absent, id is left at
        // that value after btn_accept, btn_reject and publish_room_attr_address succeed, and the
        // eight later lookups are skipped.
        missingId: {
            id = R.id.btn_accept;
            // The declared type is checked when the result is assigned; a view with this id that
            // is not a Button throws ClassCastException instead of the missing-view exception.
            Button acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            Button rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_address;
            // This and the next four lookups all expect RoomAttrTextView, so the type check cannot
            // tell one of these ids from another; only the id decides which field receives which
            // view.
            RoomAttrTextView addressAttr = ViewBindings.findChildViewById(rootView, id);
            if (addressAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_city;
            RoomAttrTextView cityAttr = ViewBindings.findChildViewById(rootView, id);
            if (cityAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_department;
            RoomAttrTextView departmentAttr = ViewBindings.findChildViewById(rootView, id);
            if (departmentAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_renttype;
            RoomAttrTextView rentTypeAttr = ViewBindings.findChildViewById(rootView, id);
            if (rentTypeAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road;
            RoomAttrTextView roadAttr = ViewBindings.findChildViewById(rootView, id);
            if (roadAttr == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_poi_info;
            TextView roadPoiInfo = ViewBindings.findChildViewById(rootView, id);
            if (roadPoiInfo == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_poi_info_ll;
            LinearLayout roadPoiInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (roadPoiInfoLayout == null) {
                break missingId;
            }

            id = R.id.publish_room_attr_road_preview_img;
            ImageView roadPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (roadPreviewImage == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // The ScrollView is bound as a child by id and is not the root; the root stays the
            // LinearLayout cast below.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a LinearLayout; any other root
            // class throws ClassCastException.
            return new PublishClueAddressBinding((LinearLayout) rootView, acceptButton, rejectButton,
                    addressAttr, cityAttr, departmentAttr, rentTypeAttr, roadAttr, roadPoiInfo,
                    roadPoiInfoLayout, roadPreviewImage, scrollView, titleBar);
        }
        // Execution arrives here only through a break; getResourceName converts the held id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
