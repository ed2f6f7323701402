/*
 * Binds an item layout with a LinearLayout root to two text views and an avatar view, all of them
 * required. bind looks them up in the order time, user name, avatar, and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id. Both inflate
 * overloads route through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.AvatarView;

public final class RoomRefreshFriendItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TextView userName;

  @androidx.annotation.NonNull
  public final AvatarView avatar;

  public RoomRefreshFriendItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView time,
      @androidx.annotation.NonNull TextView userName, @androidx.annotation.NonNull AvatarView avatar) {
    this.rootView = rootView;
    this.time = time;
    this.userName = userName;
    this.avatar = avatar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomRefreshFriendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomRefreshFriendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item's own root. Passing the parent
    // still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.room_refresh_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomRefreshFriendItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.room_refresh_record_time;
      // Because id was set first, a null here leaves it pointing at the time view's id for the
      // message below. A child of a different widget type fails with ClassCastException instead.
      TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.room_refresh_record_user_name;
      TextView userName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_img;
      AvatarView avatar = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new RoomRefreshFriendItemBinding((LinearLayout) rootView, time, userName, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
