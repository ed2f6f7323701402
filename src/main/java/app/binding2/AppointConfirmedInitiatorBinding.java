/*
 * Wraps the inflated fragment_appoint_confirmed_initiator layout in a holder whose final fields
 * point at eleven child views plus the LinearLayout root. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by id and either builds the
 * holder or throws, naming the first id it could not find. The holder only keeps references; it
 * registers no listeners and changes no view.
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

public final class AppointConfirmedInitiatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmedPlace;

  @NonNull
  public final TextView confirmedTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView modifyButton;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final ChatBedRoomView chatRoomLayout;

  @NonNull
  public final TextView visitHint;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final LinearLayout sexHintContainer;

  public AppointConfirmedInitiatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmedPlace,
      @NonNull TextView confirmedTime, @NonNull LinearLayout container,
      @NonNull TextView modifyButton, @NonNull TextView createTime, @NonNull TextView chatButton,
      @NonNull ChatBedRoomView chatRoomLayout, @NonNull TextView visitHint,
      @NonNull TextView signButton, @NonNull LinearLayout sexHintContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmedPlace = confirmedPlace;
    this.confirmedTime = confirmedTime;
    this.container = container;
    this.modifyButton = modifyButton;
    this.createTime = createTime;
    this.chatButton = chatButton;
    this.chatRoomLayout = chatRoomLayout;
    this.visitHint = visitHint;
    this.signButton = signButton;
    this.sexHintContainer = sexHintContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointConfirmedInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointConfirmedInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. attachToRoot stays false
    // because inflate with true would return the parent rather than this layout's root, and bind
    // needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_appoint_confirmed_initiator, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointConfirmedInitiatorBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the failure path can name the view that was
    // absent.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block. For
    // example, if the time view is absent, id still holds R.id.activity_appoint_confirmed_time and
    // the eight lookups after it never run.
    missingId: {
      id = R.id.activity_appoint_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_place;
      TextView confirmedPlace = ViewBindings.findChildViewById(rootView, id);
      if (confirmedPlace == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_time;
      TextView confirmedTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTime == null) {
        break missingId;
      }

      id = R.id.activity_appoint_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.activity_appoint_modify_button;
      TextView modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.appoint_createtime_tx;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.book_chatbtn;
      TextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView chatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLayout == null) {
        break missingId;
      }

      id = R.id.room_visit_hint;
      TextView visitHint = ViewBindings.findChildViewById(rootView, id);
      if (visitHint == null) {
        break missingId;
      }

      id = R.id.signbtn;
      TextView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.view_beddetail_container_sexhint;
      LinearLayout sexHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexHintContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new AppointConfirmedInitiatorBinding((LinearLayout) rootView, cancelButton,
          confirmedPlace, confirmedTime, container, modifyButton, createTime, chatButton,
          chatRoomLayout, visitHint, signButton, sexHintContainer);
    }
    // getResourceName gives the package:type/entry name, so the message names the view instead of
    // a raw integer. This local shares the block label's name but sits in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
