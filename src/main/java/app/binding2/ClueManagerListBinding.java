/*
 * Turns the activity_clue_manager_list layout into a binding that holds its LinearLayout root and
 * four required child views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for the activity_clue_manager_list layout.
 */
public final class ClueManagerListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id deal_viewpager, so the field name and the id differ.
   */
  @NonNull
  public final AppViewPager viewPager;

  /**
   * Filled from the child with id stickylayout_tab_layout.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout userHomeTitleLl;

  public ClueManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull AppViewPager dealViewpager, @NonNull MagicIndicator stickylayoutTabLayout,
      @NonNull TitleBar titleBar, @NonNull LinearLayout userHomeTitleLl) {
    this.rootView = rootView;
    this.viewPager = dealViewpager;
    this.tabIndicator = stickylayoutTabLayout;
    this.titleBar = titleBar;
    this.userHomeTitleLl = userHomeTitleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClueManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built standalone and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClueManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent but
    // still return the inflated root, not parent. When attachToParent is true, parent must be
    // non-null because it receives addView.
    View root = inflater.inflate(R.layout.activity_clue_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueManagerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break skips the return and reaches the throw, with id still set to the lookup that
    // failed. For example, if title_bar is absent, the first two lookups succeed and the message
    // names title_bar.
    missingId: {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ClueManagerListBinding((LinearLayout) rootView, dealViewpager,
          stickylayoutTabLayout, titleBar, userHomeTitleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
