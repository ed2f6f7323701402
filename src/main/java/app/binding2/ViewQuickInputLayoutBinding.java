/*
 * Holds typed references to the view_quick_input_layout: a TextView found under the btn_enter id
 * and a LinearLayout, both children of a LinearLayout root. Inflation always ends in bind, which
 * fills both fields or throws when either view is absent.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewQuickInputLayoutBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView enterButton;

  @NonNull
  public final android.widget.LinearLayout quickInputLayout;

  public ViewQuickInputLayoutBinding( @NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView enterButton,
      @NonNull android.widget.LinearLayout quickInputLayout) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.quickInputLayout = quickInputLayout;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickInputLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickInputLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.view_quick_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickInputLayoutBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_enter;
      android.widget.TextView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      // Reached only if the enter view was found, so a missing enter view is always the one
      // reported first.
      id = R.id.view_quick_input_layout;
      android.widget.LinearLayout quickInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickInputLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewQuickInputLayoutBinding((android.widget.LinearLayout) rootView, enterButton,
          quickInputLayout);
    }
    // id still holds the lookup that failed, resolved here to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
