/*
 * Inflates one layout and binds its close LinearLayout, indicator TextView and AppViewPager pager
 * under a FrameLayout root. The inflate overloads feed bind, which resolves every child or throws,
 * and the resulting references stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.android.base.views.AppViewPager;

public final class ImagePreviewDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final AppViewPager pager;

  public ImagePreviewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull TextView indicator, @NonNull AppViewPager pager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout params, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below so that the returned view
    // is the layout root, which bind expects.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_imagepreview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept in the outer variable before each search so the error after the block can
      // name whichever view was missing first.
      id = com.ixsavex.common.R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.pager;
      // The found view is cast to AppViewPager on assignment, so a pager id on a different view
      // type throws ClassCastException rather than breaking out.
      AppViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ImagePreviewDetailBinding((FrameLayout) rootView, closeBtn, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
