/*
 * Inflates view_location_filter_item_subway, a RelativeLayout containing a bottom line view and
 * two text views, and binds them. bind searches the three ids in order and throws naming the first
 * one missing. Otherwise it returns an instance whose public final fields the caller reads
 * directly.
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

public final class LocationFilterItemSubwayBinding implements ViewBinding {
  /**
   * Obtained by casting the inflated root in bind. A layout whose top element is not a
   * RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this id is accepted without a type check.
   */
  @NonNull
  public final View viewLocationFilterItemBottomline;

  @NonNull
  public final TextView viewLocationFilterItemItemNumber;

  @NonNull
  public final TextView viewLocationFilterItemText;

  /**
   * Stores references as given. bind is the path that guarantees none is null.
   */
  public LocationFilterItemSubwayBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewLocationFilterItemBottomline,
      @NonNull TextView viewLocationFilterItemItemNumber,
      @NonNull TextView viewLocationFilterItemText) {
    this.rootView = rootView;
    this.viewLocationFilterItemBottomline = viewLocationFilterItemBottomline;
    this.viewLocationFilterItemItemNumber = viewLocationFilterItemItemNumber;
    this.viewLocationFilterItemText = viewLocationFilterItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFilterItemSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFilterItemSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets a non-null parent supply layout params while attachToParent decides
    // attachment. attachToParent set to true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_location_filter_item_subway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFilterItemSubwayBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that view's id. A null result breaks out with id naming it,
    // and the return is skipped.
    missingId: {
      id = R.id.view_location_filter_item_bottomline;
      View viewLocationFilterItemBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationFilterItemBottomline == null) {
        break missingId;
      }

      id = R.id.view_location_filter_item_item_number;
      // The generic result is cast to TextView on assignment. A non-text view with this id throws
      // ClassCastException rather than being reported missing.
      TextView viewLocationFilterItemItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationFilterItemItemNumber == null) {
        break missingId;
      }

      id = R.id.view_location_filter_item_text;
      TextView viewLocationFilterItemText = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationFilterItemText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new LocationFilterItemSubwayBinding((RelativeLayout) rootView,
          viewLocationFilterItemBottomline, viewLocationFilterItemItemNumber,
          viewLocationFilterItemText);
    }
    // For example, if view_location_filter_item_text is missing, the message ends with that entry
    // name after the package and id type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
