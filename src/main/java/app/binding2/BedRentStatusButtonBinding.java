/*
 * Binds the button_bed_rent_status layout, exposing its SwitchButton and its TextView. inflate
 * creates the tree and passes it to bind, which requires both children and returns a binding
 * holding them and the LinearLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.ixsavex.agent.R;

public final class BedRentStatusButtonBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final SwitchButton bedRentStatusButton;

  @androidx.annotation.NonNull
  public final TextView bedRentStatusText;

  public BedRentStatusButtonBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull SwitchButton bedRentStatusButton, @androidx.annotation.NonNull TextView bedRentStatusText) {
    this.rootView = rootView;
    this.bedRentStatusButton = bedRentStatusButton;
    this.bedRentStatusText = bedRentStatusText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BedRentStatusButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BedRentStatusButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.button_bed_rent_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BedRentStatusButtonBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The switch is checked first, so when both views are missing the message names the switch's
    // id.
    missingId: {
      id = R.id.button_bed_rent_status_btn_status;
      SwitchButton bedRentStatusButton = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bedRentStatusButton == null) {
        break missingId;
      }

      // Each found view is cast to its field type, so a view with this id of another type throws
      // ClassCastException instead of a null result.
      id = R.id.button_bed_rent_status_text;
      TextView bedRentStatusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bedRentStatusText == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new BedRentStatusButtonBinding((LinearLayout) rootView, bedRentStatusButton,
          bedRentStatusText);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
