/*
 * Binds the itemview_user_footer layout, a LinearLayout root holding the follow_tx and
 * footer_contact_tx text views and the footer_follow_rl, footer_contact_rl and footer_evaluate_rl
 * RelativeLayouts. inflate produces the tree and bind finds the five ids, throwing a
 * NullPointerException with the name of the first absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;

/**
 * A view binding class for the layout {@code /itemview_user_footer.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class UserFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView followTx;

  @NonNull
  public final RelativeLayout footerContactRl;

  @NonNull
  public final TextView footerContactTx;

  @NonNull
  public final RelativeLayout footerEvaluateRl;

  @NonNull
  public final RelativeLayout footerFollowRl;

  public UserFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView followTx,
      @NonNull RelativeLayout footerContactRl, @NonNull TextView footerContactTx,
      @NonNull RelativeLayout footerEvaluateRl, @NonNull RelativeLayout footerFollowRl) {
    this.rootView = rootView;
    this.followTx = followTx;
    this.footerContactRl = footerContactRl;
    this.footerContactTx = footerContactTx;
    this.footerEvaluateRl = footerEvaluateRl;
    this.footerFollowRl = footerFollowRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; a caller must add getRoot() to a container itself for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // layout's own root, whereas inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.itemview_user_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so a break leaves it naming the view that was
    // null. For example, if footer_contact_tx is missing, follow_tx and footer_contact_rl were
    // found and the message names footer_contact_tx.
    missingId: {
      id = R.id.follow_tx;
      TextView followTx = ViewBindings.findChildViewById(rootView, id);
      if (followTx == null) {
        break missingId;
      }

      id = R.id.footer_contact_rl;
      RelativeLayout footerContactRl = ViewBindings.findChildViewById(rootView, id);
      if (footerContactRl == null) {
        break missingId;
      }

      id = R.id.footer_contact_tx;
      TextView footerContactTx = ViewBindings.findChildViewById(rootView, id);
      if (footerContactTx == null) {
        break missingId;
      }

      id = R.id.footer_evaluate_rl;
      RelativeLayout footerEvaluateRl = ViewBindings.findChildViewById(rootView, id);
      if (footerEvaluateRl == null) {
        break missingId;
      }

      id = R.id.footer_follow_rl;
      RelativeLayout footerFollowRl = ViewBindings.findChildViewById(rootView, id);
      if (footerFollowRl == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what backs the @NonNull
      // annotations on the fields.
      return new UserFooterBinding((LinearLayout) rootView, followTx, footerContactRl,
          footerContactTx, footerEvaluateRl, footerFollowRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
