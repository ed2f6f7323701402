/*
 * Binds a layout with a LinearLayout root, four TextViews and a ChatBedRoomView, keeping each as a
 * public final field. Either inflate overload inflates the layout and passes its root to bind.
 * bind searches for the five children in a set order and builds the holder only if every one is
 * found; the first one missing ends the search with a NullPointerException that carries its
 * resource name.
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

public final class FragmentAppointUnavaliableReceiverBinding implements ViewBinding {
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

  /**
   * Takes the root plus the five children in the order bind finds them, and performs no checks of
   * its own.
   */
  public FragmentAppointUnavaliableReceiverBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointUnavaliableReceiverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root whose placement is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointUnavaliableReceiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view as this layout's root and leaves it unattached.
    View root = inflater.inflate(R.layout.fragment_appoint_unavaliable_receiver, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointUnavaliableReceiverBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break always leaves id equal to the view just
    // found missing. With appoint_status_tx absent, the im_view_chat_room_layout, initiator_tx and
    // refused_reason lookups are skipped.
    missingId: {
      id = R.id.activity_appoint_select_bottombutton;
      TextView activityAppointSelectBottombutton = ViewBindings.findChildViewById(rootView, R.id.activity_appoint_select_bottombutton);
      if (activityAppointSelectBottombutton == null) {
        break missingId;
      }

      id = R.id.appoint_status_tx;
      TextView appointStatusTx = ViewBindings.findChildViewById(rootView, R.id.appoint_status_tx);
      if (appointStatusTx == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView imViewChatRoomLayout = ViewBindings.findChildViewById(rootView, R.id.im_view_chat_room_layout);
      if (imViewChatRoomLayout == null) {
        break missingId;
      }

      id = R.id.initiator_tx;
      TextView initiatorTx = ViewBindings.findChildViewById(rootView, R.id.initiator_tx);
      if (initiatorTx == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, R.id.refused_reason);
      if (refusedReason == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAppointUnavaliableReceiverBinding((LinearLayout) rootView,
          activityAppointSelectBottombutton, appointStatusTx, imViewChatRoomLayout, initiatorTx,
          refusedReason);
    }
    // The int id is turned into its package:type/entry resource name, so the exception text
    // identifies the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
