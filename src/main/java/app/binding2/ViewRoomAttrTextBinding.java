/*
 * Binds the view_room_attr_text layout: a LinearLayout root, two nested LinearLayouts, four
 * TextViews, an ImageView and one plain View. The inflate methods inflate the layout and hand the
 * root to bind. bind returns a binding only after finding all eight required children; otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoomAttrTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with the line_view id and no
   * cast can fail for it.
   */
  @NonNull
  public final View lineView;

  /**
   * The field names drop the view_ prefix of their ids: this one is bound to
   * R.id.view_room_attr_content_layout, so match layout and code by id, not by field name.
   */
  @NonNull
  public final LinearLayout roomAttrContentLayout;

  @NonNull
  public final TextView roomAttrSubText;

  @NonNull
  public final TextView roomAttrSubTitle;

  @NonNull
  public final TextView roomAttrText;

  /**
   * An ImageView despite the text in its name and in its id view_room_attr_text_right.
   */
  @NonNull
  public final ImageView roomAttrTextRight;

  @NonNull
  public final TextView roomAttrTitle;

  @NonNull
  public final LinearLayout roomAttrTitleLayout;

  public ViewRoomAttrTextBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout roomAttrContentLayout, @NonNull TextView roomAttrSubText,
      @NonNull TextView roomAttrSubTitle, @NonNull TextView roomAttrText,
      @NonNull ImageView roomAttrTextRight, @NonNull TextView roomAttrTitle,
      @NonNull LinearLayout roomAttrTitleLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.roomAttrContentLayout = roomAttrContentLayout;
    this.roomAttrSubText = roomAttrSubText;
    this.roomAttrSubTitle = roomAttrSubTitle;
    this.roomAttrText = roomAttrText;
    this.roomAttrTextRight = roomAttrTextRight;
    this.roomAttrTitle = roomAttrTitle;
    this.roomAttrTitleLayout = roomAttrTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomAttrTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomAttrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The root joins the parent only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_attr_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays there.
    return bind(root);
  }

  @NonNull
  public static ViewRoomAttrTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // line_view is checked first; with both it and view_room_attr_title missing, the exception
      // names only line_view.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_room_attr_content_layout;
      LinearLayout roomAttrContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrContentLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_sub_text;
      TextView roomAttrSubText = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrSubText == null) {
        break missingId;
      }

      id = R.id.view_room_attr_sub_title;
      TextView roomAttrSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrSubTitle == null) {
        break missingId;
      }

      id = R.id.view_room_attr_text;
      TextView roomAttrText = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrText == null) {
        break missingId;
      }

      id = R.id.view_room_attr_text_right;
      ImageView roomAttrTextRight = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrTextRight == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title;
      TextView roomAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrTitle == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title_layout;
      LinearLayout roomAttrTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomAttrTitleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass; a root of another
      // class fails here with a ClassCastException.
      return new ViewRoomAttrTextBinding((LinearLayout) rootView, lineView, roomAttrContentLayout,
          roomAttrSubText, roomAttrSubTitle, roomAttrText, roomAttrTextRight, roomAttrTitle,
          roomAttrTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
