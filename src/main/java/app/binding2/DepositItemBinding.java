/*
 * Binds a deposit list row: a RelativeLayout root with four text views and a line view. inflate
 * builds the row from R.layout.item_deposit_list and may add it to a parent. bind then resolves
 * the five children in a fixed order and throws on the first id it cannot find. The constructor
 * only stores what bind hands it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class DepositItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Held as a plain View because bind only checks that it is present, so any view type under
   * line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  public DepositItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView type,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.amount = amount;
    this.status = status;
    this.time = time;
    this.type = type;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens after inflation so that
    // the inflated root, not the parent, reaches bind. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.item_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_deposit_list_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.item_deposit_list_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_deposit_list_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_deposit_list_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast requires the root to be a
      // RelativeLayout.
      return new DepositItemBinding((RelativeLayout) rootView, amount, status, time, type,
          lineView);
    }
    // Example: if item_deposit_list_time is missing, amount and status pass, id is
    // R.id.item_deposit_list_time and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
