/*
 * Binds the view_room_attr_check_in_time layout, whose root is a RelativeLayout, to six child
 * views: a line view, two AppCompatRadioButtons, two TextViews and a LinearLayout. inflate builds
 * the tree from that layout and passes the root to bind. bind checks each id in order and
 * constructs the binding only when all six are found. A missing id or a root of another type makes
 * bind throw.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RoomAttrCheckInTimeBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as plain View, so whatever view type the layout puts at line_view passes the lookup;
   * only its absence fails.
   */
  @NonNull
  public final View lineView;

  /**
   * This and viewRoomAttrCheckInTrue are separate AppCompatRadioButton fields with their own ids;
   * nothing here links them, so any coupling between the two lies outside this binding.
   */
  @NonNull
  public final AppCompatRadioButton viewRoomAttrCheckInFalse;

  @NonNull
  public final TextView viewRoomAttrCheckInTime;

  /**
   * A LinearLayout looked up by its own id, separate from the viewRoomAttrCheckInTime TextView.
   */
  @NonNull
  public final LinearLayout viewRoomAttrCheckInTimeLayout;

  @NonNull
  public final AppCompatRadioButton viewRoomAttrCheckInTrue;

  @NonNull
  public final TextView viewRoomAttrTitle;

  public RoomAttrCheckInTimeBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull AppCompatRadioButton viewRoomAttrCheckInFalse,
      @NonNull TextView viewRoomAttrCheckInTime,
      @NonNull LinearLayout viewRoomAttrCheckInTimeLayout,
      @NonNull AppCompatRadioButton viewRoomAttrCheckInTrue,
      @NonNull TextView viewRoomAttrTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.viewRoomAttrCheckInFalse = viewRoomAttrCheckInFalse;
    this.viewRoomAttrCheckInTime = viewRoomAttrCheckInTime;
    this.viewRoomAttrCheckInTimeLayout = viewRoomAttrCheckInTimeLayout;
    this.viewRoomAttrCheckInTrue = viewRoomAttrCheckInTrue;
    this.viewRoomAttrTitle = viewRoomAttrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAttrCheckInTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the inflated root is added to it.
   */
  @NonNull
  public static RoomAttrCheckInTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.view_room_attr_check_in_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAttrCheckInTimeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // Lookups stop at the first absent id, and id then names that view for the exception below.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_room_attr_check_in_false;
      // The generic lookup casts to AppCompatRadioButton on assignment; a view of another type
      // under this id throws ClassCastException rather than taking the missing-view path.
      AppCompatRadioButton viewRoomAttrCheckInFalse = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrCheckInFalse == null) {
        break missingId;
      }

      id = R.id.view_room_attr_check_in_time;
      TextView viewRoomAttrCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrCheckInTime == null) {
        break missingId;
      }

      id = R.id.view_room_attr_check_in_time_layout;
      LinearLayout viewRoomAttrCheckInTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrCheckInTimeLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_check_in_true;
      AppCompatRadioButton viewRoomAttrCheckInTrue = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrCheckInTrue == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title;
      TextView viewRoomAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a LinearLayout root
      // would fail here.
      return new RoomAttrCheckInTimeBinding((RelativeLayout) rootView, lineView,
          viewRoomAttrCheckInFalse, viewRoomAttrCheckInTime, viewRoomAttrCheckInTimeLayout,
          viewRoomAttrCheckInTrue, viewRoomAttrTitle);
    }
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
