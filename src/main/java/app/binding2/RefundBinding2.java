/*
 * Gives typed access to the refund screen layout: a LinearLayout root, a TextView for the amount,
 * a LinearLayout for the progress area and a TitleBar. inflate builds the tree and hands its root
 * to bind, which finds the three children by id and creates the binding only if all are present. A
 * missing child makes bind throw a NullPointerException that names its resource id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefundBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView refundAmount;

  /**
   * A second LinearLayout, separate from the root; it is found by id refund_progress, not by its
   * position in the tree.
   */
  @NonNull
  public final LinearLayout refundProgress;

  @NonNull
  public final TitleBar titleBar;

  public RefundBinding2(@NonNull LinearLayout rootView, @NonNull TextView refundAmount,
      @NonNull LinearLayout refundProgress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refundAmount = refundAmount;
    this.refundProgress = refundProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the screen root that bind needs; a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run amount, then progress, then title bar; with both refund_progress and title_bar
    // missing, the message names refund_progress.
    missingId: {
      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_progress;
      LinearLayout refundProgress = ViewBindings.findChildViewById(rootView, id);
      if (refundProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the root must be a LinearLayout or the cast throws.
      return new RefundBinding2((LinearLayout) rootView, refundAmount, refundProgress, titleBar);
    }
    // id is the one whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
