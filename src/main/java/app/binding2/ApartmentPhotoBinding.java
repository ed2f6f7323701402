/*
 * Inflates or wraps the view_apartment_photo layout and keeps typed references to its frame, a
 * ProgressBar and an ImageView. Both inflate overloads lead into bind. Bind confirms that both
 * children exist before it builds the holder, and otherwise throws, naming the first id it could
 * not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ApartmentPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This is not a separate child: bind passes the root view for both root and container, so the
   * two fields hold the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView photo;

  public ApartmentPhotoBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ProgressBar loading, @NonNull ImageView photo) {
    this.root = root;
    this.container = container;
    this.loading = loading;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApartmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply LayoutParams without attaching the view.
    // Attaching is a separate step below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_apartment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentPhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // This cast runs before any child is searched, so a root that is not a FrameLayout throws
      // ClassCastException first. findChildViewById looks only below the root, so the root itself
      // never counts as loading or photo.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ApartmentPhotoBinding((FrameLayout) rootView, container, loading, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
