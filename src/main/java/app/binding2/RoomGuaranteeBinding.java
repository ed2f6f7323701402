/*
 * Binds the view_roomdetail_guarantee layout, exposing its LinearLayout root and the
 * room_detail_title TextView. Both inflate forms end in bind, which does one id lookup and throws
 * a NullPointerException naming room_detail_title when it is absent.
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

/**
 * A view binding class for the layout {@code /view_roomdetail_guarantee.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class RoomGuaranteeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roomDetailTitle;

  public RoomGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull TextView roomDetailTitle) {
    this.rootView = rootView;
    this.roomDetailTitle = roomDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_roomdetail_guarantee, parent, false);
    // Calling this with attachToParent true and a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the error path can report is room_detail_title.
    missingId: {
      id = R.id.room_detail_title;
      TextView roomDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailTitle == null) {
        break missingId;
      }

      // Only the title is typed; any other views in the layout are reached through getRoot.
      return new RoomGuaranteeBinding((LinearLayout) rootView, roomDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
