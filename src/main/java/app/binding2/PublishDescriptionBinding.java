/*
 * Builds a typed holder for the layout activity_publish_description, which contains a text input
 * and a title bar. inflate creates the layout and passes its root to bind, which looks up both
 * children by id and hands them to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText publishDescriptionContent;

  @NonNull
  public final TitleBar titleBar;

  public PublishDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText publishDescriptionContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.publishDescriptionContent = publishDescriptionContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; the parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_publish_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The content field is looked up first, so if both views are missing the error names
    // publish_description_content.
    missingId: {
      id = R.id.publish_description_content;
      EditText publishDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (publishDescriptionContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PublishDescriptionBinding((LinearLayout) rootView, publishDescriptionContent,
          titleBar);
    }
    // Reached only through a break, so id is the first id that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
