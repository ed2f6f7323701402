package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the header text of one permission group row.
 */
public final class PermissionGroupItemBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView groupName;

  public PermissionGroupItemBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView groupName) {
    this.rootView = rootView;
    this.groupName = groupName;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PermissionGroupItemBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PermissionGroupItemBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.item_permission_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PermissionGroupItemBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The text view's id shares the name of the layout file, item_permission_group; the two are
      // separate resource types, so the names do not clash.
      id = com.ixsavex.common.R.id.item_permission_group;
      TextView groupName = (TextView) j3.d_2.a(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new PermissionGroupItemBinding((LinearLayout) rootView, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
