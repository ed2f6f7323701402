/*
 * Gives typed access to the activity_pay_list layout: a LinearLayout root with an AppViewPager, a
 * MagicIndicator and a TitleBar, all required. bind looks them up beneath the root, throws naming
 * the first absent id and otherwise builds the binding from them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PayListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.pay_viewpager; the field name does not follow the id.
   */
  @NonNull
  public final AppViewPager pager;

  /**
   * Bound from R.id.stickylayout_tab_layout, so renaming that id in the layout breaks this lookup,
   * not the field.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBar titleBar;

  public PayListBinding(@NonNull LinearLayout rootView, @NonNull AppViewPager pager,
      @NonNull MagicIndicator indicator, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.indicator = indicator;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; attachToParent then decides
    // whether the root is added to a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayListBinding bind(@NonNull View rootView) {
    int id;
    // Order is pay_viewpager, stickylayout_tab_layout, title_bar; with the pager missing, id stays
    // R.id.pay_viewpager and the exception names it.
    missingId: {
      id = R.id.pay_viewpager;
      AppViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.stickylayout_tab_layout;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PayListBinding((LinearLayout) rootView, pager, indicator, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
