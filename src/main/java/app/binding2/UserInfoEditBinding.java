/*
 * Binds the activity_user_info_edit layout to typed fields: a title bar, a description text, an
 * edit text and a delete icon. inflate creates the layout and passes its root to bind. bind finds
 * the four children by id and builds the object only if all are present; otherwise it throws,
 * naming the first absent id. The constructor takes titleBar before editText, unlike the field
 * order, and bind passes them in that order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to activity_user_info_edit_desc, the first id checked in bind.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order is desc, deleteButton, titleBar, editText, which is not the field declaration
   * order; a direct caller must follow this signature.
   */
  public UserInfoEditBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView deleteButton, @NonNull TitleBar titleBar, @NonNull EditText editText) {
    this.rootView = rootView;
    this.desc = desc;
    this.deleteButton = deleteButton;
    this.titleBar = titleBar;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast in bind, typed as LinearLayout instead of the View the interface
    // declares.
    return rootView;
  }

  @NonNull
  public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on inflation so bind receives this layout's root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_user_info_edit_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // title_bar is the same id name the workspace layout uses; the lookup only searches inside
      // this root, so the two layouts do not interfere.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_info_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException for a
      // root other than LinearLayout.
      return new UserInfoEditBinding((LinearLayout) rootView, desc, deleteButton, titleBar,
          editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
