/*
 * Inflates view_room_attr_radio and binds six required child views under a RelativeLayout root: a
 * line view, two layouts, a RadioGroup and two text views. bind searches them in a fixed order and
 * throws naming the first missing id. Otherwise it returns a holder with every field non-null,
 * which callers use through the public fields and getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RoomAttrRadioBinding implements ViewBinding {
  /**
   * Set from the inflated root cast in bind. A root of another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any element carrying line_view passes the lookup without a type check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout viewRoomAttrContentLayout;

  /**
   * Bound as a RadioGroup. The generic lookup's result is cast on assignment, so an element with
   * this id of another type throws ClassCastException in bind.
   */
  @NonNull
  public final RadioGroup viewRoomAttrRadioLayout;

  @NonNull
  public final TextView viewRoomAttrSubTitle;

  @NonNull
  public final TextView viewRoomAttrTitle;

  @NonNull
  public final LinearLayout viewRoomAttrTitleLayout;

  /**
   * Assigns without checks. bind verifies every reference before calling this.
   */
  public RoomAttrRadioBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout viewRoomAttrContentLayout,
      @NonNull RadioGroup viewRoomAttrRadioLayout, @NonNull TextView viewRoomAttrSubTitle,
      @NonNull TextView viewRoomAttrTitle,
      @NonNull LinearLayout viewRoomAttrTitleLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.viewRoomAttrContentLayout = viewRoomAttrContentLayout;
    this.viewRoomAttrRadioLayout = viewRoomAttrRadioLayout;
    this.viewRoomAttrSubTitle = viewRoomAttrSubTitle;
    this.viewRoomAttrTitle = viewRoomAttrTitle;
    this.viewRoomAttrTitleLayout = viewRoomAttrTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAttrRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAttrRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent-derived layout params when parent is non-null, while
    // attachToParent decides attachment. attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_room_attr_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAttrRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id pointing at the view that was not
    // found. For example, if view_room_attr_sub_title is absent, the lookups after it are skipped
    // and that id is reported.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_room_attr_content_layout;
      LinearLayout viewRoomAttrContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrContentLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_radio_layout;
      RadioGroup viewRoomAttrRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrRadioLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_sub_title;
      TextView viewRoomAttrSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrSubTitle == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title;
      TextView viewRoomAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrTitle == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title_layout;
      LinearLayout viewRoomAttrTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomAttrTitleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. Argument order must follow the
      // constructor, because the two LinearLayout and two TextView parameters share types.
      return new RoomAttrRadioBinding((RelativeLayout) rootView, lineView,
          viewRoomAttrContentLayout, viewRoomAttrRadioLayout, viewRoomAttrSubTitle,
          viewRoomAttrTitle, viewRoomAttrTitleLayout);
    }
    // The exception message carries the full package:id/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
