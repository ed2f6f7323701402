/*
 * Binds the activity_videopreview_detail layout: a FrameLayout root holding two TextViews, a
 * LinearLayout, an AppViewPager and two ImageViews, all found by id. The inflate overloads load
 * the layout and hand its root to bind, which resolves the six children in a fixed order and
 * builds the binding only when every one exists. The first missing child stops the lookup and is
 * named in the thrown NullPointerException. The fields are final and set once, so the binding
 * always refers to the views of the one root it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.R;

public final class VideoPreviewDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView accuseBtn;

  /**
   * Held as a LinearLayout though found by close_btn, so the view under that id must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final AppViewPager pager;

  @NonNull
  public final ImageView videoplayBtnNext;

  @NonNull
  public final ImageView videoplayBtnPre;

  public VideoPreviewDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView accuseBtn,
      @NonNull LinearLayout closeBtn, @NonNull TextView indicator, @NonNull AppViewPager pager,
      @NonNull ImageView videoplayBtnNext, @NonNull ImageView videoplayBtnPre) {
    this.rootView = rootView;
    this.accuseBtn = accuseBtn;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.pager = pager;
    this.videoplayBtnNext = videoplayBtnNext;
    this.videoplayBtnPre = videoplayBtnPre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root; attaching is done by addView only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_videopreview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.accuse_btn;
      TextView accuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (accuseBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      AppViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.videoplay_btn_next;
      ImageView videoplayBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (videoplayBtnNext == null) {
        break missingId;
      }

      id = R.id.videoplay_btn_pre;
      ImageView videoplayBtnPre = ViewBindings.findChildViewById(rootView, id);
      if (videoplayBtnPre == null) {
        break missingId;
      }

      return new VideoPreviewDetailBinding((FrameLayout) rootView, accuseBtn, closeBtn, indicator,
          pager, videoplayBtnNext, videoplayBtnPre);
    }
    // For example, a layout missing pager stops after accuse_btn, close_btn and indicator were
    // found and reports pager; the two image buttons are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
