/*
 * Binds the activity_publish_deppartment layout, whose RelativeLayout root holds seven required
 * views: a SwipeHideKeyboardListView, a LoadingLayout, a PublishAddressInputLayout, an ImageView,
 * an EditText, a second RelativeLayout and a TitleBar. Both inflate overloads create the tree and
 * pass it to bind. bind checks the seven IDs in a fixed order and throws a NullPointerException
 * naming the first one absent, so a binding exists only when every view was found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;
import com.ixsavex.common.widget.titlebar.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPublishDepartmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeHideKeyboardListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PublishAddressInputLayout publishAddressInputLayout;

  @NonNull
  public final ImageView searchEditDeleteButton;

  @NonNull
  public final EditText searchEditText;

  /**
   * This is a second RelativeLayout, separate from rootView, taken from
   * R.id.search_edit_text_layout.
   */
  @NonNull
  public final RelativeLayout searchEditTextLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are positional and stored as given. rootView and searchEditTextLayout share a type,
   * so swapping them compiles but makes getRoot return the wrong view.
   */
  public ActivityPublishDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeHideKeyboardListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull PublishAddressInputLayout publishAddressInputLayout,
      @NonNull ImageView searchEditDeleteButton, @NonNull EditText searchEditText,
      @NonNull RelativeLayout searchEditTextLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.publishAddressInputLayout = publishAddressInputLayout;
    this.searchEditDeleteButton = searchEditDeleteButton;
    this.searchEditText = searchEditText;
    this.searchEditTextLayout = searchEditTextLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is named activity_publish_deppartment, which differs from the class name, so
    // search for that name when editing the layout.
    View root = inflater.inflate(R.layout.activity_publish_deppartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if list_view and loading_layout are found but publish_address_input_layout is not,
    // the block breaks with id at R.id.publish_address_input_layout, and the exception message
    // names it.
    missingId: {
      id = R.id.list_view;
      SwipeHideKeyboardListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.publish_address_input_layout;
      // The view found here must be a PublishAddressInputLayout or a subclass; a view of another
      // class under this ID fails the implicit cast with ClassCastException.
      PublishAddressInputLayout publishAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_btn_delete;
      ImageView searchEditDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (searchEditDeleteButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_edit_text_layout;
      RelativeLayout searchEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type fails here rather than in a lookup.
      return new ActivityPublishDepartmentBinding((RelativeLayout) rootView, listView, loadingLayout,
          publishAddressInputLayout, searchEditDeleteButton, searchEditText, searchEditTextLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
