/*
 * Binds a two-step progress indicator inside a FrameLayout root. For each step it holds an image
 * and a text view. Two connecting lines sit between the steps, step one's on the right and step
 * two's on the left, and a LinearLayout is looked up as view_book_progress_normal_view. inflate
 * builds R.layout.view_ebank_progress, and bind resolves the seven children in order, stopping and
 * throwing at the first absent id. Only bind checks presence; the constructor stores references as
 * given.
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

public final class EbankProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView step1Img;

  /**
   * step1RightLine and step2LeftLine are typed as plain View, so a view of any type with those ids
   * passes the lookup.
   */
  @NonNull
  public final View step1RightLine;

  @NonNull
  public final TextView step1Tx;

  @NonNull
  public final ImageView step2Img;

  @NonNull
  public final View step2LeftLine;

  @NonNull
  public final TextView step2Tx;

  /**
   * Looked up under R.id.view_book_progress_normal_view, unlike the other children, whose ids
   * share the orderdetail_ prefix.
   */
  @NonNull
  public final LinearLayout progressNormalView;

  public EbankProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView step1Img,
      @NonNull View step1RightLine, @NonNull TextView step1Tx, @NonNull ImageView step2Img,
      @NonNull View step2LeftLine, @NonNull TextView step2Tx,
      @NonNull LinearLayout progressNormalView) {
    this.rootView = rootView;
    this.step1Img = step1Img;
    this.step1RightLine = step1RightLine;
    this.step1Tx = step1Tx;
    this.step2Img = step2Img;
    this.step2LeftLine = step2LeftLine;
    this.step2Tx = step2Tx;
    this.progressNormalView = progressNormalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbankProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbankProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment follows through addView so that bind receives
    // the inflated FrameLayout rather than the parent. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.view_ebank_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbankProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Step one's children are found before step two's, so when several are missing the error
      // names the earliest in this order.
      id = R.id.orderdetail_step1_img;
      ImageView step1Img = ViewBindings.findChildViewById(rootView, id);
      if (step1Img == null) {
        break missingId;
      }

      id = R.id.orderdetail_step1_right_line;
      View step1RightLine = ViewBindings.findChildViewById(rootView, id);
      if (step1RightLine == null) {
        break missingId;
      }

      id = R.id.orderdetail_step1_tx;
      TextView step1Tx = ViewBindings.findChildViewById(rootView, id);
      if (step1Tx == null) {
        break missingId;
      }

      id = R.id.orderdetail_step2_img;
      ImageView step2Img = ViewBindings.findChildViewById(rootView, id);
      if (step2Img == null) {
        break missingId;
      }

      id = R.id.orderdetail_step2_left_line;
      View step2LeftLine = ViewBindings.findChildViewById(rootView, id);
      if (step2LeftLine == null) {
        break missingId;
      }

      id = R.id.orderdetail_step2_tx;
      TextView step2Tx = ViewBindings.findChildViewById(rootView, id);
      if (step2Tx == null) {
        break missingId;
      }

      id = R.id.view_book_progress_normal_view;
      LinearLayout progressNormalView = ViewBindings.findChildViewById(rootView, id);
      if (progressNormalView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is any other type.
      return new EbankProgressBinding((FrameLayout) rootView, step1Img, step1RightLine, step1Tx,
          step2Img, step2LeftLine, step2Tx, progressNormalView);
    }
    // Example: if orderdetail_step2_img is missing, the three step-one lookups succeed, id is
    // R.id.orderdetail_step2_img and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
