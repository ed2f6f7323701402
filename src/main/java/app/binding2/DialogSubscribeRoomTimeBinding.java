/*
 * Binds the subscribe-room-time dialog layout to a holder with one final field per view. The
 * layout is a LinearLayout with a confirm-style title bar and three wheel pickers for day, hour
 * and minute. The static inflate methods create the view tree and hand it to bind, which checks
 * the four IDs in order. Bind throws on the first ID that is absent, so any holder it returns has
 * every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogSubscribeRoomTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  public DialogSubscribeRoomTimeBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull WheelPicker dayPicker,
      @NonNull WheelPicker hourPicker, @NonNull WheelPicker minutePicker) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeRoomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeRoomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching here would make inflate return
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_subscribe_room_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeRoomTimeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The three pickers are looked up day, hour, minute; if two were absent, only the earlier
      // one in this order is reported.
      id = R.id.dialog_subscribe_time_day;
      WheelPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.dialog_subscribe_time_hour;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.dialog_subscribe_time_minute;
      WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type passes all lookups but fails this
      // cast with a ClassCastException.
      return new DialogSubscribeRoomTimeBinding((LinearLayout) rootView, titleBar, dayPicker,
          hourPicker, minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
