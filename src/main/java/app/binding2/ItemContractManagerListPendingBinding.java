/*
 * Binds one row of the item_contract_manager_list_pending layout: a road text, a type text, and a
 * status text with its icon. The inflate overloads create the row and pass its root to bind. bind
 * exposes that root twice, as rootView and as itemView, and then resolves the four children by id.
 * The object is built only when every lookup succeeds; otherwise bind throws, naming the first
 * absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemContractManagerListPendingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, so a listener or property set through either field reaches
   * the same view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView roadText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView typeText;

  public ItemContractManagerListPendingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView roadText, @NonNull TextView statusText,
      @NonNull ImageView statusIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.roadText = roadText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractManagerListPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractManagerListPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout parameters, since the inflater is told not to attach; the row
    // is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_contract_manager_list_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractManagerListPendingBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself doubles as the item view.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.item_contract_list_road;
      TextView roadText = ViewBindings.findChildViewById(rootView, id);
      if (roadText == null) {
        break missingId;
      }

      id = R.id.item_contract_list_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The icon is checked after the status text. For example, a row missing only
      // item_contract_list_status_icon reports that id even though the road and status texts were
      // found.
      id = R.id.item_contract_list_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.item_contract_list_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // itemView and rootView receive the same view here, each cast separately from the one root.
      return new ItemContractManagerListPendingBinding((LinearLayout) rootView, itemView, roadText,
          statusText, statusIcon, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
