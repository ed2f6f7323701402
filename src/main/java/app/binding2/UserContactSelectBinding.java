/*
 * Builds a typed holder for the layout activity_user_contact_select: a search input, a delete
 * image, a title bar, an empty-state text, a list and a pull-to-refresh container. inflate creates
 * the layout and passes its root to bind, which finds the six children by id in a fixed order and
 * stores them through the constructor. The first child that cannot be found makes bind throw with
 * its resource name instead of returning a binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserContactSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView userContactSelectBtnDelete;

  @NonNull
  public final EditText userContactSelectSearch;

  public UserContactSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView userContactSelectBtnDelete,
      @NonNull EditText userContactSelectSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.userContactSelectBtnDelete = userContactSelectBtnDelete;
    this.userContactSelectSearch = userContactSelectSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContactSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with empty_view, so it is reported first when several views are missing.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The same id name recycler_view is used by the checkout layout; each binding only searches
      // under its own root, so the two do not conflict.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from an external pull-to-refresh library; a view with this id of
      // any other class fails the cast instead of returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_contact_select_btn_delete;
      ImageView userContactSelectBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (userContactSelectBtnDelete == null) {
        break missingId;
      }

      id = R.id.user_contact_select_search;
      EditText userContactSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (userContactSelectSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new UserContactSelectBinding((LinearLayout) rootView, emptyView, recyclerView,
          refreshLayout, titleBar, userContactSelectBtnDelete, userContactSelectSearch);
    }
    // For example, a missing search input leaves id as R.id.user_contact_select_search, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
