/*
 * Maps the activity_publish_basic_edit layout onto fields for a LinearLayout root, a bottom
 * button, a scroll view, a title bar and five RoomAttrTextView views. inflate builds the view tree
 * and hands it to bind. bind looks up the eight children in a fixed order and either returns a
 * fully populated binding or throws, naming the first child it could not find. getRoot returns the
 * same view that was passed to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishBasicEditBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final BottomButton bottomButton;

	@NonNull
	public final RoomAttrTextView publishRoomAttrAddress;

	@NonNull
	public final RoomAttrTextView publishRoomAttrCity;

	@NonNull
	public final RoomAttrTextView publishRoomAttrDepartment;

	@NonNull
	public final RoomAttrTextView publishRoomAttrRoad;

	@NonNull
	public final RoomAttrTextView publishRoomAttrRoadPoiInfo;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final TitleBar titleBar;

	public PublishBasicEditBinding(@NonNull LinearLayout rootView,
			@NonNull BottomButton bottomButton,
			@NonNull RoomAttrTextView publishRoomAttrAddress,
			@NonNull RoomAttrTextView publishRoomAttrCity,
			@NonNull RoomAttrTextView publishRoomAttrDepartment,
			@NonNull RoomAttrTextView publishRoomAttrRoad,
			@NonNull RoomAttrTextView publishRoomAttrRoadPoiInfo,
			@NonNull ScrollView scrollView, @NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.bottomButton = bottomButton;
		this.publishRoomAttrAddress = publishRoomAttrAddress;
		this.publishRoomAttrCity = publishRoomAttrCity;
		this.publishRoomAttrDepartment = publishRoomAttrDepartment;
		this.publishRoomAttrRoad = publishRoomAttrRoad;
		this.publishRoomAttrRoadPoiInfo = publishRoomAttrRoadPoiInfo;
		this.scrollView = scrollView;
		this.titleBar = titleBar;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PublishBasicEditBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with no parent and no attachment, so the caller must add getRoot() to a
		// container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PublishBasicEditBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false here even when attachToParent is true, so the inflater returns the
		// layout's root and not the parent; the parent is used only to build layout parameters.
		View root = inflater.inflate(R.layout.activity_publish_basic_edit, parent, false);
		if (attachToParent) {
			// Needs a non-null parent; this line runs only when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PublishBasicEditBinding bind(@NonNull View rootView) {
		// Look up each required child; the first missing one is reported by its resource name.
		int id;
		// Any lookup that comes back null jumps to the code after this block, with id naming the
		// view that was missing.
		missingId: {
			id = R.id.bottom_button;
			// findChildViewById returns null, rather than throwing, when no view under the root
			// has the id, and the null checks rely on that.
			BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
			if (bottomButton == null) {
				break missingId;
			}

			id = R.id.publish_room_attr_address;
			RoomAttrTextView publishRoomAttrAddress = ViewBindings.findChildViewById(rootView, id);
			if (publishRoomAttrAddress == null) {
				break missingId;
			}

			id = R.id.publish_room_attr_city;
			RoomAttrTextView publishRoomAttrCity = ViewBindings.findChildViewById(rootView, id);
			if (publishRoomAttrCity == null) {
				break missingId;
			}

			id = R.id.publish_room_attr_department;
			RoomAttrTextView publishRoomAttrDepartment = ViewBindings.findChildViewById(rootView, id);
			if (publishRoomAttrDepartment == null) {
				break missingId;
			}

			id = R.id.publish_room_attr_road;
			RoomAttrTextView publishRoomAttrRoad = ViewBindings.findChildViewById(rootView, id);
			if (publishRoomAttrRoad == null) {
				break missingId;
			}

			id = R.id.publish_room_attr_road_poi_info;
			RoomAttrTextView publishRoomAttrRoadPoiInfo = ViewBindings.findChildViewById(rootView, id);
			if (publishRoomAttrRoadPoiInfo == null) {
				break missingId;
			}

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

			// bind needs a LinearLayout as its root; another root type makes this cast throw
			// ClassCastException, even though every child was found.
			return new PublishBasicEditBinding((LinearLayout) rootView, bottomButton,
					publishRoomAttrAddress, publishRoomAttrCity, publishRoomAttrDepartment,
					publishRoomAttrRoad, publishRoomAttrRoadPoiInfo, scrollView, titleBar);
		}
		// Example: if publish_room_attr_road is missing, the message ends with that id's full
		// resource name. publish_room_attr_road_poi_info, scroll_view and title_bar are never
		// searched for.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
