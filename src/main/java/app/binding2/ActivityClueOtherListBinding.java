/*
 * Holds typed references to the views of the activity_clue_other_list layout: a LinearLayout root
 * with a content LinearLayout and a TitleBar. Both inflate overloads end in bind, and bind fills
 * every field or throws, so a binding returned by bind never carries a null view.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ActivityClueOtherListBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.ixsavex.common.widget.titlebar.TitleBar titleBar;

  public ActivityClueOtherListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull com.ixsavex.common.widget.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueOtherListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueOtherListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters; attaching
    // happens below and then needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.activity_clue_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueOtherListBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_content;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      com.ixsavex.common.widget.titlebar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityClueOtherListBinding((android.widget.LinearLayout) rootView, contentLayout,
          titleBar);
    }
    // Reached only through a break, so id is the first id that was not found among the root's
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
