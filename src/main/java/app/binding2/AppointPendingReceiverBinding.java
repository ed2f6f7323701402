/*
 * Inflates the activity_appoint_pending_receiver layout and holds one final reference to each of
 * its ten required child views, plus the RelativeLayout root. Both inflate overloads end in bind.
 * bind looks the ids up one after another and either returns a fully populated instance or throws,
 * naming the first id it could not find. Because of this, no field of a returned instance is null,
 * and callers read the public fields directly instead of searching the view tree again.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class AppointPendingReceiverBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind gets it by casting the inflated root to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WrapGridView appointPendingReceiverGridView;

  @NonNull
  public final TextView appointPendingReceiverIntroduction;

  @NonNull
  public final LinearLayout appointPendingReceiverIntroductionLayout;

  @NonNull
  public final TextView appointPendingReceiverUserName;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ChatBedRoomView imViewChatRoomLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references without checking them. bind is the path that guarantees each one was
   * found before this runs.
   */
  public AppointPendingReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull WrapGridView appointPendingReceiverGridView,
      @NonNull TextView appointPendingReceiverIntroduction,
      @NonNull LinearLayout appointPendingReceiverIntroductionLayout,
      @NonNull TextView appointPendingReceiverUserName,
      @NonNull LinearLayout bottomButton, @NonNull Button btnCancel,
      @NonNull Button btnEnter, @NonNull ChatBedRoomView imViewChatRoomLayout,
      @NonNull View lineView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appointPendingReceiverGridView = appointPendingReceiverGridView;
    this.appointPendingReceiverIntroduction = appointPendingReceiverIntroduction;
    this.appointPendingReceiverIntroductionLayout = appointPendingReceiverIntroductionLayout;
    this.appointPendingReceiverUserName = appointPendingReceiverUserName;
    this.bottomButton = bottomButton;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.imViewChatRoomLayout = imViewChatRoomLayout;
    this.lineView = lineView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointPendingReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is built without layout params derived from a parent and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointPendingReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done by hand below. A non-null parent
    // can still supply layout params while attachToParent alone decides attachment. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_appoint_pending_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointPendingReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. When a lookup returns null, break leaves this
    // block with id still naming that view. If several views are missing, the order of these steps
    // decides which one is reported.
    missingId: {
      id = R.id.appoint_pending_receiver_grid_view;
      // The generic lookup result is cast on assignment. An element with this id but of an
      // incompatible view type throws ClassCastException instead of being reported as missing.
      WrapGridView appointPendingReceiverGridView = ViewBindings.findChildViewById(rootView, id);
      if (appointPendingReceiverGridView == null) {
        break missingId;
      }

      id = R.id.appoint_pending_receiver_introduction;
      TextView appointPendingReceiverIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (appointPendingReceiverIntroduction == null) {
        break missingId;
      }

      id = R.id.appoint_pending_receiver_introduction_layout;
      LinearLayout appointPendingReceiverIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointPendingReceiverIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.appoint_pending_receiver_user_name;
      TextView appointPendingReceiverUserName = ViewBindings.findChildViewById(rootView, id);
      if (appointPendingReceiverUserName == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.im_view_chat_room_layout;
      ChatBedRoomView imViewChatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (imViewChatRoomLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new AppointPendingReceiverBinding((RelativeLayout) rootView,
          appointPendingReceiverGridView, appointPendingReceiverIntroduction,
          appointPendingReceiverIntroductionLayout, appointPendingReceiverUserName, bottomButton,
          btnCancel, btnEnter, imViewChatRoomLayout, lineView, titleBar);
    }
    // getResourceName gives the package:type/entry form. For example, if btn_enter is absent, the
    // message ends with "id/btn_enter" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
