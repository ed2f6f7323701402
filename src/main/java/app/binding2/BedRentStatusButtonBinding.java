package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.ixsavex.agent.R;

/**
 * Binds a switch and its label; both must exist under the root.
 */
public final class BedRentStatusButtonBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final SwitchButton bedRentStatusButton;

  @h.m0_2
  public final TextView bedRentStatusText;

  public BedRentStatusButtonBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 SwitchButton bedRentStatusButton, @h.m0_2 TextView bedRentStatusText) {
    this.rootView = rootView;
    this.bedRentStatusButton = bedRentStatusButton;
    this.bedRentStatusText = bedRentStatusText;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static BedRentStatusButtonBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static BedRentStatusButtonBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, after inflating without attaching.
    View root = inflater.inflate(R.layout.button_bed_rent_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static BedRentStatusButtonBinding bind(@h.m0_2 View rootView) {
    int id;
    // With two required views, the error names whichever of the two is missing first in this
    // order.
    missingId: {
      id = R.id.button_bed_rent_status_btn_status;
      SwitchButton bedRentStatusButton = (SwitchButton) j3.d_2.a(rootView, id);
      if (bedRentStatusButton == null) {
        break missingId;
      }

      id = R.id.button_bed_rent_status_text;
      TextView bedRentStatusText = (TextView) j3.d_2.a(rootView, id);
      if (bedRentStatusText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BedRentStatusButtonBinding((LinearLayout) rootView, bedRentStatusButton,
          bedRentStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
