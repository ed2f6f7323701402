/*
 * Holds typed references to the three text views of the dialog_room_selector layout: a cancel
 * entry and two selector entries. The inflate overloads create the layout and pass its root to
 * bind. bind finds the cancel entry, then the first selector, then the second, and constructs the
 * object only when all three are present. The root is cast to LinearLayout and exposed through
 * getRoot.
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

public final class DialogRoomSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to btn_cancel, the same id name the consult dialog uses for its cancel icon; here the
   * lookup assigns it as a TextView.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView selectorButton1;

  @NonNull
  public final TextView selectorButton2;

  public DialogRoomSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView selectorButton1, @NonNull TextView selectorButton2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.selectorButton1 = selectorButton1;
    this.selectorButton2 = selectorButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects; attaching follows only if attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_room_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSelectorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with both selector ids missing, only
      // dialog_room_selector_btn_1 is reported.
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_room_selector_btn_1;
      TextView selectorButton1 = ViewBindings.findChildViewById(rootView, id);
      if (selectorButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_room_selector_btn_2;
      TextView selectorButton2 = ViewBindings.findChildViewById(rootView, id);
      if (selectorButton2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root of any type other than LinearLayout
      // fails this cast with ClassCastException.
      return new DialogRoomSelectorBinding((LinearLayout) rootView, cancelButton, selectorButton1,
          selectorButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
