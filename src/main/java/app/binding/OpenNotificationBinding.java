package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the open-notification view, whose root is a RelativeLayout, not a LinearLayout as in the
 * other bindings.
 */
public final class OpenNotificationBinding implements j3.c_2 {
  @h.m0_2
  public final RelativeLayout rootView;

  @h.m0_2
  public final Button enterButton;

  @h.m0_2
  public final TextView openNotificationText;

  public OpenNotificationBinding(@h.m0_2 RelativeLayout rootView,
      @h.m0_2 Button enterButton, @h.m0_2 TextView openNotificationText) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.openNotificationText = openNotificationText;
  }

  @Override
  @h.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static OpenNotificationBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static OpenNotificationBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attaching with a null
    // parent fails in addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static OpenNotificationBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups stop at the first null, and id then names that view in the exception.
    missingId: {
      id = com.ixsavex.common.R.id.btn_enter;
      Button enterButton = (Button) j3.d_2.a(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.open_notification_text;
      TextView openNotificationText = (TextView) j3.d_2.a(rootView, id);
      if (openNotificationText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a LinearLayout root throws ClassCastException.
      return new OpenNotificationBinding((RelativeLayout) rootView, enterButton,
          openNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
