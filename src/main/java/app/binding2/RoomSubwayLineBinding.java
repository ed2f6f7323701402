/*
 * Turns the view_room_subwayview_line layout into a binding that holds its LinearLayout root and
 * three required TextViews. inflate builds the tree and passes it to bind. bind looks up the three
 * ids in order and returns the binding only when all three are found. Otherwise it throws naming
 * the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_room_subwayview_line layout.
 */
public final class RoomSubwayLineBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * These three fields are all TextViews, found by their item_* ids; the binding sets no text on
   * them.
   */
  @NonNull
  public final TextView itemLineTx;

  @NonNull
  public final TextView itemSubwayDistanceDurationTx;

  @NonNull
  public final TextView itemSubwayTx;

  public RoomSubwayLineBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLineTx,
      @NonNull TextView itemSubwayDistanceDurationTx, @NonNull TextView itemSubwayTx) {
    this.rootView = rootView;
    this.itemLineTx = itemLineTx;
    this.itemSubwayDistanceDurationTx = itemSubwayDistanceDurationTx;
    this.itemSubwayTx = itemSubwayTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSubwayLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSubwayLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root itself. attachToParent true then
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_room_subwayview_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSubwayLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the throw with id still set. If only item_subway_tx is missing, the
    // first two lookups succeed and the message names item_subway_tx.
    missingId: {
      id = R.id.item_line_tx;
      TextView itemLineTx = ViewBindings.findChildViewById(rootView, id);
      if (itemLineTx == null) {
        break missingId;
      }

      id = R.id.item_subway_distance_duration_tx;
      TextView itemSubwayDistanceDurationTx = ViewBindings.findChildViewById(rootView, id);
      if (itemSubwayDistanceDurationTx == null) {
        break missingId;
      }

      id = R.id.item_subway_tx;
      TextView itemSubwayTx = ViewBindings.findChildViewById(rootView, id);
      if (itemSubwayTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RoomSubwayLineBinding((LinearLayout) rootView, itemLineTx,
          itemSubwayDistanceDurationTx, itemSubwayTx);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
