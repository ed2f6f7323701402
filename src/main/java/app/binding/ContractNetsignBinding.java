/*
 * Gives typed access to the views of the activity_contract_netsign layout: a LinearLayout root
 * holding a remark TextView, a bottom LinearLayout, an enter Button and a TitleBar. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. It either finds
 * all four children and builds the instance, or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ContractNetsignBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView activityRoomrefreshRemarkTx;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final Button enterButton;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  public ContractNetsignBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView activityRoomrefreshRemarkTx,
      @androidx.annotation.NonNull LinearLayout bottomLayout, @androidx.annotation.NonNull Button enterButton,
      @androidx.annotation.NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityRoomrefreshRemarkTx = activityRoomrefreshRemarkTx;
    this.bottomLayout = bottomLayout;
    this.enterButton = enterButton;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ContractNetsignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContractNetsignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the root here; attaching is always left to the
    // next step instead of to the inflater.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_contract_netsign, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ContractNetsignBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The id is set before each lookup so that, after a break, it names the view that was not
    // found. If both bottom_layout and title_bar are absent, bottom_layout is reported because it
    // is looked up first.
    missingId: {
      id = com.ixsavex.common.R.id.activity_roomrefresh_remark_tx;
      TextView activityRoomrefreshRemarkTx = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (activityRoomrefreshRemarkTx == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_enter;
      Button enterButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here rather than the
      // missing-view error.
      return new ContractNetsignBinding((LinearLayout) rootView, activityRoomrefreshRemarkTx,
          bottomLayout, enterButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
