/*
 * Binds the view_pay_method_for_book_select layout. Its LinearLayout root holds a TextView and two
 * Buttons, all kept as final fields. The inflate overloads build the layout and hand its root to
 * bind. bind resolves the three children by ID in order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding2;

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

public final class ViewPayMethodForBookSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so the btn_enter element in this layout must be a TextView or a subclass
   * such as Button for bind to succeed.
   */
  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final Button viewPayMethodSelectBtnMonth;

  @NonNull
  public final Button viewPayMethodSelectBtnQuarter;

  /**
   * Assigns the views without checks; bind is the route that ensures none is null.
   */
  public ViewPayMethodForBookSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnter, @NonNull Button viewPayMethodSelectBtnMonth,
      @NonNull Button viewPayMethodSelectBtnQuarter) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.viewPayMethodSelectBtnMonth = viewPayMethodSelectBtnMonth;
    this.viewPayMethodSelectBtnQuarter = viewPayMethodSelectBtnQuarter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayMethodForBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayMethodForBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself is returned for bind; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.view_pay_method_for_book_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayMethodForBookSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records each lookup in turn, so the error below names the first view that is missing.
      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.view_pay_method_select_btn_month;
      Button viewPayMethodSelectBtnMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewPayMethodSelectBtnMonth == null) {
        break missingId;
      }

      id = R.id.view_pay_method_select_btn_quarter;
      Button viewPayMethodSelectBtnQuarter = ViewBindings.findChildViewById(rootView, id);
      if (viewPayMethodSelectBtnQuarter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewPayMethodForBookSelectBinding((LinearLayout) rootView, btnEnter,
          viewPayMethodSelectBtnMonth, viewPayMethodSelectBtnQuarter);
    }
    // For example, if view_pay_method_select_btn_quarter is absent, the first two lookups pass and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
