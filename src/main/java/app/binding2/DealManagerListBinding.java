/*
 * Binds the views of the activity_deal_manager_list layout, which holds a draft label, a paging
 * container, a tab indicator, a title bar and a title row. inflate always inflates unattached,
 * adds the root to the parent only on request, and hands it to bind. bind resolves the five child
 * ids in declaration order and throws with the first missing name, so the binding is built only
 * when all five views exist. getTabIndicator returns the same indicator object as the
 * stickylayoutTabLayout field.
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
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DealManagerListBinding implements ViewBinding {
  /**
   * Layout root. bind casts it to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityDealManagerListDraft;

  @NonNull
  public final AppViewPager dealViewpager;

  /**
   * The MagicIndicator from the net.lucode.hackware library; getTabIndicator exposes it under a
   * second name.
   */
  @NonNull
  public final MagicIndicator stickylayoutTabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout userHomeTitleLl;

  public DealManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDealManagerListDraft, @NonNull AppViewPager dealViewpager,
      @NonNull MagicIndicator stickylayoutTabLayout, @NonNull TitleBar titleBar,
      @NonNull LinearLayout userHomeTitleLl) {
    this.rootView = rootView;
    this.activityDealManagerListDraft = activityDealManagerListDraft;
    this.dealViewpager = dealViewpager;
    this.stickylayoutTabLayout = stickylayoutTabLayout;
    this.titleBar = titleBar;
    this.userHomeTitleLl = userHomeTitleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root is returned rather than the parent.
    // Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_deal_manager_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealManagerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.activity_deal_manager_list_draft;
      TextView activityDealManagerListDraft = ViewBindings.findChildViewById(rootView, id);
      if (activityDealManagerListDraft == null) {
        break missingId;
      }

      id = R.id.deal_viewpager;
      AppViewPager dealViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dealViewpager == null) {
        break missingId;
      }

      id = R.id.stickylayout_tab_layout;
      MagicIndicator stickylayoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickylayoutTabLayout == null) {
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

      return new DealManagerListBinding((LinearLayout) rootView, activityDealManagerListDraft,
          dealViewpager, stickylayoutTabLayout, titleBar, userHomeTitleLl);
    }
    // For example, if every view except title_bar is present, four lookups pass, id is left at
    // title_bar, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The tab indicator, under the name the deal list screen reads it by. */
  @NonNull
  public MagicIndicator getTabIndicator() {
    // This returns the same instance held in the public field, so reads through the field and
    // through this getter see the same view.
    return stickylayoutTabLayout;
  }
}
