/*
 * Holds a LinearLayout root with a name text, a selection image and a secondary text for one
 * dialog list item. The inflate overloads create the item and call bind, which resolves the three
 * children in order. bind returns a binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first absent child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class LocationSelectDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView subName;

  /**
   * Stores the resolved views; callers that skip bind get no check that the views are non-null.
   */
  public LocationSelectDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImage, @NonNull TextView subName) {
    this.rootView = rootView;
    this.name = name;
    this.selectImage = selectImage;
    this.subName = subName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so the item root, not the parent, is returned and can be bound.
    View root = inflater.inflate(R.layout.item_location_select_dialog, parent, false);
    // The parent must be non-null when this flag is set, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups in order: with select_image and sub_name both missing, the message reports
    // select_image, the earlier one.
    missingId: {
      id = R.id.item_location_select_dialog_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_location_select_dialog_select_image;
      // The result is cast to ImageView, so a view of another type under this id throws
      // ClassCastException.
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.item_location_select_dialog_sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LocationSelectDialogItemBinding((LinearLayout) rootView, name, selectImage,
          subName);
    }
    // id holds the last id tried, which is the one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
