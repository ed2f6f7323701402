/*
 * Gives typed access to the item_seek_room_v2 layout. This covers its root LinearLayout, an
 * AvatarView, a GenderView, four TextViews and a LinearLayout container. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child by ID in a fixed order
 * and calls the constructor only when all seven exist. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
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
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

public final class ItemSeekRoomV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be an AvatarView or a subclass in the layout, since bind casts the lookup result to this
   * type.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView itemSeekRoomNickname;

  @NonNull
  public final TextView itemSeekRoomStatus;

  @NonNull
  public final TextView itemSeekRoomTakeTime;

  @NonNull
  public final TextView itemSeekRoomTaker;

  /**
   * A LinearLayout held as a container; this binding only finds it, so any children are added by
   * whoever uses the binding.
   */
  @NonNull
  public final LinearLayout roomAddressListContainer;

  @NonNull
  public final GenderView userGender;

  /**
   * Stores the references without checking them; bind is the route that guarantees each is
   * non-null.
   */
  public ItemSeekRoomV2Binding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView itemSeekRoomNickname, @NonNull TextView itemSeekRoomStatus,
      @NonNull TextView itemSeekRoomTakeTime, @NonNull TextView itemSeekRoomTaker,
      @NonNull LinearLayout roomAddressListContainer, @NonNull GenderView userGender) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.itemSeekRoomNickname = itemSeekRoomNickname;
    this.itemSeekRoomStatus = itemSeekRoomStatus;
    this.itemSeekRoomTakeTime = itemSeekRoomTakeTime;
    this.itemSeekRoomTaker = itemSeekRoomTaker;
    this.roomAddressListContainer = roomAddressListContainer;
    this.userGender = userGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind requires. The parent
    // is used only for the root's layout params.
    View root = inflater.inflate(R.layout.item_seek_room_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekRoomV2Binding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      // A view with this ID but of another class causes ClassCastException here rather than a null
      // result.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.item_seek_room_nickname;
      TextView itemSeekRoomNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekRoomNickname == null) {
        break missingId;
      }

      id = R.id.item_seek_room_status;
      TextView itemSeekRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekRoomStatus == null) {
        break missingId;
      }

      id = R.id.item_seek_room_take_time;
      TextView itemSeekRoomTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekRoomTakeTime == null) {
        break missingId;
      }

      id = R.id.item_seek_room_taker;
      TextView itemSeekRoomTaker = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekRoomTaker == null) {
        break missingId;
      }

      id = R.id.room_address_list_container;
      LinearLayout roomAddressListContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomAddressListContainer == null) {
        break missingId;
      }

      id = R.id.user_gender;
      GenderView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSeekRoomV2Binding((LinearLayout) rootView, avatarView, itemSeekRoomNickname,
          itemSeekRoomStatus, itemSeekRoomTakeTime, itemSeekRoomTaker, roomAddressListContainer,
          userGender);
    }
    // For example, if user_gender is missing, the first six lookups pass, id is R.id.user_gender,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
