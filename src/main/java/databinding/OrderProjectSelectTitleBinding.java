/*
 * Binds the order_project_select_title layout, whose root is a RadioGroup holding three
 * RadioButtons. Callers inflate or bind the tree and get the group and each button as typed final
 * fields. bind checks the buttons in numeric order and throws on the first one not found, so a
 * returned binding always has all three.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * Holds the views of order_project_select_title: the three tabs of the payment item list.
 */
public final class OrderProjectSelectTitleBinding implements ViewBinding {
  /**
   * The root is itself the RadioGroup, so getRoot gives the group whose checked-state changes
   * cover the three buttons.
   */
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton seekRoomSelectTitle1;

  @NonNull
  public final RadioButton seekRoomSelectTitle2;

  @NonNull
  public final RadioButton seekRoomSelectTitle3;

  /**
   * Stores the four views as given; bind is what proves they exist.
   */
  public OrderProjectSelectTitleBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton seekRoomSelectTitle1, @NonNull RadioButton seekRoomSelectTitle2,
      @NonNull RadioButton seekRoomSelectTitle3) {
    this.rootView = rootView;
    this.seekRoomSelectTitle1 = seekRoomSelectTitle1;
    this.seekRoomSelectTitle2 = seekRoomSelectTitle2;
    this.seekRoomSelectTitle3 = seekRoomSelectTitle3;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProjectSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProjectSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the manual addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.order_project_select_title, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProjectSelectTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Buttons are checked 1, 2, 3; if buttons 2 and 3 are both missing, the error names
      // seek_room_select_title_2.
      id = R.id.seek_room_select_title_1;
      RadioButton seekRoomSelectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomSelectTitle1 == null) {
        break missingId;
      }

      id = R.id.seek_room_select_title_2;
      RadioButton seekRoomSelectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomSelectTitle2 == null) {
        break missingId;
      }

      id = R.id.seek_room_select_title_3;
      RadioButton seekRoomSelectTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomSelectTitle3 == null) {
        break missingId;
      }

      // The cast to RadioGroup runs after all three buttons are found and throws
      // ClassCastException for any other root type.
      return new OrderProjectSelectTitleBinding((RadioGroup) rootView, seekRoomSelectTitle1,
          seekRoomSelectTitle2, seekRoomSelectTitle3);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
