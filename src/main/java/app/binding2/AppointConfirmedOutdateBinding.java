/*
 * Wraps the fragment_appoint_confirmed_outdate layout so its owner text, time text, container and
 * AppointBedView are reached as typed fields rather than by repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by id and either
 * returns a fully filled binding or throws, so a binding never holds a missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.imkit.view.AppointBedView;

public final class AppointConfirmedOutdateBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppointBedView appointBedView;

  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView ownerText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * The parameter order (owner, time, container, bed view) differs from the field order, so direct
   * callers must follow this signature; two TextViews sit next to each other, and swapping them
   * would still compile.
   */
  public AppointConfirmedOutdateBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView ownerText, @androidx.annotation.NonNull TextView timeText,
      @androidx.annotation.NonNull LinearLayout containerLayout, @androidx.annotation.NonNull AppointBedView appointBedView) {
    this.rootView = rootView;
    this.appointBedView = appointBedView;
    this.containerLayout = containerLayout;
    this.ownerText = ownerText;
    this.timeText = timeText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AppointConfirmedOutdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AppointConfirmedOutdateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand makes the returned root the layout itself,
    // while a non-null parent still supplies its layout params. Passing true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_appoint_confirmed_outdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AppointConfirmedOutdateBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and no later lookups run.
    missingId: {
      id = R.id.activity_appoint_confirmed_owner;
      TextView ownerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_time;
      TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.activity_appoint_container;
      LinearLayout containerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      AppointBedView appointBedView = (AppointBedView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appointBedView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level view fails here with a
      // ClassCastException.
      return new AppointConfirmedOutdateBinding((LinearLayout) rootView, ownerText, timeText,
          containerLayout, appointBedView);
    }
    // Example: if the owner and time views are found but the container is absent, id still holds
    // R.id.activity_appoint_container and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
