/*
 * Binds the activity_room_refresh_apoint_detail layout, with a LinearLayout root, to eleven typed
 * fields. inflate builds the tree and calls bind. bind resolves ten required children by ID in a
 * fixed order: a ScrollView, an ExpandListView, two Buttons, a LinearLayout, a title bar and four
 * TextViews. It passes them with the root to the constructor. Fields are final, and bind throws on
 * the first missing ID rather than returning a partial holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RoomRefreshAppointDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as a LinearLayout container and found under R.id.bottom_button.
   */
  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  /**
   * Bound from R.id.refresh_apoint_count. Field names here do not always match their IDs letter
   * for letter, so search the layout by the ID used in bind.
   */
  @NonNull
  public final TextView refreshAppointCount;

  @NonNull
  public final ExpandListView refreshAppointExpandListView;

  @NonNull
  public final TextView refreshAppointGap;

  @NonNull
  public final TextView refreshAppointStartTime;

  @NonNull
  public final TextView refreshAppointHintText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Several parameters share a type, four TextViews and two Buttons, so the compiler cannot catch
   * arguments given in the wrong order among them.
   */
  public RoomRefreshAppointDetailBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomButton, @NonNull Button btnDelete, @NonNull Button btnEdit,
      @NonNull TextView refreshAppointCount,
      @NonNull ExpandListView refreshAppointExpandListView,
      @NonNull TextView refreshAppointGap, @NonNull TextView refreshAppointStartTime,
      @NonNull TextView refreshAppointHintText, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.bottomButton = bottomButton;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.refreshAppointCount = refreshAppointCount;
    this.refreshAppointExpandListView = refreshAppointExpandListView;
    this.refreshAppointGap = refreshAppointGap;
    this.refreshAppointStartTime = refreshAppointStartTime;
    this.refreshAppointHintText = refreshAppointHintText;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomRefreshAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRefreshAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_room_refresh_apoint_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRefreshAppointDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The block runs the ten lookups in sequence and breaks at the first null. The code after it
    // is reached only through such a break.
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.refresh_apoint_count;
      TextView refreshAppointCount = ViewBindings.findChildViewById(rootView, id);
      if (refreshAppointCount == null) {
        break missingId;
      }

      // ExpandListView is found by ID like the plain widgets, and bind does not inspect any view's
      // state.
      id = R.id.refresh_apoint_expandlistview;
      ExpandListView refreshAppointExpandListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshAppointExpandListView == null) {
        break missingId;
      }

      id = R.id.refresh_apoint_gap;
      TextView refreshAppointGap = ViewBindings.findChildViewById(rootView, id);
      if (refreshAppointGap == null) {
        break missingId;
      }

      id = R.id.refresh_apoint_starttime;
      TextView refreshAppointStartTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshAppointStartTime == null) {
        break missingId;
      }

      id = R.id.refresh_appoint_hint_text;
      TextView refreshAppointHintText = ViewBindings.findChildViewById(rootView, id);
      if (refreshAppointHintText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // title_bar is checked last, so it is reported only when every other ID exists.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument list follows the lookup order. The same-typed Buttons and TextViews must stay
      // in constructor order.
      return new RoomRefreshAppointDetailBinding((LinearLayout) rootView, bottomButton, btnDelete,
          btnEdit, refreshAppointCount, refreshAppointExpandListView, refreshAppointGap,
          refreshAppointStartTime, refreshAppointHintText, scrollView, titleBar);
    }
    // For example, with scroll_view absent, id equals R.id.scroll_view here and the message ends
    // with id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
