/*
 * Holds the views of the dialog_score_consume layout: a RelativeLayout root with a close image, an
 * enter button and a hint text. inflate creates the layout detached, optionally adds it to a
 * parent, and passes it to bind. bind resolves the three children in order and throws on the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class ScoreConsumeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final TextView hintText;

  public ScoreConsumeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button enterButton, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.enterButton = enterButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreConsumeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw while id still holds the failing id. For example, if
    // btn_close and btn_enter resolve but dialog_room_score_hint does not, the message names
    // dialog_room_score_hint.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.dialog_room_score_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a RelativeLayout.
      return new ScoreConsumeDialogBinding((RelativeLayout) rootView, closeButton, enterButton,
          hintText);
    }
    // The numeric id is turned into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScoreConsumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreConsumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_score_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
