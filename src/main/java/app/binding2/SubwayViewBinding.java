/*
 * Builds a typed holder for the layout view_subwayview, whose root is a RelativeLayout holding
 * text views, an image, a list container and a spacer view. inflate produces that root and passes
 * it to bind. bind looks up the children by id and also exposes the root under a second field, so
 * rootView and roomSubwayLayout are the same object. A missing child makes bind throw with that
 * child's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class SubwayViewBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, which is the same object as roomSubwayLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subwayIconMapImg;

  @NonNull
  public final RelativeLayout roomSubwayLayout;

  @NonNull
  public final TextView subwayTx;

  @NonNull
  public final ImageView subwayImageview;

  @NonNull
  public final LinearLayout roomSubwayListLayout;

  @NonNull
  public final TextView roomXiaoquTx;

  @NonNull
  public final View spaceBlockView;

  public SubwayViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView subwayIconMapImg,
      @NonNull RelativeLayout roomSubwayLayout, @NonNull TextView subwayTx,
      @NonNull ImageView subwayImageview, @NonNull LinearLayout roomSubwayListLayout,
      @NonNull TextView roomXiaoquTx, @NonNull View spaceBlockView) {
    this.rootView = rootView;
    this.subwayIconMapImg = subwayIconMapImg;
    this.roomSubwayLayout = roomSubwayLayout;
    this.subwayTx = subwayTx;
    this.subwayImageview = subwayImageview;
    this.roomSubwayListLayout = roomSubwayListLayout;
    this.roomXiaoquTx = roomXiaoquTx;
    this.spaceBlockView = spaceBlockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubwayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubwayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subwayview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubwayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if several children are missing the error names icon_map_img.
      id = R.id.icon_map_img;
      TextView subwayIconMapImg = ViewBindings.findChildViewById(rootView, id);
      if (subwayIconMapImg == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a separate field.
      RelativeLayout roomSubwayLayout = (RelativeLayout) rootView;

      // The root field assignment just above leaves id unchanged and has no failure branch, so
      // this is the next id that can be reported.
      id = R.id.room_subway;
      TextView subwayTx = ViewBindings.findChildViewById(rootView, id);
      if (subwayTx == null) {
        break missingId;
      }

      id = R.id.room_subway_expandview;
      ImageView subwayImageview = ViewBindings.findChildViewById(rootView, id);
      if (subwayImageview == null) {
        break missingId;
      }

      id = R.id.room_subwaylist_layout;
      LinearLayout roomSubwayListLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSubwayListLayout == null) {
        break missingId;
      }

      id = R.id.room_xiaoqu_tx;
      TextView roomXiaoquTx = ViewBindings.findChildViewById(rootView, id);
      if (roomXiaoquTx == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.space_block_view;
      View spaceBlockView = ViewBindings.findChildViewById(rootView, id);
      if (spaceBlockView == null) {
        break missingId;
      }

      // The root is cast again here; both this cast and the earlier one throw ClassCastException
      // for a root that is not a RelativeLayout.
      return new SubwayViewBinding((RelativeLayout) rootView, subwayIconMapImg, roomSubwayLayout,
          subwayTx, subwayImageview, roomSubwayListLayout, roomXiaoquTx, spaceBlockView);
    }
    // id is the first lookup that returned null, e.g. R.id.space_block_view when only the spacer
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
