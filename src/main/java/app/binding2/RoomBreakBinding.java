/*
 * Maps the activity_room_break layout's LinearLayout root and three children (a submit Button, a
 * RoomSubareaView and a TitleBar) onto final fields. Callers inflate through either overload or
 * hand an existing tree to bind. bind resolves the children in order and either constructs the
 * holder or throws a NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.equity.RoomSubareaView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RoomBreakBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RoomSubareaView equityHolderView;

  @NonNull
  public final TitleBar titleBar;

  public RoomBreakBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RoomSubareaView equityHolderView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.equityHolderView = equityHolderView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the inflated root instead of the parent.
    // Attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id a failure names: btn_submit is checked before
      // equity_holder_view and title_bar.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.equity_holder_view;
      RoomSubareaView equityHolderView = ViewBindings.findChildViewById(rootView, id);
      if (equityHolderView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RoomBreakBinding((LinearLayout) rootView, btnSubmit, equityHolderView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
