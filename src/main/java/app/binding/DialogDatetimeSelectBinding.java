/*
 * Binds the dialog_datetime_select layout, a LinearLayout root with twelve required children: a
 * confirm title bar, month and year filters with their enclosing layouts, three selectable text
 * items, a rent-calendar section, a date animator and two list views. The inflate overloads build
 * the tree and delegate to bind. bind looks up the children in a fixed order and throws on the
 * first missing one, so a returned instance always has all twelve non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wdullaer.materialdatetimepicker.date.AccessibleDateAnimator;
import com.ixsavex.common.R;
import com.ixsavex.agent.controller.filter.FilterTextView;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class DialogDatetimeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  /**
   * The month and year filters share the FilterTextView type and are told apart only by their IDs,
   * dialog_datetime_filter_month and dialog_datetime_filter_year.
   */
  @NonNull
  public final FilterTextView monthFilter;

  @NonNull
  public final FilterTextView yearFilter;

  /**
   * select1 through select3 are plain TextViews bound from dialog_datetime_select_1 through _3, in
   * that order.
   */
  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final TextView select3;

  @NonNull
  public final LinearLayout timeSelectRentCal;

  /**
   * The month and year filter layouts are found by the fragment_rent_out_btn_filter_* IDs. The
   * year one is shared with DialogDatetimeScrollSelectBinding.
   */
  @NonNull
  public final LinearLayout monthFilterLayout;

  @NonNull
  public final LinearLayout yearFilterLayout;

  /**
   * Bound from mdtp_animator, the same ID DialogDatetimeScrollSelectBinding exposes as
   * monthAnimator.
   */
  @NonNull
  public final AccessibleDateAnimator animator;

  /**
   * Bound from month_list and year_list respectively. Nothing in this class fills or links them.
   */
  @NonNull
  public final ListView monthList;

  @NonNull
  public final ListView yearList;

  /**
   * The constructor only stores references. Passing views in a different order than these
   * parameters swaps fields of the same type without any error, for example the two
   * FilterTextViews or the three select TextViews.
   */
  public DialogDatetimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull FilterTextView monthFilter,
      @NonNull FilterTextView yearFilter, @NonNull TextView select1, @NonNull TextView select2,
      @NonNull TextView select3, @NonNull LinearLayout timeSelectRentCal,
      @NonNull LinearLayout monthFilterLayout, @NonNull LinearLayout yearFilterLayout,
      @NonNull AccessibleDateAnimator animator, @NonNull ListView monthList,
      @NonNull ListView yearList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.monthFilter = monthFilter;
    this.yearFilter = yearFilter;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.timeSelectRentCal = timeSelectRentCal;
    this.monthFilterLayout = monthFilterLayout;
    this.yearFilterLayout = yearFilterLayout;
    this.animator = animator;
    this.monthList = monthList;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatetimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatetimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_datetime_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatetimeSelectBinding bind(@NonNull View rootView) {
    // id always equals the ID currently being resolved, which lets the shared error path name the
    // missing view.
    int id;
    // Every null lookup breaks out of this block to the throw, so the constructor is reached only
    // once all twelve lookups have succeeded.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_filter_month;
      FilterTextView monthFilter = ViewBindings.findChildViewById(rootView, id);
      if (monthFilter == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_filter_year;
      FilterTextView yearFilter = ViewBindings.findChildViewById(rootView, id);
      if (yearFilter == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_select_1;
      TextView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_select_2;
      TextView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_select_3;
      TextView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      // Found by dialog_time_select_rent_cal, a prefix that differs from the dialog_datetime_* IDs
      // above it.
      id = R.id.dialog_time_select_rent_cal;
      LinearLayout timeSelectRentCal = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectRentCal == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_month;
      LinearLayout monthFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthFilterLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rent_out_btn_filter_year;
      LinearLayout yearFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearFilterLayout == null) {
        break missingId;
      }

      id = R.id.mdtp_animator;
      AccessibleDateAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.month_list;
      ListView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.year_list;
      ListView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException for a root of another
      // type.
      return new DialogDatetimeSelectBinding((LinearLayout) rootView, titleBar, monthFilter,
          yearFilter, select1, select2, select3, timeSelectRentCal, monthFilterLayout,
          yearFilterLayout, animator, monthList, yearList);
    }
    // For example, a layout with no year_list leaves id at R.id.year_list, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
