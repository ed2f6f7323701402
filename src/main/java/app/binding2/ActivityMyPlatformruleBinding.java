/*
 * Binds the four required views of activity_my_platformrule to typed fields under a LinearLayout
 * root: a TextView, a RelativeLayout, a TitleBar and a ZuberWebview. Both inflate overloads end in
 * bind, which looks up each ID in turn and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyPlatformruleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * submitText comes from R.id.submit, and submitButtonLayout below comes from R.id.submit_btn,
   * which is a RelativeLayout, not a Button.
   */
  @NonNull
  public final TextView submitText;

  @NonNull
  public final RelativeLayout submitButtonLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ZuberWebview webView;

  public ActivityMyPlatformruleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView submitText, @NonNull RelativeLayout submitButtonLayout,
      @NonNull TitleBar titleBar, @NonNull ZuberWebview webView) {
    this.rootView = rootView;
    this.submitText = submitText;
    this.submitButtonLayout = submitButtonLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlatformruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlatformruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the addView below, only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_platformrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlatformruleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if submit and submit_btn are found but the title bar is not, the block breaks with
    // id at R.id.title_bar, the throw reports that name, and web_view is never searched.
    missingId: {
      id = R.id.submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      RelativeLayout submitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ZuberWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new ActivityMyPlatformruleBinding((LinearLayout) rootView, submitText,
          submitButtonLayout, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
