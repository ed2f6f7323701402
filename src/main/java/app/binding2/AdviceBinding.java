/*
 * Holds typed references to the seven views of one screen: a RelativeLayout root plus six children
 * found by id, among them a length-limited comment field, a phone field, an image upload layout
 * and a title bar. Callers get an instance from inflate, which builds the view tree and hands it
 * to bind, or from bind on a tree they already have. bind looks up each child in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id.
 * Otherwise every field is set once in the constructor and never changes.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Bindings for:
 * activity_advice.xml
 */
public final class AdviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaxLengthEditText adviceComment;

  @NonNull
  public final EditText advicePhone;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageUploadLayout imageUploadButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the given views as they are, with no null checks of its own; bind only calls it after
   * checking each view for null.
   */
  public AdviceBinding(@NonNull RelativeLayout root, @NonNull MaxLengthEditText adviceComment,
      @NonNull EditText advicePhone, @NonNull LinearLayout bottomButton, @NonNull Button btnEnter,
      @NonNull ImageUploadLayout imageUploadButton, @NonNull TitleBar titleBar) {
    this.root = root;
    this.adviceComment = adviceComment;
    this.advicePhone = advicePhone;
    this.bottomButton = bottomButton;
    this.btnEnter = btnEnter;
    this.imageUploadButton = imageUploadButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. When attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.advice_comment;
      MaxLengthEditText adviceComment = ViewBindings.findChildViewById(rootView, id);
      if (adviceComment == null) {
        break missingId;
      }

      id = R.id.advice_phone;
      EditText advicePhone = ViewBindings.findChildViewById(rootView, id);
      if (advicePhone == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.image_upload_button;
      ImageUploadLayout imageUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new AdviceBinding((RelativeLayout) rootView, adviceComment, advicePhone, bottomButton,
          btnEnter, imageUploadButton, titleBar);
    }
    // For example, if advice_phone is absent, id still holds R.id.advice_phone, and the message
    // ends with its full resource name in the form package:id/advice_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
