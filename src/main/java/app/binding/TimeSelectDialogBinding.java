/*
 * Holds the views of the dialog_time_select layout under a LinearLayout root. These are a confirm
 * title bar, three radio buttons, three relative layouts, a calendar layout and a time wheel view.
 * inflate creates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up all nine children in a fixed order and throws with the resource name of the
 * first one it cannot find, so every listed view is required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.dialog.time.TimeSelectWheelView;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class TimeSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  /**
   * The three radios and the three relative layouts are separate fields resolved from separate
   * ids. Nothing in this class ties radio n to layout n.
   */
  @NonNull
  public final AppCompatRadioButton rent1Radio;

  @NonNull
  public final AppCompatRadioButton rent2Radio;

  @NonNull
  public final AppCompatRadioButton rent3Radio;

  @NonNull
  public final RelativeLayout rent1Layout;

  @NonNull
  public final RelativeLayout rent2Layout;

  @NonNull
  public final RelativeLayout rent3Layout;

  @NonNull
  public final LinearLayout calendarLayout;

  /**
   * The wheel view is the last lookup, so any of the other eight ids missing is reported before
   * it.
   */
  @NonNull
  public final TimeSelectWheelView timeWheel;

  public TimeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull AppCompatRadioButton rent1Radio,
      @NonNull AppCompatRadioButton rent2Radio, @NonNull AppCompatRadioButton rent3Radio,
      @NonNull RelativeLayout rent1Layout, @NonNull RelativeLayout rent2Layout,
      @NonNull RelativeLayout rent3Layout, @NonNull LinearLayout calendarLayout,
      @NonNull TimeSelectWheelView timeWheel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rent1Radio = rent1Radio;
    this.rent2Radio = rent2Radio;
    this.rent3Radio = rent3Radio;
    this.rent1Layout = rent1Layout;
    this.rent2Layout = rent2Layout;
    this.rent3Layout = rent3Layout;
    this.calendarLayout = calendarLayout;
    this.timeWheel = timeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block early for the throw, with id holding the id just tried.
    // For example, if the first eight views resolve but time_select_wheel_view does not, eight
    // checks pass and the message names time_select_wheel_view. If dialog_time_select_rent_2 is
    // missing, only two checks pass and the later ids are never tried.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_1;
      AppCompatRadioButton rent1Radio = ViewBindings.findChildViewById(rootView, id);
      if (rent1Radio == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_2;
      AppCompatRadioButton rent2Radio = ViewBindings.findChildViewById(rootView, id);
      if (rent2Radio == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_3;
      AppCompatRadioButton rent3Radio = ViewBindings.findChildViewById(rootView, id);
      if (rent3Radio == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_btn1;
      RelativeLayout rent1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rent1Layout == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_btn2;
      RelativeLayout rent2Layout = ViewBindings.findChildViewById(rootView, id);
      if (rent2Layout == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_btn3;
      RelativeLayout rent3Layout = ViewBindings.findChildViewById(rootView, id);
      if (rent3Layout == null) {
        break missingId;
      }

      id = R.id.dialog_time_select_rent_cal;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.time_select_wheel_view;
      TimeSelectWheelView timeWheel = ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout must have a LinearLayout at its top or a
      // ClassCastException follows.
      return new TimeSelectDialogBinding((LinearLayout) rootView, titleBar, rent1Radio, rent2Radio,
          rent3Radio, rent1Layout, rent2Layout, rent3Layout, calendarLayout, timeWheel);
    }
    // The exception names the resource of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout parameters. addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
