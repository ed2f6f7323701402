/*
 * Gives typed access to the views of the rp_dialog_room_search layout, including the
 * SmartRefreshLayout widget and the app's view classes LoadingLayout, SwipeHideKeyboardListView
 * and PublishAddressInputLayout. inflate builds the layout from a LayoutInflater and passes the
 * root to bind. bind finds twelve child views by id in a fixed order, and only when every one is
 * present does it call the constructor, which stores them with the root cast to RelativeLayout. A
 * missing id stops the lookups and raises an exception that names it, so a partly filled binding
 * is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;

public final class RoomSearchBinding implements ViewBinding {
  /**
   * Root of rp_dialog_room_search as returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's root must be that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SwipeHideKeyboardListView listView;

  @NonNull
  public final PublishAddressInputLayout addressInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RelativeLayout searchEditLayout;

  @NonNull
  public final TextView nearbyHint;

  /**
   * Stores the given references without checking them; bind has already confirmed each one is
   * non-null.
   */
  public RoomSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearImage,
      @NonNull TextView cancelButton, @NonNull LoadingLayout loadingLayout,
      @NonNull SwipeHideKeyboardListView listView,
      @NonNull PublishAddressInputLayout addressInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEditText,
      @NonNull ScrollView scrollView, @NonNull ImageView deleteButton,
      @NonNull RelativeLayout searchEditLayout, @NonNull TextView nearbyHint) {
    this.rootView = rootView;
    this.clearImage = clearImage;
    this.cancelButton = cancelButton;
    this.loadingLayout = loadingLayout;
    this.listView = listView;
    this.addressInputLayout = addressInputLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEditText = searchEditText;
    this.scrollView = scrollView;
    this.deleteButton = deleteButton;
    this.searchEditLayout = searchEditLayout;
    this.nearbyHint = nearbyHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the inflated root
    // rather than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.rp_dialog_room_search, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSearchBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it still holds the id that failed.
    int id;
    // The first null lookup breaks out of this block and skips the constructor. For example, if
    // recycler_view is missing, the five lookups before it succeed, id is left at
    // R.id.recycler_view, and refresh_layout and every id after it are never searched.
    missingId: {
      id = R.id.activity_search_clear_img;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pinnedsection_listview;
      // The lookup result is cast to the custom view class on assignment; if the layout declares a
      // different class under this id, this line throws ClassCastException instead of the
      // missing-id error.
      SwipeHideKeyboardListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.publish_address_input_layout;
      PublishAddressInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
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
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_edit_btn_delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text_layout;
      RelativeLayout searchEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEditLayout == null) {
        break missingId;
      }

      id = R.id.search_location_view_nearbyhint;
      TextView nearbyHint = ViewBindings.findChildViewById(rootView, id);
      if (nearbyHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new RoomSearchBinding((RelativeLayout) rootView, clearImage, cancelButton,
          loadingLayout, listView, addressInputLayout, recyclerView, refreshLayout, searchEditText,
          scrollView, deleteButton, searchEditLayout, nearbyHint);
    }
    // Converts the failing numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no caller sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
