/*
 * Binds one subway line row: a LinearLayout root holding a line text view, an arrow image and a
 * second text view. inflate builds R.layout.view_room_address_subwayview_line, and bind resolves
 * the three children in order, throwing at the first one missing. The constructor stores them
 * unchecked.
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

public final class RoomSubwayLineBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lineTx;

  @NonNull
  public final ImageView subwayArrow;

  @NonNull
  public final TextView subwayTx;

  public RoomSubwayLineBinding2(@NonNull LinearLayout rootView, @NonNull TextView lineTx,
      @NonNull ImageView subwayArrow, @NonNull TextView subwayTx) {
    this.rootView = rootView;
    this.lineTx = lineTx;
    this.subwayArrow = subwayArrow;
    this.subwayTx = subwayTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSubwayLineBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSubwayLineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflated row is attached afterwards so that bind
    // receives it rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_address_subwayview_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSubwayLineBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: when several ids are missing, the message names the
      // earliest, starting with item_line_tx.
      id = R.id.item_line_tx;
      TextView lineTx = ViewBindings.findChildViewById(rootView, id);
      if (lineTx == null) {
        break missingId;
      }

      id = R.id.item_subway_arrow;
      ImageView subwayArrow = ViewBindings.findChildViewById(rootView, id);
      if (subwayArrow == null) {
        break missingId;
      }

      id = R.id.item_subway_tx;
      TextView subwayTx = ViewBindings.findChildViewById(rootView, id);
      if (subwayTx == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new RoomSubwayLineBinding2((LinearLayout) rootView, lineTx, subwayArrow, subwayTx);
    }
    // Example: if item_subway_arrow is missing, item_line_tx passes, id is R.id.item_subway_arrow
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
