/*
 * Binds the room subscribe/join dialog layout: a LinearLayout root with three text views and eight
 * buttons, exposed as typed final fields. inflate creates the layout and hands its root to bind,
 * which looks up all eleven children in a fixed order and builds the binding only when every one
 * exists. A missing child produces a NullPointerException naming that child's resource ID, so a
 * layout change that drops or renames an ID shows up the first time the dialog is built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class DialogRoomSubscribeJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView houseTypeBtn;

  @NonNull
  public final Button roomtypeApartment;

  @NonNull
  public final Button roomtypeNolimit;

  @NonNull
  public final Button roomtypeOwner;

  @NonNull
  public final Button roomtypeShare;

  @NonNull
  public final Button roomtypeTransfor;

  @NonNull
  public final Button sexFemale;

  @NonNull
  public final Button sexMale;

  @NonNull
  public final Button sexNolimit;

  /**
   * Eleven view arguments of only two types follow bind's lookup order; swapping two Buttons still
   * compiles, so any direct caller must match this order exactly.
   */
  public DialogRoomSubscribeJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnEnter, @NonNull TextView houseTypeBtn, @NonNull Button roomtypeApartment,
      @NonNull Button roomtypeNolimit, @NonNull Button roomtypeOwner, @NonNull Button roomtypeShare,
      @NonNull Button roomtypeTransfor, @NonNull Button sexFemale, @NonNull Button sexMale,
      @NonNull Button sexNolimit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.houseTypeBtn = houseTypeBtn;
    this.roomtypeApartment = roomtypeApartment;
    this.roomtypeNolimit = roomtypeNolimit;
    this.roomtypeOwner = roomtypeOwner;
    this.roomtypeShare = roomtypeShare;
    this.roomtypeTransfor = roomtypeTransfor;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
    this.sexNolimit = sexNolimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSubscribeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSubscribeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent generate the root's layout parameters without
    // adding it; inflating with true would return the parent instead of the root, so attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_room_subscribe_join, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSubscribeJoinBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first; the labeled block is left by break with id still naming the
      // view that was not found.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.house_type_btn;
      TextView houseTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_join_roomtype_apartment;
      // findChildViewById casts the found view to the assigned type, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      Button roomtypeApartment = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeApartment == null) {
        break missingId;
      }

      id = R.id.subscribe_join_roomtype_nolimit;
      Button roomtypeNolimit = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeNolimit == null) {
        break missingId;
      }

      id = R.id.subscribe_join_roomtype_owner;
      Button roomtypeOwner = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeOwner == null) {
        break missingId;
      }

      id = R.id.subscribe_join_roomtype_share;
      Button roomtypeShare = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeShare == null) {
        break missingId;
      }

      id = R.id.subscribe_join_roomtype_transfor;
      Button roomtypeTransfor = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeTransfor == null) {
        break missingId;
      }

      id = R.id.subscribe_join_sex_female;
      Button sexFemale = ViewBindings.findChildViewById(rootView, id);
      if (sexFemale == null) {
        break missingId;
      }

      id = R.id.subscribe_join_sex_male;
      Button sexMale = ViewBindings.findChildViewById(rootView, id);
      if (sexMale == null) {
        break missingId;
      }

      id = R.id.subscribe_join_sex_nolimit;
      Button sexNolimit = ViewBindings.findChildViewById(rootView, id);
      if (sexNolimit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires a LinearLayout root.
      return new DialogRoomSubscribeJoinBinding((LinearLayout) rootView, btnCancel, btnEnter,
          houseTypeBtn, roomtypeApartment, roomtypeNolimit, roomtypeOwner, roomtypeShare,
          roomtypeTransfor, sexFemale, sexMale, sexNolimit);
    }
    // getResourceName turns the numeric ID into its package:type/name form, e.g. ending in
    // id/subscribe_join_sex_nolimit when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
