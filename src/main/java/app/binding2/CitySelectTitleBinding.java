/*
 * Binds the city selection title layout, which is a LinearLayout with one required TextView. Both
 * inflate methods end in bind. bind looks up that TextView and throws a NullPointerException with
 * its resource name if it is absent, so a returned binding always has both fields set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class CitySelectTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityTitle;

  public CitySelectTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTitle) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_city_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectTitleBinding bind(@NonNull View rootView) {
    int id;
    // This block holds a single lookup. The only way to reach the throw below is a missing
    // city_select_title.
    missingId: {
      id = R.id.city_select_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CitySelectTitleBinding((LinearLayout) rootView, cityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
