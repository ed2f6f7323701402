package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the two text views of one permission child row.
 */
public final class PermissionChildItemBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView permissionName;

  @h.m0_2
  public final TextView permissionSwitch;

  public PermissionChildItemBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 TextView permissionName, @h.m0_2 TextView permissionSwitch) {
    this.rootView = rootView;
    this.permissionName = permissionName;
    this.permissionSwitch = permissionSwitch;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PermissionChildItemBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PermissionChildItemBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.item_permission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PermissionChildItemBinding bind(@h.m0_2 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in order and stop at the first null; id then names the view that was missing.
    missingId: {
      id = com.ixsavex.common.R.id.permission_name_tx;
      TextView permissionName = (TextView) j3.d_2.a(rootView, id);
      if (permissionName == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.permission_switchbutton;
      // The switch view is cast to TextView, so the layout must declare a TextView or a subclass
      // of it under this id.
      TextView permissionSwitch = (TextView) j3.d_2.a(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      return new PermissionChildItemBinding((LinearLayout) rootView, permissionName,
          permissionSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
