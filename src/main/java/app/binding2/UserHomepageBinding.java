/*
 * Binds the activity_user_homepage layout, giving typed, non-null fields for seventeen child views
 * under a LinearLayout root: six LinearLayouts, three FilterTextViews, a loading layout, an
 * ImageView, a TextView, a RelativeLayout, a StickyLayout, a pager, a title bar and a footer view.
 * inflate inflates the layout and passes its root to bind. bind looks up all seventeen ids in a
 * fixed order and builds the binding only when every one is found; otherwise it throws with the
 * name of the first missing id. The class name does not match the layout name, and inflate is
 * where the two are tied together.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.filter.FilterTextView;
import com.ixsavex.agent.controller.views.user.UserInfoFootView;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.stickylayout.StickyLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserHomepageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * To the compiler, this field is interchangeable with the root and the five other LinearLayout
   * children. Only the id used in bind decides which view lands here.
   */
  @NonNull
  public final LinearLayout activityUserHomepageHead;

  @NonNull
  public final LinearLayout fragmentRentOutBtnFilterLocation1;

  @NonNull
  public final LinearLayout fragmentRentOutBtnFilterMore1;

  @NonNull
  public final LinearLayout fragmentRentOutFilterLayout;

  @NonNull
  public final FilterTextView fragmentRentOutFilterLocation;

  @NonNull
  public final FilterTextView fragmentRentOutFilterMore;

  @NonNull
  public final FilterTextView fragmentRentOutFilterType;

  /**
   * This field is a LinearLayout while fragmentRentOutFilterType is a FilterTextView. The trailing
   * 1 marks a separate id and type, not a second copy of the same view.
   */
  @NonNull
  public final LinearLayout fragmentRentOutFilterType1;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ImageView searchEditBtnDelete;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final RelativeLayout searchEditTextLayout;

  @NonNull
  public final StickyLayout stickyLayout;

  /**
   * Bound from the id stickylayout_viewpager, which has no underscore inside its first word,
   * unlike sticky_layout.
   */
  @NonNull
  public final AppViewPager stickyLayoutViewpager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout userHomeTitleLl;

  @NonNull
  public final UserInfoFootView userdemandFootview;

  /**
   * Takes eighteen parameters in bind's lookup order, which is alphabetical by id. Seven are
   * LinearLayouts and three are FilterTextViews, so a swapped argument compiles but binds a view
   * to the wrong field.
   */
  public UserHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserHomepageHead,
      @NonNull LinearLayout fragmentRentOutBtnFilterLocation1,
      @NonNull LinearLayout fragmentRentOutBtnFilterMore1,
      @NonNull LinearLayout fragmentRentOutFilterLayout,
      @NonNull FilterTextView fragmentRentOutFilterLocation,
      @NonNull FilterTextView fragmentRentOutFilterMore,
      @NonNull FilterTextView fragmentRentOutFilterType,
      @NonNull LinearLayout fragmentRentOutFilterType1, @NonNull LoadingLayout loadingLayout,
      @NonNull ImageView searchEditBtnDelete, @NonNull TextView searchEditText,
      @NonNull RelativeLayout searchEditTextLayout, @NonNull StickyLayout stickyLayout,
      @NonNull AppViewPager stickyLayoutViewpager, @NonNull TitleBar titleBar,
      @NonNull LinearLayout userHomeTitleLl, @NonNull UserInfoFootView userdemandFootview) {
    this.rootView = rootView;
    this.activityUserHomepageHead = activityUserHomepageHead;
    this.fragmentRentOutBtnFilterLocation1 = fragmentRentOutBtnFilterLocation1;
    this.fragmentRentOutBtnFilterMore1 = fragmentRentOutBtnFilterMore1;
    this.fragmentRentOutFilterLayout = fragmentRentOutFilterLayout;
    this.fragmentRentOutFilterLocation = fragmentRentOutFilterLocation;
    this.fragmentRentOutFilterMore = fragmentRentOutFilterMore;
    this.fragmentRentOutFilterType = fragmentRentOutFilterType;
    this.fragmentRentOutFilterType1 = fragmentRentOutFilterType1;
    this.loadingLayout = loadingLayout;
    this.searchEditBtnDelete = searchEditBtnDelete;
    this.searchEditText = searchEditText;
    this.searchEditTextLayout = searchEditTextLayout;
    this.stickyLayout = stickyLayout;
    this.stickyLayoutViewpager = stickyLayoutViewpager;
    this.titleBar = titleBar;
    this.userHomeTitleLl = userHomeTitleLl;
    this.userdemandFootview = userdemandFootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The addView below attaches the root
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static UserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name activity_user_homepage differs from the class name, and this line is the
    // only link between them.
    View root = inflater.inflate(R.layout.activity_user_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomepageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All seventeen checks run before anything is constructed. For example, if only
    // userdemand_footview is absent, sixteen views are found and then dropped, and the message
    // names that last id.
    missingId: {
      id = R.id.activity_user_homepage_head;
      LinearLayout activityUserHomepageHead = ViewBindings.findChildViewById(rootView, id);
      if (activityUserHomepageHead == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_location1;
      LinearLayout fragmentRentOutBtnFilterLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutBtnFilterLocation1 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_more1;
      LinearLayout fragmentRentOutBtnFilterMore1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutBtnFilterMore1 == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_layout;
      LinearLayout fragmentRentOutFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_location;
      FilterTextView fragmentRentOutFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterLocation == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_more;
      FilterTextView fragmentRentOutFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterMore == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_type;
      FilterTextView fragmentRentOutFilterType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterType == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_filter_type1;
      LinearLayout fragmentRentOutFilterType1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentOutFilterType1 == null) {
        break missingId;
      }

      // loading_layout, sticky_layout and title_bar are also looked up by other bindings. Each
      // lookup searches only under the rootView passed in, so the same id in another layout does
      // not interfere.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_btn_delete;
      ImageView searchEditBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchEditBtnDelete == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_edit_text_layout;
      RelativeLayout searchEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      // Here the id is stickylayout_viewpager, not sticky_layout_viewpager, so a rename in the
      // layout has to keep this spelling in step.
      id = R.id.stickylayout_viewpager;
      AppViewPager stickyLayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayoutViewpager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_home_title_ll;
      LinearLayout userHomeTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (userHomeTitleLl == null) {
        break missingId;
      }

      id = R.id.userdemand_footview;
      UserInfoFootView userdemandFootview = ViewBindings.findChildViewById(rootView, id);
      if (userdemandFootview == null) {
        break missingId;
      }

      // Reached only when all seventeen views are non-null. rootView is cast to LinearLayout here,
      // after the lookups.
      return new UserHomepageBinding((LinearLayout) rootView, activityUserHomepageHead,
          fragmentRentOutBtnFilterLocation1, fragmentRentOutBtnFilterMore1,
          fragmentRentOutFilterLayout, fragmentRentOutFilterLocation, fragmentRentOutFilterMore,
          fragmentRentOutFilterType, fragmentRentOutFilterType1, loadingLayout, searchEditBtnDelete,
          searchEditText, searchEditTextLayout, stickyLayout, stickyLayoutViewpager, titleBar,
          userHomeTitleLl, userdemandFootview);
    }
    // getResourceName turns the failing int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
