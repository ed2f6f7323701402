/*
 * Wraps a LinearLayout view tree and its one required child, an ImageView close button, so callers
 * get both as typed fields. inflate builds the tree and passes it to bind, which either returns
 * the binding or throws a NullPointerException naming the missing close-button id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * Bindings for:
 * item_balance_not_enough_view.xml
 */
public final class BalanceNotEnoughViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView hintCloseBtn;

  public BalanceNotEnoughViewBinding(@NonNull LinearLayout root,
      @NonNull ImageView hintCloseBtn) {
    this.root = root;
    this.hintCloseBtn = hintCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BalanceNotEnoughViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceNotEnoughViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false yields the new LinearLayout itself. parent
    // may be null only when attachToParent is false, because addView runs on it.
    View root = inflater.inflate(R.layout.item_balance_not_enough_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceNotEnoughViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.hint_close_btn;
      ImageView hintCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintCloseBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BalanceNotEnoughViewBinding((LinearLayout) rootView, hintCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
