package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Holds the notification hint layout and its enter button.
 */
public final class NotificationHintBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final Button enterButton;

  public NotificationHintBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 Button enterButton) {
    this.rootView = rootView;
    this.enterButton = enterButton;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static NotificationHintBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static NotificationHintBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_notification_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static NotificationHintBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = com.ixsavex.common.R.id.btn_enter;
      Button enterButton = (Button) j3.d_2.a(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NotificationHintBinding((LinearLayout) rootView, enterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
