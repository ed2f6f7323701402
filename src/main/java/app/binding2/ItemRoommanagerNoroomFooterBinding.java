/*
 * Binds the item_roommanager_noroom_footer layout: a LinearLayout root, a RelativeLayout under
 * nodata_container, an ImageView under nodata_img and a TextView under nodata_text. bind resolves
 * the three in that order and builds the binding only if all are present. Both inflate overloads
 * end in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoommanagerNoroomFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noDataContainer;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  /**
   * Fields are final and set once here, so a binding always points at the views of the tree it was
   * created for.
   */
  public ItemRoommanagerNoroomFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataContainer, @NonNull ImageView noDataImage,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataContainer = noDataContainer;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoommanagerNoroomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoommanagerNoroomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null. It only matters for layout params and, when attachToParent is true,
    // for the addView call, which then requires it.
    View root = inflater.inflate(R.layout.item_roommanager_noroom_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoommanagerNoroomFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nodata_container;
      RelativeLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      // Reaching this lookup means nodata_container was found. A failure here leaves id as the
      // nodata_img id for the error below.
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new ItemRoommanagerNoroomFooterBinding((LinearLayout) rootView, noDataContainer,
          noDataImage, noDataText);
    }
    // getResourceName resolves id against the root's Resources, so the message shows the resource
    // name of the missing view rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
