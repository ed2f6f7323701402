/*
 * Inflates one layout and binds a LinearLayout and two TextViews under a LinearLayout root. bind,
 * reached from both inflate overloads, finds every child or throws, so an object returned by bind
 * or inflate has all three views.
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

public final class SearchResultNoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddData;

  @NonNull
  public final TextView btnAddDataTx;

  @NonNull
  public final TextView btnNoDataText;

  public SearchResultNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddData, @NonNull TextView btnAddDataTx,
      @NonNull TextView btnNoDataText) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.btnAddDataTx = btnAddDataTx;
    this.btnNoDataText = btnNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_searchresult_none, parent, false);
    // Attaching after inflation keeps root as the layout's own view for bind. A null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.ixsavex.common.R.id.btn_add_data;
      LinearLayout btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      // This lookup uses btn_add_data_tx, whereas DepartmentSearchResultNoneBinding looks for
      // btn_add_data_text, so a layout built for one does not bind with the other.
      id = com.ixsavex.common.R.id.btn_add_data_tx;
      TextView btnAddDataTx = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDataTx == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_no_data_text;
      TextView btnNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDataText == null) {
        break missingId;
      }

      return new SearchResultNoneBinding((LinearLayout) rootView, btnAddData, btnAddDataTx,
          btnNoDataText);
    }
    // id still holds the first missing view's id. For example, without btn_no_data_text the first
    // two lookups succeed and this names btn_no_data_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
