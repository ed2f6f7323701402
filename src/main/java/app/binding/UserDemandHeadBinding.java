/*
 * Holds the user_demend_head layout: a LinearLayout root and one description text. inflate creates
 * it detached, optionally adds it to a parent, and passes it to bind. bind requires the text view
 * and fails with its resource name if the layout lacks it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class UserDemandHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  public UserDemandHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDemandHeadBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always means user_demand_des_tx was not
    // found.
    missingId: {
      id = R.id.user_demand_des_tx;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a LinearLayout.
      return new UserDemandHeadBinding((LinearLayout) rootView, descText);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserDemandHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDemandHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, addView needs it
    // non-null.
    View root = inflater.inflate(R.layout.user_demend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
