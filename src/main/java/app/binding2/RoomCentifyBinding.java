/*
 * Binds activity_room_centify, exposing two TextViews, companyCode and companyName, plus a
 * TitleBar under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * requires all three views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RoomCentifyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView companyCode;

  @androidx.annotation.NonNull
  public final TextView companyName;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  /**
   * Two adjacent TextView parameters mean swapping companyCode and companyName would compile but
   * bind the wrong views.
   */
  public RoomCentifyBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView companyCode,
      @androidx.annotation.NonNull TextView companyName, @androidx.annotation.NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.companyCode = companyCode;
    this.companyName = companyName;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomCentifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomCentifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, so the returned root is always
    // the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.activity_room_centify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomCentifyBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id names the first view not found,
    // and no later lookups run.
    missingId: {
      id = R.id.company_code;
      TextView companyCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The same R.id.title_bar appears in other bindings; the search is limited to this rootView,
      // so the views do not mix.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new RoomCentifyBinding((LinearLayout) rootView, companyCode, companyName, titleBar);
    }
    // Example: a layout without R.id.company_name breaks at the second step, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
