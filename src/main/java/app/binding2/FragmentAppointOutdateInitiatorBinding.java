/*
 * Wraps the fragment_appoint_outdate_initiator layout in typed fields. inflate builds the tree and
 * defers to bind. bind resolves five required children, four TextViews and a ChatBedRoomView, in a
 * fixed order and hands them with the LinearLayout root to the constructor. If any child is
 * absent, bind throws a NullPointerException naming that ID instead of returning.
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
import com.ixsavex.android.imkit.view.ChatBedRoomView;

public final class FragmentAppointOutdateInitiatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView activityAppointRecreate;

  @NonNull
  public final TextView activityAppointSelectBottombutton;

  @NonNull
  public final TextView appointStatusTx;

  /**
   * Bound from R.id.im_view_chat_room_layout, not from an ID matching the field name, so search
   * the layout for that ID to find this view.
   */
  @NonNull
  public final ChatBedRoomView chatRoomView;

  @NonNull
  public final TextView refusedReason;

  public FragmentAppointOutdateInitiatorBinding(@NonNull LinearLayout root,
      @NonNull TextView activityAppointRecreate,
      @NonNull TextView activityAppointSelectBottombutton, @NonNull TextView appointStatusTx,
      @NonNull ChatBedRoomView chatRoomView, @NonNull TextView refusedReason) {
    this.root = root;
    this.activityAppointRecreate = activityAppointRecreate;
    this.activityAppointSelectBottombutton = activityAppointSelectBottombutton;
    this.appointStatusTx = appointStatusTx;
    this.chatRoomView = chatRoomView;
    this.refusedReason = refusedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAppointOutdateInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointOutdateInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the method can return bind(root) on the layout root.
    // Attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.fragment_appoint_outdate_initiator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointOutdateInitiatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id records which lookup is in progress, and the labeled break leaves it unchanged so the
    // code after the block can report it.
    missingId: {
      id = R.id.activity_appoint_recreate;
      TextView activityAppointRecreate = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointRecreate == null) {
        break missingId;
      }

      id = R.id.activity_appoint_select_bottombutton;
      TextView activityAppointSelectBottombutton = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointSelectBottombutton == null) {
        break missingId;
      }

      id = R.id.appoint_status_tx;
      TextView appointStatusTx = ViewBindings.findChildViewById(rootView, id);
      if (appointStatusTx == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      // findChildViewById searches below rootView, so this ID must belong to a descendant, not to
      // the root itself.
      ChatBedRoomView chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
      if (refusedReason == null) {
        break missingId;
      }

      // Three arguments are TextViews, so swapping them would still compile. Their order must
      // match the constructor's parameters.
      return new FragmentAppointOutdateInitiatorBinding((LinearLayout) rootView,
          activityAppointRecreate, activityAppointSelectBottombutton, appointStatusTx, chatRoomView,
          refusedReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
