/*
 * Binds the views of the activity_search layout, rooted in a LinearLayout, to typed final fields,
 * including a SwipeHideKeyboardListView and a RecyclerView. The inflate overloads inflate the
 * layout detached, add it to the parent only when asked, and hand the root to bind. bind finds
 * each child by id in a fixed order. Construction succeeds only if every lookup returns a view;
 * the first one that does not ends bind with a NullPointerException naming its id.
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

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.SwipeHideKeyboardListView;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SwipeHideKeyboardListView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchEditTextLayout;

  @NonNull
  public final TextView nearbyHintText;

  /**
   * Only stores the references. The guarantee that none is null rests on bind, which reaches this
   * call only after every lookup has succeeded.
   */
  public SearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImage,
      @NonNull TextView cancelText, @NonNull SwipeHideKeyboardListView listView,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull ImageView deleteImage, @NonNull EditText searchEditText,
      @NonNull RelativeLayout searchEditTextLayout, @NonNull TextView nearbyHintText) {
    this.rootLayout = rootView;
    this.clearImage = clearImage;
    this.cancelText = cancelText;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.deleteImage = deleteImage;
    this.searchEditText = searchEditText;
    this.searchEditTextLayout = searchEditTextLayout;
    this.nearbyHintText = nearbyHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes have no container to build
    // LayoutParams for, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated root itself. With attachment
    // it would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each break leaves this labeled block with id naming the view just missed, skipping the
    // return and falling through to the exception below.
    missingId: {
      id = R.id.activity_search_clear_img;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The declared type fixes the generic result of findChildViewById. A view with this id that
      // is not a SwipeHideKeyboardListView therefore throws a ClassCastException on assignment
      // instead of counting as missing.
      id = R.id.list_view;
      SwipeHideKeyboardListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_edit_btn_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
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

      id = R.id.search_location_view_nearbyhint;
      TextView nearbyHintText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyHintText == null) {
        break missingId;
      }

      // Runs only when all lookups have found a view; the root must be a LinearLayout or this cast
      // fails.
      return new SearchBinding((LinearLayout) rootView, clearImage, cancelText, listView,
          recyclerView, scrollView, deleteImage, searchEditText, searchEditTextLayout,
          nearbyHintText);
    }
    // For example, if search_edit_text is absent, the first six lookups succeed and the seventh
    // breaks with id set to R.id.search_edit_text. This line resolves that id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
