/*
 * Binds the customer detail screen, a LinearLayout holding twenty-two required child views:
 * profile and contact texts with their icons, count and add texts, two ExpandListViews, loading,
 * refresh and tab containers, and a title bar. The inflate overloads lead to bind, which checks
 * every id in a fixed order and returns a binding only when none is missing. Callers then read the
 * public final fields, and the binding keeps no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is set once in the constructor and never reassigned. The constructor checks nothing
 * itself; bind is the path that confirms each view exists before calling it.
 */
public final class CustomerDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ExpandListView apartmentList;

  @NonNull
  public final TextView dealAddText;

  @NonNull
  public final TextView dealCountText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ExpandListView expandList;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkCountText;

  @NonNull
  public final TextView seeAddText;

  @NonNull
  public final TextView seeCountText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView phoneCopyIcon;

  @NonNull
  public final ImageView wxCopyIcon;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final GenderView userGender;

  /**
   * Argument order follows the lookup order in bind, which is sorted by id name. Many arguments
   * share the TextView type, so swapping two would still compile; keep the call in bind in step
   * with this list.
   */
  public CustomerDetailBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ExpandListView apartmentList, @NonNull TextView dealAddText,
      @NonNull TextView dealCountText, @NonNull TextView editText,
      @NonNull ExpandListView expandList, @NonNull TextView nicknameText,
      @NonNull TextView noDataText, @NonNull TextView phoneText,
      @NonNull TextView remarkCountText, @NonNull TextView seeAddText,
      @NonNull TextView seeCountText, @NonNull TextView usernameText, @NonNull TextView wxText,
      @NonNull ImageView callIcon, @NonNull ImageView phoneCopyIcon,
      @NonNull ImageView wxCopyIcon, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MagicIndicator tabLayout,
      @NonNull TitleBar titleBar, @NonNull GenderView userGender) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.apartmentList = apartmentList;
    this.dealAddText = dealAddText;
    this.dealCountText = dealCountText;
    this.editText = editText;
    this.expandList = expandList;
    this.nicknameText = nicknameText;
    this.noDataText = noDataText;
    this.phoneText = phoneText;
    this.remarkCountText = remarkCountText;
    this.seeAddText = seeAddText;
    this.seeCountText = seeCountText;
    this.usernameText = usernameText;
    this.wxText = wxText;
    this.callIcon = callIcon;
    this.phoneCopyIcon = phoneCopyIcon;
    this.wxCopyIcon = wxCopyIcon;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.userGender = userGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root rather than the
    // parent. The flag is honoured by the explicit addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a jump target: each failed lookup breaks to the error path after it,
    // while success returns from inside. Control therefore reaches the lines after the block only
    // when a view is absent.
    missingId: {
      id = R.id.avatar_view;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null if rootView is not a ViewGroup or no descendant has the id.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.customer_detail_apartmentlist;
      ExpandListView apartmentList = ViewBindings.findChildViewById(rootView, id);
      if (apartmentList == null) {
        break missingId;
      }

      id = R.id.customer_detail_deal_add;
      TextView dealAddText = ViewBindings.findChildViewById(rootView, id);
      if (dealAddText == null) {
        break missingId;
      }

      id = R.id.customer_detail_deal_count;
      TextView dealCountText = ViewBindings.findChildViewById(rootView, id);
      if (dealCountText == null) {
        break missingId;
      }

      id = R.id.customer_detail_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.customer_detail_expandlistview;
      ExpandListView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.customer_detail_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.customer_detail_nodata;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.customer_detail_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.customer_detail_remark_count;
      TextView remarkCountText = ViewBindings.findChildViewById(rootView, id);
      if (remarkCountText == null) {
        break missingId;
      }

      id = R.id.customer_detail_see_add;
      TextView seeAddText = ViewBindings.findChildViewById(rootView, id);
      if (seeAddText == null) {
        break missingId;
      }

      id = R.id.customer_detail_see_count;
      TextView seeCountText = ViewBindings.findChildViewById(rootView, id);
      if (seeCountText == null) {
        break missingId;
      }

      id = R.id.customer_detail_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.customer_detail_wx;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      id = R.id.icon_customer_callimg;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.icon_customer_phonecopyimg;
      ImageView phoneCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneCopyIcon == null) {
        break missingId;
      }

      id = R.id.icon_customer_wxcopyimg;
      ImageView wxCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxCopyIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks refresh_layout, the lookups from avatar_view through
      // loading_layout succeed and id is left at R.id.refresh_layout. The message ends with that
      // id's name, and tab_layout, title_bar and user_gender are never checked.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The same R.id.title_bar constant is also bound by other screens here, since R ids are
      // global across layouts.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_gender;
      GenderView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type passes all lookups and
      // then fails here with a ClassCastException.
      return new CustomerDetailBinding((LinearLayout) rootView, avatarView, apartmentList,
          dealAddText, dealCountText, editText, expandList, nicknameText, noDataText, phoneText,
          remarkCountText, seeAddText, seeCountText, usernameText, wxText, callIcon, phoneCopyIcon,
          wxCopyIcon, loadingLayout, refreshLayout, tabLayout, titleBar, userGender);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
