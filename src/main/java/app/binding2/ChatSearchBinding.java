/*
 * Inflates rp_dialog_chat_search and binds its eleven required child views under a LinearLayout
 * root. Both inflate overloads pass the inflated root to bind. bind searches the ids in a fixed
 * order and throws on the first one absent, so a returned instance never holds a null field. The
 * fields are final and public, and callers reach the search field, lists, refresh and loading
 * views through them directly.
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

public final class ChatSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the inflated root. A root of any other type than
   * LinearLayout throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView activitySearchClearImg;

  /**
   * Typed as TextView here, so the element with id btn_cancel in this layout must be a TextView or
   * a subclass of it.
   */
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

  /**
   * Assigns the references without validation. Only bind checks that each one exists.
   */
  public ChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySearchClearImg, @NonNull TextView btnCancel,
      @NonNull LoadingLayout loadingLayout,
      @NonNull SwipeHideKeyboardListView pinnedsectionListview,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText rpDialogRoomManagerSearchEditText, @NonNull ScrollView scrollView,
      @NonNull ImageView searchEditBtnDelete,
      @NonNull RelativeLayout searchEditTextLayout,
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
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand lets a non-null parent shape the layout params while
    // attachToParent controls attachment. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rp_dialog_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. A break therefore exits with id naming the view whose
    // lookup returned null, and skips the constructor call entirely.
    missingId: {
      id = R.id.activity_search_clear_img;
      ImageView activitySearchClearImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchClearImg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The lookup's generic return is cast on assignment. An element with this id of an
      // incompatible type throws ClassCastException rather than being reported as missing.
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

      // Reached only after all eleven lookups succeed. Argument order must match the constructor's
      // parameter order, because several parameters share a type.
      return new ChatSearchBinding((LinearLayout) rootView, activitySearchClearImg, btnCancel,
          loadingLayout, pinnedsectionListview, recyclerView, refreshLayout,
          rpDialogRoomManagerSearchEditText, scrollView, searchEditBtnDelete, searchEditTextLayout,
          searchLocationViewNearbyhint);
    }
    // For example, if the search edit text is absent, id still holds
    // R.id.rp_dialog_room_manager_search_edit_text. getResourceName turns it into the
    // package:id/entry form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
