/*
 * Binds the item_user_remark layout: a content text view and a date text view under a LinearLayout
 * root. Inflate builds the tree and calls bind, which checks both ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemUserRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userRemarkContent;

  @NonNull
  public final TextView userRemarkDate;

  public ItemUserRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userRemarkContent, @NonNull TextView userRemarkDate) {
    this.rootView = rootView;
    this.userRemarkContent = userRemarkContent;
    this.userRemarkDate = userRemarkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; any attaching happens through addView below, which fails
    // with a null parent.
    View root = inflater.inflate(R.layout.item_user_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If both views are missing, only user_remark_content is named, because it is checked first
    // and the block ends there.
    missingId: {
      id = R.id.user_remark_content;
      TextView userRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (userRemarkContent == null) {
        break missingId;
      }

      id = R.id.user_remark_date;
      TextView userRemarkDate = ViewBindings.findChildViewById(rootView, id);
      if (userRemarkDate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // shows up as ClassCastException.
      return new ItemUserRemarkBinding((LinearLayout) rootView, userRemarkContent, userRemarkDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
