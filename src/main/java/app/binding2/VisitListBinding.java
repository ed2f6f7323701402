/*
 * Binds the activity_visit_list layout: a LinearLayout root with a ListView, a SmartRefreshLayout,
 * a TitleBar, a TextView and a VisitListHeaderView. The inflate overloads create the tree from the
 * layout and send the root to bind. bind resolves these five children by id and returns a binding
 * that holds them all. A child that cannot be found stops binding with a NullPointerException
 * naming its id, so a partly filled binding is never returned.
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
import com.ixsavex.agent.controller.views.chat.VisitListHeaderView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class VisitListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView visitListEmptyView;

  @NonNull
  public final VisitListHeaderView visitListHeaderView;

  /**
   * The constructor stores its arguments as given; only bind checks that each view exists before
   * calling it.
   */
  public VisitListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView visitListEmptyView, @NonNull VisitListHeaderView visitListHeaderView) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.visitListEmptyView = visitListEmptyView;
    this.visitListHeaderView = visitListHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts to
    // LinearLayout; with attachToRoot true and a non-null parent, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Five lookups run in field order; a layout missing only visit_list_header_view passes four
    // checks and reports that last id.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.visit_list_empty_view;
      TextView visitListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (visitListEmptyView == null) {
        break missingId;
      }

      id = R.id.visit_list_header_view;
      VisitListHeaderView visitListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (visitListHeaderView == null) {
        break missingId;
      }

      return new VisitListBinding((LinearLayout) rootView, listView, refreshLayout, titleBar,
          visitListEmptyView, visitListHeaderView);
    }
    // The message is built only on this failure path; getResourceName turns the numeric id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
