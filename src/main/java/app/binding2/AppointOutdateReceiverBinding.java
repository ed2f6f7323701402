/*
 * Binds the screen for an outdated appointment on the receiving side: a bottom button, an option
 * row, three status-style texts and a chat room view under a LinearLayout root. Both inflate
 * variants hand the inflated tree to bind. bind resolves the six children in a fixed order and
 * throws on the first one it cannot find. Fields are final, so the bound views never change after
 * construction.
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

public final class AppointOutdateReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ChatBedRoomView chatRoomView;

  @NonNull
  public final TextView initiatorText;

  @NonNull
  public final TextView refusedReason;

  public AppointOutdateReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull LinearLayout optionLayout,
      @NonNull TextView statusText, @NonNull ChatBedRoomView chatRoomView,
      @NonNull TextView initiatorText, @NonNull TextView refusedReason) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.optionLayout = optionLayout;
    this.statusText = statusText;
    this.chatRoomView = chatRoomView;
    this.initiatorText = initiatorText;
    this.refusedReason = refusedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointOutdateReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the three-argument form with no parent and no attachment. Layout params
    // on the root are not resolved, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointOutdateReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment waits for the addView
    // below. Passing a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_appoint_outdate_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointOutdateReceiverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. At the break, id always
    // holds the value searched last, which is the missing one.
    missingId: {
      id = R.id.activity_appoint_select_bottombutton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.appoint_option_ll;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.appoint_status_tx;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      // findChildViewById is generic, so the result is cast to ChatBedRoomView on assignment. A
      // view with this id of some other class makes bind throw ClassCastException instead of the
      // missing-view error.
      ChatBedRoomView chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.initiator_tx;
      TextView initiatorText = ViewBindings.findChildViewById(rootView, id);
      if (initiatorText == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
      if (refusedReason == null) {
        break missingId;
      }

      // The root cast comes last, so an absent child is reported before a wrongly typed root could
      // raise ClassCastException.
      return new AppointOutdateReceiverBinding((LinearLayout) rootView, bottomButton,
          optionLayout, statusText, chatRoomView, initiatorText, refusedReason);
    }
    // The message carries the resource name rather than the integer. For example, a missing status
    // text is reported as id/appoint_status_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
