/*
 * Binds the activity_amap_two layout to typed fields: a RelativeLayout root with a back button and
 * a MapView. inflate builds the tree and delegates to bind, which looks up the two children in
 * order and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.ixsavex.common.R;

public final class ActivityAmapTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by amap_btn_back, the same ID that ActivityAmapBinding binds as amapBtnBack.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MapView mapView;

  public ActivityAmapTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. attachToParent set to
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_amap_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapTwoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.amap_btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once both children have been found.
      return new ActivityAmapTwoBinding((RelativeLayout) rootView, backButton, mapView);
    }
    // For example, a layout lacking map_view leaves id at R.id.map_view, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
