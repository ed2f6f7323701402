/*
 * Turns the activity_create_sale_house layout into typed references: a bottom button, five
 * RoomAttrTextView rows and a title bar under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and returns an instance
 * only when all seven are present. Otherwise it throws, naming the first absent id. Callers get
 * every view either non-null or not at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_create_sale_house: the city, estate, building, room number and
 * location rows and the bottom button.
 */
public final class ActivityCreateSaleHouseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns the lookup's generic result to BottomButton, which adds a cast. A view of another
   * class under bottom_layout fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final BottomButton bottomLayout;

  /**
   * The five rows share one class, so only their ids tell them apart. If two ids are swapped in
   * the layout, the matching fields swap with no error.
   */
  @NonNull
  public final RoomAttrTextView publishRoomAttrCity;

  @NonNull
  public final RoomAttrTextView publishRoomAttrDepartment;

  @NonNull
  public final RoomAttrTextView publishRoomAttrLocation;

  @NonNull
  public final RoomAttrTextView publishRoomAttrRoad;

  @NonNull
  public final RoomAttrTextView publishRoomAttrStreet;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views as given with no checks. bind is the path that has already found each one
   * under rootView.
   */
  public ActivityCreateSaleHouseBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton bottomLayout, @NonNull RoomAttrTextView publishRoomAttrCity,
      @NonNull RoomAttrTextView publishRoomAttrDepartment,
      @NonNull RoomAttrTextView publishRoomAttrLocation,
      @NonNull RoomAttrTextView publishRoomAttrRoad,
      @NonNull RoomAttrTextView publishRoomAttrStreet, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.publishRoomAttrCity = publishRoomAttrCity;
    this.publishRoomAttrDepartment = publishRoomAttrDepartment;
    this.publishRoomAttrLocation = publishRoomAttrLocation;
    this.publishRoomAttrRoad = publishRoomAttrRoad;
    this.publishRoomAttrStreet = publishRoomAttrStreet;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSaleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSaleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root even when a parent is given.
    // That is the view bind must cast to LinearLayout, so attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.activity_create_sale_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSaleHouseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomButton bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.publish_room_attr_location;
      RoomAttrTextView publishRoomAttrLocation = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrLocation == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_road;
      RoomAttrTextView publishRoomAttrRoad = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrRoad == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_street;
      RoomAttrTextView publishRoomAttrStreet = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrStreet == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached after seven successful lookups. If only publish_room_attr_road were missing, city,
      // department and location would be found first, and the break would leave id at
      // publish_room_attr_road.
      return new ActivityCreateSaleHouseBinding((LinearLayout) rootView, bottomLayout,
          publishRoomAttrCity, publishRoomAttrDepartment, publishRoomAttrLocation,
          publishRoomAttrRoad, publishRoomAttrStreet, titleBar);
    }
    // The failed id is resolved to its resource name only here, on the error path, so a successful
    // bind never makes this lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
