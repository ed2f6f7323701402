/*
 * Binds the layout_time_select_list_item layout: a FrameLayout root holding a RelativeLayout and
 * three TextViews. Both inflate overloads pass the new tree to bind. bind checks the four children
 * in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LayoutTimeSelectListItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView contentDesText;

  @androidx.annotation.NonNull
  public final TextView selectedText;

  /**
   * Stores the views as given. Unlike bind, it checks neither presence nor type.
   */
  public LayoutTimeSelectListItemBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull RelativeLayout containerLayout, @androidx.annotation.NonNull TextView contentText,
      @androidx.annotation.NonNull TextView contentDesText, @androidx.annotation.NonNull TextView selectedText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentText = contentText;
    this.contentDesText = contentDesText;
    this.selectedText = selectedText;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build layout params. Attaching happens through addView when
    // requested, and a true flag with a null parent throws there.
    View root = inflater.inflate(com.ixsavex.common.R.layout.layout_time_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutTimeSelectListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run container, content, content_des, then content_selected. With content_des and
      // content_selected both missing, only content_des is reported.
      id = com.ixsavex.common.R.id.layout_time_select_container;
      RelativeLayout containerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.layout_time_select_content;
      // If the id matches a view that is not a TextView, the cast throws ClassCastException before
      // the null check runs.
      TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.layout_time_select_content_des;
      TextView contentDesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentDesText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.layout_time_select_content_selected;
      TextView selectedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast is the last check and throws ClassCastException
      // for any other root type.
      return new LayoutTimeSelectListItemBinding((FrameLayout) rootView, containerLayout,
          contentText, contentDesText, selectedText);
    }
    // id was last set by the failed lookup, and getResourceName turns it into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
