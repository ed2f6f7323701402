package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ContractInsuranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView insuranceNo;

  @NonNull
  public final AppCompatCheckedTextView insuranceYes;

  public ContractInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView insuranceNo,
      @NonNull AppCompatCheckedTextView insuranceYes) {
    this.rootView = rootView;
    this.insuranceNo = insuranceNo;
    this.insuranceYes = insuranceYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with attachToRoot false keeps the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.view_contract_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractInsuranceBinding bind(@NonNull View rootView) {
    // Leaving this block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.view_signatory_view_insurance_no;
      AppCompatCheckedTextView insuranceNo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNo == null) {
        break missingId;
      }

      id = R.id.view_signatory_view_insurance_yes;
      AppCompatCheckedTextView insuranceYes = ViewBindings.findChildViewById(rootView, id);
      if (insuranceYes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ContractInsuranceBinding((LinearLayout) rootView, insuranceNo, insuranceYes);
    }
    // id still holds the lookup that failed, so if only the yes view is absent the message names
    // the yes view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
