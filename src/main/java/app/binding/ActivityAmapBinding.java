/*
 * Wraps the activity_amap layout, a RelativeLayout root holding a map, an address block, a bottom
 * bar and three buttons, in typed final fields. Both inflate overloads create the view tree and
 * pass it to bind, so every instance comes from the same lookup sequence. bind finds the eight
 * children in a fixed order, stops at the first one that is absent, and reports that view by
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.ixsavex.common.R;

public final class ActivityAmapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amapAddress;

  @NonNull
  public final LinearLayout amapAddressLayout;

  @NonNull
  public final TextView amapAddressSub;

  @NonNull
  public final ImageView amapBtnBack;

  @NonNull
  public final ImageView amapBtnLocate;

  @NonNull
  public final TextView amapBtnPath;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Only the reference is held here; nothing in this class forwards activity lifecycle calls to
   * the map.
   */
  @NonNull
  public final MapView mapView;

  public ActivityAmapBinding(@NonNull RelativeLayout rootView, @NonNull TextView amapAddress,
      @NonNull LinearLayout amapAddressLayout, @NonNull TextView amapAddressSub,
      @NonNull ImageView amapBtnBack, @NonNull ImageView amapBtnLocate,
      @NonNull TextView amapBtnPath, @NonNull LinearLayout bottomLayout,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.amapAddress = amapAddress;
    this.amapAddressLayout = amapAddressLayout;
    this.amapAddressSub = amapAddressSub;
    this.amapBtnBack = amapBtnBack;
    this.amapBtnLocate = amapBtnLocate;
    this.amapBtnPath = amapBtnPath;
    this.bottomLayout = bottomLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives the root no parent-specific layout params and leaves
    // it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build LayoutParams that fit
    // the parent's type. Attaching is then done by hand, which means attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks past the return and straight to the error path
    // after the block.
    missingId: {
      id = R.id.amap_address;
      TextView amapAddress = ViewBindings.findChildViewById(rootView, id);
      if (amapAddress == null) {
        break missingId;
      }

      id = R.id.amap_address_layout;
      LinearLayout amapAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (amapAddressLayout == null) {
        break missingId;
      }

      id = R.id.amap_address_sub;
      TextView amapAddressSub = ViewBindings.findChildViewById(rootView, id);
      if (amapAddressSub == null) {
        break missingId;
      }

      id = R.id.amap_btn_back;
      ImageView amapBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (amapBtnBack == null) {
        break missingId;
      }

      // The ID is used as it is declared in the layout resources.
      id = R.id.amap_btn_loacate;
      ImageView amapBtnLocate = ViewBindings.findChildViewById(rootView, id);
      if (amapBtnLocate == null) {
        break missingId;
      }

      id = R.id.amap_btn_path;
      TextView amapBtnPath = ViewBindings.findChildViewById(rootView, id);
      if (amapBtnPath == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAmapBinding((RelativeLayout) rootView, amapAddress, amapAddressLayout,
          amapAddressSub, amapBtnBack, amapBtnLocate, amapBtnPath, bottomLayout, mapView);
    }
    // For example, if amap_btn_path is missing, id still equals R.id.amap_btn_path, so the message
    // ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
