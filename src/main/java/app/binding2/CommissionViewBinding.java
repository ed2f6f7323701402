/*
 * Binds the view_commission layout to typed final fields. Its root LinearLayout holds two parallel
 * groups, leasee and lessor, and each group has an AppCompatCheckBox, a LinearLayout, an EditText
 * and a second AppCompatCheckBox whose id ends in payment. inflate builds the root and passes it
 * to bind. bind finds all eight children by id and constructs the binding only when every one is
 * present; otherwise it throws an exception naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the constructor, so a binding stays tied to the single
 * root passed to bind.
 */
@SuppressWarnings("ALL")
public final class CommissionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox viewCommissionLeasee;

  @NonNull
  public final LinearLayout viewCommissionLeaseeLayout;

  @NonNull
  public final EditText viewCommissionLeaseeMoney;

  @NonNull
  public final AppCompatCheckBox viewCommissionLeaseePayment;

  @NonNull
  public final AppCompatCheckBox viewCommissionLessor;

  @NonNull
  public final LinearLayout viewCommissionLessorLayout;

  @NonNull
  public final EditText viewCommissionLessorMoney;

  @NonNull
  public final AppCompatCheckBox viewCommissionLessorPayment;

  /**
   * The two groups take the same four types in the same order. Swapping a leasee argument with its
   * lessor counterpart therefore compiles and silently crosses the groups. bind passes the leasee
   * views first, then the lessor views, matching this list.
   */
  public CommissionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox viewCommissionLeasee,
      @NonNull LinearLayout viewCommissionLeaseeLayout,
      @NonNull EditText viewCommissionLeaseeMoney,
      @NonNull AppCompatCheckBox viewCommissionLeaseePayment,
      @NonNull AppCompatCheckBox viewCommissionLessor,
      @NonNull LinearLayout viewCommissionLessorLayout,
      @NonNull EditText viewCommissionLessorMoney,
      @NonNull AppCompatCheckBox viewCommissionLessorPayment) {
    this.rootView = rootView;
    this.viewCommissionLeasee = viewCommissionLeasee;
    this.viewCommissionLeaseeLayout = viewCommissionLeaseeLayout;
    this.viewCommissionLeaseeMoney = viewCommissionLeaseeMoney;
    this.viewCommissionLeaseePayment = viewCommissionLeaseePayment;
    this.viewCommissionLessor = viewCommissionLessor;
    this.viewCommissionLessorLayout = viewCommissionLessorLayout;
    this.viewCommissionLessorMoney = viewCommissionLessorMoney;
    this.viewCommissionLessorPayment = viewCommissionLessorPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, and the caller is
    // responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build fitting layout params
    // without attaching. The conditional addView then decides attachment, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in alphabetical order, with id updated before each lookup. For example, if
    // all four leasee views exist but view_commission_lessor is absent, the break leaves id =
    // R.id.view_commission_lessor, and the three lessor ids after it are never searched.
    missingId: {
      id = R.id.view_commission_leasee;
      AppCompatCheckBox viewCommissionLeasee = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLeasee == null) {
        break missingId;
      }

      id = R.id.view_commission_leasee_layout;
      LinearLayout viewCommissionLeaseeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLeaseeLayout == null) {
        break missingId;
      }

      id = R.id.view_commission_leasee_money;
      EditText viewCommissionLeaseeMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLeaseeMoney == null) {
        break missingId;
      }

      id = R.id.view_commission_leasee_payment;
      AppCompatCheckBox viewCommissionLeaseePayment = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLeaseePayment == null) {
        break missingId;
      }

      id = R.id.view_commission_lessor;
      AppCompatCheckBox viewCommissionLessor = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLessor == null) {
        break missingId;
      }

      id = R.id.view_commission_lessor_layout;
      LinearLayout viewCommissionLessorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLessorLayout == null) {
        break missingId;
      }

      id = R.id.view_commission_lessor_money;
      EditText viewCommissionLessorMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLessorMoney == null) {
        break missingId;
      }

      id = R.id.view_commission_lessor_payment;
      AppCompatCheckBox viewCommissionLessorPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewCommissionLessorPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommissionViewBinding((LinearLayout) rootView, viewCommissionLeasee,
          viewCommissionLeaseeLayout, viewCommissionLeaseeMoney, viewCommissionLeaseePayment,
          viewCommissionLessor, viewCommissionLessorLayout, viewCommissionLessorMoney,
          viewCommissionLessorPayment);
    }
    // id here is the missing one. getResourceName converts it to package:type/name so the
    // exception text identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
