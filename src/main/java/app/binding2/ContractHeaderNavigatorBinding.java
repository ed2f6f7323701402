/*
 * Binds the contract list header: two filter check boxes and a search text under a LinearLayout
 * root. inflate feeds the inflated view into bind. bind finds the three children in order and
 * builds the binding, or throws naming the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ContractHeaderNavigatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox outdateCheckBox;

  @NonNull
  public final CheckBox unavailableCheckBox;

  @NonNull
  public final TextView headerSearch;

  public ContractHeaderNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox outdateCheckBox, @NonNull CheckBox unavailableCheckBox,
      @NonNull TextView headerSearch) {
    this.rootView = rootView;
    this.outdateCheckBox = outdateCheckBox;
    this.unavailableCheckBox = unavailableCheckBox;
    this.headerSearch = headerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractHeaderNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container, for
    // example a list header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractHeaderNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. The addView below attaches
    // it, and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_header_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractHeaderNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the first missing id. For
    // example, if the outdated check box is found but the unavailable one is not, id ends as
    // R.id.contract_list_unavaliable_ck.
    missingId: {
      id = R.id.contract_list_outdate_ck;
      CheckBox outdateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (outdateCheckBox == null) {
        break missingId;
      }

      id = R.id.contract_list_unavaliable_ck;
      CheckBox unavailableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (unavailableCheckBox == null) {
        break missingId;
      }

      id = R.id.item_contract_header_search;
      TextView headerSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerSearch == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. It throws ClassCastException if the root is not a
      // LinearLayout.
      return new ContractHeaderNavigatorBinding((LinearLayout) rootView, outdateCheckBox,
          unavailableCheckBox, headerSearch);
    }
    // Reached only through a break. The resource name of the failing id becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
