/*
 * Provides typed fields for the views of item_search_chat_list, an item layout with a LinearLayout
 * root that mixes plain TextViews with the IM kit's IMAvatar and IMChatListUserNameView classes.
 * inflate creates the layout and passes its root to bind. bind finds eight child views by id in
 * order and hands them, with the root cast to LinearLayout, to the constructor. The first absent
 * id ends the lookups and is reported by name in a NullPointerException, so a returned binding
 * always has every field set.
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
import com.ixsavex.android.imkit.view.IMAvatar;
import com.ixsavex.android.imkit.view.IMChatListUserNameView;

public final class SearchChatListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout imAvatarLayout;

  /**
   * imAvatar and imCoverview share the IMAvatar type but are found under different ids,
   * im_avatar_view and im_coverview.
   */
  @NonNull
  public final IMAvatar imAvatar;

  @NonNull
  public final IMAvatar imCoverview;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageStatusFail;

  @NonNull
  public final TextView receiveRead;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final IMChatListUserNameView userName;

  /**
   * Stores the references only; bind performs all lookups and null checks before calling it.
   */
  public SearchChatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imAvatarLayout, @NonNull IMAvatar imAvatar,
      @NonNull IMAvatar imCoverview, @NonNull TextView messageText,
      @NonNull TextView messageStatusFail, @NonNull TextView receiveRead,
      @NonNull TextView timeView, @NonNull IMChatListUserNameView userName) {
    this.rootView = rootView;
    this.imAvatarLayout = imAvatarLayout;
    this.imAvatar = imAvatar;
    this.imCoverview = imCoverview;
    this.messageText = messageText;
    this.messageStatusFail = messageStatusFail;
    this.receiveRead = receiveRead;
    this.timeView = timeView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root, not the parent, is returned for bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_chat_list, parent, false);
    // A true value with a null parent throws at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChatListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the id that was not found.
    int id;
    // For example, a layout without im_coverview passes the first two checks, breaks with id set
    // to R.id.im_coverview, and the thrown message names that id.
    missingId: {
      id = R.id.im_avatar_layout;
      LinearLayout imAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (imAvatarLayout == null) {
        break missingId;
      }

      id = R.id.im_avatar_view;
      IMAvatar imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.im_coverview;
      IMAvatar imCoverview = ViewBindings.findChildViewById(rootView, id);
      if (imCoverview == null) {
        break missingId;
      }

      id = R.id.im_item_chat_list_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.im_item_chat_list_message_status_fail;
      TextView messageStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusFail == null) {
        break missingId;
      }

      id = R.id.im_item_chat_list_receive_read;
      TextView receiveRead = ViewBindings.findChildViewById(rootView, id);
      if (receiveRead == null) {
        break missingId;
      }

      id = R.id.im_item_chat_list_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.im_item_chat_list_user_name;
      // Assigned to the custom IMChatListUserNameView class, so a view of another class under this
      // id throws ClassCastException here.
      IMChatListUserNameView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast requires a LinearLayout root.
      return new SearchChatListItemBinding((LinearLayout) rootView, imAvatarLayout, imAvatar,
          imCoverview, messageText, messageStatusFail, receiveRead, timeView, userName);
    }
    // getResourceName gives the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
