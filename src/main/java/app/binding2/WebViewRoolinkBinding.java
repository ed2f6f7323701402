/*
 * Gives typed access to the web view screen layout: a LinearLayout root, a LinearLayout used as a
 * close control, a MagicIndicator tab strip and a web view. inflate builds the tree and hands its
 * root to bind, which finds the three children by id and builds the binding only if all are
 * present. A missing child makes bind throw a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.ZuberWebview;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewRoolinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The close control is a LinearLayout, not a Button; any click handling has to be set on this
   * layout.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final MagicIndicator stickylayoutTabLayout;

  @NonNull
  public final ZuberWebview zuberWebview;

  public WebViewRoolinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeBtn,
      @NonNull MagicIndicator stickylayoutTabLayout, @NonNull ZuberWebview zuberWebview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.stickylayoutTabLayout = stickylayoutTabLayout;
    this.zuberWebview = zuberWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewRoolinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewRoolinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the screen root for bind; attaching is done below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_roolink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewRoolinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run close button, then tab layout, then web view; with close_btn and zuber_webview
    // both missing, the message names close_btn.
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.stickylayout_tab_layout;
      MagicIndicator stickylayoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickylayoutTabLayout == null) {
        break missingId;
      }

      id = R.id.zuber_webview;
      // The found view is cast to the web view type on assignment, so a view of another class with
      // this id throws ClassCastException.
      ZuberWebview zuberWebview = ViewBindings.findChildViewById(rootView, id);
      if (zuberWebview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new WebViewRoolinkBinding((LinearLayout) rootView, closeBtn, stickylayoutTabLayout,
          zuberWebview);
    }
    // id holds the one lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
