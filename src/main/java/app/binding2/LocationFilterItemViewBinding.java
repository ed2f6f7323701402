/*
 * Binds a RelativeLayout root to a divider view and a text view of a small list-item layout.
 * inflate builds the layout and passes the root to bind, which finds both children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class LocationFilterItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView text;

  /**
   * Accepts the two children as resolved by bind and stores them unchanged.
   */
  public LocationFilterItemViewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the item root itself; a non-null parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_location_filter_item, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFilterItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_location_filter_item_bottomline;
      // The divider is declared as a plain View, so any view type with this id passes; only a
      // missing id breaks out.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_location_filter_item_text;
      // Assigning to TextView casts the result, so a non-TextView with this id throws
      // ClassCastException instead of the missing-view error.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LocationFilterItemViewBinding((RelativeLayout) rootView, bottomLine, text);
    }
    // id still names the lookup that returned null, which is the only way to reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
