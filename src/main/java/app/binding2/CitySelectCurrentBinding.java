/*
 * Binds the item_city_select_current layout, a LinearLayout root with two TextViews, through
 * inflate or bind. bind finds both children by ID and builds the binding, or throws naming the
 * first one it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CitySelectCurrentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCitySelectCurrentCity;

  @NonNull
  public final TextView itemCitySelectCurrentReset;

  public CitySelectCurrentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCitySelectCurrentCity,
      @NonNull TextView itemCitySelectCurrentReset) {
    this.rootView = rootView;
    this.itemCitySelectCurrentCity = itemCitySelectCurrentCity;
    this.itemCitySelectCurrentReset = itemCitySelectCurrentReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.item_city_select_current, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectCurrentBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here and falls through to the throw with id set.
    missingId: {
      id = R.id.item_city_select_current_city;
      TextView itemCitySelectCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCitySelectCurrentCity == null) {
        break missingId;
      }

      // If item_city_select_current_city was already missing, this lookup never runs.
      id = R.id.item_city_select_current_reset;
      TextView itemCitySelectCurrentReset = ViewBindings.findChildViewById(rootView, id);
      if (itemCitySelectCurrentReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CitySelectCurrentBinding((LinearLayout) rootView, itemCitySelectCurrentCity,
          itemCitySelectCurrentReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
