/*
 * Binds the fragment_appoint_refused_initiator layout to typed fields: a status text, a
 * refusal-reason text, two action texts and a chat room view. inflate creates the layout, adds it
 * to a parent when asked, and hands the root to bind. bind resolves the five children by id and
 * builds the object only when every one is found; otherwise it throws, naming the first absent id.
 * Each view is stored once in a final field and never looked up again.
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

public final class FragmentAppointRefusedInitiatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to activity_appoint_recreate, and bottomButton to activity_appoint_select_bottombutton;
   * both ids keep that activity prefix inside this fragment layout, so search the XML by those
   * names.
   */
  @NonNull
  public final TextView recreateButton;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView statusText;

  /**
   * Bound to im_view_chat_room_layout with the ChatBedRoomView type, so the assignment in bind
   * throws ClassCastException if the XML declares another view class there.
   */
  @NonNull
  public final ChatBedRoomView chatRoomView;

  @NonNull
  public final TextView refusedReason;

  public FragmentAppointRefusedInitiatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recreateButton, @NonNull TextView bottomButton,
      @NonNull TextView statusText, @NonNull ChatBedRoomView chatRoomView,
      @NonNull TextView refusedReason) {
    this.rootView = rootView;
    this.recreateButton = recreateButton;
    this.bottomButton = bottomButton;
    this.statusText = statusText;
    this.chatRoomView = chatRoomView;
    this.refusedReason = refusedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointRefusedInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointRefusedInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is this layout's own; with attachToParent
    // true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_appoint_refused_initiator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointRefusedInitiatorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, a layout lacking only refused_reason
      // passes the first four checks, and the error names refused_reason.
      id = R.id.activity_appoint_recreate;
      TextView recreateButton = ViewBindings.findChildViewById(rootView, id);
      if (recreateButton == null) {
        break missingId;
      }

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
      ChatBedRoomView chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.refused_reason;
      TextView refusedReason = ViewBindings.findChildViewById(rootView, id);
      if (refusedReason == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new FragmentAppointRefusedInitiatorBinding((LinearLayout) rootView, recreateButton,
          bottomButton, statusText, chatRoomView, refusedReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
