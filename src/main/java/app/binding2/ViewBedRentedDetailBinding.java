/*
 * Holds typed references to the views of the view_bed_otherbed_rented_detail layout: two TextViews
 * and an ImageView under a LinearLayout root. The inflate overloads create the view tree and pass
 * it to bind. bind looks up each child by id and either builds a fully populated binding or
 * throws.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewBedRentedDetailBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView roomName;

  public ViewBedRentedDetailBinding( @NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView descText, @NonNull android.widget.ImageView arrow,
      @NonNull android.widget.TextView roomName) {
    this.rootView = rootView;
    this.descText = descText;
    this.arrow = arrow;
    this.roomName = roomName;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBedRentedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBedRentedDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is added exactly
    // once, by the addView call below.
    android.view.View root = inflater.inflate(R.layout.view_bed_otherbed_rented_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBedRentedDetailBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The three lookups stop at the first null and jump straight to the error path below, with id
    // left at that view's id.
    missingId: {
      id = R.id.checkinfo_desc;
      android.widget.TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.checkinfo_desc_arrow;
      android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_name;
      android.widget.TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewBedRentedDetailBinding((android.widget.LinearLayout) rootView, descText, arrow,
          roomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resolved resource name, not
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
