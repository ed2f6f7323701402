/*
 * Wraps the view_bank_card layout, a LinearLayout root holding three TextViews, so callers reach
 * each child through a typed final field instead of repeated id lookups. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind finds every
 * child by id and calls the constructor only after all three are found, so a binding never holds a
 * null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class BankCardViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewBankCardBankNameView;

  @NonNull
  public final TextView viewBankCardEdit;

  @NonNull
  public final TextView viewBankCardView;

  public BankCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewBankCardBankNameView, @NonNull TextView viewBankCardEdit,
      @NonNull TextView viewBankCardView) {
    this.rootView = rootView;
    this.viewBankCardBankNameView = viewBankCardBankNameView;
    this.viewBankCardEdit = viewBankCardEdit;
    this.viewBankCardView = viewBankCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. false stops it
    // from attaching, because the explicit addView below does that instead. If attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the first id, in the order checked below, that was not found.
    missingId: {
      id = R.id.view_bank_card_bank_name_view;
      TextView viewBankCardBankNameView = ViewBindings.findChildViewById(rootView, id);
      if (viewBankCardBankNameView == null) {
        break missingId;
      }

      id = R.id.view_bank_card_edit;
      TextView viewBankCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewBankCardEdit == null) {
        break missingId;
      }

      id = R.id.view_bank_card_view;
      TextView viewBankCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewBankCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BankCardViewBinding((LinearLayout) rootView, viewBankCardBankNameView,
          viewBankCardEdit, viewBankCardView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
