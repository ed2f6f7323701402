/*
 * Gives typed access to the views of the appointment-cancel layout: a LinearLayout root, five
 * TextViews and one ChatBedRoomView. Both inflate methods end in bind, and callers can also call
 * bind directly on a root they inflated themselves. bind looks up each child by id and builds an
 * instance only when all six are found, so every constructed binding has all fields non-null. The
 * fields are final and are set once, in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.imkit.view.ChatBedRoomView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppointCancelInitiatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityAppointConfirmedTime;

  @NonNull
  public final TextView activityAppointSelectBottombutton;

  @NonNull
  public final TextView appointCancelStatusTx;

  @NonNull
  public final TextView appointStatusTx;

  @NonNull
  public final ChatBedRoomView imViewChatRoomLayout;

  @NonNull
  public final TextView refusedReason;

  public AppointCancelInitiatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAppointConfirmedTime,
      @NonNull TextView activityAppointSelectBottombutton,
      @NonNull TextView appointCancelStatusTx, @NonNull TextView appointStatusTx,
      @NonNull ChatBedRoomView imViewChatRoomLayout, @NonNull TextView refusedReason) {
    this.rootView = rootView;
    this.activityAppointConfirmedTime = activityAppointConfirmedTime;
    this.activityAppointSelectBottombutton = activityAppointSelectBottombutton;
    this.appointCancelStatusTx = appointCancelStatusTx;
    this.appointStatusTx = appointStatusTx;
    this.imViewChatRoomLayout = imViewChatRoomLayout;
    this.refusedReason = refusedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointCancelInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointCancelInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_appoint_cancel_initiator, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when a required child is missing, so this method never returns a partly filled
    // binding.
    return bind(root);
  }

  @NonNull
  public static AppointCancelInitiatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids are checked in field order, and the first missing one is the one reported: if both
    // appoint_status_tx and refused_reason are absent, the exception names appoint_status_tx.
    missingId: {
      id = R.id.activity_appoint_confirmed_time;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than yielding null.
      TextView activityAppointConfirmedTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointConfirmedTime == null) {
        break missingId;
      }

      id = R.id.activity_appoint_select_bottombutton;
      TextView activityAppointSelectBottombutton = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointSelectBottombutton == null) {
        break missingId;
      }

      id = R.id.appoint_cancel_status_tx;
      TextView appointCancelStatusTx = ViewBindings.findChildViewById(rootView, id);
      if (appointCancelStatusTx == null) {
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

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
      if (refusedReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // six lookups have succeeded.
      return new AppointCancelInitiatorBinding((LinearLayout) rootView,
          activityAppointConfirmedTime, activityAppointSelectBottombutton, appointCancelStatusTx,
          appointStatusTx, imViewChatRoomLayout, refusedReason);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
