/*
 * Binds one row of a list whose LinearLayout root holds an avatar, several text fields, an address
 * container and a gender view. Both inflate methods end in bind. bind looks up the nine children
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. A
 * binding returned from bind thus has every field non-null.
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

public final class ItemSeekRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the generic id avatar_view, not an item_seek_room_ id.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView takeTime;

  @NonNull
  public final TextView taker;

  @NonNull
  public final TextView username;

  /**
   * Found under room_address_list_container.
   */
  @NonNull
  public final LinearLayout addressContainer;

  /**
   * Found under user_gender.
   */
  @NonNull
  public final GenderView gender;

  public ItemSeekRoomBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView nickname, @NonNull TextView phone, @NonNull TextView status,
      @NonNull TextView takeTime, @NonNull TextView taker, @NonNull TextView username,
      @NonNull LinearLayout addressContainer, @NonNull GenderView gender) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.phone = phone;
    this.status = status;
    this.takeTime = takeTime;
    this.taker = taker;
    this.username = username;
    this.addressContainer = addressContainer;
    this.gender = gender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached afterwards only on request, so getRoot returns
    // the row itself in both cases.
    View root = inflater.inflate(R.layout.item_seek_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The lookups run in the same order as the constructor parameters. For example, if both phone
    // and status are missing, only item_seek_room_phone is reported.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_seek_room_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.item_seek_room_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.item_seek_room_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_seek_room_take_time;
      TextView takeTime = ViewBindings.findChildViewById(rootView, id);
      if (takeTime == null) {
        break missingId;
      }

      id = R.id.item_seek_room_taker;
      TextView taker = ViewBindings.findChildViewById(rootView, id);
      if (taker == null) {
        break missingId;
      }

      id = R.id.item_seek_room_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.room_address_list_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.user_gender;
      GenderView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout fails the
      // cast.
      return new ItemSeekRoomBinding((LinearLayout) rootView, avatar, nickname, phone, status,
          takeTime, taker, username, addressContainer, gender);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
