/*
 * Binds the fragment_appoint_pending_initiator layout, which holds a chat room view, an option
 * row, a status text and a bottom text button under a LinearLayout root. inflate produces the root
 * and delegates to bind. bind resolves the four ids in a fixed order and builds the binding only
 * if all are present; otherwise it throws, naming the first missing id.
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

public final class FragmentAppointPendingInitiatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatBedRoomView chatRoomLayout;

  @NonNull
  public final LinearLayout appointOptionLl;

  @NonNull
  public final TextView appointStatusTx;

  /**
   * Bound from the id activity_appoint_select_bottombutton, whose name differs from the field's,
   * and typed only as TextView.
   */
  @NonNull
  public final TextView bottomButton;

  /**
   * bottomButton and appointStatusTx are both TextViews, and appointOptionLl shares the
   * LinearLayout type with the root. The argument order, which follows bind's lookups, must be
   * kept exactly, or views would be mixed up without any compile error.
   */
  public FragmentAppointPendingInitiatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull LinearLayout appointOptionLl,
      @NonNull TextView appointStatusTx, @NonNull ChatBedRoomView chatRoomLayout) {
    this.rootView = rootView;
    this.chatRoomLayout = chatRoomLayout;
    this.appointOptionLl = appointOptionLl;
    this.appointStatusTx = appointStatusTx;
    this.bottomButton = bottomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointPendingInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointPendingInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the view handed to bind is the layout root and not parent. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appoint_pending_initiator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointPendingInitiatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order: bottom button, option row, status text, chat room view. For
    // example, if only the chat room view is missing, three lookups succeed and the message names
    // im_view_chat_room_layout.
    missingId: {
      id = R.id.activity_appoint_select_bottombutton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.appoint_option_ll;
      LinearLayout appointOptionLl = ViewBindings.findChildViewById(rootView, id);
      if (appointOptionLl == null) {
        break missingId;
      }

      id = R.id.appoint_status_tx;
      TextView appointStatusTx = ViewBindings.findChildViewById(rootView, id);
      if (appointStatusTx == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView chatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root is cast to LinearLayout
      // here, not before.
      return new FragmentAppointPendingInitiatorBinding((LinearLayout) rootView, bottomButton,
          appointOptionLl, appointStatusTx, chatRoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
