/*
 * Binds the rp_activity_pendding_roomlist layout to a LoadingLayout, a ListView under
 * pendding_roomlist and a TitleBar, beside its LinearLayout root. inflate produces the tree and
 * bind resolves the three views in order. It returns a binding only when all exist and otherwise
 * throws with the name of the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RpActivityPenddingRoomlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Maps to the id pendding_roomlist; renaming the field does not change the lookup.
   */
  @NonNull
  public final ListView pendingRoomList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order matches bind's lookup order. Nothing is validated here, so direct callers own
   * the non-null contract.
   */
  public RpActivityPenddingRoomlistBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ListView pendingRoomList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.pendingRoomList = pendingRoomList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpActivityPenddingRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from the XML and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpActivityPenddingRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. With attach true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.rp_activity_pendding_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpActivityPenddingRoomlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pendding_roomlist;
      ListView pendingRoomList = ViewBindings.findChildViewById(rootView, id);
      if (pendingRoomList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new RpActivityPenddingRoomlistBinding((LinearLayout) rootView, loadingLayout,
          pendingRoomList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
