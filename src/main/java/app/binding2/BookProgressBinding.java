/*
 * Holds typed references to the views of the view_book_progress layout so callers can use them
 * without repeated id lookups. Callers get an instance from inflate, which builds the layout and
 * then delegates to bind, or from bind directly on a root that is already inflated. bind finds
 * eighteen child views by id in a fixed order and passes them, with the root cast to FrameLayout,
 * to the constructor, which stores them in final fields. If any id is absent, no binding is
 * created and the thrown exception names the missing id.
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

public final class BookProgressBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind casts the inflated root to FrameLayout,
   * so a layout whose root has another class fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final View step1RightLine;

  @NonNull
  public final TextView step1Tx;

  @NonNull
  public final ImageView step2Img;

  @NonNull
  public final View step2LeftLine;

  @NonNull
  public final View step2RightLine;

  @NonNull
  public final TextView step2Tx;

  @NonNull
  public final ImageView step3Img;

  @NonNull
  public final View step3LeftLine;

  @NonNull
  public final View step3RightLine;

  @NonNull
  public final TextView step3Tx;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout closeView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintSubview;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final ImageView statusView;

  /**
   * Only stores the references, with no lookup or null check of its own; the non-null guarantee
   * comes from bind having found every view before calling it.
   */
  public BookProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView step1Img,
      @NonNull View step1RightLine, @NonNull TextView step1Tx, @NonNull ImageView step2Img,
      @NonNull View step2LeftLine, @NonNull View step2RightLine, @NonNull TextView step2Tx,
      @NonNull ImageView step3Img, @NonNull View step3LeftLine, @NonNull View step3RightLine,
      @NonNull TextView step3Tx, @NonNull ImageView arrowView, @NonNull LinearLayout closeView,
      @NonNull TextView hintText, @NonNull TextView hintSubview, @NonNull TextView hintView,
      @NonNull LinearLayout normalView, @NonNull ImageView statusView) {
    this.rootView = rootView;
    this.step1Img = step1Img;
    this.step1RightLine = step1RightLine;
    this.step1Tx = step1Tx;
    this.step2Img = step2Img;
    this.step2LeftLine = step2LeftLine;
    this.step2RightLine = step2RightLine;
    this.step2Tx = step2Tx;
    this.step3Img = step3Img;
    this.step3LeftLine = step3LeftLine;
    this.step3RightLine = step3RightLine;
    this.step3Tx = step3Tx;
    this.arrowView = arrowView;
    this.closeView = closeView;
    this.hintText = hintText;
    this.hintSubview = hintSubview;
    this.hintView = hintView;
    this.normalView = normalView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Overrides ViewBinding with the narrower FrameLayout return type, so callers need no cast to
    // use container methods on the root.
    return rootView;
  }

  @NonNull
  public static BookProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.view_book_progress, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a caller asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed, which the error path then turns into a name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block and skips the
    // constructor. For example, if orderdetail_step2_img is absent, step1Img, step1RightLine and
    // step1Tx are found, the break leaves id equal to R.id.orderdetail_step2_img, and no later id
    // is checked.
    missingId: {
      id = R.id.orderdetail_step1_img;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-id error.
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

      id = R.id.orderdetail_step2_right_line;
      View step2RightLine = ViewBindings.findChildViewById(rootView, id);
      if (step2RightLine == null) {
        break missingId;
      }

      id = R.id.orderdetail_step2_tx;
      TextView step2Tx = ViewBindings.findChildViewById(rootView, id);
      if (step2Tx == null) {
        break missingId;
      }

      id = R.id.orderdetail_step3_img;
      ImageView step3Img = ViewBindings.findChildViewById(rootView, id);
      if (step3Img == null) {
        break missingId;
      }

      id = R.id.orderdetail_step3_left_line;
      View step3LeftLine = ViewBindings.findChildViewById(rootView, id);
      if (step3LeftLine == null) {
        break missingId;
      }

      id = R.id.orderdetail_step3_right_line;
      View step3RightLine = ViewBindings.findChildViewById(rootView, id);
      if (step3RightLine == null) {
        break missingId;
      }

      id = R.id.orderdetail_step3_tx;
      TextView step3Tx = ViewBindings.findChildViewById(rootView, id);
      if (step3Tx == null) {
        break missingId;
      }

      id = R.id.view_book_progress_arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.view_book_progress_close_view;
      LinearLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.view_book_progress_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.view_book_progress_hint_subview;
      TextView hintSubview = ViewBindings.findChildViewById(rootView, id);
      if (hintSubview == null) {
        break missingId;
      }

      id = R.id.view_book_progress_hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.view_book_progress_normal_view;
      LinearLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.view_book_progress_status_view;
      ImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new BookProgressBinding((FrameLayout) rootView, step1Img, step1RightLine, step1Tx,
          step2Img, step2LeftLine, step2RightLine, step2Tx, step3Img, step3LeftLine, step3RightLine,
          step3Tx, arrowView, closeView, hintText, hintSubview, hintView, normalView, statusView);
    }
    // getResourceName turns the numeric id into its full resource name in the package:id/entry
    // form, so the message shows which layout id is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so callers never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
