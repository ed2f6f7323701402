/*
 * Wraps the inflated activity_chat layout and keeps typed, final references to its six required
 * children under a RelativeLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child and builds the binding, or throws with the resource name of
 * the first child it cannot find. bind can also be called directly on a tree that was inflated
 * elsewhere.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.chat.ChatTitleUserView;
import com.ixsavex.agent.view.RoomConversationView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The outer layout that getRoot returns. Its type is fixed by the cast in bind, so a layout
   * whose root is some other view class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatFragment;

  @NonNull
  public final ChatTitleUserView chatTitleUserView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoomConversationView roomConversationView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Only stores the given views and checks nothing. bind supplies views that were all found under
   * the same root.
   */
  public ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout chatFragment,
      @NonNull ChatTitleUserView chatTitleUserView, @NonNull View lineView,
      @NonNull RoomConversationView roomConversationView, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
    this.chatTitleUserView = chatTitleUserView;
    this.lineView = lineView;
    this.roomConversationView = roomConversationView;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the root
    // detached. Attaching is left to the next step, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block with break skips the constructor call. id still holds the last
    // ID tried, which is the one reported after the block.
    missingId: {
      id = R.id.chat_fragment_chat;
      FrameLayout chatFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatFragment == null) {
        break missingId;
      }

      id = R.id.chat_title_user_view;
      ChatTitleUserView chatTitleUserView = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleUserView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.room_conversation_view;
      RoomConversationView roomConversationView = ViewBindings.findChildViewById(rootView, id);
      if (roomConversationView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, chatFragment, chatTitleUserView,
          lineView, roomConversationView, titleBar, titleBarLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing title bar gives a
    // message ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
