/*
 * Inflates item_roomrefresh_advise and binds one text view and two image views under a
 * LinearLayout root. The field names are shorter than the ids they come from, for example
 * adviseContent from item_roomrefresh_advise_content. bind checks the three ids in order and
 * throws on the first one missing.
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

public final class RoomRefreshAdviseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adviseContent;

  @NonNull
  public final ImageView advisePic;

  @NonNull
  public final ImageView adviseRightImg;

  /**
   * Stores references unchecked. bind guarantees none is null.
   */
  public RoomRefreshAdviseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviseContent, @NonNull ImageView advisePic,
      @NonNull ImageView adviseRightImg) {
    this.rootView = rootView;
    this.adviseContent = adviseContent;
    this.advisePic = advisePic;
    this.adviseRightImg = adviseRightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRefreshAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRefreshAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment lets a non-null parent supply layout params while attachToParent decides
    // attachment. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_roomrefresh_advise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRefreshAdviseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break exits with the id of the view whose lookup returned
    // null.
    missingId: {
      id = R.id.item_roomrefresh_advise_content;
      TextView adviseContent = ViewBindings.findChildViewById(rootView, id);
      if (adviseContent == null) {
        break missingId;
      }

      id = R.id.item_roomrefresh_advise_pic;
      ImageView advisePic = ViewBindings.findChildViewById(rootView, id);
      if (advisePic == null) {
        break missingId;
      }

      // Bound to adviseRightImg. An element with this id of a non-ImageView type throws
      // ClassCastException on assignment instead of being reported missing.
      id = R.id.item_roomrefresh_advise_right_img;
      ImageView adviseRightImg = ViewBindings.findChildViewById(rootView, id);
      if (adviseRightImg == null) {
        break missingId;
      }

      // Reached only if all three views were found. The cast requires a LinearLayout root.
      return new RoomRefreshAdviseBinding((LinearLayout) rootView, adviseContent, advisePic,
          adviseRightImg);
    }
    // For example, a missing picture view yields a message ending with
    // id/item_roomrefresh_advise_pic after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
