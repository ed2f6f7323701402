/*
 * Binds a layout whose LinearLayout root holds four TextViews, each exposed as a final field.
 * Either inflate overload builds the tree and calls bind, which looks up accused_type,
 * message_type, reply_content_tx and start_time in that order. It returns a filled holder only if
 * every lookup succeeds; otherwise it throws with the name of the first missing id.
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

public final class ItemUserPunishedViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accusedType;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TextView replyContentTx;

  @NonNull
  public final TextView startTime;

  /**
   * Assigns the four TextViews as given, trusting bind to have rejected nulls beforehand.
   */
  public ItemUserPunishedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accusedType, @NonNull TextView messageType,
      @NonNull TextView replyContentTx, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.accusedType = accusedType;
    this.messageType = messageType;
    this.replyContentTx = replyContentTx;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPunishedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPunishedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create its layout params, while false keeps the
    // returned view as this layout's own root.
    View root = inflater.inflate(R.layout.item_user_punished_view, parent, false);
    // Needs a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the return's cast throws ClassCastException.
   */
  @NonNull
  public static ItemUserPunishedViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A null at any step breaks out with id naming that view. For example, a missing message_type
    // stops the search before reply_content_tx and start_time.
    missingId: {
      id = R.id.accused_type;
      TextView accusedType = ViewBindings.findChildViewById(rootView, R.id.accused_type);
      if (accusedType == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = ViewBindings.findChildViewById(rootView, R.id.message_type);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.reply_content_tx;
      TextView replyContentTx = ViewBindings.findChildViewById(rootView, R.id.reply_content_tx);
      if (replyContentTx == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, R.id.start_time);
      if (startTime == null) {
        break missingId;
      }

      return new ItemUserPunishedViewBinding((LinearLayout) rootView, accusedType, messageType,
          replyContentTx, startTime);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
