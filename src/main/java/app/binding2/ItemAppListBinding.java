/*
 * Binds a list item layout by locating seven child views under a LinearLayout root and holding
 * each in a public final field. Either inflate overload builds the tree and forwards its root to
 * bind. bind tries the ids one after another and constructs the holder only when all seven lookups
 * succeed; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCopyBtn;

  @NonNull
  public final TextView itemDownloadBtn;

  @NonNull
  public final LinearLayout itemPaymentDetailsTypeLayout;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed only as View, so whatever view class carries the line_view id passes the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Accepts the root and the seven children exactly as bind resolved them, with no checks of its
   * own.
   */
  public ItemAppListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCopyBtn,
      @NonNull TextView itemDownloadBtn, @NonNull LinearLayout itemPaymentDetailsTypeLayout,
      @NonNull TextView itemSubTitle, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.itemCopyBtn = itemCopyBtn;
    this.itemDownloadBtn = itemDownloadBtn;
    this.itemPaymentDetailsTypeLayout = itemPaymentDetailsTypeLayout;
    this.itemSubTitle = itemSubTitle;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only; since attach is false here, the call
    // returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    // Attaching needs a non-null parent, or addView throws on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a LinearLayout. A root of another type throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The seven lookups run top to bottom, and any null breaks to the throw with id still naming
    // that view. For example, a missing item_time leaves item_title and line_view unsearched.
    missingId: {
      id = R.id.item_copy_btn;
      TextView itemCopyBtn = ViewBindings.findChildViewById(rootView, R.id.item_copy_btn);
      if (itemCopyBtn == null) {
        break missingId;
      }

      id = R.id.item_download_btn;
      TextView itemDownloadBtn = ViewBindings.findChildViewById(rootView, R.id.item_download_btn);
      if (itemDownloadBtn == null) {
        break missingId;
      }

      id = R.id.item_payment_details_type_layout;
      LinearLayout itemPaymentDetailsTypeLayout = ViewBindings.findChildViewById(rootView, R.id.item_payment_details_type_layout);
      if (itemPaymentDetailsTypeLayout == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      TextView itemSubTitle = ViewBindings.findChildViewById(rootView, R.id.item_sub_title);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      return new ItemAppListBinding((LinearLayout) rootView, itemCopyBtn, itemDownloadBtn,
          itemPaymentDetailsTypeLayout, itemSubTitle, itemTime, itemTitle, lineView);
    }
    // getResourceName yields the readable package:type/entry form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
