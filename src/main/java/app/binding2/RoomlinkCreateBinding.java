/*
 * Binds the activity_roomlink_create layout's LinearLayout root and its five required children.
 * inflate creates the tree, optionally adds it to a parent, then calls bind. bind looks up each id
 * in a fixed order and returns the binding, or throws naming the first id that has no matching
 * child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RoomlinkCreateBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * deleteButton is a LinearLayout container rather than a Button, so it matches the layout only
   * if btn_delete is declared as a LinearLayout or subclass.
   */
  @androidx.annotation.NonNull
  public final LinearLayout deleteButton;

  /**
   * Bound to btn_enter as a TextView, so a Button under that id also passes the type check, since
   * Button extends TextView.
   */
  @androidx.annotation.NonNull
  public final TextView enterText;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  /**
   * Typed as the app's ExpandListView, so the element under zuker_add_list must be that class or
   * bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ExpandListView addList;

  @androidx.annotation.NonNull
  public final ScrollView addListScrollView;

  public RoomlinkCreateBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout deleteButton, @androidx.annotation.NonNull TextView enterText,
      @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull ExpandListView addList,
      @androidx.annotation.NonNull ScrollView addListScrollView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.enterText = enterText;
    this.titleBar = titleBar;
    this.addList = addList;
    this.addListScrollView = addListScrollView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomlinkCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomlinkCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_roomlink_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomlinkCreateBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      LinearLayout deleteButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView enterText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after btn_delete, btn_enter and title_bar were found; id now names the list
      // in case it is missing.
      id = R.id.zuker_add_list;
      ExpandListView addList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addList == null) {
        break missingId;
      }

      id = R.id.zuker_add_list_scroll;
      ScrollView addListScrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addListScrollView == null) {
        break missingId;
      }

      // Cast requires a LinearLayout layout root; all five children are known non-null here.
      return new RoomlinkCreateBinding((LinearLayout) rootView, deleteButton, enterText, titleBar,
          addList, addListScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
