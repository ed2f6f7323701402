/*
 * Binds the appointment cancel fragment layout to seven typed child views plus its LinearLayout
 * root. inflate builds the tree from R.layout.fragment_appoint_cancel and delegates to bind. bind
 * searches the IDs in field order and calls the constructor only after every lookup has succeeded.
 * A missing child aborts the whole bind with an exception that names that ID. So a layout edit
 * that drops or renames one of these IDs fails on the first inflation instead of leaving a null
 * field for later.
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
import com.ixsavex.android.imkit.view.AppointBedView;

public final class AppointCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Mapped to R.id.activity_appoint_confirm. Several fields here drop the activity_ or _tx parts
   * of their IDs, so trace a field into the layout by the ID used in bind.
   */
  @NonNull
  public final TextView appointConfirm;

  @NonNull
  public final TextView confirmedOwner;

  @NonNull
  public final TextView confirmedTime;

  @NonNull
  public final LinearLayout appointContainer;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView cancelStatus;

  /**
   * Found under R.id.im_view_chat_room_layout but typed as AppointBedView. A view of another type
   * under that ID throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppointBedView chatRoomLayout;

  /**
   * The public constructor does no lookups, so views passed in directly skip the ID checks that
   * bind performs.
   */
  public AppointCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView appointConfirm,
      @NonNull TextView confirmedOwner, @NonNull TextView confirmedTime,
      @NonNull LinearLayout appointContainer, @NonNull TextView cancelReason,
      @NonNull TextView cancelStatus, @NonNull AppointBedView chatRoomLayout) {
    this.rootView = rootView;
    this.appointConfirm = appointConfirm;
    this.confirmedOwner = confirmedOwner;
    this.confirmedTime = confirmedTime;
    this.appointContainer = appointContainer;
    this.cancelReason = cancelReason;
    this.cancelStatus = cancelStatus;
    this.chatRoomLayout = chatRoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root params that fit that
    // container. The manual addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_appoint_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointCancelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path below, instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.activity_appoint_confirm;
      TextView appointConfirm = ViewBindings.findChildViewById(rootView, id);
      if (appointConfirm == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_owner;
      TextView confirmedOwner = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOwner == null) {
        break missingId;
      }

      id = R.id.activity_appoint_confirmed_time;
      TextView confirmedTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTime == null) {
        break missingId;
      }

      id = R.id.activity_appoint_container;
      LinearLayout appointContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointContainer == null) {
        break missingId;
      }

      id = R.id.appoint_cancel_reason_tx;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.appoint_cancel_status_tx;
      TextView cancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (cancelStatus == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      AppointBedView chatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new AppointCancelBinding((LinearLayout) rootView, appointConfirm, confirmedOwner,
          confirmedTime, appointContainer, cancelReason, cancelStatus, chatRoomLayout);
    }
    // If both confirmedTime and cancelReason were missing, only activity_appoint_confirmed_time
    // would be reported, since the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
