/*
 * Binds the dialog_area_select layout: a LinearLayout root with a DialogConfirmTitleBar, a
 * LinearLayout and TextView for the current location, and a ProvinceCityDistrictWheelView. inflate
 * builds the tree and passes its root to bind. bind resolves the four children by id and
 * constructs the holder, or throws naming the first absent id. The constructor takes titleBar
 * second, ahead of btnCurrent, which differs from the order the fields are declared in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.dialog.city.ProvinceCityDistrictWheelView;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class AreaSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCurrent;

  @NonNull
  public final TextView location;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final ProvinceCityDistrictWheelView wheelView;

  /**
   * Parameter order here is rootView, titleBar, btnCurrent, location, wheelView. Callers,
   * including bind, must pass arguments in this order rather than in field order, since btnCurrent
   * and the root share the type LinearLayout and a swap would still compile.
   */
  public AreaSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull DialogConfirmTitleBar titleBar,
      @NonNull LinearLayout btnCurrent, @NonNull TextView location,
      @NonNull ProvinceCityDistrictWheelView wheelView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnCurrent = btnCurrent;
    this.location = location;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's root view itself. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed title bar, current button, location text, wheel view. A break exits with id
    // set to the view just searched; for example, a layout lacking province_city_district_location
    // ends with id equal to that resource.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.province_city_district_btn_current;
      LinearLayout btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.province_city_district_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.province_city_district_view;
      ProvinceCityDistrictWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with titleBar before btnCurrent. The cast to
      // LinearLayout throws ClassCastException for any other root type.
      return new AreaSelectDialogBinding((LinearLayout) rootView, titleBar, btnCurrent, location,
          wheelView);
    }
    // This resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
