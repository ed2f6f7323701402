/*
 * Binds the activity_location_select layout: a LinearLayout root holding a list, a search text
 * view, a map view, a sticky layout and a title bar. The one-argument inflate delegates with no
 * parent; the three-argument form inflates, optionally attaches, then calls bind. bind checks the
 * five ids one after another and builds the holder only when every one resolves. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name. The binding forwards no
 * lifecycle calls to the MapView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.amap.api.maps.MapView;
import com.ixsavex.agent.R;
import com.ixsavex.common.views.stickylayout.StickyLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class LocationSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView locationSelectBtnSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final StickyLayout stickyLayout;

  @NonNull
  public final TitleBar titleBar;

  public LocationSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView locationSelectBtnSearch, @NonNull MapView mapView,
      @NonNull StickyLayout stickyLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.list = list;
    this.locationSelectBtnSearch = locationSelectBtnSearch;
    this.mapView = mapView;
    this.stickyLayout = stickyLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives the root the parent's layout params
    // while still returning the layout root. A null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, so if both the list and the map view are absent, the
      // exception names list_view, the first failure.
      id = R.id.list_view;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.location_select_btn_search;
      TextView locationSelectBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectBtnSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null views.
      return new LocationSelectBinding((LinearLayout) rootView, list, locationSelectBtnSearch,
          mapView, stickyLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
