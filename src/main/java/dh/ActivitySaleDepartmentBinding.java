/*
 * Gives typed access to the activity_sale_department layout. inflate() builds the tree and hands
 * the root to bind(). bind() finds the clear button, quick-input bar, list, loading layout, search
 * field and title bar, then wraps them together with the root. If any of the six is absent, bind()
 * throws naming the first one and no binding is made.
 */
package dh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_sale_department: the title bar, the search input with its clear
 * button, the list of matches and the quick-input bar shown above the keyboard.
 */
public final class ActivitySaleDepartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final PublishAddressInputLayout keyboardBar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Public constructor that trusts its arguments; only bind() verifies that each view was found.
   */
  public ActivitySaleDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull PublishAddressInputLayout keyboardBar,
      @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull EditText searchEdit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.keyboardBar = keyboardBar;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sale_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first failure. A missing clear_button is reported even if keyboard_bar
    // or later views are also missing.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.keyboard_bar;
      PublishAddressInputLayout keyboardBar = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBar == null) {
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

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the layout's root to be a
      // LinearLayout.
      return new ActivitySaleDepartmentBinding((LinearLayout) rootView, clearButton, keyboardBar,
          listView, loadingLayout, searchEdit, titleBar);
    }
    // id still holds the failed lookup, which getResourceName turns into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
