/*
 * Wraps the view_book_contract_view layout, whose root LinearLayout is the only view it exposes.
 * bind does no id lookups: it rejects null, casts the root and stores that one object in both
 * fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavex.agent.R;

import java.util.Objects;

public final class BookContractViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public BookContractViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookContractViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static BookContractViewBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.view_book_contract_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookContractViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast runs.
    Objects.requireNonNull(rootView, "rootView");
    // The root layout is also exposed as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Both fields refer to the same object, so changes made through contentLayout and through
    // getRoot affect one view. A root that is not a LinearLayout throws ClassCastException at the
    // cast above.
    return new BookContractViewBinding(contentLayout, contentLayout);
  }
}
