/*
 * Inflates or wraps the bed-config detail layout and exposes its root LinearLayout and two
 * TextViews as final fields. Both inflate overloads funnel into bind, which looks up each child by
 * id and fails with the missing id's resource name if any is absent, so a constructed binding
 * always holds non-null views.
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

public final class BedOtherBedConfigDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkinfoDesc;

  @NonNull
  public final TextView itemRentOutRoomName;

  public BedOtherBedConfigDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkinfoDesc, @NonNull TextView itemRentOutRoomName) {
    this.rootView = rootView;
    this.checkinfoDesc = checkinfoDesc;
    this.itemRentOutRoomName = itemRentOutRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedOtherBedConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedOtherBedConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so that bind always receives the inflated layout
    // root itself, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bed_otherbed_config_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedOtherBedConfigDetailBinding bind(@NonNull View rootView) {
    // Leaving this block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.checkinfo_desc;
      TextView checkinfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkinfoDesc == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_name;
      TextView itemRentOutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemRentOutRoomName == null) {
        break missingId;
      }

      return new BedOtherBedConfigDetailBinding((LinearLayout) rootView, checkinfoDesc,
          itemRentOutRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
