package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.imkit.view.AppointBedView;

/**
 * Binds the expired confirmed-appointment view: owner and time text, a container and an
 * appointment bed view.
 */
public final class AppointConfirmedOutdateBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final AppointBedView appointBedView;

  @h.m0_2
  public final LinearLayout containerLayout;

  @h.m0_2
  public final TextView ownerText;

  @h.m0_2
  public final TextView timeText;

  /**
   * The constructor takes ownerText and timeText before containerLayout and appointBedView, unlike
   * the field order.
   */
  public AppointConfirmedOutdateBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView ownerText, @h.m0_2 TextView timeText,
      @h.m0_2 LinearLayout containerLayout, @h.m0_2 AppointBedView appointBedView) {
    this.rootView = rootView;
    this.appointBedView = appointBedView;
    this.containerLayout = containerLayout;
    this.ownerText = ownerText;
    this.timeText = timeText;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static AppointConfirmedOutdateBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static AppointConfirmedOutdateBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the add below needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appoint_confirmed_outdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static AppointConfirmedOutdateBinding bind(@h.m0_2 View rootView) {
    int id;
    // Lookups stop at the first missing view, and id then names it for the exception.
    missingId: {
      id = R.id.activity_appoint_confirmed_owner;
      TextView ownerText = (TextView) j3.d_2.a(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_time;
      TextView timeText = (TextView) j3.d_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.activity_appoint_container;
      LinearLayout containerLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // appointBedView is found under an id whose name differs from the field name; the two must
      // stay paired here.
      id = R.id.im_view_chat_room_layout;
      AppointBedView appointBedView = (AppointBedView) j3.d_2.a(rootView, id);
      if (appointBedView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AppointConfirmedOutdateBinding((LinearLayout) rootView, ownerText, timeText,
          containerLayout, appointBedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
