/*
 * Binds a RelativeLayout root to seven children of an attribute-editing row: a line view, two
 * LinearLayout containers, an edit field, a unit label, a subtitle and a title. inflate builds the
 * row and hands the root to bind. bind looks up all seven by id in a set order and constructs the
 * binding only when each is found, otherwise it throws a NullPointerException with the missing
 * child's resource name. getRoot returns the root bind received, so the fields and the root belong
 * to one tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RoomAttrEditViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Assigns the views as given without validation; bind performs the checks first.
   */
  public RoomAttrEditViewBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout contentLayout, @NonNull EditText editText, @NonNull TextView unit,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.unit = unit;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAttrEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAttrEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the RelativeLayout root; the parent, when given, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.view_room_attr_edit, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAttrEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven ids are tried top to bottom and the first null ends the search, so with both
    // view_room_attr_edit_text_unit and view_room_attr_title absent, only the unit id is reported.
    missingId: {
      id = R.id.line_view;
      // Declared as View, so any view type found under this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_room_attr_content_layout;
      // Casting to LinearLayout means a container of another type under this id throws
      // ClassCastException rather than reporting a missing view.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_room_attr_edit_text;
      // The edit field must be an EditText for the assignment to succeed.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.view_room_attr_edit_text_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view_room_attr_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_room_attr_title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all seven lookups succeeded.
      return new RoomAttrEditViewBinding((RelativeLayout) rootView, lineView, contentLayout,
          editText, unit, subTitle, title, titleLayout);
    }
    // id keeps the value of the failed step, giving the message the right resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
