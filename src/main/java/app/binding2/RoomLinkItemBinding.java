/*
 * Binds the item_room_link layout: a RelativeLayout root holding two EditTexts and an ImageView.
 * The inflate overloads create the views from the layout and hand the root to bind. bind looks up
 * the three children by id in a fixed order and returns a binding holding them, or throws a
 * NullPointerException naming the first id that is absent. bind can also wrap a row that is
 * already inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RoomLinkItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText itemRoomLinkName;

  @NonNull
  public final EditText itemRoomLinkUrl;

  @NonNull
  public final ImageView viewZukerItemBtnDelete;

  public RoomLinkItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText itemRoomLinkName,
      @NonNull EditText itemRoomLinkUrl, @NonNull ImageView viewZukerItemBtnDelete) {
    this.rootView = rootView;
    this.itemRoomLinkName = itemRoomLinkName;
    this.itemRoomLinkUrl = itemRoomLinkUrl;
    this.viewZukerItemBtnDelete = viewZukerItemBtnDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row's own RelativeLayout as the returned view, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_room_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLinkItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.item_room_link_name;
      EditText itemRoomLinkName = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomLinkName == null) {
        break missingId;
      }

      id = R.id.item_room_link_url;
      EditText itemRoomLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomLinkUrl == null) {
        break missingId;
      }

      // The image is found under view_zuker_item_btn_delete and stored in viewZukerItemBtnDelete;
      // because this is the last lookup, its absence is reported only when both EditText ids were
      // found.
      id = R.id.view_zuker_item_btn_delete;
      ImageView viewZukerItemBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewZukerItemBtnDelete == null) {
        break missingId;
      }

      // Reaching this return means all three lookups gave non-null views, so every stored field is
      // set.
      return new RoomLinkItemBinding((RelativeLayout) rootView, itemRoomLinkName, itemRoomLinkUrl,
          viewZukerItemBtnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
