/*
 * Turns the activity_order_project_add layout into a holder for its amount input, its note button
 * and text, and its title bar. inflate builds the tree and passes the root to bind. bind checks
 * the four ids in order and returns an instance only if all are found. Otherwise it throws with
 * the first missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_order_project_add: the title bar, the amount input and the note
 * button and text.
 */
public final class ActivityOrderProjectAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView noteButton;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fills the final fields without checks. bind calls it only when every view was found.
   */
  public ActivityOrderProjectAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountInput, @NonNull TextView noteButton, @NonNull TextView noteText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.noteButton = noteButton;
    this.noteText = noteText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProjectAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. It is then attached by hand
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_project_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProjectAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // For example, with amount_input and note_button present but note_text absent, the third check
    // breaks out with id equal to note_text. title_bar is then never searched for.
    missingId: {
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.note_button;
      TextView noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOrderProjectAddBinding((LinearLayout) rootView, amountInput, noteButton,
          noteText, titleBar);
    }
    // The exception carries the resource name, not the raw integer id, so the missing view can be
    // read straight from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
