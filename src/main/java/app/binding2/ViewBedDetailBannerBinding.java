/*
 * Wraps the inflated view_bed_detail_banner layout: a Banner and a TextView under a RelativeLayout
 * root. Both inflate overloads end in bind, which resolves the two children in order and throws
 * naming the first one missing. bind alone can wrap a tree that is already inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.ixsavex.agent.R;

public final class ViewBedDetailBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView num;

  public ViewBedDetailBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.banner = banner;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBedDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBedDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bed_detail_banner, parent, false);
    // Only this call attaches the root, since inflation passed false. With attachToParent true and
    // a null parent it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBedDetailBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If beddetail_banner is missing, id keeps that value and beddetail_num is not searched, so
    // only the first gap is reported.
    missingId: {
      id = R.id.beddetail_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.beddetail_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ViewBedDetailBannerBinding((RelativeLayout) rootView, banner, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
