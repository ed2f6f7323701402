/*
 * Binds a room group item layout: a LinearLayout root holding a title TextView, a child typed as
 * plain View, and an ExpandListView, exposed as final fields. inflate hands the inflated root to
 * bind, which looks up the three children and throws a NullPointerException with the missing ID's
 * name if any is absent.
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
import com.ixsavex.android.base.views.ExpandListView;

public final class ItemRoomGroupGridviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ExpandListView roomGridView;

  /**
   * Arguments follow bind's lookup order: title, plain view, then list view.
   */
  public ItemRoomGroupGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupTitle, @NonNull View groupLine, @NonNull ExpandListView roomGridView) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.groupLine = groupLine;
    this.roomGridView = roomGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGroupGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGroupGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout root; parent, if given, only supplies layout
    // parameters, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.item_room_group_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGroupGridviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.group_tx;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_tx_line;
      // Typed as View, so any widget class under group_tx_line satisfies this lookup; only its
      // absence fails.
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.itemroom_gridview;
      // Unlike the plain View above, a view of a different class here fails the cast to
      // ExpandListView.
      ExpandListView roomGridView = ViewBindings.findChildViewById(rootView, id);
      if (roomGridView == null) {
        break missingId;
      }

      return new ItemRoomGroupGridviewBinding((LinearLayout) rootView, groupTitle, groupLine,
          roomGridView);
    }
    // With itemroom_gridview absent, id still equals R.id.itemroom_gridview and the message ends
    // with id/itemroom_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
