/*
 * Holds the views of the activity_roomrefresh_remark layout: a LinearLayout root, a remark text, a
 * bottom layout, an enter button and a title bar. Either inflate overload creates the layout
 * detached, adds it to a parent only on request, and hands the new root to bind. bind resolves the
 * four children in a fixed order and stops at the first missing one with an exception naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class RoomRefreshRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final TitleBar titleBar;

  public RoomRefreshRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView remarkText,
      @NonNull LinearLayout bottomLayout, @NonNull Button enterButton,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.remarkText = remarkText;
    this.bottomLayout = bottomLayout;
    this.enterButton = enterButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRefreshRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out to the throw, id is
    // exactly the one that failed. For example, a layout lacking btn_enter passes the first two
    // checks, and the message names btn_enter.
    missingId: {
      id = R.id.activity_roomrefresh_remark_tx;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout ends
      // in a ClassCastException.
      return new RoomRefreshRemarkBinding((LinearLayout) rootView, remarkText, bottomLayout,
          enterButton, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomRefreshRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRefreshRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. Attaching is done by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_roomrefresh_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
