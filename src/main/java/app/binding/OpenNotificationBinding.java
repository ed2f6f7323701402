/*
 * Binds the view_open_notification layout, whose root is a RelativeLayout rather than a
 * LinearLayout, with an enter Button and a text view. inflate creates the layout and hands the
 * root to bind, which finds both children by id and builds the instance, or throws for the first
 * one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OpenNotificationBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final Button enterButton;

  @androidx.annotation.NonNull
  public final TextView openNotificationText;

  public OpenNotificationBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull Button enterButton, @androidx.annotation.NonNull TextView openNotificationText) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.openNotificationText = openNotificationText;
  }

  /**
   * Returns the RelativeLayout root, a narrower return type than the View declared by ViewBinding.
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OpenNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OpenNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment follows in the branch below.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OpenNotificationBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // btn_enter is looked up before open_notification_text, so a layout missing both reports
    // btn_enter.
    missingId: {
      id = com.ixsavex.common.R.id.btn_enter;
      Button enterButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.open_notification_text;
      TextView openNotificationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openNotificationText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; a view with a LinearLayout root throws
      // ClassCastException.
      return new OpenNotificationBinding((RelativeLayout) rootView, enterButton,
          openNotificationText);
    }
    // id holds whichever lookup failed, and getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
