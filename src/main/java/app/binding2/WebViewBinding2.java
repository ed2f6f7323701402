/*
 * Binds a web view layout to a title bar, a RelativeLayout container and a progress bar under a
 * LinearLayout root. inflate creates the views and hands the root to bind. bind finds the three
 * children in order and builds the binding only when all are present. Otherwise it throws with the
 * first missing ID. The layout name used in inflate is the only link between this class and its
 * layout file.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Resolved from R.id.web_view but typed RelativeLayout. Any view under that ID that is not a
   * RelativeLayout throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout webViewContainer;

  /**
   * Resolved from R.id.web_view_progress.
   */
  @NonNull
  public final ProgressBar webViewProgress;

  public WebViewBinding2(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout webViewContainer, @NonNull ProgressBar webViewProgress) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webViewContainer = webViewContainer;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_web_view_for_douban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This lookup is reached only after the title bar was found. If web_view is missing, the
      // progress bar is never searched.
      id = R.id.web_view;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.web_view_progress;
      ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new WebViewBinding2((LinearLayout) rootView, titleBar, webViewContainer,
          webViewProgress);
    }
    // id names the first lookup that failed, for example web_view_progress when only the progress
    // bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
