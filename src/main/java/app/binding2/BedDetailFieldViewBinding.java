package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;

/**
 * Binds a layout whose only required child is the field list; the root must be a LinearLayout.
 */
public final class BedDetailFieldViewBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final ExpandListView fieldList;

  public BedDetailFieldViewBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 ExpandListView fieldList) {
    this.rootView = rootView;
    this.fieldList = fieldList;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static BedDetailFieldViewBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static BedDetailFieldViewBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is never attached during inflation
    // itself.
    View root = inflater.inflate(R.layout.view_beddetail_filedview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static BedDetailFieldViewBinding bind(@h.m0_2 View rootView) {
    // The required child is looked up; if it is missing, the block breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_rent_out_room_fields_lv;
      ExpandListView fieldList = (ExpandListView) j3.d_2.a(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      return new BedDetailFieldViewBinding((LinearLayout) rootView, fieldList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the only id that can be reported is the field list's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
