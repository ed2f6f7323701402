/*
 * Inflates one layout and binds its three required children into final fields under a LinearLayout
 * root. Both inflate overloads end in bind, which finds every child or throws, and bind can also
 * wrap a view inflated elsewhere.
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

public final class DepartmentSearchResultNoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddData;

  @NonNull
  public final TextView btnAddDataText;

  @NonNull
  public final TextView btnNoDataText;

  public DepartmentSearchResultNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddData, @NonNull TextView btnAddDataText,
      @NonNull TextView btnNoDataText) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.btnAddDataText = btnAddDataText;
    this.btnNoDataText = btnNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentSearchResultNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentSearchResultNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only lends layout params and inflate returns the
    // layout's own root, not the parent, for bind to use.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_search_deppartment_result_none, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentSearchResultNoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view; if
    // btn_add_data_text is absent, btn_no_data_text is never searched.
    missingId: {
      id = com.ixsavex.common.R.id.btn_add_data;
      LinearLayout btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_add_data_text;
      TextView btnAddDataText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDataText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_no_data_text;
      TextView btnNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDataText == null) {
        break missingId;
      }

      return new DepartmentSearchResultNoneBinding((LinearLayout) rootView, btnAddData,
          btnAddDataText, btnNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
