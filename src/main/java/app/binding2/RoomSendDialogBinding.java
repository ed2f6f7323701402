/*
 * Binds the rp_dialog_room_send layout to its RelativeLayout root and six children: an AvatarView,
 * three TextViews, a LinearLayout and a ChatBedRoomView. The inflate overloads inflate the layout
 * and forward the root to bind. bind finds the children by ID in order, building the binding when
 * all are present and throwing otherwise.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.common.views.AvatarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSendDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final LinearLayout myBtnUser;

  @NonNull
  public final TextView myUserNick;

  @NonNull
  public final ChatBedRoomView roombedsItemview;

  public RoomSendDialogBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView btnCancel, @NonNull TextView btnEnter, @NonNull LinearLayout myBtnUser,
      @NonNull TextView myUserNick, @NonNull ChatBedRoomView roombedsItemview) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.myBtnUser = myBtnUser;
    this.myUserNick = myUserNick;
    this.roombedsItemview = roombedsItemview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.rp_dialog_room_send, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSendDialogBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out here to the throw, with id set to that lookup's ID.
    missingId: {
      id = R.id.avatar_view;
      // The result is cast to AvatarView at assignment; a view of another class under avatar_view
      // throws ClassCastException.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // Reached only if avatar_view, btn_cancel and btn_enter were all found; an earlier miss is
      // the one reported.
      id = R.id.my_btn_user;
      LinearLayout myBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (myBtnUser == null) {
        break missingId;
      }

      id = R.id.my_user_nick;
      TextView myUserNick = ViewBindings.findChildViewById(rootView, id);
      if (myUserNick == null) {
        break missingId;
      }

      id = R.id.roombeds_itemview;
      ChatBedRoomView roombedsItemview = ViewBindings.findChildViewById(rootView, id);
      if (roombedsItemview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RoomSendDialogBinding((RelativeLayout) rootView, avatarView, btnCancel, btnEnter,
          myBtnUser, myUserNick, roombedsItemview);
    }
    // Example: a missing roombeds_itemview gives "Missing required view with ID:
    // <package>:id/roombeds_itemview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
