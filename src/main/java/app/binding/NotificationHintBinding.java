/*
 * Binds the view_notification_hint layout, a LinearLayout root with a single enter Button, so code
 * can reach the button through a field after inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public final class NotificationHintBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button enterButton;

  public NotificationHintBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button enterButton) {
    this.rootView = rootView;
    this.enterButton = enterButton;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NotificationHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; only the attachToParent branch adds the root, and that branch
    // needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_notification_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NotificationHintBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A single lookup: btn_enter is searched among rootView's descendants, not rootView itself. A
    // null result jumps to the error with id still set to btn_enter.
    missingId: {
      id = com.ixsavex.common.R.id.btn_enter;
      Button enterButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new NotificationHintBinding((LinearLayout) rootView, enterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
