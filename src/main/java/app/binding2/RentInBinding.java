/*
 * Binds the fragment_rent_in layout, rooted in a FrameLayout, to nine descendant views. These are
 * two Buttons, a TextView, a HomeFragEmptyView, a ListView, two LinearLayouts, an ImageView and a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and then call bind. bind looks up
 * each child by ID in a fixed order and constructs the binding from them, or throws naming the
 * first absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.HomeFragEmptyView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RentInBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button activityDemandSubcribeCancel;

  @NonNull
  public final TextView activityDemandSubcribeDesc;

  @NonNull
  public final Button activityDemandSubcribeModify;

  @NonNull
  public final HomeFragEmptyView homefragemptyview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout loaddingRoomviewLl;

  @NonNull
  public final ImageView noRoomview;

  @NonNull
  public final LinearLayout noRoomviewLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the given references with no lookup or check; bind is what ties them to one root.
   */
  public RentInBinding(@NonNull FrameLayout rootView,
      @NonNull Button activityDemandSubcribeCancel, @NonNull TextView activityDemandSubcribeDesc,
      @NonNull Button activityDemandSubcribeModify, @NonNull HomeFragEmptyView homefragemptyview,
      @NonNull ListView listView, @NonNull LinearLayout loaddingRoomviewLl,
      @NonNull ImageView noRoomview, @NonNull LinearLayout noRoomviewLl,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityDemandSubcribeCancel = activityDemandSubcribeCancel;
    this.activityDemandSubcribeDesc = activityDemandSubcribeDesc;
    this.activityDemandSubcribeModify = activityDemandSubcribeModify;
    this.homefragemptyview = homefragemptyview;
    this.listView = listView;
    this.loaddingRoomviewLl = loaddingRoomviewLl;
    this.noRoomview = noRoomview;
    this.noRoomviewLl = noRoomviewLl;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static RentInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are created for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, while parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rent_in, parent, false);
    // attachToParent true with a null parent is not allowed here, since parent is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentInBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this block by break, skipping the return; id keeps the ID that was
    // missing.
    missingId: {
      id = R.id.activity_demand_subcribe_cancel;
      // The found view is cast to Button at this assignment, so a plain TextView under this ID
      // throws ClassCastException.
      Button activityDemandSubcribeCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityDemandSubcribeCancel == null) {
        break missingId;
      }

      id = R.id.activity_demand_subcribe_desc;
      TextView activityDemandSubcribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDemandSubcribeDesc == null) {
        break missingId;
      }

      id = R.id.activity_demand_subcribe_modify;
      Button activityDemandSubcribeModify = ViewBindings.findChildViewById(rootView, id);
      if (activityDemandSubcribeModify == null) {
        break missingId;
      }

      // The lookup only checks for presence; the view's class must still match HomeFragEmptyView
      // or the assignment's cast fails.
      id = R.id.homefragemptyview;
      HomeFragEmptyView homefragemptyview = ViewBindings.findChildViewById(rootView, id);
      if (homefragemptyview == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadding_roomview_ll;
      LinearLayout loaddingRoomviewLl = ViewBindings.findChildViewById(rootView, id);
      if (loaddingRoomviewLl == null) {
        break missingId;
      }

      id = R.id.no_roomview;
      ImageView noRoomview = ViewBindings.findChildViewById(rootView, id);
      if (noRoomview == null) {
        break missingId;
      }

      id = R.id.no_roomview_ll;
      LinearLayout noRoomviewLl = ViewBindings.findChildViewById(rootView, id);
      if (noRoomviewLl == null) {
        break missingId;
      }

      // Checked last; it is named in the error only when all eight earlier children were found.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast, which runs only after all nine children
      // exist.
      return new RentInBinding((FrameLayout) rootView, activityDemandSubcribeCancel,
          activityDemandSubcribeDesc, activityDemandSubcribeModify, homefragemptyview, listView,
          loaddingRoomviewLl, noRoomview, noRoomviewLl, refreshLayout);
    }
    // Example: if no_roomview is absent, the message reads "Missing required view with ID:
    // <package>:id/no_roomview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
