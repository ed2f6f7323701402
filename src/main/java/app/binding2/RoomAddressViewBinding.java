/*
 * Binds the view_room_address_view layout, a LinearLayout root containing the icon_map_img
 * ImageView, the room_subway TextView and the room_subwaylist_layout LinearLayout. inflate creates
 * the tree and bind finds the three children, failing with a NullPointerException on the first
 * absent id. roomAddressLayout is not a separate child but the root itself, so it and rootView are
 * the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;

/**
 * A view binding class for the layout {@code /view_room_address_view.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class RoomAddressViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconMapImg;

  /**
   * Never looked up by id, so any change made through it, such as visibility or padding, acts on
   * the whole bound tree.
   */
  @NonNull
  public final LinearLayout roomAddressLayout;

  @NonNull
  public final TextView roomSubway;

  @NonNull
  public final LinearLayout roomSubwaylistLayout;

  public RoomAddressViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMapImg,
      @NonNull LinearLayout roomAddressLayout, @NonNull TextView roomSubway,
      @NonNull LinearLayout roomSubwaylistLayout) {
    this.rootView = rootView;
    this.iconMapImg = iconMapImg;
    this.roomAddressLayout = roomAddressLayout;
    this.roomSubway = roomSubway;
    this.roomSubwaylistLayout = roomSubwaylistLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAddressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_map_img;
      ImageView iconMapImg = ViewBindings.findChildViewById(rootView, id);
      if (iconMapImg == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root of the wrong type fails with
      // ClassCastException only after icon_map_img was found.
      LinearLayout roomAddressLayout = (LinearLayout) rootView;

      id = R.id.room_subway;
      TextView roomSubway = ViewBindings.findChildViewById(rootView, id);
      if (roomSubway == null) {
        break missingId;
      }

      // A LinearLayout distinct from the root; its own children are not bound here.
      id = R.id.room_subwaylist_layout;
      LinearLayout roomSubwaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSubwaylistLayout == null) {
        break missingId;
      }

      return new RoomAddressViewBinding((LinearLayout) rootView, iconMapImg, roomAddressLayout,
          roomSubway, roomSubwaylistLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
