/*
 * Wraps the view_apartment_list layout, whose root view is itself an ExpandListView. The inflate
 * methods build the view and pass its root to bind, which checks it for null, casts it and stores
 * it in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.R;

public final class ApartmentListBinding implements ViewBinding {
  @NonNull
  public final ExpandListView rootView;

  @NonNull
  public final ExpandListView listView;

  public ApartmentListBinding(@NonNull ExpandListView rootView, @NonNull ExpandListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ExpandListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent still supplies the layout params. Attaching is then done by hand. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_apartment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the list.
    ExpandListView listView = (ExpandListView) rootView;

    // The cast throws ClassCastException when the root is not an ExpandListView.
    return new ApartmentListBinding((ExpandListView) rootView, listView);
  }
}
