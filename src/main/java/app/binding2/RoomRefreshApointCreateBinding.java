/*
 * Builds a typed holder for the layout activity_room_refresh_apoint_create: a confirm button, a
 * title bar, several text views and two LinearLayout containers. The inflate overloads produce the
 * layout root and pass it to bind. bind finds all eight children by id in a fixed order and stores
 * them through the constructor. Any missing child stops the lookup and makes bind throw with that
 * child's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RoomRefreshApointCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView roomRefreshApointCreateGap;

  /**
   * A LinearLayout container held alongside the text view with the matching name, so callers can
   * reach both the row and its text.
   */
  @NonNull
  public final LinearLayout roomRefreshApointCreateGapLl;

  @NonNull
  public final TextView roomRefreshApointCreateHint;

  @NonNull
  public final TextView roomRefreshApointCreateStarttime;

  @NonNull
  public final LinearLayout roomRefreshApointCreateStarttimeLl;

  @NonNull
  public final TextView roomRefreshApointTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor only assigns fields; ensuring each argument is a real view is left to bind.
   */
  public RoomRefreshApointCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView roomRefreshApointCreateGap,
      @NonNull LinearLayout roomRefreshApointCreateGapLl,
      @NonNull TextView roomRefreshApointCreateHint,
      @NonNull TextView roomRefreshApointCreateStarttime,
      @NonNull LinearLayout roomRefreshApointCreateStarttimeLl,
      @NonNull TextView roomRefreshApointTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.roomRefreshApointCreateGap = roomRefreshApointCreateGap;
    this.roomRefreshApointCreateGapLl = roomRefreshApointCreateGapLl;
    this.roomRefreshApointCreateHint = roomRefreshApointCreateHint;
    this.roomRefreshApointCreateStarttime = roomRefreshApointCreateStarttime;
    this.roomRefreshApointCreateStarttimeLl = roomRefreshApointCreateStarttimeLl;
    this.roomRefreshApointTitle = roomRefreshApointTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRefreshApointCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRefreshApointCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so the result is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_room_refresh_apoint_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRefreshApointCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either yields a view or breaks out of this block, so reaching the
    // constructor means none of the eight lookups returned null.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.room_refresh_apoint_create_gap;
      TextView roomRefreshApointCreateGap = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshApointCreateGap == null) {
        break missingId;
      }

      // The lookup result is assigned to a LinearLayout, so a view with this id of another class
      // triggers ClassCastException rather than the missing-view error.
      id = R.id.room_refresh_apoint_create_gap_ll;
      LinearLayout roomRefreshApointCreateGapLl = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshApointCreateGapLl == null) {
        break missingId;
      }

      id = R.id.room_refresh_apoint_create_hint;
      TextView roomRefreshApointCreateHint = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshApointCreateHint == null) {
        break missingId;
      }

      id = R.id.room_refresh_apoint_create_starttime;
      TextView roomRefreshApointCreateStarttime = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshApointCreateStarttime == null) {
        break missingId;
      }

      id = R.id.room_refresh_apoint_create_starttime_ll;
      // Same pattern as the other lookups; the id variable was updated just above, so a failure
      // here reports room_refresh_apoint_create_starttime_ll.
      LinearLayout roomRefreshApointCreateStarttimeLl =
          ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshApointCreateStarttimeLl == null) {
        break missingId;
      }

      id = R.id.room_refresh_apoint_title;
      TextView roomRefreshApointTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomRefreshApointTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind works only on a LinearLayout root.
      return new RoomRefreshApointCreateBinding((LinearLayout) rootView, btnEnter,
          roomRefreshApointCreateGap, roomRefreshApointCreateGapLl, roomRefreshApointCreateHint,
          roomRefreshApointCreateStarttime, roomRefreshApointCreateStarttimeLl,
          roomRefreshApointTitle, titleBar);
    }
    // For example, if the title text is absent, id is R.id.room_refresh_apoint_title and the
    // message ends with ":id/room_refresh_apoint_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
