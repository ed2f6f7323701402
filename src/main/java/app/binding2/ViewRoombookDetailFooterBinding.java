/*
 * Holds typed references to the nine child views of the view_roombook_detail_footer layout, seven
 * TextViews and two LinearLayouts, under a LinearLayout root. Both inflate overloads build the
 * view tree and hand it to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves every child by id in one pass and returns a binding with all nine fields set, or throws
 * on the first one it cannot find. The fields are final, so a binding never changes which views it
 * points at.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ViewRoombookDetailFooterBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.LinearLayout completedLayout;

  @NonNull
  public final android.widget.TextView continueButton;

  @NonNull
  public final android.widget.TextView deleteButton;

  @NonNull
  public final android.widget.LinearLayout forPayLayout;

  @NonNull
  public final android.widget.TextView recreateButton;

  @NonNull
  public final android.widget.TextView revorkButton;

  @NonNull
  public final android.widget.TextView sendButton;

  @NonNull
  public final android.widget.TextView updateButton;

  /**
   * Arguments are positional and must follow the field order, since bind passes them in that same
   * order.
   */
  public ViewRoombookDetailFooterBinding( @NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView cancelButton,
      @NonNull android.widget.LinearLayout completedLayout,
      @NonNull android.widget.TextView continueButton,
      @NonNull android.widget.TextView deleteButton,
      @NonNull android.widget.LinearLayout forPayLayout,
      @NonNull android.widget.TextView recreateButton,
      @NonNull android.widget.TextView revorkButton, @NonNull android.widget.TextView sendButton,
      @NonNull android.widget.TextView updateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.completedLayout = completedLayout;
    this.continueButton = continueButton;
    this.deleteButton = deleteButton;
    this.forPayLayout = forPayLayout;
    this.recreateButton = recreateButton;
    this.revorkButton = revorkButton;
    this.sendButton = sendButton;
    this.updateButton = updateButton;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoombookDetailFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Builds the footer with no parent, so it gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoombookDetailFooterBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // instead, and that call throws if parent is null.
    android.view.View root = inflater.inflate(R.layout.view_roombook_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoombookDetailFooterBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups run top to bottom and the first null breaks out, so only the earliest missing
    // view in this order is reported. For example, with both the delete and send views absent, id
    // is left at the delete id.
    missingId: {
      id = R.id.view_roombook_detail_footer_cancel;
      android.widget.TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_completed;
      android.widget.LinearLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_continue;
      android.widget.TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_delete;
      android.widget.TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_forpay;
      android.widget.LinearLayout forPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (forPayLayout == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_recreate;
      android.widget.TextView recreateButton = ViewBindings.findChildViewById(rootView, id);
      if (recreateButton == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_revork;
      android.widget.TextView revorkButton = ViewBindings.findChildViewById(rootView, id);
      if (revorkButton == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_send;
      android.widget.TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.view_roombook_detail_footer_update;
      android.widget.TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ViewRoombookDetailFooterBinding((android.widget.LinearLayout) rootView, cancelButton,
          completedLayout, continueButton, deleteButton, forPayLayout, recreateButton, revorkButton,
          sendButton, updateButton);
    }
    // getResourceName maps the failed id back to its package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
