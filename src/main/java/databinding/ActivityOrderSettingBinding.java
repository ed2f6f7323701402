/*
 * Turns the activity_order_setting layout into references to its rent, date and pay type rows, its
 * submit button and its title bar. inflate builds the tree and passes its root to bind. bind
 * checks the seven ids in order and either returns an instance or throws naming the first id not
 * found. The field types must match the layout's classes, because each lookup result is cast on
 * assignment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_order_setting: the rent, start and end date and pay type rows and the
 * submit button.
 */
public final class ActivityOrderSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  /**
   * payType and rentPrice use different row classes, RoomAttrTextView and RoomAttrEditView. If the
   * layout swaps the classes under pay_type and rent_price, bind fails with ClassCastException.
   */
  @NonNull
  public final RoomAttrTextView payType;

  @NonNull
  public final RoomAttrEditView rentPrice;

  @NonNull
  public final TextView startDate;

  /**
   * start_date and start_date_layout are separate required ids. The layout must give the date text
   * and its container an id each, or bind throws.
   */
  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Sets the final fields without checks. bind supplies views it has already found.
   */
  public ActivityOrderSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull RoomAttrTextView payType, @NonNull RoomAttrEditView rentPrice,
      @NonNull TextView startDate, @NonNull LinearLayout startDateLayout,
      @NonNull Button submitButton, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.payType = payType;
    this.rentPrice = rentPrice;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root instead of parent because attachToRoot is false.
    // Attaching then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.pay_type;
      RoomAttrTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.rent_price;
      RoomAttrEditView rentPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentPrice == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached after seven successful lookups. If start_date were missing, end_date, pay_type and
      // rent_price would be found, then the break would leave id at start_date.
      return new ActivityOrderSettingBinding((LinearLayout) rootView, endDate, payType, rentPrice,
          startDate, startDateLayout, submitButton, titleBar);
    }
    // Only the first missing id reaches the message, so fixing one missing view in the layout can
    // reveal the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
