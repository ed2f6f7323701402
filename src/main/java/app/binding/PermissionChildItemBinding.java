/*
 * Binds the item_permission_child layout, a LinearLayout root with two TextViews: one found by
 * permission_name_tx and one by permission_switchbutton. inflate builds the layout and passes its
 * root to bind, which finds both views and constructs the instance, or throws with the name of the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PermissionChildItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView permissionName;

  /**
   * Declared as TextView, so the view with id permission_switchbutton may be any TextView
   * subclass, such as a Button or CompoundButton, and still pass the cast in bind.
   */
  @androidx.annotation.NonNull
  public final TextView permissionSwitch;

  public PermissionChildItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView permissionName, @androidx.annotation.NonNull TextView permissionSwitch) {
    this.rootView = rootView;
    this.permissionName = permissionName;
    this.permissionSwitch = permissionSwitch;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PermissionChildItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PermissionChildItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the root is added to parent before binding,
    // so a bind failure leaves it in parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.item_permission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PermissionChildItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // permission_name_tx is checked first, so if both ids are absent the error names
    // permission_name_tx.
    missingId: {
      id = com.ixsavex.common.R.id.permission_name_tx;
      TextView permissionName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (permissionName == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.permission_switchbutton;
      TextView permissionSwitch = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PermissionChildItemBinding((LinearLayout) rootView, permissionName,
          permissionSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
