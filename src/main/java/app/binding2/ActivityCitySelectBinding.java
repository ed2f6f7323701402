/*
 * Wraps the city-selection layout so callers get its root LinearLayout and four child views as
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which does
 * the lookups, so a view missing from the layout fails when the binding is created, naming the
 * offending ID, rather than later as a null field.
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
import com.ixsavex.agent.view.SideLetterBar;
import com.ixsavex.android.base.views.PinnedSectionListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView letterOverlay;

  @NonNull
  public final PinnedSectionListView pinnedListView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters arrive in the order bind looks the views up, and each is stored as given with no
   * checks.
   */
  public ActivityCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView letterOverlay, @NonNull PinnedSectionListView pinnedListView,
      @NonNull SideLetterBar sideLetterBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.letterOverlay = letterOverlay;
    this.pinnedListView = pinnedListView;
    this.sideLetterBar = sideLetterBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent; parent
    // only supplies layout parameters, and attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it still holds the ID that
      // was not found.
      id = R.id.city_select_letter_overlay;
      TextView letterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (letterOverlay == null) {
        break missingId;
      }

      id = R.id.pinnedsection_listview;
      PinnedSectionListView pinnedListView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedListView == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCitySelectBinding((LinearLayout) rootView, letterOverlay, pinnedListView,
          sideLetterBar, titleBar);
    }
    // Example: if title_bar is absent, id still equals R.id.title_bar, so the message ends with
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
