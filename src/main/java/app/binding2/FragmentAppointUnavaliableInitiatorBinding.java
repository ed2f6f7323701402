/*
 * Binds the appointment-unavailable initiator layout: a LinearLayout root holding three text views
 * and a chat room view, exposed as typed final fields. The inflate overloads create the view tree
 * and delegate to bind, which resolves the four children and throws with the missing ID's name if
 * any is absent.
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

public final class FragmentAppointUnavaliableInitiatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ChatBedRoomView chatRoomView;

  @NonNull
  public final TextView refusedReason;

  @NonNull
  public final TextView statusText;

  /**
   * Argument order (bottomButton, statusText, chatRoomView, refusedReason) follows bind's lookups,
   * not the field declaration order; three of the four are TextViews, so a mixed-up order
   * compiles.
   */
  public FragmentAppointUnavaliableInitiatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull TextView statusText,
      @NonNull ChatBedRoomView chatRoomView, @NonNull TextView refusedReason) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.chatRoomView = chatRoomView;
    this.refusedReason = refusedReason;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointUnavaliableInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointUnavaliableInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a non-null parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_appoint_unavaliable_initiator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointUnavaliableInitiatorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.activity_appoint_select_bottombutton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.appoint_status_tx;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      // findChildViewById casts the found view to ChatBedRoomView, so a view of another class
      // under this ID throws ClassCastException.
      ChatBedRoomView chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
      if (refusedReason == null) {
        break missingId;
      }

      return new FragmentAppointUnavaliableInitiatorBinding((LinearLayout) rootView, bottomButton,
          statusText, chatRoomView, refusedReason);
    }
    // If refused_reason is missing, id still holds R.id.refused_reason after the break, and the
    // message ends with id/refused_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
