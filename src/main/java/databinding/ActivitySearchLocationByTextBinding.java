/*
 * Gives typed access to the search input, clear image, quick input layout, loading layout and
 * result list of activity_search_location_by_text. inflate and bind both end in one bind call that
 * finds the five children by id and throws with the name of the first missing id. Unlike most
 * layouts here it binds no title bar.
 */
package databinding;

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
import com.ixsavex.agent.controller.widget.selector.room.QuickInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * Holds the views of activity_search_location_by_text: the search input with its clear button, the
 * quick inputs and the list of matching places.
 */
public final class ActivitySearchLocationByTextBinding implements ViewBinding {
  /**
   * Top LinearLayout, returned by getRoot; the other five fields are views found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  /**
   * Named loadLayout, while other bindings here name the same LoadingLayout type loadingLayout;
   * the id read in bind is load_layout.
   */
  @NonNull
  public final LoadingLayout loadLayout;

  @NonNull
  public final QuickInputLayout quickInputLayout;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final EditText searchEdit;

  /**
   * Stores the six views without checking them; only bind guarantees they are non-null and come
   * from one inflated tree.
   */
  public ActivitySearchLocationByTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull LoadingLayout loadLayout,
      @NonNull QuickInputLayout quickInputLayout, @NonNull ListView resultList,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.loadLayout = loadLayout;
    this.quickInputLayout = quickInputLayout;
    this.resultList = resultList;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationByTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below so that inflate returns the layout root; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_location_by_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationByTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.quick_input_layout;
      // Like every lookup here, a wrong view class under this id fails at the assignment with
      // ClassCastException instead of reaching the break.
      QuickInputLayout quickInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickInputLayout == null) {
        break missingId;
      }

      id = R.id.result_list;
      ListView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups found views.
      return new ActivitySearchLocationByTextBinding((LinearLayout) rootView, clearButton,
          loadLayout, quickInputLayout, resultList, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
