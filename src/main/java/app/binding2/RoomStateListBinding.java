/*
 * Binds a room state list row: a colour hint view, a bed item view, a line view, a person
 * container and four texts for remark, state label, time and user name, under a LinearLayout root.
 * bind resolves all eight children in declaration order and builds the binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first missing id.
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
import com.ixsavex.agent.controller.views.room.BedItemView;

/**
 * A view binding class for the layout R.layout.item_room_state_list
 */
public final class RoomStateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * colorHint and line are plain View fields, so the lookup accepts any view class for those two
   * ids.
   */
  @NonNull
  public final View colorHint;

  /**
   * A BedItemView bound from R.id.item_room_state_list_house; the field exposes that custom view
   * whole, not its inner children.
   */
  @NonNull
  public final BedItemView house;

  @NonNull
  public final View line;

  /**
   * Resolved from R.id.item_room_state_list_person_ll; the field name and id differ in suffix.
   */
  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  /**
   * Accepts nine references in the order bind collects them; several share type TextView, so
   * argument order alone decides which field gets which view.
   */
  public RoomStateListBinding(@NonNull LinearLayout rootView, @NonNull View colorHint,
      @NonNull BedItemView house, @NonNull View line, @NonNull LinearLayout personLayout,
      @NonNull TextView remark, @NonNull TextView stateLabel, @NonNull TextView time,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.colorHint = colorHint;
    this.house = house;
    this.line = line;
    this.personLayout = personLayout;
    this.remark = remark;
    this.stateLabel = stateLabel;
    this.time = time;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_room_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStateListBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share the item_room_state_list_ prefix; the first one to return null, for
    // instance item_room_state_list_time when the time text is absent, ends the block with id
    // still holding it.
    missingId: {
      id = R.id.item_room_state_list_color_hint;
      View colorHint = ViewBindings.findChildViewById(rootView, id);
      if (colorHint == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_house;
      BedItemView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_person_ll;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_statelabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_room_state_list_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new RoomStateListBinding((LinearLayout) rootView, colorHint, house, line, personLayout,
          remark, stateLabel, time, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
