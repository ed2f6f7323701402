/*
 * Gives typed access to the add button, tag list and title bar of activity_order_tag_manage. Both
 * inflate methods create the view tree and then call bind, which can also be called directly on a
 * root inflated elsewhere. bind resolves every child by id once, so later code reads fields
 * instead of searching the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_order_tag_manage: the title bar, the list of tags and the add button.
 */
public final class ActivityOrderTagManageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned unchanged by getRoot so a caller can show or attach the whole
   * layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ListView tagList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityOrderTagManageBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull ListView tagList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.tagList = tagList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTagManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params shape the root, while
    // inflate still returns the layout root itself, which bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_order_tag_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTagManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tag_list;
      ListView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other view type fails here with a
      // ClassCastException.
      return new ActivityOrderTagManageBinding((LinearLayout) rootView, addButton, tagList, titleBar);
    }
    // Turns the numeric id into its full resource name, such as package:id/tag_list, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
