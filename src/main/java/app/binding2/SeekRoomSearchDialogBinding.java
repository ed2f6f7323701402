/*
 * Holds eleven typed views for a LinearLayout search dialog: a search EditText with its
 * RelativeLayout, clear and delete ImageViews, a cancel TextView, a SwipeHideKeyboardListView, a
 * RecyclerView, a ScrollView, a SmartRefreshLayout and a LoadingLayout. Callers get an instance
 * from inflate, which creates the tree from the layout resource and passes it on, or from bind on
 * a tree they already have. bind resolves the ten children one by one in field order and throws a
 * NullPointerException naming the first id it cannot find, so no binding is returned with a
 * missing view. After construction the fields never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;

/**
 * Bindings for:
 * dialog_seek_room_search.xml
 */
public final class SeekRoomSearchDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, cast from the View that bind receives; getRoot hands back
   * this same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView activitySearchClearImg;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText dialogSearchEditText;

  @NonNull
  public final SwipeHideKeyboardListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView searchEditBtnDelete;

  @NonNull
  public final RelativeLayout searchEditTextLayout;

  /**
   * Argument order matches the lookup order in bind. Swapping two views of the same type, such as
   * the two ImageViews, still compiles but binds the wrong fields.
   */
  public SeekRoomSearchDialogBinding(@NonNull LinearLayout root,
      @NonNull ImageView activitySearchClearImg, @NonNull TextView btnCancel,
      @NonNull EditText dialogSearchEditText, @NonNull SwipeHideKeyboardListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView searchEditBtnDelete, @NonNull RelativeLayout searchEditTextLayout) {
    this.root = root;
    this.activitySearchClearImg = activitySearchClearImg;
    this.btnCancel = btnCancel;
    this.dialogSearchEditText = dialogSearchEditText;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchEditBtnDelete = searchEditBtnDelete;
    this.searchEditTextLayout = searchEditTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeekRoomSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the new root is added to parent, which must then be non-null. With
   * false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static SeekRoomSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seek_room_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekRoomSearchDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.activity_search_clear_img;
      ImageView activitySearchClearImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchClearImg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_search_edit_text;
      EditText dialogSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchEditText == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The lookup result is typed as SwipeHideKeyboardListView. A view of another class under
      // list_view makes this assignment throw ClassCastException instead of reaching the null
      // check.
      SwipeHideKeyboardListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Both a RecyclerView and a list view are required; if either is missing, the whole bind
      // fails.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Eleven arguments: the root, cast to LinearLayout, plus every child found above.
      return new SeekRoomSearchDialogBinding((LinearLayout) rootView, activitySearchClearImg,
          btnCancel, dialogSearchEditText, listView, loadingLayout, recyclerView, refreshLayout,
          scrollView, searchEditBtnDelete, searchEditTextLayout);
    }
    // For example, with everything present except search_edit_text_layout, nine lookups succeed
    // and id holds R.id.search_edit_text_layout. The message then ends with its full
    // package:id/search_edit_text_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
