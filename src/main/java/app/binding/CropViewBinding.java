/*
 * Binds a crop screen whose views hang under a caller-supplied parent. bind looks up a gesture
 * crop image view and an overlay view beneath a root and stores them in final fields, throwing an
 * exception that names the first id it cannot find. inflate attaches the layout to the parent and
 * then binds against that same parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.activitys.ucrop.NocrashGestureCropImageView;
import com.ixsavex.common.activitys.ucrop.OverlayView;

import java.util.Objects;

public final class CropViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NocrashGestureCropImageView cropView;

  @NonNull
  public final OverlayView overlayView;

  public CropViewBinding(@NonNull View rootView,
      @NonNull NocrashGestureCropImageView cropView, @NonNull OverlayView overlayView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id still holds the id
    // that failed. For example, if the crop view is found but the overlay is not, the message
    // names view_overlay.
    missingId: {
      id = R.id.image_view_crop;
      NocrashGestureCropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new CropViewBinding(rootView, cropView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CropViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate adds the layout's views to the parent.
    // bind then searches the parent, which is also what getRoot returns.
    inflater.inflate(R.layout.ucrop_view_nocrash, parent);
    return bind(parent);
  }
}
