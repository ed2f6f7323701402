package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

/**
 * Binds a single text view under a LinearLayout root.
 */
public final class CitySelectContentBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView citySelectContent;

  public CitySelectContentBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView citySelectContent) {
    this.rootView = rootView;
    this.citySelectContent = citySelectContent;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static CitySelectContentBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static CitySelectContentBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_city_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static CitySelectContentBinding bind(@h.m0_2 View rootView) {
    int id;
    // With one required view, a missing city_selectcontent is the only failure this reports.
    missingId: {
      id = R.id.city_selectcontent;
      TextView citySelectContent = (TextView) j3.d_2.a(rootView, id);
      if (citySelectContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CitySelectContentBinding((LinearLayout) rootView, citySelectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
