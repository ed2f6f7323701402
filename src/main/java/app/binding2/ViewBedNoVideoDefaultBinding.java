/*
 * Binds the bed no-video default layout, whose root is a FrameLayout rather than a LinearLayout,
 * holding a LinearLayout container and a TextView. bind resolves both children after inflation and
 * throws, naming the missing ID, if either is absent.
 */
package app.binding2;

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

import com.ixsavex.agent.R;

public final class ViewBedNoVideoDefaultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView askVideoBtn;

  @NonNull
  public final LinearLayout detailLeftContainer;

  /**
   * Arguments follow lookup order: container first, then the TextView, opposite to the field
   * declaration order.
   */
  public ViewBedNoVideoDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailLeftContainer, @NonNull TextView askVideoBtn) {
    this.rootView = rootView;
    this.detailLeftContainer = detailLeftContainer;
    this.askVideoBtn = askVideoBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBedNoVideoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBedNoVideoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_bed_no_video_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBedNoVideoDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.detail_left_container;
      LinearLayout detailLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailLeftContainer == null) {
        break missingId;
      }

      id = R.id.item_bed_ask4video_btn;
      TextView askVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (askVideoBtn == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a FrameLayout; a LinearLayout root would throw
      // ClassCastException here.
      return new ViewBedNoVideoDefaultBinding((FrameLayout) rootView, detailLeftContainer,
          askVideoBtn);
    }
    // With item_bed_ask4video_btn missing, id still names it and the message ends with
    // id/item_bed_ask4video_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
