/*
 * Gives typed access to the views of the dialog_location_select_roomaddress_search layout: a
 * cancel text, a list, a loading layout, a search field with its container, and a quick-input
 * layout. The inflate overloads create the tree and call bind. bind checks six child ids in a
 * fixed order and returns a binding only if all six exist under the root. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.selector.room.QuickInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;

public final class LocationSearchDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final QuickInputLayout quickInputLayout;

  /**
   * Keeps the given references unchanged; bind is the only path shown that checks them against the
   * layout first.
   */
  public LocationSearchDialogBinding(@NonNull RelativeLayout root,
      @NonNull TextView cancelButton, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull EditText searchEdit,
      @NonNull LinearLayout searchLayout, @NonNull QuickInputLayout quickInputLayout) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.quickInputLayout = quickInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the dialog content comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attach gives the root correct layout parameters for
    // that parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_location_select_roomaddress_search, parent, false);
    // parent must be non-null when this is true; addView places the root after any existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchDialogBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message
    int id;
    // The lookup order decides which id is reported when several views are missing; btn_cancel is
    // checked first, so it wins over later ones.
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

      id = R.id.location_select_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.location_select_search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.quick_input_layout;
      // QuickInputLayout is a custom view class. A view of a different class under
      // quick_input_layout makes the assignment throw ClassCastException rather than counting as
      // missing.
      QuickInputLayout quickInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickInputLayout == null) {
        break missingId;
      }

      // Unlike the other bindings, this root is cast to RelativeLayout, so the layout's top
      // element must be a RelativeLayout or a subclass.
      return new LocationSearchDialogBinding((RelativeLayout) rootView, cancelButton, listView,
          loadingLayout, searchEdit, searchLayout, quickInputLayout);
    }
    // Example: if btn_cancel and list_view resolve but loading_layout does not, the message ends
    // with the resource name of loading_layout. getResourceName itself throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
