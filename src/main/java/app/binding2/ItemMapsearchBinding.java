/*
 * Binds the item_mapsearch layout to its LinearLayout root and two TextViews, found under place
 * and railway. inflate creates the tree and bind resolves both views, throwing if either is
 * absent, so the returned object is complete.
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

public final class ItemMapsearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView placeView;

  @NonNull
  public final TextView railwayView;

  public ItemMapsearchBinding(@NonNull LinearLayout rootView, @NonNull TextView placeView,
      @NonNull TextView railwayView) {
    this.rootView = rootView;
    this.placeView = placeView;
    this.railwayView = railwayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so bind always receives the layout root. Asking to attach
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mapsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapsearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Both lookups run in order. A missing place view stops the search before railway is checked,
    // so only place is reported.
    missingId: {
      id = R.id.place;
      TextView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.railway;
      TextView railwayView = ViewBindings.findChildViewById(rootView, id);
      if (railwayView == null) {
        break missingId;
      }

      // Casts the root without checking; a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ItemMapsearchBinding((LinearLayout) rootView, placeView, railwayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
