/*
 * Turns the activity_order_setting_stop layout into references to its read-only setting fields,
 * its stop button and its title bar. inflate builds the tree and passes the root to bind. bind
 * finds the seven ids in order and returns an instance only if all are present. Otherwise it
 * throws with the resource name of the first one missing.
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
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_order_setting_stop: the running rent setting and the button that
 * stops it.
 */
public final class ActivityOrderSettingStopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView nextCreateDate;

  /**
   * Bound as a plain TextView here, like rent_price. ActivityOrderSettingBinding looks up the same
   * id names as RoomAttrTextView and RoomAttrEditView, so each binding checks types only against
   * its own layout.
   */
  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views unchecked. bind is the caller that has already found each one.
   */
  public ActivityOrderSettingStopBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull TextView nextCreateDate, @NonNull TextView payType, @NonNull TextView rentPrice,
      @NonNull TextView startDate, @NonNull Button stopButton, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.nextCreateDate = nextCreateDate;
    this.payType = payType;
    this.rentPrice = rentPrice;
    this.startDate = startDate;
    this.stopButton = stopButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSettingStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSettingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's LinearLayout root comes back for bind. When
    // attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_setting_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSettingStopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.next_create_date;
      TextView nextCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (nextCreateDate == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.rent_price;
      TextView rentPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentPrice == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached when all seven lookups succeed. If stop_button alone were missing, the first five
      // would be found, then the break would leave id at stop_button and title_bar would go
      // unchecked.
      return new ActivityOrderSettingStopBinding((LinearLayout) rootView, endDate, nextCreateDate,
          payType, rentPrice, startDate, stopButton, titleBar);
    }
    // The message gives the resource name of the failed id, built only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
