/*
 * Binds the view_status_filter layout, whose RelativeLayout root holds five TextViews with IDs
 * numbered 1 to 5. bind checks them in numeric order and throws a NullPointerException naming the
 * first missing one. The inflate overloads create the view and then call bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewStatusFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * statusFilter1 to statusFilter5 map one-to-one, by number, to view_status_filter_1 through
   * view_status_filter_5, so code that treats them as a sequence must keep that pairing.
   */
  @NonNull
  public final TextView statusFilter1;

  @NonNull
  public final TextView statusFilter2;

  @NonNull
  public final TextView statusFilter3;

  @NonNull
  public final TextView statusFilter4;

  @NonNull
  public final TextView statusFilter5;

  /**
   * Arguments are positional, and all five filters share the TextView type, so passing them out of
   * order compiles but misassigns the fields.
   */
  public ViewStatusFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView statusFilter1, @NonNull TextView statusFilter2,
      @NonNull TextView statusFilter3, @NonNull TextView statusFilter4,
      @NonNull TextView statusFilter5) {
    this.rootView = rootView;
    this.statusFilter1 = statusFilter1;
    this.statusFilter2 = statusFilter2;
    this.statusFilter3 = statusFilter3;
    this.statusFilter4 = statusFilter4;
    this.statusFilter5 = statusFilter5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment is done by the addView below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: with filters 1 and 2 present but 3 missing, the third lookup leaves id at
    // R.id.view_status_filter_3 and breaks. The message names that resource, and filters 4 and 5
    // are never searched.
    missingId: {
      id = R.id.view_status_filter_1;
      TextView statusFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter1 == null) {
        break missingId;
      }

      id = R.id.view_status_filter_2;
      TextView statusFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter2 == null) {
        break missingId;
      }

      id = R.id.view_status_filter_3;
      TextView statusFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter3 == null) {
        break missingId;
      }

      id = R.id.view_status_filter_4;
      TextView statusFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter4 == null) {
        break missingId;
      }

      id = R.id.view_status_filter_5;
      TextView statusFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter5 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five TextViews are found, so a root of another
      // type fails here with ClassCastException.
      return new ViewStatusFilterBinding((RelativeLayout) rootView, statusFilter1, statusFilter2,
          statusFilter3, statusFilter4, statusFilter5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
