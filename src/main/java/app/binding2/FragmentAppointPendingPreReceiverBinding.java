/*
 * Binds the fragment_appoint_pending_pre_receiver layout: two text views, a chat room view and an
 * inner LinearLayout, all under a LinearLayout root. inflate turns the layout into a view tree and
 * passes it to bind. bind resolves the four children in a fixed order and constructs the binding
 * only when each one is present. The fields are final, so a binding keeps pointing at the views of
 * the tree it was built from, and inflating again yields a new binding with new views.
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

public final class FragmentAppointPendingPreReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityAppointOffilieButton;

  @NonNull
  public final TextView activityAppointRecreate;

  @NonNull
  public final ChatBedRoomView imViewChatRoomLayout;

  /**
   * A nested LinearLayout inside the root, distinct from rootView; both are typed LinearLayout,
   * but only rootView is returned by getRoot.
   */
  @NonNull
  public final LinearLayout viewBeddetailContainerSexhint;

  public FragmentAppointPendingPreReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAppointOffilieButton, @NonNull TextView activityAppointRecreate,
      @NonNull ChatBedRoomView imViewChatRoomLayout,
      @NonNull LinearLayout viewBeddetailContainerSexhint) {
    this.rootView = rootView;
    this.activityAppointOffilieButton = activityAppointOffilieButton;
    this.activityAppointRecreate = activityAppointRecreate;
    this.imViewChatRoomLayout = imViewChatRoomLayout;
    this.viewBeddetailContainerSexhint = viewBeddetailContainerSexhint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointPendingPreReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters derived from a container;
    // callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointPendingPreReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appoint_pending_pre_receiver, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; addView appends the inflated root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointPendingPreReceiverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activity_appoint_offilie_button;
      TextView activityAppointOffilieButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointOffilieButton == null) {
        break missingId;
      }

      id = R.id.activity_appoint_recreate;
      TextView activityAppointRecreate = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointRecreate == null) {
        break missingId;
      }

      // The chat room view is checked third, so it is reported missing only when both text views
      // were found.
      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView imViewChatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (imViewChatRoomLayout == null) {
        break missingId;
      }

      id = R.id.view_beddetail_container_sexhint;
      LinearLayout viewBeddetailContainerSexhint = ViewBindings.findChildViewById(rootView, id);
      if (viewBeddetailContainerSexhint == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentAppointPendingPreReceiverBinding((LinearLayout) rootView,
          activityAppointOffilieButton, activityAppointRecreate, imViewChatRoomLayout,
          viewBeddetailContainerSexhint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
