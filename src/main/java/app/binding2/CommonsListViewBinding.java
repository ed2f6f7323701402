/*
 * Binds the activity_commons_list_view layout, a LinearLayout root holding a ListView and a
 * TitleBar, to typed fields. inflate loads the layout and delegates to bind, which finds both
 * children by id. If either is missing, bind throws a NullPointerException naming the first one
 * not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * A view binding class for the layout {@code /activity_commons_list_view.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class CommonsListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titleBar;

  public CommonsListViewBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commons_list_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list_view is checked before title_bar, so when both are absent the message reports
      // list_view.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout raises ClassCastException
      // here even though both children were found.
      return new CommonsListViewBinding((LinearLayout) rootView, listView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
