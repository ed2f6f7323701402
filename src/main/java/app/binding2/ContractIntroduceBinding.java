/*
 * Wraps the contract-introduce layout, a LinearLayout root holding a title bar and a web view, in
 * a holder whose public fields give direct access to those views. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view tree to bind. Both paths
 * end in bind, which looks up each view by ID and then either builds the holder or throws.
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

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ContractIntroduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ZuberWebview webView;

  public ContractIntroduceBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ZuberWebview webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_web_view_for_contract_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractIntroduceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuber_webview;
      ZuberWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it requires the root to be a
      // LinearLayout.
      return new ContractIntroduceBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
