/*
 * Wraps the item_phase_living_bill layout, a LinearLayout root holding one required TextView.
 * inflate creates the layout and passes it to bind. bind finds the TextView by ID and builds the
 * binding, or throws a NullPointerException naming the ID if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemPhaseLivingBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemPhaseLivingBillText;

  public ItemPhaseLivingBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPhaseLivingBillText) {
    this.rootView = rootView;
    this.itemPhaseLivingBillText = itemPhaseLivingBillText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhaseLivingBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhaseLivingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phase_living_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhaseLivingBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name this view if it is missing.
      id = R.id.item_phase_living_bill_text;
      TextView itemPhaseLivingBillText = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseLivingBillText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemPhaseLivingBillBinding((LinearLayout) rootView, itemPhaseLivingBillText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
