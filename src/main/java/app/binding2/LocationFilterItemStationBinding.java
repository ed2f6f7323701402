/*
 * Binds a layout whose RelativeLayout root holds one checkable text view. Both inflate paths feed
 * bind, which either returns the binding or throws a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class LocationFilterItemStationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * AppCompatCheckedTextView carries a checked state of its own, so the field exposes that widget
   * type rather than a plain TextView.
   */
  @NonNull
  public final AppCompatCheckedTextView stationText;

  public LocationFilterItemStationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckedTextView stationText) {
    this.rootView = rootView;
    this.stationText = stationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFilterItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFilterItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params of the parent's
    // type, while bind still receives the RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.view_location_filter_item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFilterItemStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_location_filter_item_station_text;
      AppCompatCheckedTextView stationText = ViewBindings.findChildViewById(rootView, id);
      if (stationText == null) {
        break missingId;
      }

      // With only one child, the labelled block has a single exit. The cast to RelativeLayout
      // matches the return type of getRoot.
      return new LocationFilterItemStationBinding((RelativeLayout) rootView, stationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
