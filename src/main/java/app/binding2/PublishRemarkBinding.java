/*
 * Binds the activity_publish_remark layout, exposing its LinearLayout root, an EditText and a
 * TitleBar. Both inflate overloads end in bind, which requires both child ids and otherwise throws
 * with the name of the one it could not find.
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

public final class PublishRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TitleBar titleBar;

  public PublishRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText remarkEdit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.remarkEdit = remarkEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_remark, parent, false);
    // Reached only with attachToParent true, and then parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRemarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the failure message can name the missing view.
    int id;
    missingId: {
      // The field name does not match the id: the lookup uses contract_remark_edit_text, so that
      // is the id the layout must keep.
      id = R.id.contract_remark_edit_text;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      // If the edit text exists but title_bar does not, id is left at R.id.title_bar and the
      // thrown message names it.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new PublishRemarkBinding((LinearLayout) rootView, remarkEdit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
