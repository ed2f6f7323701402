/*
 * Binds the view_nodata layout, an empty-state view with a RelativeLayout root, to fields for its
 * inner container and text. inflate creates the tree and passes it to bind, which resolves the two
 * children in order and throws NullPointerException naming the first one missing. The IDs are the
 * same as in ViewNoRoomBinding, minus the image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class ViewNodataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by nodata_container and held separately from rootView.
   */
  @NonNull
  public final RelativeLayout noDataContainer;

  @NonNull
  public final TextView noDataText;

  public ViewNodataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataContainer, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataContainer = noDataContainer;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, and attaching is done by hand, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNodataBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break reports the right view.
    int id;
    missingId: {
      id = R.id.nodata_container;
      RelativeLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ViewNodataBinding((RelativeLayout) rootView, noDataContainer, noDataText);
    }
    // For example, a missing nodata_text leaves id at R.id.nodata_text, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
