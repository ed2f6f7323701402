/*
 * Inflates activity_customer_edit and binds two EditText fields and a TitleBar beneath a
 * LinearLayout root. bind checks the three ids in turn and throws on the first one absent.
 * Otherwise it builds the holder whose public final fields and getRoot the caller uses.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class CustomerEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText customerEditWxname;

  @NonNull
  public final EditText customerEditphone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Performs no checks. bind ensures every argument was found first.
   */
  public CustomerEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customerEditWxname, @NonNull EditText customerEditphone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.customerEditWxname = customerEditWxname;
    this.customerEditphone = customerEditphone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so that a non-null parent still shapes layout
    // params. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerEditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. For example,
    // if customer_editphone is absent, that name is the one reported.
    missingId: {
      id = R.id.customer_edit_wxname;
      EditText customerEditWxname = ViewBindings.findChildViewById(rootView, id);
      if (customerEditWxname == null) {
        break missingId;
      }

      id = R.id.customer_editphone;
      EditText customerEditphone = ViewBindings.findChildViewById(rootView, id);
      if (customerEditphone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomerEditBinding((LinearLayout) rootView, customerEditWxname, customerEditphone,
          titleBar);
    }
    // The message carries the full package:id/entry resource name of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
