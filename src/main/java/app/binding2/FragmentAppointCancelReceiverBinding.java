/*
 * Binds the fragment_appoint_cancel_receiver layout, exposing six TextViews and one
 * ChatBedRoomView beside the LinearLayout root. Either inflate overload ends in bind, which looks
 * the seven views up in a fixed order and throws for the first one it cannot find. A constructed
 * binding therefore never has an unresolved field.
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

public final class FragmentAppointCancelReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmedTimeView;

  /**
   * Holds the TextView under activity_appoint_select_bottombutton. A view of another class under
   * that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView cancelStatusView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ChatBedRoomView chatRoomView;

  @NonNull
  public final TextView initiatorView;

  @NonNull
  public final TextView refusedReasonView;

  /**
   * Parameter order matches bind's lookup order, which is also the alphabetical order of the ids.
   * No argument is checked here.
   */
  public FragmentAppointCancelReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmedTimeView, @NonNull TextView bottomButton,
      @NonNull TextView cancelStatusView, @NonNull TextView statusView,
      @NonNull ChatBedRoomView chatRoomView, @NonNull TextView initiatorView,
      @NonNull TextView refusedReasonView) {
    this.rootView = rootView;
    this.confirmedTimeView = confirmedTimeView;
    this.bottomButton = bottomButton;
    this.cancelStatusView = cancelStatusView;
    this.statusView = statusView;
    this.chatRoomView = chatRoomView;
    this.initiatorView = initiatorView;
    this.refusedReasonView = refusedReasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointCancelReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointCancelReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so the returned view is the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_appoint_cancel_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointCancelReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the report when several views are missing. Only the first absent one,
      // starting here with activity_appoint_confirmed_time, is named.
      id = R.id.activity_appoint_confirmed_time;
      TextView confirmedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTimeView == null) {
        break missingId;
      }

      id = R.id.activity_appoint_select_bottombutton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.appoint_cancel_status_tx;
      TextView cancelStatusView = ViewBindings.findChildViewById(rootView, id);
      if (cancelStatusView == null) {
        break missingId;
      }

      id = R.id.appoint_status_tx;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.initiator_tx;
      TextView initiatorView = ViewBindings.findChildViewById(rootView, id);
      if (initiatorView == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReasonView = ViewBindings.findChildViewById(rootView, id);
      if (refusedReasonView == null) {
        break missingId;
      }

      return new FragmentAppointCancelReceiverBinding((LinearLayout) rootView, confirmedTimeView,
          bottomButton, cancelStatusView, statusView, chatRoomView, initiatorView,
          refusedReasonView);
    }
    // Resolving the name needs the root's Resources. The NullPointerException carries the name as
    // a readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
