/*
 * Binds the view_seek_room_select_title layout, a LinearLayout root holding three required
 * TextViews numbered 1 to 3. Both inflate methods end in bind, which looks the TextViews up in
 * number order and throws a NullPointerException naming the first one absent. With titles 2 and 3
 * both missing, only seek_room_select_title_2 is reported.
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

public final class ViewSeekRoomSelectTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView seekRoomSelectTitle1;

  @NonNull
  public final TextView seekRoomSelectTitle2;

  @NonNull
  public final TextView seekRoomSelectTitle3;

  /**
   * Stores the views as given without checks; only bind verifies that they exist.
   */
  public ViewSeekRoomSelectTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seekRoomSelectTitle1, @NonNull TextView seekRoomSelectTitle2,
      @NonNull TextView seekRoomSelectTitle3) {
    this.rootView = rootView;
    this.seekRoomSelectTitle1 = seekRoomSelectTitle1;
    this.seekRoomSelectTitle2 = seekRoomSelectTitle2;
    this.seekRoomSelectTitle3 = seekRoomSelectTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekRoomSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated standalone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekRoomSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_seek_room_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekRoomSelectTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.seek_room_select_title_1;
      TextView seekRoomSelectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomSelectTitle1 == null) {
        break missingId;
      }

      id = R.id.seek_room_select_title_2;
      TextView seekRoomSelectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomSelectTitle2 == null) {
        break missingId;
      }

      id = R.id.seek_room_select_title_3;
      TextView seekRoomSelectTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomSelectTitle3 == null) {
        break missingId;
      }

      return new ViewSeekRoomSelectTitleBinding((LinearLayout) rootView, seekRoomSelectTitle1,
          seekRoomSelectTitle2, seekRoomSelectTitle3);
    }
    // getResourceName gives the id's package:type/entry form for the message; the exception below
    // means bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
