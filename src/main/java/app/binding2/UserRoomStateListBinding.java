/*
 * Maps the activity_user_room_state_list layout, rooted in a LinearLayout, onto five typed view
 * fields. Inflation through either inflate method ends in bind, and bind also accepts a root
 * already inflated by other code. The five lookups run in a fixed order, and the binding is built
 * only when none returns null. A binding returned by bind therefore never holds a missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserRoomStateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roomStateDateText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView emptyViewText;

  /**
   * Plain field assignment; callers that use it directly rather than through bind must supply the
   * views themselves.
   */
  public UserRoomStateListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView roomStateDateText, @NonNull TitleBar titleBar,
      @NonNull TextView emptyViewText) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.refreshLayout = refreshLayout;
    this.roomStateDateText = roomStateDateText;
    this.titleBar = titleBar;
    this.emptyViewText = emptyViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRoomStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRoomStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only in the guarded step after it, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_room_state_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRoomStateListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // The first lookup to return null decides the error: if both expandable_listview and
      // visit_list_empty_view are absent, expandable_listview is reported.
      id = R.id.expandable_listview;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.room_state_date;
      TextView roomStateDateText = ViewBindings.findChildViewById(rootView, id);
      if (roomStateDateText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.visit_list_empty_view;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; a root of any type other than LinearLayout
      // fails at this cast.
      return new UserRoomStateListBinding((LinearLayout) rootView, expandableListView, refreshLayout,
          roomStateDateText, titleBar, emptyViewText);
    }
    // id names the failed lookup, so a missing room_state_date gives "Missing required view with
    // ID: " followed by ...:id/room_state_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
