/*
 * Holds typed references to the views of the title_bar layout. These are a back control with its
 * icon and text, a name area with text and image, a right-side button and its layout, a content
 * layout and a sub name. The inflate overloads build the tree and defer to bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first one missing.
 * titleBarLayout is the exception: it is not searched for, because bind fills it with the root
 * itself.
 */
package app.binding;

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

public final class TitleBarBinding implements ViewBinding {
  /**
   * The same object as titleBarLayout; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The back control is typed as a LinearLayout, separate from the icon and text views held in the
   * next two fields.
   */
  @NonNull
  public final LinearLayout titleBarBtnBack;

  @NonNull
  public final ImageView titleBarBtnBackIcon;

  @NonNull
  public final TextView titleBarBtnBackText;

  @NonNull
  public final TextView titleBarBtnRight;

  @NonNull
  public final LinearLayout titleBarBtnRightLayout;

  @NonNull
  public final RelativeLayout titleBarContentLayout;

  @NonNull
  public final TextView titleBarName;

  @NonNull
  public final ImageView titleBarNameImage;

  @NonNull
  public final LinearLayout titleBarNameLayout;

  /**
   * Not a child lookup: bind sets it to the root, so it is identical to rootView and to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleBarSubName;

  /**
   * Four LinearLayout, two ImageView and four TextView parameters share types. A wrong order still
   * compiles and silently binds views to the wrong fields, so keep it aligned with the call in
   * bind.
   */
  public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarBtnBack,
      @NonNull ImageView titleBarBtnBackIcon, @NonNull TextView titleBarBtnBackText,
      @NonNull TextView titleBarBtnRight, @NonNull LinearLayout titleBarBtnRightLayout,
      @NonNull RelativeLayout titleBarContentLayout, @NonNull TextView titleBarName,
      @NonNull ImageView titleBarNameImage, @NonNull LinearLayout titleBarNameLayout,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleBarSubName) {
    this.rootView = rootView;
    this.titleBarBtnBack = titleBarBtnBack;
    this.titleBarBtnBackIcon = titleBarBtnBackIcon;
    this.titleBarBtnBackText = titleBarBtnBackText;
    this.titleBarBtnRight = titleBarBtnRight;
    this.titleBarBtnRightLayout = titleBarBtnRightLayout;
    this.titleBarContentLayout = titleBarContentLayout;
    this.titleBarName = titleBarName;
    this.titleBarNameImage = titleBarNameImage;
    this.titleBarNameLayout = titleBarNameLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleBarSubName = titleBarSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks here on null with id still holding its own id. For example, a missing
    // title_bar_name leaves id at title_bar_name after six successes, and the throw names it.
    missingId: {
      id = com.ixsavex.common.R.id.title_bar_btn_back;
      LinearLayout titleBarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBtnBack == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_btn_back_icon;
      ImageView titleBarBtnBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBtnBackIcon == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_btn_back_text;
      TextView titleBarBtnBackText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBtnBackText == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_btn_right;
      TextView titleBarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBtnRight == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_btn_right_layout;
      LinearLayout titleBarBtnRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBtnRightLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_content_layout;
      RelativeLayout titleBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContentLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_name;
      TextView titleBarName = ViewBindings.findChildViewById(rootView, id);
      if (titleBarName == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_name_image;
      ImageView titleBarNameImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNameImage == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar_name_layout;
      LinearLayout titleBarNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNameLayout == null) {
        break missingId;
      }

      // The root is reused instead of calling findChildViewById, which searches only the root's
      // descendants and could not return the root. The cast throws ClassCastException if the root
      // is not a LinearLayout, before the sub name lookup runs.
      LinearLayout titleBarLayout = (LinearLayout) rootView;

      id = com.ixsavex.common.R.id.title_bar_sub_name;
      TextView titleBarSubName = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSubName == null) {
        break missingId;
      }

      // titleBarLayout and the cast rootView are the same object, passed twice into different
      // fields.
      return new TitleBarBinding((LinearLayout) rootView, titleBarBtnBack, titleBarBtnBackIcon,
          titleBarBtnBackText, titleBarBtnRight, titleBarBtnRightLayout, titleBarContentLayout,
          titleBarName, titleBarNameImage, titleBarNameLayout, titleBarLayout, titleBarSubName);
    }
    // Only reached via break; the id is turned into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
