/*
 * Binds the item_cluelist layout. bind finds four TextViews by ID under a LinearLayout root and
 * keeps them as final fields, and the inflate overloads create the layout before handing it to
 * bind. A missing view ends with a NullPointerException naming its ID, never with a binding
 * holding null fields.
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

public final class ItemClueListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's icon_right element must be a TextView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView iconRight;

  @NonNull
  public final TextView itemClueDesc;

  @NonNull
  public final TextView itemClueName;

  @NonNull
  public final TextView itemClueType;

  /**
   * Takes the views as given without checks; only bind ensures each is present.
   */
  public ItemClueListBinding(@NonNull LinearLayout rootView, @NonNull TextView iconRight,
      @NonNull TextView itemClueDesc, @NonNull TextView itemClueName,
      @NonNull TextView itemClueType) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemClueDesc = itemClueDesc;
    this.itemClueName = itemClueName;
    this.itemClueType = itemClueType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is false; passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cluelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out of the block with id still set to that
    // view's ID.
    missingId: {
      id = R.id.icon_right;
      TextView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_clue_desc;
      TextView itemClueDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemClueDesc == null) {
        break missingId;
      }

      id = R.id.item_clue_name;
      TextView itemClueName = ViewBindings.findChildViewById(rootView, id);
      if (itemClueName == null) {
        break missingId;
      }

      id = R.id.item_clue_type;
      TextView itemClueType = ViewBindings.findChildViewById(rootView, id);
      if (itemClueType == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemClueListBinding((LinearLayout) rootView, iconRight, itemClueDesc, itemClueName,
          itemClueType);
    }
    // For example, if item_clue_name is missing, id is R.id.item_clue_name and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
