/*
 * Binds a service charge setting item: three text views for a channel, its fee and a sub-line,
 * under a LinearLayout root. Both inflate methods end in bind. bind resolves the three texts in
 * order and either constructs the binding or throws with the name of the first missing id. All
 * fields are final and fixed once built.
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

public final class ServiceChargeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView channelFeeText;

  @NonNull
  public final TextView channelSubText;

  public ServiceChargeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelText, @NonNull TextView channelFeeText,
      @NonNull TextView channelSubText) {
    this.rootView = rootView;
    this.channelText = channelText;
    this.channelFeeText = channelFeeText;
    this.channelSubText = channelSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. Layout params on the root are not resolved, and the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without attaching. addView below attaches it and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_charge_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChargeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so a break reports the first absent text. For example, if the
    // channel and fee texts exist but the sub text does not, id ends as
    // R.id.item_service_charge_setting_channel_sub.
    missingId: {
      id = R.id.item_service_charge_setting_channel;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.item_service_charge_setting_channel_fee;
      TextView channelFeeText = ViewBindings.findChildViewById(rootView, id);
      if (channelFeeText == null) {
        break missingId;
      }

      id = R.id.item_service_charge_setting_channel_sub;
      TextView channelSubText = ViewBindings.findChildViewById(rootView, id);
      if (channelSubText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three texts are found. It throws ClassCastException
      // if the root has another type.
      return new ServiceChargeSettingBinding((LinearLayout) rootView, channelText, channelFeeText,
          channelSubText);
    }
    // Reached only through a break. The resource name of the missing id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
