/*
 * Binds the order detail layout to typed fields. inflate() builds the view tree from order_detail
 * and hands its root to bind(). bind() looks up sixteen required children by id and either returns
 * a binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The fields are final and set once, so a binding stays tied to the one view tree it was
 * made from, and screens reach each view through its field.
 */
package dh;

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

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of order_detail: the address, customer, fee rate, tags, remark, rent setting and
 * payment items of one order, with the delete and share buttons.
 */
public final class OrderDetailBinding implements ViewBinding {
  /**
   * The same view that getRoot() returns: the inflated layout's root, cast to LinearLayout by
   * bind().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView btnAddProject;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEditTag;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final RoomAttrTextView customerView;

  @NonNull
  public final TextView emptyProjectView;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ListView projectListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoomAttrTextView remarkView;

  @NonNull
  public final TextView rentSettingText;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBar titleBar;

  public OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView btnAddProject, @NonNull TextView btnDelete, @NonNull TextView btnEditTag,
      @NonNull TextView btnShare, @NonNull RoomAttrTextView customerView,
      @NonNull TextView emptyProjectView, @NonNull LinearLayout feeLayout,
      @NonNull TextView feeText, @NonNull LoadingLayout loadingLayout,
      @NonNull ListView projectListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoomAttrTextView remarkView, @NonNull TextView rentSettingText,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.btnAddProject = btnAddProject;
    this.btnDelete = btnDelete;
    this.btnEditTag = btnEditTag;
    this.btnShare = btnShare;
    this.customerView = customerView;
    this.emptyProjectView = emptyProjectView;
    this.feeLayout = feeLayout;
    this.feeText = feeText;
    this.loadingLayout = loadingLayout;
    this.projectListView = projectListView;
    this.refreshLayout = refreshLayout;
    this.remarkView = remarkView;
    this.rentSettingText = rentSettingText;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root the binding was made from, so a screen can pass it to setContentView or add
    // it to a parent.
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in order_detail are not turned into layout
    // params, and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root's layout params fit it, and never lets the inflater
    // attach, since attaching would make inflate return the parent. The root is added by hand
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // that view. Lookups follow field order: if btn_share and everything before it is found but
    // customer_view is absent, the block ends with id equal to R.id.customer_view and the later
    // lookups never run.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btn_add_project;
      TextView btnAddProject = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProject == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_tag;
      TextView btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.customer_view;
      RoomAttrTextView customerView = ViewBindings.findChildViewById(rootView, id);
      if (customerView == null) {
        break missingId;
      }

      id = R.id.empty_project_view;
      TextView emptyProjectView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProjectView == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.project_list_view;
      ListView projectListView = ViewBindings.findChildViewById(rootView, id);
      if (projectListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remark_view;
      RoomAttrTextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.rent_setting_text;
      TextView rentSettingText = ViewBindings.findChildViewById(rootView, id);
      if (rentSettingText == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so no field of the new binding is
      // null. The cast to LinearLayout throws a ClassCastException if the root passed in is of
      // another type.
      return new OrderDetailBinding((LinearLayout) rootView, addressText, btnAddProject, btnDelete,
          btnEditTag, btnShare, customerView, emptyProjectView, feeLayout, feeText, loadingLayout,
          projectListView, refreshLayout, remarkView, rentSettingText, tagFlowLayout, titleBar);
    }
    // Looks up the full resource name of the id left by the failed step, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
