/*
 * Binds the layout of an app-running notification view, a LinearLayout holding a close button, an
 * image and a text. Both inflate methods end in bind. bind looks up the three children in that
 * order and throws a NullPointerException naming the first missing id. The resulting fields are
 * final and non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewNotificationApprunningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under view_notification_close.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView image;

  /**
   * Found under view_notification_txt.
   */
  @NonNull
  public final TextView text;

  public ViewNotificationApprunningBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationApprunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationApprunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's root. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_notification_apprunning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationApprunningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Checks close, image and text in that order. For example, a layout missing both image and
    // text reports only view_notification_image.
    missingId: {
      id = R.id.view_notification_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.view_notification_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_notification_txt;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ViewNotificationApprunningBinding((LinearLayout) rootView, closeButton, image,
          text);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
