/*
 * Holds typed references to the view_contract_signatory layout: two AppCompatCheckedTextView
 * children under a LinearLayout root. Callers get a binding from inflate, which builds the view
 * and delegates to bind, or from bind on an existing view. The result always has both views set,
 * since bind throws instead of returning a partial binding.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewContractSignatoryBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckedTextView lesseeCheck;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckedTextView lessorCheck;

  public ViewContractSignatoryBinding( @NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatCheckedTextView lesseeCheck,
      @NonNull androidx.appcompat.widget.AppCompatCheckedTextView lessorCheck) {
    this.rootView = rootView;
    this.lesseeCheck = lesseeCheck;
    this.lessorCheck = lessorCheck;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractSignatoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractSignatoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_contract_signatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractSignatoryBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lessee view is looked up before the lessor view, so if both are absent the error names
    // the lessee id.
    missingId: {
      id = R.id.view_contract_signatory_lessee;
      androidx.appcompat.widget.AppCompatCheckedTextView lesseeCheck = ViewBindings.findChildViewById(rootView, id);
      if (lesseeCheck == null) {
        break missingId;
      }

      id = R.id.view_contract_signatory_lessor;
      androidx.appcompat.widget.AppCompatCheckedTextView lessorCheck = ViewBindings.findChildViewById(rootView, id);
      if (lessorCheck == null) {
        break missingId;
      }

      return new ViewContractSignatoryBinding((android.widget.LinearLayout) rootView, lesseeCheck,
          lessorCheck);
    }
    // id is the one whose lookup returned null, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
