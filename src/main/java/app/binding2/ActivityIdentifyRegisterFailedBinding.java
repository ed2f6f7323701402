/*
 * Holds typed references to the views of the activity_identify_register_failed layout: a Button, a
 * LinearLayout, an ImageView and a TitleBar under a LinearLayout root. Callers either inflate
 * through an overload, and both go through bind, or pass an existing view to bind. bind returns a
 * binding with every field set or throws, never a partial one.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ActivityIdentifyRegisterFailedBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button enterButton;

  @NonNull
  public final android.widget.LinearLayout bottomButtonLayout;

  @NonNull
  public final android.widget.ImageView imageUploadView;

  @NonNull
  public final com.ixsavex.common.widget.titlebar.TitleBar titleBar;

  public ActivityIdentifyRegisterFailedBinding( @NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.Button enterButton,
      @NonNull android.widget.LinearLayout bottomButtonLayout,
      @NonNull android.widget.ImageView imageUploadView,
      @NonNull com.ixsavex.common.widget.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.imageUploadView = imageUploadView;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyRegisterFailedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyRegisterFailedBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_identify_register_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyRegisterFailedBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The four lookups run in field order, and the first one that returns null jumps past the
    // return. If several views are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.btn_enter;
      android.widget.Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.identity_auth_bottom_button_layout;
      android.widget.LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.image_upload_view;
      android.widget.ImageView imageUploadView = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      com.ixsavex.common.widget.titlebar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityIdentifyRegisterFailedBinding((android.widget.LinearLayout) rootView,
          enterButton, bottomButtonLayout, imageUploadView, titleBar);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
