/*
 * Binds the views of the activity_user_auth_remark layout, the only layout in this group with a
 * RelativeLayout root. It exposes a title bar, a bottom LinearLayout, cancel and confirm Buttons,
 * and a third Button. inflate creates the tree unattached, attaches it on request, and calls bind.
 * bind resolves five child ids in order and throws for the first missing one, so a binding always
 * holds five non-null views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserAuthRemarkBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match this layout. bind casts to RelativeLayout, so a LinearLayout
   * root would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The field name keeps the spelling of its id, user_uath_remark_btn_about_us.
   */
  @NonNull
  public final Button userUathRemarkBtnAboutUs;

  public UserAuthRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnCancel, @NonNull Button btnEnter,
      @NonNull TitleBar titleBar, @NonNull Button userUathRemarkBtnAboutUs) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.titleBar = titleBar;
    this.userUathRemarkBtnAboutUs = userUathRemarkBtnAboutUs;
  }

  /**
   * Returns RelativeLayout instead of View, so callers can use RelativeLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, and a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_user_auth_remark, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthRemarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id is spelled user_uath_remark_btn_about_us, so a layout has to use that exact name.
      id = R.id.user_uath_remark_btn_about_us;
      Button userUathRemarkBtnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (userUathRemarkBtnAboutUs == null) {
        break missingId;
      }

      return new UserAuthRemarkBinding((RelativeLayout) rootView, bottomLayout, btnCancel, btnEnter,
          titleBar, userUathRemarkBtnAboutUs);
    }
    // For example, a layout lacking btn_cancel passes the bottom_layout lookup, stops at
    // btn_cancel, and reports that resource name; btn_enter and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
