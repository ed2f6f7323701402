/*
 * Gives typed access to the three TextViews of the view_group_user_header layout under a
 * LinearLayout root. The inflate methods create the view tree and bind checks it: each id is
 * looked up in turn, and the first absent one stops construction with a NullPointerException. Only
 * a tree in which all three are found yields an instance, so every field is non-null.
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

/**
 * A view binding class for the layout {@code /view_group_user_header.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class GroupUserHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupUserHeaderCount;

  @NonNull
  public final TextView groupUserHeaderCountEmpty;

  @NonNull
  public final TextView groupUserHeaderName;

  public GroupUserHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupUserHeaderCount, @NonNull TextView groupUserHeaderCountEmpty,
      @NonNull TextView groupUserHeaderName) {
    this.rootView = rootView;
    this.groupUserHeaderCount = groupUserHeaderCount;
    this.groupUserHeaderCountEmpty = groupUserHeaderCountEmpty;
    this.groupUserHeaderName = groupUserHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root is added to the parent at most
    // once, and only when asked.
    View root = inflater.inflate(R.layout.view_group_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupUserHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last value survives the break and can be
    // used on the error path.
    missingId: {
      id = R.id.group_user_header_count;
      TextView groupUserHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (groupUserHeaderCount == null) {
        break missingId;
      }

      id = R.id.group_user_header_count_empty;
      TextView groupUserHeaderCountEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupUserHeaderCountEmpty == null) {
        break missingId;
      }

      id = R.id.group_user_header_name;
      TextView groupUserHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (groupUserHeaderName == null) {
        break missingId;
      }

      return new GroupUserHeaderBinding((LinearLayout) rootView, groupUserHeaderCount,
          groupUserHeaderCountEmpty, groupUserHeaderName);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so a
    // missing group_user_header_name gives a message ending in id/group_user_header_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
