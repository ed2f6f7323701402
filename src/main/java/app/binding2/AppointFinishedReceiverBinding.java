/*
 * Binds the views of the fragment_appoint_finished_receiver layout to final fields, so callers
 * reach them without looking each one up again. Both inflate methods end in bind, and a caller
 * that already has the inflated root can call bind directly. bind looks up five child views by id
 * in a fixed order and builds the binding only when all five are found. getRoot returns the
 * LinearLayout that was inflated or passed in, and that is the view a screen attaches.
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

public final class AppointFinishedReceiverBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to LinearLayout, so a root of any other type
   * throws ClassCastException before this constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityAppointSelectBottombutton;

  @NonNull
  public final TextView appointStatusTx;

  @NonNull
  public final ChatBedRoomView imViewChatRoomLayout;

  @NonNull
  public final TextView initiatorTx;

  @NonNull
  public final TextView refusedReason;

  public AppointFinishedReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAppointSelectBottombutton, @NonNull TextView appointStatusTx,
      @NonNull ChatBedRoomView imViewChatRoomLayout, @NonNull TextView initiatorTx,
      @NonNull TextView refusedReason) {
    this.rootView = rootView;
    this.activityAppointSelectBottombutton = activityAppointSelectBottombutton;
    this.appointStatusTx = appointStatusTx;
    this.imViewChatRoomLayout = imViewChatRoomLayout;
    this.initiatorTx = initiatorTx;
    this.refusedReason = refusedReason;
  }

  /**
   * This narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointFinishedReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointFinishedReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. When a parent is given, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_appoint_finished_receiver, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent: passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointFinishedReceiverBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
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
      ChatBedRoomView imViewChatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (imViewChatRoomLayout == null) {
        break missingId;
      }

      id = R.id.initiator_tx;
      TextView initiatorTx = ViewBindings.findChildViewById(rootView, id);
      if (initiatorTx == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
      if (refusedReason == null) {
        break missingId;
      }

      return new AppointFinishedReceiverBinding((LinearLayout) rootView,
          activityAppointSelectBottombutton, appointStatusTx, imViewChatRoomLayout, initiatorTx,
          refusedReason);
    }
    // id still holds the id whose lookup failed. For example, if initiator_tx is absent, the first
    // three lookups pass and the message ends with the resource name for initiator_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
