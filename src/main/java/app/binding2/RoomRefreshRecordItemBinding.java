/*
 * Binds a LinearLayout root to three TextViews and an AvatarView of one record row. Both inflate
 * overloads build the row and pass the root to bind, which resolves the four children by id in a
 * fixed order. bind returns a binding only when every child is present; the first absent one is
 * reported by resource name in a NullPointerException. getRoot returns the root that was bound.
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

public final class RoomRefreshRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AvatarView avatar;

  /**
   * Stores the four children and the root with no checks; bind verifies them before calling this.
   */
  public RoomRefreshRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView time, @NonNull TextView userName, @NonNull AvatarView avatar) {
    this.rootView = rootView;
    this.action = action;
    this.time = time;
    this.userName = userName;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRefreshRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRefreshRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the row root is returned; any parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.room_refresh_record_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRefreshRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups in order: if both room_refresh_record_time and user_img are missing, only
    // room_refresh_record_time is named.
    missingId: {
      id = R.id.room_refresh_record_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.room_refresh_record_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.room_refresh_record_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The result is cast to AvatarView, so any other view type under this id throws
      // ClassCastException instead of the missing-view error.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RoomRefreshRecordItemBinding((LinearLayout) rootView, action, time, userName,
          avatar);
    }
    // id still holds the id of the lookup that failed, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
