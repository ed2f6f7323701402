/*
 * Binds the view_roomselect_filter layout to a TextView, a ListView and a MaxHeightView below a
 * RelativeLayout root. inflate creates the tree and hands its root to bind, which either finds all
 * three children or throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.filter.MaxHeightView;

public final class RoomSelectFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final MaxHeightView maxHeightView;

  public RoomSelectFilterBinding(@NonNull RelativeLayout root, @NonNull TextView clearBtn,
      @NonNull ListView listview, @NonNull MaxHeightView maxHeightView) {
    this.root = root;
    this.clearBtn = clearBtn;
    this.listview = listview;
    this.maxHeightView = maxHeightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens separately so bind gets the inflated
    // root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_roomselect_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSelectFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // clear_btn, listview and max_height_view are tried in that order; if several are absent, the
    // earliest one is the one reported.
    missingId: {
      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.max_height_view;
      MaxHeightView maxHeightView = ViewBindings.findChildViewById(rootView, id);
      if (maxHeightView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new RoomSelectFilterBinding((RelativeLayout) rootView, clearBtn, listview,
          maxHeightView);
    }
    // id is still the value set before the failed lookup, for example R.id.listview when only the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
