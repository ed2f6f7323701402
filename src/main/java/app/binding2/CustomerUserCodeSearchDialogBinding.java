/*
 * Binds the search dialog layout by finding ten named child views under a LinearLayout root and
 * keeping a typed, final reference to each. inflate builds the view tree and hands its root to
 * bind, and bind is the only path to the constructor that checks the lookups. A lookup that fails
 * stops the work at once with a NullPointerException naming the missing id, so no partly filled
 * holder ever reaches a caller. After that, the fields and getRoot return the same view objects
 * for the life of the holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class CustomerUserCodeSearchDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TextView hintViewCopy;

  @NonNull
  public final SwipeHideKeyboardListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCodeHistory;

  @NonNull
  public final ImageView searchEditBtnDelete;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchEditTextLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns in declaration order without validation. Any nulls would have to come from a direct
   * caller, because bind rejects them first.
   */
  public CustomerUserCodeSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hintView, @NonNull TextView hintViewCopy,
      @NonNull SwipeHideKeyboardListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchCodeHistory,
      @NonNull ImageView searchEditBtnDelete1, @NonNull EditText searchEditText,
      @NonNull RelativeLayout searchEditTextLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.hintViewCopy = hintViewCopy;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.searchCodeHistory = searchCodeHistory;
    // The parameter named searchEditBtnDelete1 fills the field searchEditBtnDelete. bind passes
    // its local searchEditBtnDelete in that eighth position.
    this.searchEditBtnDelete = searchEditBtnDelete1;
    this.searchEditText = searchEditText;
    this.searchEditTextLayout = searchEditTextLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerUserCodeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must place in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerUserCodeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create matching layout params; attach stays
    // false here so that root is the layout's own top view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_customer_usercode_search, parent, false);
    // This path requires a non-null parent. A null parent with true throws from addView before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the ten lookups, the cast in the return requires rootView itself to be a LinearLayout,
   * so binding a view from another layout fails even if the ids happen to match.
   */
  @NonNull
  public static CustomerUserCodeSearchDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The break skips the constructor call, so execution reaches the throw only with id set to the
    // view that just came back null. If search_edit_text is missing, for instance, the later two
    // ids are never looked up.
    missingId: {
      id = R.id.hint_view;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, R.id.hint_view);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.hint_view_copy;
      TextView hintViewCopy = ViewBindings.findChildViewById(rootView, R.id.hint_view_copy);
      if (hintViewCopy == null) {
        break missingId;
      }

      // The id resource is listview, all lower case, although the field it fills is listView. The
      // reported name on failure uses the resource spelling.
      id = R.id.listview;
      SwipeHideKeyboardListView listView = ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_code_history;
      TextView searchCodeHistory = ViewBindings.findChildViewById(rootView, R.id.search_code_history);
      if (searchCodeHistory == null) {
        break missingId;
      }

      id = R.id.search_edit_btn_delete;
      ImageView searchEditBtnDelete = ViewBindings.findChildViewById(rootView, R.id.search_edit_btn_delete);
      if (searchEditBtnDelete == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.search_edit_text);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_edit_text_layout;
      RelativeLayout searchEditTextLayout = ViewBindings.findChildViewById(rootView, R.id.search_edit_text_layout);
      if (searchEditTextLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new CustomerUserCodeSearchDialogBinding((LinearLayout) rootView, hintView, hintViewCopy,
          listView, loadingLayout, refreshLayout, searchCodeHistory, searchEditBtnDelete,
          searchEditText, searchEditTextLayout, titleBar);
    }
    // Resolving the int through the root's resources gives a readable package:type/entry string
    // for the message. Such a string exists for any id taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
