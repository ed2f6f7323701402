/*
 * Binds the fragment_appoint_confirmed_receiver layout to typed references for its root
 * LinearLayout and nine descendant views. Both inflate overloads inflate the layout and then
 * delegate to bind. A caller holding an already inflated root can call bind directly. bind
 * resolves every child by ID in a fixed order and either hands them all to the constructor or
 * throws on the first one it cannot find.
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

public final class AppointConfirmedReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityAppointCancelButton;

  @NonNull
  public final TextView activityAppointConfirmedTime;

  @NonNull
  public final LinearLayout activityAppointContainer;

  @NonNull
  public final TextView appointCreatetimeTx;

  @NonNull
  public final LinearLayout appointOptionLl;

  @NonNull
  public final TextView bookChatbtn;

  @NonNull
  public final ChatBedRoomView imViewChatRoomLayout;

  @NonNull
  public final TextView initiatorSigned;

  @NonNull
  public final TextView initiatorTx;

  /**
   * Stores the references exactly as passed, with no lookup or null check; only bind ensures they
   * all came from the same root.
   */
  public AppointConfirmedReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAppointCancelButton,
      @NonNull TextView activityAppointConfirmedTime, @NonNull LinearLayout activityAppointContainer,
      @NonNull TextView appointCreatetimeTx, @NonNull LinearLayout appointOptionLl,
      @NonNull TextView bookChatbtn, @NonNull ChatBedRoomView imViewChatRoomLayout,
      @NonNull TextView initiatorSigned, @NonNull TextView initiatorTx) {
    this.rootView = rootView;
    this.activityAppointCancelButton = activityAppointCancelButton;
    this.activityAppointConfirmedTime = activityAppointConfirmedTime;
    this.activityAppointContainer = activityAppointContainer;
    this.appointCreatetimeTx = appointCreatetimeTx;
    this.appointOptionLl = appointOptionLl;
    this.bookChatbtn = bookChatbtn;
    this.imViewChatRoomLayout = imViewChatRoomLayout;
    this.initiatorSigned = initiatorSigned;
    this.initiatorTx = initiatorTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance bind cast from its argument, so it is the top of the inflated tree
    // rather than a wrapper around it.
    return rootView;
  }

  @NonNull
  public static AppointConfirmedReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointConfirmedReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from parent while still
    // returning the inflated root itself; with true it would return parent, which is not this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_appoint_confirmed_receiver, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added before bind runs, so
    // a missing child is only reported after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointConfirmedReceiverBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw below with id still set to the ID being looked up.
    missingId: {
      id = R.id.activity_appoint_cancel_button;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null if nothing matches; the result is cast to the declared type, so a view of
      // another type throws ClassCastException.
      TextView activityAppointCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointCancelButton == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_time;
      TextView activityAppointConfirmedTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointConfirmedTime == null) {
        break missingId;
      }

      id = R.id.activity_appoint_container;
      LinearLayout activityAppointContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityAppointContainer == null) {
        break missingId;
      }

      id = R.id.appoint_createtime_tx;
      TextView appointCreatetimeTx = ViewBindings.findChildViewById(rootView, id);
      if (appointCreatetimeTx == null) {
        break missingId;
      }

      id = R.id.appoint_option_ll;
      LinearLayout appointOptionLl = ViewBindings.findChildViewById(rootView, id);
      if (appointOptionLl == null) {
        break missingId;
      }

      id = R.id.book_chatbtn;
      TextView bookChatbtn = ViewBindings.findChildViewById(rootView, id);
      if (bookChatbtn == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView imViewChatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (imViewChatRoomLayout == null) {
        break missingId;
      }

      id = R.id.initiator_signed;
      TextView initiatorSigned = ViewBindings.findChildViewById(rootView, id);
      if (initiatorSigned == null) {
        break missingId;
      }

      id = R.id.initiator_tx;
      TextView initiatorTx = ViewBindings.findChildViewById(rootView, id);
      if (initiatorTx == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here, even after
      // every child was found.
      return new AppointConfirmedReceiverBinding((LinearLayout) rootView,
          activityAppointCancelButton, activityAppointConfirmedTime, activityAppointContainer,
          appointCreatetimeTx, appointOptionLl, bookChatbtn, imViewChatRoomLayout,
          initiatorSigned, initiatorTx);
    }
    // Reached only through a break. Example: if initiator_signed is absent, id holds that ID and
    // the message reads "Missing required view with ID: <package>:id/initiator_signed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
