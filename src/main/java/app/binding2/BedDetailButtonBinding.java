/*
 * Binds the bed detail button layout, whose root RelativeLayout doubles as the button container
 * and holds one required TextView. inflate builds the tree from R.layout.view_beddetail_buttonview
 * and passes it to bind, which throws with the id's name if the text view is missing.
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

public final class BedDetailButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnTx;

  @NonNull
  public final RelativeLayout btnView;

  /**
   * When built through bind, btnView and rootView refer to the same object.
   */
  public BedDetailButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTx,
      @NonNull RelativeLayout btnView) {
    this.rootView = rootView;
    this.btnTx = btnTx;
    this.btnView = btnView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it but still returns the
    // inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_beddetail_buttonview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedDetailButtonBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_tx;
      TextView btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      // The button view is the root layout itself.
      RelativeLayout btnView = (RelativeLayout) rootView;

      return new BedDetailButtonBinding((RelativeLayout) rootView, btnTx, btnView);
    }
    // Reached only after a failed lookup, so id here is always R.id.btn_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
