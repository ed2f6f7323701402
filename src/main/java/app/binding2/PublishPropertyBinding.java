/*
 * Gives typed access to the activity_publish_property layout: a LinearLayout root holding a
 * PropertyInputLayout, a TextView, a Button and a TitleBar, each required. inflate builds the tree
 * and defers to bind, which checks each id beneath the root in a fixed order and either throws
 * naming the first missing one or returns a binding with all four views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PropertyInputLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishPropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.activity_publish_property_number and must be a PropertyInputLayout or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PropertyInputLayout propertyNumber;

  /**
   * Bound from R.id.activity_publish_property_type.
   */
  @NonNull
  public final TextView propertyType;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TitleBar titleBar;

  public PublishPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull PropertyInputLayout propertyNumber, @NonNull TextView propertyType,
      @NonNull Button btnEnter, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.propertyNumber = propertyNumber;
    this.propertyType = propertyType;
    this.btnEnter = btnEnter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams; the root is what bind receives whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.activity_publish_property, parent, false);
    // addView runs on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPropertyBinding bind(@NonNull View rootView) {
    int id;
    // The first null among number, type, btn_enter and title_bar ends the search; with the type
    // view missing, id is R.id.activity_publish_property_type and later views are not looked up.
    missingId: {
      id = R.id.activity_publish_property_number;
      PropertyInputLayout propertyNumber = ViewBindings.findChildViewById(rootView, id);
      if (propertyNumber == null) {
        break missingId;
      }

      id = R.id.activity_publish_property_type;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PublishPropertyBinding((LinearLayout) rootView, propertyNumber, propertyType,
          btnEnter, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
