/*
 * Inflates one layout and binds four required children, two TextViews, a RelativeLayout and an
 * ImageView, under a LinearLayout root. Both inflate overloads hand the new root to bind, which
 * checks the children in declaration order and throws for the first absent one; the constructor
 * only stores what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAppraiseAccuseHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final RelativeLayout demandDetailCommentRl;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView iconHelp;

  public UserAppraiseAccuseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPublish, @NonNull RelativeLayout demandDetailCommentRl,
      @NonNull TextView headTitle, @NonNull ImageView iconHelp) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.demandDetailCommentRl = demandDetailCommentRl;
    this.headTitle = headTitle;
    this.iconHelp = iconHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAppraiseAccuseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; add getRoot() to a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAppraiseAccuseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout root for bind. Attaching is done below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(com.ixsavex.common.R.layout.view_user_appraise_accuse_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAppraiseAccuseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the throw with id at the missing view. With head_title absent,
    // icon_help is never searched and head_title is named.
    missingId: {
      id = com.ixsavex.common.R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.demanddetail_comment_rl;
      // The field name differs from the demanddetail_comment_rl id it is looked up by, so search
      // the layout by the id.
      RelativeLayout demandDetailCommentRl = ViewBindings.findChildViewById(rootView, id);
      if (demandDetailCommentRl == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = com.ixsavex.common.R.id.icon_help;
      ImageView iconHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconHelp == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new UserAppraiseAccuseHeaderBinding((LinearLayout) rootView, btnPublish,
          demandDetailCommentRl, headTitle, iconHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
