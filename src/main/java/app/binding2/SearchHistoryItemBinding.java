/*
 * Binds the item_search_history layout, a RelativeLayout root holding one TextView, through
 * inflate or bind. If the TextView is absent, bind throws and names its ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSearchHistoryName;

  public SearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSearchHistoryName) {
    this.rootView = rootView;
    this.itemSearchHistoryName = itemSearchHistoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned; parent only affects its layout params.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // The child view is required; if it is missing, it is reported by its ID.
    int id;
    // With one lookup, a break here always means item_search_history_name was not found.
    missingId: {
      id = R.id.item_search_history_name;
      TextView itemSearchHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new SearchHistoryItemBinding((RelativeLayout) rootView, itemSearchHistoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
