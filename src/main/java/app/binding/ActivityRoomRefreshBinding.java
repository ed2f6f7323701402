/*
 * Wraps the activity_room_refresh layout in one immutable holder, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called on a tree inflated elsewhere. It finds all
 * ten required children by resource id and then constructs the holder. If any child is absent it
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityRoomRefreshBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every other field is a descendant of it found by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyScoreBtn;

  /**
   * Looked up under fragment_my_contract_entrybutton, an id whose name differs from the field's,
   * so search the layout for that id when editing this view.
   */
  @NonNull
  public final TextView entryButton;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout roomRefreshHeadSpeedLl;

  @NonNull
  public final TextView roomRefreshHeaderRefresh;

  @NonNull
  public final TextView roomRefreshLeftScore;

  @NonNull
  public final TextView roomRefreshRoomCount;

  @NonNull
  public final TextView roomRefreshScore;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the given views without checking them; going through bind is what ensures each one is
   * non-null and comes from under the same root.
   */
  public ActivityRoomRefreshBinding(@NonNull LinearLayout rootView, @NonNull TextView buyScoreBtn,
      @NonNull TextView entryButton, @NonNull LinearLayout headerContent,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout roomRefreshHeadSpeedLl,
      @NonNull TextView roomRefreshHeaderRefresh, @NonNull TextView roomRefreshLeftScore,
      @NonNull TextView roomRefreshRoomCount, @NonNull TextView roomRefreshScore,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.buyScoreBtn = buyScoreBtn;
    this.entryButton = entryButton;
    this.headerContent = headerContent;
    this.loadingLayout = loadingLayout;
    this.roomRefreshHeadSpeedLl = roomRefreshHeadSpeedLl;
    this.roomRefreshHeaderRefresh = roomRefreshHeaderRefresh;
    this.roomRefreshLeftScore = roomRefreshLeftScore;
    this.roomRefreshRoomCount = roomRefreshRoomCount;
    this.roomRefreshScore = roomRefreshScore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attaching is always
    // off here and done just below only when asked.
    View root = inflater.inflate(com.ixsavex.common.R.layout.activity_room_refresh, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; bind
    // runs after attaching, on the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomRefreshBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // Each lookup breaks out of this labelled block on its first null, skipping the constructor
    // call. For example, if loading_layout is absent, the three earlier lookups succeed, id is
    // left at loading_layout, and the exception names that id.
    missingId: {
      id = com.ixsavex.common.R.id.buy_score_btn;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has this id.
      TextView buyScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyScoreBtn == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.fragment_my_contract_entrybutton;
      TextView entryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryButton == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.header_content;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.room_refresh_head_speed_ll;
      LinearLayout roomRefreshHeadSpeedLl = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshHeadSpeedLl == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.room_refresh_header_refresh;
      TextView roomRefreshHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshHeaderRefresh == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.room_refresh_left_score;
      TextView roomRefreshLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshLeftScore == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.room_refresh_room_count;
      TextView roomRefreshRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshRoomCount == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.room_refresh_score;
      TextView roomRefreshScore = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshScore == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup succeeds.
      return new ActivityRoomRefreshBinding((LinearLayout) rootView, buyScoreBtn, entryButton,
          headerContent, loadingLayout, roomRefreshHeadSpeedLl, roomRefreshHeaderRefresh,
          roomRefreshLeftScore, roomRefreshRoomCount, roomRefreshScore, titleBar);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
