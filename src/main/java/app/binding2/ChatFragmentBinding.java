/*
 * Binds the fragment_chat layout to a holder with typed references to its root and eight child
 * views, including a custom OpenNotificationView. inflate creates the tree from the layout,
 * attaches it to a parent only if asked, then hands it to bind. bind resolves the children one
 * after another through ViewBindings.findChildViewById. It builds the holder only after all eight
 * are found, and it stops at the first absent id with a NullPointerException that carries that
 * id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.OpenNotificationView;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final FrameLayout chatListLayout;

  @NonNull
  public final TextView pushHintText;

  @NonNull
  public final TextView authButtonText;

  @NonNull
  public final TextView topHintText;

  @NonNull
  public final LinearLayout topHintLayout;

  @NonNull
  public final OpenNotificationView openNotificationView;

  /**
   * Assigns the references without checks; instances built by bind are the ones guaranteed to hold
   * only found, non-null views.
   */
  public ChatFragmentBinding(@NonNull LinearLayout root, @NonNull ImageView searchButton,
      @NonNull TextView deviceIdText, @NonNull FrameLayout chatListLayout,
      @NonNull TextView pushHintText, @NonNull TextView authButtonText,
      @NonNull TextView topHintText, @NonNull LinearLayout topHintLayout,
      @NonNull OpenNotificationView openNotificationView) {
    this.root = root;
    this.searchButton = searchButton;
    this.deviceIdText = deviceIdText;
    this.chatListLayout = chatListLayout;
    this.pushHintText = pushHintText;
    this.authButtonText = authButtonText;
    this.topHintText = topHintText;
    this.topHintLayout = topHintLayout;
    this.openNotificationView = openNotificationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than the parent, which is
    // what bind needs to receive.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // With attachToParent true, parent must be non-null; the root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message
    int id;
    // Every step assigns id before searching, and the block ends only in a return or a break, so
    // the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.fragment_chat_device_id;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.fragment_chat_list;
      FrameLayout chatListLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatListLayout == null) {
        break missingId;
      }

      id = R.id.fragment_chat_push_dont_support_hint;
      TextView pushHintText = ViewBindings.findChildViewById(rootView, id);
      if (pushHintText == null) {
        break missingId;
      }

      id = R.id.fragment_chat_top_check_authbtn;
      TextView authButtonText = ViewBindings.findChildViewById(rootView, id);
      if (authButtonText == null) {
        break missingId;
      }

      id = R.id.fragment_chat_top_hint;
      TextView topHintText = ViewBindings.findChildViewById(rootView, id);
      if (topHintText == null) {
        break missingId;
      }

      id = R.id.fragment_chat_top_hint_rl;
      LinearLayout topHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHintLayout == null) {
        break missingId;
      }

      id = R.id.open_notification_view;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking to the missing-id path.
      OpenNotificationView openNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The arguments must follow the constructor's
      // parameter order, because several adjacent ones share the TextView type and would compile
      // even if swapped.
      return new ChatFragmentBinding((LinearLayout) rootView, searchButton, deviceIdText,
          chatListLayout, pushHintText, authButtonText, topHintText, topHintLayout,
          openNotificationView);
    }
    // Example: if btn_search is found but fragment_chat_device_id is not, id holds the second id
    // here, and the exception reports that name. The search button found earlier is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
