package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Binds the certification screen's two company text fields and its title bar; all three are
 * required.
 */
public final class RoomCentifyBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView companyCode;

  @h.m0_2
  public final TextView companyName;

  @h.m0_2
  public final TitleBar titleBar;

  public RoomCentifyBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 TextView companyCode,
      @h.m0_2 TextView companyName, @h.m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.companyCode = companyCode;
    this.companyName = companyName;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static RoomCentifyBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static RoomCentifyBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // attach stays false here so a null parent is allowed when only layout params are wanted.
    View root = inflater.inflate(R.layout.activity_room_centify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static RoomCentifyBinding bind(@h.m0_2 View rootView) {
    int id;
    // The first view not found stops the chain, and its id is reported; later ids are not checked.
    missingId: {
      id = R.id.company_code;
      TextView companyCode = (TextView) j3.d_2.a(rootView, id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = (TextView) j3.d_2.a(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RoomCentifyBinding((LinearLayout) rootView, companyCode, companyName, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
