/*
 * Binds the seven views of the refresh layout to final fields. inflate builds the layout, and bind
 * looks up each child by id and throws a NullPointerException naming the first one it cannot find.
 * The constructor only stores the views it is given. The layout's root must be a LinearLayout.
 */
package pj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of refresh: the points one refresh costs, the balance left, the auto-refresh
 * interval and the refresh and buy-points buttons.
 */
public final class RefreshBinding implements ViewBinding {
  /**
   * The inflated layout itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBuyIntegral;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAutoRefresh;

  @NonNull
  public final TextView tvConsumeBonus;

  @NonNull
  public final TextView tvUserBonus;

  public RefreshBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyIntegral,
      @NonNull Button btnRefresh, @NonNull TitleBar titleBar, @NonNull TextView tvAutoRefresh,
      @NonNull TextView tvConsumeBonus, @NonNull TextView tvUserBonus) {
    this.rootView = rootView;
    this.btnBuyIntegral = btnBuyIntegral;
    this.btnRefresh = btnRefresh;
    this.titleBar = titleBar;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvConsumeBonus = tvConsumeBonus;
    this.tvUserBonus = tvUserBonus;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching here would return parent instead
    // of the layout root, and bind would then search the wrong view; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_buy_integral;
      Button btnBuyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyIntegral == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_refresh;
      TextView tvAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefresh == null) {
        break missingId;
      }

      id = R.id.tv_consume_bonus;
      TextView tvConsumeBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeBonus == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus;
      TextView tvUserBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBonus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new RefreshBinding((LinearLayout) rootView, btnBuyIntegral, btnRefresh, titleBar,
          tvAutoRefresh, tvConsumeBonus, tvUserBonus);
    }
    // getResourceName gives the full name, in the form package:id/btn_refresh when the refresh
    // button is the one missing, so the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
