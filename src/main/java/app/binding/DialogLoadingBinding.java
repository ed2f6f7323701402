/*
 * Binds the dialog_loading layout, a LinearLayout root with one required TextView. Both inflate
 * overloads lead to bind, which returns the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogLoadingBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView loadingText;

  public DialogLoadingBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added afterwards if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is set before the only lookup, so after a break it holds the id to report.
    int id;
    missingId: {
      // There is a single required child, so the error message, when thrown, always names
      // dialog_loading_text.
      id = com.ixsavex.common.R.id.dialog_loading_text;
      TextView loadingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root has another
      // type.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
