/*
 * Binds the confirm title bar and the wheel picker of the tenancy picker dialog layout. Callers
 * either inflate the layout through inflate or wrap an existing view with bind. Either way, bind
 * resolves both views by id, titleBar first, and throws naming the first one that is missing.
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

/**
 * View binding for the dialog_publish_tenancy layout.
 */
public final class DialogPublishTenancyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final WheelPicker wheelPicker;

  public DialogPublishTenancyBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishTenancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishTenancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publish_tenancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishTenancyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.dialog_confirm_title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_publish_tenancy_wheel;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, R.id.dialog_publish_tenancy_wheel);
      if (wheelPicker == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast requires the layout root to be a
      // LinearLayout.
      return new DialogPublishTenancyBinding((LinearLayout) rootView, titleBar, wheelPicker);
    }
    // If the title bar is absent, id still holds dialog_confirm_title_bar and the wheel is never
    // looked up, so only the title bar is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
