/*
 * Gives typed access to the item_tag layout, a LinearLayout root with one TextView for the tag
 * name; inflate builds the layout and bind finds the TextView by id or throws naming
 * view_tag_name.
 */
package databinding;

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
 * Holds the views of item_tag: one tag chip.
 */
public final class ItemTagBinding implements ViewBinding {
  /**
   * Top LinearLayout of item_tag, returned by getRoot; viewTagName is found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewTagName;

  public ItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView viewTagName) {
    this.rootView = rootView;
    this.viewTagName = viewTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the item root while
    // keeping that root as the returned view.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.view_tag_name;
      TextView viewTagName = ViewBindings.findChildViewById(rootView, id);
      if (viewTagName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTagBinding((LinearLayout) rootView, viewTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
