/*
 * Binds the view_roomdetail_roombedslist layout, a LinearLayout root holding one required
 * ExpandListView. inflate builds the tree and bind checks that one child before constructing the
 * binding; if it is absent, bind throws and names its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;

public final class RoomDetailBedsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is named bedList, but its id is rooms_bedlist, so searching the layout for bedList
   * will not find it.
   */
  @NonNull
  public final ExpandListView bedList;

  public RoomDetailBedsListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandListView bedList) {
    this.rootView = rootView;
    this.bedList = bedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDetailBedsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static RoomDetailBedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_roomdetail_roombedslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDetailBedsListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // There is only one lookup, so the missing-view path can only ever report R.id.rooms_bedlist.
    missingId: {
      id = R.id.rooms_bedlist;
      ExpandListView bedList = ViewBindings.findChildViewById(rootView, id);
      if (bedList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RoomDetailBedsListBinding((LinearLayout) rootView, bedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
