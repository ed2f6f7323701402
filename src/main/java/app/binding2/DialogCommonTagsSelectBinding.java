/*
 * Gives typed access to the title bar and grid of the dialog_common_tags_select layout. Both
 * inflate overloads inflate the layout and then call bind, and a caller that already holds a root
 * can call bind directly. bind resolves each child once and passes them to the constructor, so the
 * public fields keep those same view instances for the life of the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogCommonTagsSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar dialogConfirmTitleBar;

  @NonNull
  public final GridView gridview;

  /**
   * The constructor stores its arguments as given and checks none of them; only bind guarantees
   * that every field refers to a view that was actually found.
   */
  public DialogCommonTagsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar dialogConfirmTitleBar, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.dialogConfirmTitleBar = dialogConfirmTitleBar;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTagsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTagsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root rather
    // than the parent, so bind always receives the view it expects, even when the caller wants the
    // view attached.
    View root = inflater.inflate(R.layout.dialog_common_tags_select, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes null with false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTagsSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogConfirmTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleBar == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCommonTagsSelectBinding((LinearLayout) rootView, dialogConfirmTitleBar,
          gridview);
    }
    // Example: if the title bar is found but the grid is not, id still holds R.id.gridview, and
    // the message names it in the package:id/gridview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
