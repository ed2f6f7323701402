/*
 * Binds the item_comment_send_rec_list layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds one tree and passes it to bind, which resolves seven required children by ID in a
 * fixed order, among them an AvatarView and a RelativeLayout, then constructs the holder. Each
 * call to inflate yields a new tree and a new holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.AvatarView;

public final class ItemCommentSendRecListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView huifu;

  /**
   * Filled from R.id.pinglun_dot, whose entry name differs from this field's name.
   */
  @NonNull
  public final TextView commentDot;

  @NonNull
  public final RelativeLayout rightRl;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView userDetail;

  @NonNull
  public final AvatarView userImg;

  @NonNull
  public final TextView username;

  public ItemCommentSendRecListBinding(@NonNull RelativeLayout root, @NonNull TextView huifu,
      @NonNull TextView commentDot, @NonNull RelativeLayout rightRl,
      @NonNull TextView startTime, @NonNull TextView userDetail, @NonNull AvatarView userImg,
      @NonNull TextView username) {
    this.root = root;
    this.huifu = huifu;
    this.commentDot = commentDot;
    this.rightRl = rightRl;
    this.startTime = startTime;
    this.userDetail = userDetail;
    this.userImg = userImg;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentSendRecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSendRecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params follow the container, while attachToRoot false keeps the
    // tree unattached unless attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_comment_send_rec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSendRecListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this block means the current id was not found. The block itself can only end in
    // the return, so the code after it runs only after a break.
    missingId: {
      id = R.id.huifu;
      TextView huifu = ViewBindings.findChildViewById(rootView, id);
      if (huifu == null) {
        break missingId;
      }

      id = R.id.pinglun_dot;
      TextView commentDot = ViewBindings.findChildViewById(rootView, id);
      if (commentDot == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView userDetail = ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.user_img;
      AvatarView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a view of another
      // type, even when all child IDs are present.
      return new ItemCommentSendRecListBinding((RelativeLayout) rootView, huifu, commentDot,
          rightRl, startTime, userDetail, userImg, username);
    }
    // Reached only through a break, when id holds the first ID, in the order above, that had no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
