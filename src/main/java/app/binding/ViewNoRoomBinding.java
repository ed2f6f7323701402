/*
 * Binds the view_no_room layout, an empty-state view with a RelativeLayout root, to typed fields
 * for an inner container, an image and a text. Both inflate overloads delegate to bind, which
 * looks up the three children in order. Any absent child stops binding with NullPointerException
 * naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class ViewNoRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A child container found by nodata_container, distinct from rootView, unlike the container in
   * the item image bindings.
   */
  @NonNull
  public final RelativeLayout noDataContainer;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  /**
   * Stores references only. bind is what guarantees they are non-null.
   */
  public ViewNoRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataContainer, @NonNull ImageView noDataImage,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataContainer = noDataContainer;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but is attached only below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_no_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoRoomBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name the failed view.
    int id;
    missingId: {
      id = R.id.nodata_container;
      RelativeLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found.
      return new ViewNoRoomBinding((RelativeLayout) rootView, noDataContainer, noDataImage,
          noDataText);
    }
    // For example, a layout without nodata_img leaves id at R.id.nodata_img, and its full name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
