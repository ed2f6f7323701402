/*
 * Binds the fragment_common_image_preview layout, a FrameLayout root holding a PhotoView, a
 * SubsamplingScaleImageView and a ProgressBar. Both inflate overloads load the layout and call
 * bind. bind resolves image, image_single_view and loading in that order, stopping at the first
 * one absent and throwing with its resource name. The binding only holds the three views and sets
 * no visibility or content on any of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixsavex.common.R;

public final class CommonImagePreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final SubsamplingScaleImageView imageSingleView;

  @NonNull
  public final ProgressBar loading;

  public CommonImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull SubsamplingScaleImageView imageSingleView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.imageSingleView = imageSingleView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the FrameLayout root itself; attaching, when
    // asked, is done with addView on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_single_view;
      SubsamplingScaleImageView imageSingleView = ViewBindings.findChildViewById(rootView, id);
      if (imageSingleView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs the layout root to be a
      // FrameLayout.
      return new CommonImagePreviewBinding((FrameLayout) rootView, image, imageSingleView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
