/*
 * Binds the dialog_app_confirm layout: a LinearLayout root holding a title TextView and two
 * TextViews used as cancel and enter buttons. inflate creates the view tree and passes its root to
 * bind. bind looks up the three children in a fixed order, and the first one it cannot find stops
 * the search and raises a NullPointerException naming that id. A binding produced this way
 * therefore has every field set.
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

public final class AppConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView dialogAppConfirmTitle;

  public AppConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnEnter, @NonNull TextView dialogAppConfirmTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.dialogAppConfirmTitle = dialogAppConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned value is the layout root and not
    // parent. When attachToParent is true it is added to parent afterwards, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_app_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel, enter, title. If btn_cancel and btn_enter resolve but
    // dialog_app_confirm_title does not, id still holds R.id.dialog_app_confirm_title at the
    // break, and that name is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.dialog_app_confirm_title;
      TextView dialogAppConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppConfirmTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new AppConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnEnter,
          dialogAppConfirmTitle);
    }
    // This converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
