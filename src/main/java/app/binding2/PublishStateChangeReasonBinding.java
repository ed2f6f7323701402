/*
 * Collects the views of a LinearLayout screen made of a length-limited text field, a check box, a
 * tag flow layout, a title bar and a ZuberScrollView. Callers obtain it through inflate, which
 * builds the tree from the layout resource, or through bind on an existing tree. bind searches the
 * root's descendants for five ids in a fixed order and stops at the first miss with a
 * NullPointerException that names it. On success the root and all five children sit in final
 * fields, and getRoot returns that same root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.common.views.EditextUtils.MaxLengthEditText;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Bindings for:
 * activity_publish_statechange_reason.xml
 */
public final class PublishStateChangeReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaxLengthEditText activityPublishStatechangeReason;

  @NonNull
  public final AppCompatCheckBox checkedTextView;

  @NonNull
  public final TagFlowLayout tagflowlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ZuberScrollView zuberScrollview;

  public PublishStateChangeReasonBinding(@NonNull LinearLayout root,
      @NonNull MaxLengthEditText activityPublishStatechangeReason,
      @NonNull AppCompatCheckBox checkedTextView, @NonNull TagFlowLayout tagflowlayout,
      @NonNull TitleBar titleBar, @NonNull ZuberScrollView zuberScrollview) {
    this.root = root;
    this.activityPublishStatechangeReason = activityPublishStatechangeReason;
    this.checkedTextView = checkedTextView;
    this.tagflowlayout = tagflowlayout;
    this.titleBar = titleBar;
    this.zuberScrollview = zuberScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishStateChangeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root even when attaching, because inflation runs with attach set to false and
   * addView is called separately. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static PublishStateChangeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_statechange_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStateChangeReasonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a root view carrying this id would not
      // be matched. The text field must be a descendant.
      id = R.id.activity_publish_statechange_reason;
      MaxLengthEditText activityPublishStatechangeReason = ViewBindings.findChildViewById(rootView, id);
      if (activityPublishStatechangeReason == null) {
        break missingId;
      }

      id = R.id.checked_text_view;
      AppCompatCheckBox checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.tagflowlayout;
      TagFlowLayout tagflowlayout = ViewBindings.findChildViewById(rootView, id);
      if (tagflowlayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuber_scrollview;
      ZuberScrollView zuberScrollview = ViewBindings.findChildViewById(rootView, id);
      if (zuberScrollview == null) {
        break missingId;
      }

      return new PublishStateChangeReasonBinding((LinearLayout) rootView,
          activityPublishStatechangeReason, checkedTextView, tagflowlayout, titleBar,
          zuberScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
