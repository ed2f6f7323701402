/*
 * Binds the bed check-in list screen: a title bar, an address label, a list inside a
 * pull-to-refresh layout, and a loading layout. Construction goes through inflate or bind. bind
 * requires all five children and a LinearLayout root, and reports the first absent child by its
 * resource name. A returned binding therefore never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class BedCheckinListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView checkinList;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public BedCheckinListBinding(@NonNull LinearLayout rootView, @NonNull ListView checkinList,
      @NonNull TextView addressText, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.checkinList = checkinList;
    this.addressText = addressText;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedCheckinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must place getRoot() into a
    // hierarchy, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedCheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below is the only attachment. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bed_checkin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedCheckinListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list, address, loading, refresh, title bar. If only the address
    // text is missing, the list is found first and id ends as R.id.checkinfo_list_addresss, which
    // the thrown message then names.
    missingId: {
      id = R.id.checkinfo_list;
      ListView checkinList = ViewBindings.findChildViewById(rootView, id);
      if (checkinList == null) {
        break missingId;
      }

      id = R.id.checkinfo_list_addresss;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // This shares the loading_layout and refresh_layout ids with NordeFenManagerBinding, but
      // each lookup stays inside this root.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all children are present. It fails with
      // ClassCastException if the layout's root is of another type.
      return new BedCheckinListBinding((LinearLayout) rootView, checkinList, addressText,
          loadingLayout, refreshLayout, titleBar);
    }
    // Reached only through a break. getResourceName converts the failing id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
