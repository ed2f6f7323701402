/*
 * Gives typed access to the activity_room_search_result layout: a LinearLayout root with seven
 * required views, namely a SwipeHideKeyboardListView, a LoadingLayout, a SmartRefreshLayout, an
 * ImageView, a RelativeLayout, a TextView and a TitleBar. Either inflate overload builds the tree
 * and hands it to bind, which resolves each id beneath the root, stops at the first absent one and
 * throws with its resource name. Only when all seven are present does bind call the constructor,
 * which stores them unchanged.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.listview; must be a SwipeHideKeyboardListView or subclass for the cast in bind
   * to pass.
   */
  @NonNull
  public final SwipeHideKeyboardListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Typed as the SmartRefresh library's SmartRefreshLayout, so the layout must use that class or a
   * subclass under refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchEditBtnDelete;

  /**
   * Typed as RelativeLayout; a different ViewGroup under search_edit_text_layout fails binding
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout searchEditTextLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Keeps the given references with no null checks; bind passes only non-null ones.
   */
  public RoomSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeHideKeyboardListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchEditBtnDelete,
      @NonNull RelativeLayout searchEditTextLayout, @NonNull TextView searchText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.searchEditBtnDelete = searchEditBtnDelete;
    this.searchEditTextLayout = searchEditTextLayout;
    this.searchText = searchText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attaching to
    // parent is done separately.
    View root = inflater.inflate(R.layout.activity_room_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Order is listview, loading_layout, refresh_layout, search_edit_btn_delete,
    // search_edit_text_layout, search_text, title_bar; the first null exits with id still set.
    missingId: {
      id = R.id.listview;
      SwipeHideKeyboardListView listView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.search_edit_btn_delete;
      ImageView searchEditBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchEditBtnDelete == null) {
        break missingId;
      }

      id = R.id.search_edit_text_layout;
      RelativeLayout searchEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RoomSearchResultBinding((LinearLayout) rootView, listView, loadingLayout,
          refreshLayout, searchEditBtnDelete, searchEditTextLayout, searchText, titleBar);
    }
    // For example, with only search_text missing, five lookups succeed, id holds R.id.search_text
    // and the message names that id; getResourceName throws Resources.NotFoundException if the id
    // is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
