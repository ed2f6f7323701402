/*
 * Binds the dialog_datetime_scroll_select layout: a LinearLayout root holding a confirm title bar,
 * a year filter with its surrounding layout, and a date animator from the material date-time
 * picker library. inflate creates the tree and hands it to bind. bind resolves the four children
 * in order and throws NullPointerException naming the first one absent, so a successfully returned
 * binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wdullaer.materialdatetimepicker.date.AccessibleDateAnimator;
import com.ixsavex.common.R;
import com.ixsavex.agent.controller.filter.FilterTextView;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogDatetimeScrollSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final FilterTextView yearFilter;

  /**
   * Found by fragment_rent_out_btn_filter_year, the same ID DialogDatetimeSelectBinding uses for
   * its year filter layout.
   */
  @NonNull
  public final LinearLayout yearFilterLayout;

  /**
   * Found by mdtp_animator. DialogDatetimeSelectBinding binds the same ID as its animator field.
   */
  @NonNull
  public final AccessibleDateAnimator monthAnimator;

  public DialogDatetimeScrollSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull FilterTextView yearFilter,
      @NonNull LinearLayout yearFilterLayout, @NonNull AccessibleDateAnimator monthAnimator) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.yearFilter = yearFilter;
    this.yearFilterLayout = yearFilterLayout;
    this.monthAnimator = monthAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatetimeScrollSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatetimeScrollSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching LayoutParams. Attaching
    // happens separately, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_datetime_scroll_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatetimeScrollSelectBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path knows which ID failed.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_filter_year;
      FilterTextView yearFilter = ViewBindings.findChildViewById(rootView, id);
      if (yearFilter == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_year;
      LinearLayout yearFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearFilterLayout == null) {
        break missingId;
      }

      id = R.id.mdtp_animator;
      AccessibleDateAnimator monthAnimator = ViewBindings.findChildViewById(rootView, id);
      if (monthAnimator == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all four lookups succeed, and fails with
      // ClassCastException for any other root type.
      return new DialogDatetimeScrollSelectBinding((LinearLayout) rootView, titleBar, yearFilter,
          yearFilterLayout, monthAnimator);
    }
    // If, say, the title bar is missing, id stays R.id.dialog_confirm_title_bar and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
