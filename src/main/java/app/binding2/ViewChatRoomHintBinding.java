/*
 * Wraps the view_chat_room_hint layout, a RelativeLayout root holding one required ImageView.
 * Either inflate overload creates the layout and passes its root to bind. bind finds the ImageView
 * by ID, or throws a NullPointerException naming the ID when it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewChatRoomHintBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this layout's top element must be a RelativeLayout or a subclass,
   * because bind casts to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView viewChatRoomHintBtnClose;

  public ViewChatRoomHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewChatRoomHintBtnClose) {
    this.rootView = rootView;
    this.viewChatRoomHintBtnClose = viewChatRoomHintBtnClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_chat_room_hint, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_chat_room_hint_btn_close;
      ImageView viewChatRoomHintBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomHintBtnClose == null) {
        break missingId;
      }

      // Reached only if the close button was found; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new ViewChatRoomHintBinding((RelativeLayout) rootView, viewChatRoomHintBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
