/*
 * Wraps a list item layout whose LinearLayout root holds a media view and two text views, giving
 * callers typed references instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up each child by id and builds the binding only when all three exist. Otherwise it throws,
 * naming the first absent id.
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
import com.ixsavex.common.views.CommonMediaView;

public final class BizbedListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonMediaView photoView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  public BizbedListItemBinding(@NonNull LinearLayout rootView, @NonNull CommonMediaView photoView,
      @NonNull TextView descText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.descText = descText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizbedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizbedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for its type. Attaching is
    // left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bizbed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizbedListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block on the first null
    // leaves exactly that id for the error below.
    missingId: {
      id = R.id.view_common_photoview;
      CommonMediaView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.view_distributed_list_item_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.view_distributed_list_item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new BizbedListItemBinding((LinearLayout) rootView, photoView, descText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
