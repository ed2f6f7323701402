/*
 * Maps the activity_seekroom_create_v2 layout onto a holder of its root and fourteen child views,
 * mixing platform widgets with custom ones such as RoomSelectorView, RoomAttrTextView,
 * RoomAttrEditView, TitleBar, AvatarView and GenderView. Callers obtain an instance through
 * inflate, which builds the tree and forwards it to bind, or by calling bind directly on a tree
 * that already exists. bind looks up every child in one fixed order and builds the holder only
 * when all are found. Any gap ends the lookup with a NullPointerException that names the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.selector.room.RoomSelectorView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class SeekroomCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final AppCompatCheckBox checkedTextView;

  @NonNull
  public final RoomSelectorView roomSelectorView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView nicknameEditIcon;

  @NonNull
  public final RoomAttrTextView remarkView;

  @NonNull
  public final RoomAttrTextView seekerTimeView;

  @NonNull
  public final RoomAttrEditView takerUsernameView;

  @NonNull
  public final LinearLayout targetUserLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final GenderView userGenderView;

  /**
   * Fifteen parameters are taken in a fixed order and assigned one-to-one. Callers other than bind
   * must supply views that are really in the layout, because nothing here verifies them.
   */
  public SeekroomCreateBinding(@NonNull LinearLayout root, @NonNull AvatarView avatarView,
      @NonNull LinearLayout bottomLayout, @NonNull Button enterButton,
      @NonNull AppCompatCheckBox checkedTextView, @NonNull RoomSelectorView roomSelectorView,
      @NonNull TextView nicknameText, @NonNull ImageView nicknameEditIcon,
      @NonNull RoomAttrTextView remarkView, @NonNull RoomAttrTextView seekerTimeView,
      @NonNull RoomAttrEditView takerUsernameView, @NonNull LinearLayout targetUserLayout,
      @NonNull TitleBar titleBar, @NonNull View titleBarLine,
      @NonNull GenderView userGenderView) {
    this.root = root;
    this.avatarView = avatarView;
    this.bottomLayout = bottomLayout;
    this.enterButton = enterButton;
    this.checkedTextView = checkedTextView;
    this.roomSelectorView = roomSelectorView;
    this.nicknameText = nicknameText;
    this.nicknameEditIcon = nicknameEditIcon;
    this.remarkView = remarkView;
    this.seekerTimeView = seekerTimeView;
    this.takerUsernameView = takerUsernameView;
    this.targetUserLayout = targetUserLayout;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
    this.userGenderView = userGenderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeekroomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller is then responsible for installing
    // getRoot(), for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekroomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout
    // parameters; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_seekroom_create_v2, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekroomCreateBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message
    int id;
    // The lookups run in field order and stop at the first failure, so a layout missing several
    // views reports only the earliest id in this sequence.
    missingId: {
      id = R.id.avatar_view;
      // If avatar_view is absent, none of the remaining thirteen ids is searched for.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.checked_text_view;
      // The declared AppCompatCheckBox type is enforced when the result is assigned; a different
      // view class under checked_text_view throws ClassCastException instead of reaching the
      // missing-id path.
      AppCompatCheckBox checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.room_selector_view;
      RoomSelectorView roomSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (roomSelectorView == null) {
        break missingId;
      }

      id = R.id.nordefen_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.nordefen_nickname_canedit;
      ImageView nicknameEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditIcon == null) {
        break missingId;
      }

      id = R.id.nordefen_remark;
      // Two lookups here expect RoomAttrTextView while the one at roomtaker_username expects
      // RoomAttrEditView, so each id must hold exactly the class its line declares, or a subclass
      // of it.
      RoomAttrTextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.roomseeker_time;
      RoomAttrTextView seekerTimeView = ViewBindings.findChildViewById(rootView, id);
      if (seekerTimeView == null) {
        break missingId;
      }

      id = R.id.roomtaker_username;
      RoomAttrEditView takerUsernameView = ViewBindings.findChildViewById(rootView, id);
      if (takerUsernameView == null) {
        break missingId;
      }

      id = R.id.target_user_layout;
      LinearLayout targetUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetUserLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      // Declared as plain View, so any view class under title_bar_line is accepted; only its
      // absence fails.
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.user_gender;
      GenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The arguments must match the constructor's
      // order exactly, because same-typed pairs such as remarkView and seekerTimeView, or
      // bottomLayout and targetUserLayout, would compile if swapped and silently bind to the wrong
      // fields.
      return new SeekroomCreateBinding((LinearLayout) rootView, avatarView, bottomLayout,
          enterButton, checkedTextView, roomSelectorView, nicknameText, nicknameEditIcon,
          remarkView, seekerTimeView, takerUsernameView, targetUserLayout, titleBar, titleBarLine,
          userGenderView);
    }
    // Example: if every view up to title_bar resolves but title_bar_line is missing, id holds
    // R.id.title_bar_line here. The message then names that resource, and all the views found
    // earlier are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
