/*
 * Wraps the item_bed_detail_field layout so callers can reach its five child views through typed
 * final fields instead of repeating id lookups. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each required child by id in a fixed order and
 * constructs the binding only when every lookup succeeds. The first missing child stops binding
 * with an exception that names its id, so a returned instance holds no null views.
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

import com.alex.textview.view.LinkTextView;
import com.ixsavex.agent.R;

public final class BedDetailFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView idCopyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinkTextView valueText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Stores the views exactly as given, without checking them; only bind checks that each lookup
   * found its view before calling this.
   */
  public BedDetailFieldBinding(@NonNull LinearLayout root, @NonNull TextView idCopyText,
      @NonNull TextView titleText, @NonNull LinkTextView valueText, @NonNull View line1,
      @NonNull View line2) {
    this.root = root;
    this.idCopyText = idCopyText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BedDetailFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as the three-argument form with no parent and no attaching, so the root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_bed_detail_field, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedDetailFieldBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message
    int id;
    missingId: {
      id = R.id.item_bed_detail_field_idcopy;
      TextView idCopyText = ViewBindings.findChildViewById(rootView, id);
      if (idCopyText == null) {
        break missingId;
      }

      id = R.id.item_bed_detail_field_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_bed_detail_field_value;
      LinkTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BedDetailFieldBinding((LinearLayout) rootView, idCopyText, titleText, valueText,
          line1, line2);
    }
    // Reached only through a break. Example: if the id copy and title views exist but the value
    // view does not, id holds R.id.item_bed_detail_field_value, and that resource's full name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
