/*
 * Holds typed references to the activity_profession layout's LinearLayout root and its three
 * children: a RelativeLayout, an EditText and a TitleBar. bind resolves delete_icon, editText and
 * title_bar in that order and throws NullPointerException with the resource name of the first one
 * absent. Both inflate overloads end in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ProfessionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  public ProfessionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteIcon, @NonNull EditText editText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editText = editText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that bind gets the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete_icon;
      RelativeLayout deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // This ID is camel case in the resource itself, so the field and the ID share exactly the
      // same name, unlike the snake case IDs around it.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // When bind gets this far no field is null. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ProfessionBinding((LinearLayout) rootView, deleteIcon, editText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
