/*
 * Binds a basic room attribute row: a plain View from line_view, a content LinearLayout and a text
 * label, under a LinearLayout root. bind verifies the three children before constructing the
 * binding and throws NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * A view binding class for the layout R.layout.view_room_attr_basic
 */
public final class RoomAttrBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Resolved from R.id.view_room_attr_content_layout; its own children are not exposed by this
   * binding.
   */
  @NonNull
  public final LinearLayout attrContentLayout;

  @NonNull
  public final TextView attrText;

  public RoomAttrBasicBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout attrContentLayout, @NonNull TextView attrText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.attrContentLayout = attrContentLayout;
    this.attrText = attrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAttrBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAttrBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given; attaching waits for the check
    // below, so a false attachToParent leaves it unparented.
    View root = inflater.inflate(R.layout.view_room_attr_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAttrBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_room_attr_content_layout;
      LinearLayout attrContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrContentLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_text;
      TextView attrText = ViewBindings.findChildViewById(rootView, id);
      if (attrText == null) {
        break missingId;
      }

      return new RoomAttrBasicBinding((LinearLayout) rootView, lineView, attrContentLayout,
          attrText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, for example ending in line_view when
    // that first check fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
