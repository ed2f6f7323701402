/*
 * Binds the list, loading layout and refresh layout of the appointment history fragment layout.
 * inflate creates the tree from fragment_appoint_manager_history and passes its root to bind. bind
 * resolves the three views by id in the order list, loading, refresh. It builds the binding only
 * when all three exist, and otherwise throws with the resource name of the first one missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * View binding for the fragment_appoint_manager_history layout.
 */
public final class FragmentAppointManagerHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAppointManagerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointManagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView below needs it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appoint_manager_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointManagerHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id still set to that lookup's id;
    // otherwise the return inside the block ends the method.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAppointManagerHistoryBinding((LinearLayout) rootView, listView,
          loadingLayout, refreshLayout);
    }
    // For example, if list_view and loading_layout are found but refresh_layout is not, id refers
    // to refresh_layout and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
