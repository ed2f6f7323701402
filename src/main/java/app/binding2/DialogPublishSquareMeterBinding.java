/*
 * Binds the dialog_publish_square_meter layout, a LinearLayout root holding a confirm title bar
 * and one WheelPicker found under dialog_publish_wheel. Inflation always goes through bind, which
 * checks the two ids in order and throws a NullPointerException naming the first one missing. The
 * title bar id is the same one the book-checkuser dialog binding looks up, so both dialogs share
 * that child id.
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

public final class DialogPublishSquareMeterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final WheelPicker publishWheel;

  public DialogPublishSquareMeterBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull WheelPicker publishWheel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.publishWheel = publishWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSquareMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishSquareMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated root itself, which is what bind
    // expects to search and cast; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_publish_square_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSquareMeterBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar =
          (DialogConfirmTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_publish_wheel;
      WheelPicker publishWheel = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (publishWheel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast to LinearLayout throws if the layout's
      // root is changed to another type.
      return new DialogPublishSquareMeterBinding((LinearLayout) rootView, titleBar, publishWheel);
    }
    // Example: a root lacking dialog_publish_wheel breaks out with id still set to that wheel, so
    // the message names it, not the title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
