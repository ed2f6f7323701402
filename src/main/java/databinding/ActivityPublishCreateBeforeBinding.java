/*
 * Gives typed access to the create button, doc text and title bar of
 * activity_publish_create_before. Inflation and binding meet in bind, which looks each child up by
 * id in a fixed order and then wraps the root and the three views in a holder of final fields. A
 * missing child stops the lookup and raises an exception naming it.
 */
package databinding;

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

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_publish_create_before: the notes shown before a room is published and
 * the create button.
 */
public final class ActivityPublishCreateBeforeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final TextView docText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * they are present.
   */
  public ActivityPublishCreateBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull Button createButton, @NonNull TextView docText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.docText = docText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCreateBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCreateBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching uses the parent's layout params while keeping
    // the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_publish_create_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCreateBeforeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.create_button;
      // findChildViewById searches the children of rootView and returns null rather than throwing
      // when the id is absent.
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.doc_text;
      TextView docText = ViewBindings.findChildViewById(rootView, id);
      if (docText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityPublishCreateBeforeBinding((LinearLayout) rootView, createButton, docText,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
