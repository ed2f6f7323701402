/*
 * Binds the view_contract_renttype layout under a LinearLayout root. It holds an editable text
 * field, the LinearLayout around it, and two AppCompat radio buttons. Inflation always goes
 * through bind, which finds the four children in order and builds the object only when all of them
 * exist. The binding neither reads the text nor ties the buttons together; it only exposes them to
 * the caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewContractRenttypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only editable view here; this class never reads or checks its text, so reading and
   * validating it is up to the caller.
   */
  @NonNull
  public final EditText contractLeaseEarnestBedTitle;

  @NonNull
  public final LinearLayout contractLeaseEarnestBedTitleTitlelayout;

  /**
   * Nothing in this class makes the two radio buttons exclude each other; any such grouping has to
   * come from the layout or the caller.
   */
  @NonNull
  public final AppCompatRadioButton contractRenttypeViewEntired;

  @NonNull
  public final AppCompatRadioButton contractRenttypeViewJoined;

  /**
   * Stores the four children and the root as given, with no lookup or check of its own.
   */
  public ViewContractRenttypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contractLeaseEarnestBedTitle,
      @NonNull LinearLayout contractLeaseEarnestBedTitleTitlelayout,
      @NonNull AppCompatRadioButton contractRenttypeViewEntired,
      @NonNull AppCompatRadioButton contractRenttypeViewJoined) {
    this.rootView = rootView;
    this.contractLeaseEarnestBedTitle = contractLeaseEarnestBedTitle;
    this.contractLeaseEarnestBedTitleTitlelayout = contractLeaseEarnestBedTitleTitlelayout;
    this.contractRenttypeViewEntired = contractRenttypeViewEntired;
    this.contractRenttypeViewJoined = contractRenttypeViewJoined;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractRenttypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root has no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractRenttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_contract_renttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractRenttypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null ends the block. For example, if both radio buttons are missing, id holds
    // contract_renttype_view_entired, so the message names that button and the joined button is
    // never looked up.
    missingId: {
      id = R.id.contract_lease_earnest_bed_title;
      EditText contractLeaseEarnestBedTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractLeaseEarnestBedTitle == null) {
        break missingId;
      }

      id = R.id.contract_lease_earnest_bed_title_titlelayout;
      LinearLayout contractLeaseEarnestBedTitleTitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLeaseEarnestBedTitleTitlelayout == null) {
        break missingId;
      }

      id = R.id.contract_renttype_view_entired;
      AppCompatRadioButton contractRenttypeViewEntired = ViewBindings.findChildViewById(rootView, id);
      if (contractRenttypeViewEntired == null) {
        break missingId;
      }

      id = R.id.contract_renttype_view_joined;
      AppCompatRadioButton contractRenttypeViewJoined = ViewBindings.findChildViewById(rootView, id);
      if (contractRenttypeViewJoined == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed; a different root
      // type raises ClassCastException instead of the missing-view message.
      return new ViewContractRenttypeBinding((LinearLayout) rootView,
          contractLeaseEarnestBedTitle, contractLeaseEarnestBedTitleTitlelayout,
          contractRenttypeViewEntired, contractRenttypeViewJoined);
    }
    // id still holds the failed lookup; getResourceName gives its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
