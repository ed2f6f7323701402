/*
 * Wraps the views of the activity_customer_manager_list layout in one object with typed fields.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an existing root to bind directly. bind looks up the two required children, casts
 * the root to LinearLayout, and fails with a NullPointerException naming the first child id it
 * cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerManagerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final TitleBar titleBar;

  public ActivityCustomerManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContent, @NonNull TitleBar titleBar) {
    // The fields are final and set only here, so a binding keeps the exact views it was built
    // from; nothing is looked up again later.
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container; use the
    // three-argument form when the root will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManagerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_content;
      LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCustomerManagerListBinding((LinearLayout) rootView, fragmentContent,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
