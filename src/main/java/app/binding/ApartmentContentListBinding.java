/*
 * Binds the view_apartment_content_list layout, whose LinearLayout root holds a TextView and an
 * ExpandListView found by id. The inflate overloads load the layout and hand its root to bind.
 * bind looks up the TextView first and the ExpandListView second, builds the binding only when
 * both exist, and otherwise throws with the missing id's resource name.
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

import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.R;

public final class ApartmentContentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView apartmentUpdateTime;

  @NonNull
  public final ExpandListView expandListView;

  public ApartmentContentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apartmentUpdateTime, @NonNull ExpandListView expandListView) {
    this.rootView = rootView;
    this.apartmentUpdateTime = apartmentUpdateTime;
    this.expandListView = expandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflation rather than by the inflater, so parent
   * must be non-null whenever it is true.
   */
  @NonNull
  public static ApartmentContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_apartment_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentContentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.apartment_update_time;
      TextView apartmentUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (apartmentUpdateTime == null) {
        break missingId;
      }

      // Checked only after the update-time view was found; if both are missing the error names
      // apartment_update_time.
      id = R.id.expandlistview;
      ExpandListView expandListView = ViewBindings.findChildViewById(rootView, id);
      if (expandListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ApartmentContentListBinding((LinearLayout) rootView, apartmentUpdateTime,
          expandListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
