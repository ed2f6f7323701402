/*
 * Binds the views of the activity_publish_createbed_preview layout, which holds a title bar, a
 * loading layout, an image, several text views and a confirm Button. The two inflate methods
 * differ only in whether a parent is given. Both inflate unattached and finish in bind. bind looks
 * up ten child ids in a fixed order and builds the binding only when every lookup returns a view.
 * If one fails, it throws a NullPointerException naming that id, and later ids are never checked.
 * getRoot returns the LinearLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishCreatebedPreviewBinding implements ViewBinding {
  /**
   * Layout root. bind casts the given view to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as Button here, while other bindings in this package type their btn_enter as TextView.
   * Each field type follows its own layout.
   */
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView itemHomeBedPic;

  @NonNull
  public final TextView itemHomeBedSubtitle;

  /**
   * A separate view from itemHomeBedSubtitle, found by the distinct id item_home_bed_subtitle1.
   */
  @NonNull
  public final TextView itemHomeBedSubtitle1;

  @NonNull
  public final TextView itemHomeBedTitle;

  /**
   * Its id item_home_shadowLayout keeps a mixed-case part, while the field uses plain camel case.
   */
  @NonNull
  public final LinearLayout itemHomeShadowLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView publishCreatebedPreviewAddress;

  @NonNull
  public final TextView publishCreatebedPreviewCover;

  @NonNull
  public final TitleBar titleBar;

  public PublishCreatebedPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView itemHomeBedPic, @NonNull TextView itemHomeBedSubtitle,
      @NonNull TextView itemHomeBedSubtitle1, @NonNull TextView itemHomeBedTitle,
      @NonNull LinearLayout itemHomeShadowLayout, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView publishCreatebedPreviewAddress,
      @NonNull TextView publishCreatebedPreviewCover, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.itemHomeBedPic = itemHomeBedPic;
    this.itemHomeBedSubtitle = itemHomeBedSubtitle;
    this.itemHomeBedSubtitle1 = itemHomeBedSubtitle1;
    this.itemHomeBedTitle = itemHomeBedTitle;
    this.itemHomeShadowLayout = itemHomeShadowLayout;
    this.loadingLayout = loadingLayout;
    this.publishCreatebedPreviewAddress = publishCreatebedPreviewAddress;
    this.publishCreatebedPreviewCover = publishCreatebedPreviewCover;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCreatebedPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCreatebedPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, and a non-null parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_publish_createbed_preview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCreatebedPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.item_home_bed_pic;
      ImageView itemHomeBedPic = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBedPic == null) {
        break missingId;
      }

      id = R.id.item_home_bed_subtitle;
      TextView itemHomeBedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBedSubtitle == null) {
        break missingId;
      }

      id = R.id.item_home_bed_subtitle1;
      TextView itemHomeBedSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBedSubtitle1 == null) {
        break missingId;
      }

      id = R.id.item_home_bed_title;
      TextView itemHomeBedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBedTitle == null) {
        break missingId;
      }

      // The id keeps the mixed-case spelling item_home_shadowLayout, so a layout must use exactly
      // that name for this lookup to pass.
      id = R.id.item_home_shadowLayout;
      LinearLayout itemHomeShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeShadowLayout == null) {
        break missingId;
      }

      // If loading_layout is missing, the six earlier lookups have passed and the exception names
      // loading_layout; the three lookups after it are skipped.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.publish_createbed_preview_address;
      TextView publishCreatebedPreviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (publishCreatebedPreviewAddress == null) {
        break missingId;
      }

      id = R.id.publish_createbed_preview_cover;
      TextView publishCreatebedPreviewCover = ViewBindings.findChildViewById(rootView, id);
      if (publishCreatebedPreviewCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor receives the ten found views in the same order they were looked up.
      return new PublishCreatebedPreviewBinding((LinearLayout) rootView, btnEnter, itemHomeBedPic,
          itemHomeBedSubtitle, itemHomeBedSubtitle1, itemHomeBedTitle, itemHomeShadowLayout,
          loadingLayout, publishCreatebedPreviewAddress, publishCreatebedPreviewCover, titleBar);
    }
    // id holds whichever of the ten ids broke out of the block; getResourceName turns it into the
    // full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
