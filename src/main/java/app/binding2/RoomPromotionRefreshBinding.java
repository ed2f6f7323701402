/*
 * Binds the room promotion refresh layout, whose root is a RelativeLayout holding two image views
 * and two text views. inflate creates the tree and optionally attaches it, then bind resolves the
 * four children by id and throws NullPointerException on the first absent one.
 */
package app.binding2;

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

import com.ixsavex.agent.R;

/**
 * A view binding class for the layout R.layout.room_promotion_refreshview
 */
public final class RoomPromotionRefreshBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns this type, so callers can use
   * RelativeLayout-specific APIs without casting.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView promotionLoadingImg;

  /**
   * Typed as TextView, so the layout must give R.id.promotion_loading_img_bg a TextView or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView promotionLoadingImgBg;

  @NonNull
  public final ImageView promotionLoadingSpeedImg;

  @NonNull
  public final TextView promotionLoadingSpeedTextHint;

  public RoomPromotionRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView promotionLoadingImg, @NonNull TextView promotionLoadingImgBg,
      @NonNull ImageView promotionLoadingSpeedImg,
      @NonNull TextView promotionLoadingSpeedTextHint) {
    this.rootView = rootView;
    this.promotionLoadingImg = promotionLoadingImg;
    this.promotionLoadingImgBg = promotionLoadingImgBg;
    this.promotionLoadingSpeedImg = promotionLoadingSpeedImg;
    this.promotionLoadingSpeedTextHint = promotionLoadingSpeedTextHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPromotionRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPromotionRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_promotion_refreshview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPromotionRefreshBinding bind(@NonNull View rootView) {
    int id;
    // If promotion_loading_img is absent the block exits at its first step and the other three ids
    // are never looked up.
    missingId: {
      id = R.id.promotion_loading_img;
      ImageView promotionLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (promotionLoadingImg == null) {
        break missingId;
      }

      id = R.id.promotion_loading_img_bg;
      TextView promotionLoadingImgBg = ViewBindings.findChildViewById(rootView, id);
      if (promotionLoadingImgBg == null) {
        break missingId;
      }

      id = R.id.promotion_loading_speed_img;
      ImageView promotionLoadingSpeedImg = ViewBindings.findChildViewById(rootView, id);
      if (promotionLoadingSpeedImg == null) {
        break missingId;
      }

      id = R.id.promotion_loading_speed_text_hint;
      TextView promotionLoadingSpeedTextHint = ViewBindings.findChildViewById(rootView, id);
      if (promotionLoadingSpeedTextHint == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, not LinearLayout; passing a view from a layout with
      // another root type raises ClassCastException.
      return new RoomPromotionRefreshBinding((RelativeLayout) rootView, promotionLoadingImg,
          promotionLoadingImgBg, promotionLoadingSpeedImg, promotionLoadingSpeedTextHint);
    }
    // For example, a missing promotion_loading_speed_text_hint yields the fixed prefix followed by
    // its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
