/*
 * Binds the view_validate_sample_picture layout to its LinearLayout root, two TextViews and an
 * ImageView. Inflation through either overload ends in bind, which resolves three ids in order and
 * throws with the resource name of the first absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ValidateSamplePictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * roomName and roomRemark are found through ids with the item_rent_out_ prefix rather than the
   * view_validate_ prefix used for sampleImage; the layout must keep those exact ids.
   */
  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomRemark;

  @NonNull
  public final ImageView sampleImage;

  public ValidateSamplePictureBinding(@NonNull LinearLayout rootView, @NonNull TextView roomName,
      @NonNull TextView roomRemark, @NonNull ImageView sampleImage) {
    this.rootView = rootView;
    this.roomName = roomName;
    this.roomRemark = roomRemark;
    this.sampleImage = sampleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateSamplePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateSamplePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.view_validate_sample_picture, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateSamplePictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.item_rent_out_room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_remark;
      TextView roomRemark = ViewBindings.findChildViewById(rootView, id);
      if (roomRemark == null) {
        break missingId;
      }

      // If both text views exist but view_validate_sample_img does not, id stays at that value and
      // the exception names it.
      id = R.id.view_validate_sample_img;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ValidateSamplePictureBinding((LinearLayout) rootView, roomName, roomRemark,
          sampleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
