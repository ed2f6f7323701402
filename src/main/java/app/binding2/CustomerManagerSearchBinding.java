/*
 * Binds the dialog_customer_manager_search layout to typed fields, so callers reach its eleven
 * child views without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves every required child by id in a fixed order and builds the instance,
 * which then only holds final references to those views. A tree that lacks any of the looked-up
 * ids makes bind throw rather than return a partly filled binding.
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

public final class CustomerManagerSearchBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView activitySearchClearImg;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SwipeHideKeyboardListView pinnedsectionListview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText rpDialogRoomManagerSearchEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView searchEditBtnDelete;

  @NonNull
  public final RelativeLayout searchEditTextLayout;

  @NonNull
  public final TextView searchLocationViewNearbyhint;

  public CustomerManagerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySearchClearImg, @NonNull TextView btnCancel,
      @NonNull LoadingLayout loadingLayout, @NonNull SwipeHideKeyboardListView pinnedsectionListview,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText rpDialogRoomManagerSearchEditText, @NonNull ScrollView scrollView,
      @NonNull ImageView searchEditBtnDelete, @NonNull RelativeLayout searchEditTextLayout,
      @NonNull TextView searchLocationViewNearbyhint) {
    this.rootView = rootView;
    this.activitySearchClearImg = activitySearchClearImg;
    this.btnCancel = btnCancel;
    this.loadingLayout = loadingLayout;
    this.pinnedsectionListview = pinnedsectionListview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rpDialogRoomManagerSearchEditText = rpDialogRoomManagerSearchEditText;
    this.scrollView = scrollView;
    this.searchEditBtnDelete = searchEditBtnDelete;
    this.searchEditTextLayout = searchEditTextLayout;
    this.searchLocationViewNearbyhint = searchLocationViewNearbyhint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the root is attached only by the addView
    // call below. bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.dialog_customer_manager_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerManagerSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_search_clear_img;
      // The lookup searches the views under rootView, not rootView itself, so an id carried by the
      // root alone is never matched.
      ImageView activitySearchClearImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchClearImg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pinnedsection_listview;
      SwipeHideKeyboardListView pinnedsectionListview = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsectionListview == null) {
        break missingId;
      }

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

      id = R.id.rp_dialog_room_manager_search_edit_text;
      EditText rpDialogRoomManagerSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (rpDialogRoomManagerSearchEditText == null) {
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

      id = R.id.search_location_view_nearbyhint;
      TextView searchLocationViewNearbyhint = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationViewNearbyhint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new CustomerManagerSearchBinding((LinearLayout) rootView, activitySearchClearImg,
          btnCancel, loadingLayout, pinnedsectionListview, recyclerView, refreshLayout,
          rpDialogRoomManagerSearchEditText, scrollView, searchEditBtnDelete, searchEditTextLayout,
          searchLocationViewNearbyhint);
    }
    // id still holds the value set just before the failed check, so the name resolved here belongs
    // to the missing view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets the missing id's name right away, instead of a null field turning up later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
