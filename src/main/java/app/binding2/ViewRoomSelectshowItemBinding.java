/*
 * Wraps the inflated view_room_selectshow_item layout: two TextViews under a LinearLayout root.
 * Both inflate overloads call bind on the new root. bind finds room_road then room_select_rtx and
 * throws NullPointerException naming the first one that is absent. bind can also wrap a tree
 * inflated elsewhere.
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

public final class ViewRoomSelectshowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView road;

  @NonNull
  public final TextView selectRtx;

  /**
   * The two TextView parameters share a type, so their order (road, then selectRtx) must match the
   * lookups in bind.
   */
  public ViewRoomSelectshowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView road,
      @NonNull TextView selectRtx) {
    this.rootView = rootView;
    this.road = road;
    this.selectRtx = selectRtx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSelectshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSelectshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_selectshow_item, parent, false);
    // addView is the only attach step, since inflation passed false. It throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSelectshowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If room_road is missing, id stays at that value and room_select_rtx is never searched.
    missingId: {
      id = R.id.room_road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.room_select_rtx;
      TextView selectRtx = ViewBindings.findChildViewById(rootView, id);
      if (selectRtx == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ViewRoomSelectshowItemBinding((LinearLayout) rootView, road, selectRtx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
