package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of the contract netsign screen, including the custom TitleBar.
 */
public final class ContractNetsignBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView activityRoomrefreshRemarkTx;

  @h.m0_2
  public final LinearLayout bottomLayout;

  @h.m0_2
  public final Button enterButton;

  @h.m0_2
  public final TitleBar titleBar;

  public ContractNetsignBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView activityRoomrefreshRemarkTx,
      @h.m0_2 LinearLayout bottomLayout, @h.m0_2 Button enterButton,
      @h.m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.activityRoomrefreshRemarkTx = activityRoomrefreshRemarkTx;
    this.bottomLayout = bottomLayout;
    this.enterButton = enterButton;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static ContractNetsignBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static ContractNetsignBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching with a null
    // parent fails in addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_contract_netsign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static ContractNetsignBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four views are looked up in field order; the first null stops the search, and id then
    // names it in the exception.
    missingId: {
      // The id name and the field name differ from the layout file's name; the field takes its
      // name from the id.
      id = com.ixsavex.common.R.id.activity_roomrefresh_remark_tx;
      TextView activityRoomrefreshRemarkTx = (TextView) j3.d_2.a(rootView, id);
      if (activityRoomrefreshRemarkTx == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.btn_enter;
      Button enterButton = (Button) j3.d_2.a(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar;
      // The view under this id must be a TitleBar or a subclass of it, or the cast throws before
      // the null check.
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ContractNetsignBinding((LinearLayout) rootView, activityRoomrefreshRemarkTx,
          bottomLayout, enterButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
