/*
 * Gives typed access to the views of the dialog_contract_manager_search layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind checks the five required children in a fixed order. It constructs the
 * binding only after every lookup succeeds, so any instance it returns has all fields set to found
 * views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

public final class ContractManagerSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  public ContractManagerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's own
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only supplies layout params,
    // and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_contract_manager_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractManagerSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rp_dialog_room_manager_search_edit_text;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast runs only after all children were found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ContractManagerSearchBinding((LinearLayout) rootView, cancelButton, listView,
          loadingLayout, refreshLayout, searchEdit);
    }
    // id still holds the failed lookup; if btn_cancel is found but list_view is not, the message
    // names list_view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
