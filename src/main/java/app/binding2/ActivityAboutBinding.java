/*
 * Holds typed references to the nine child views of one inflated layout and to its RelativeLayout
 * root. Both inflate overloads produce a root view and pass it to bind. bind looks up each child
 * by id and either builds the holder through the constructor or throws, naming the first view it
 * could not find. Once built, the public final fields and getRoot keep returning the same views,
 * so callers can read them freely.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAgreementTextview;

  @NonNull
  public final TextView aboutDownloadBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView myAboutCheck;

  @NonNull
  public final TextView myAboutContent;

  @NonNull
  public final TextView myAboutDeviceId;

  @NonNull
  public final TextView myAboutDeviceIdCopy;

  @NonNull
  public final ProgressBar myAboutLoadding;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutAgreementTextview, @NonNull TextView aboutDownloadBtn,
      @NonNull TextView content, @NonNull TextView myAboutCheck, @NonNull TextView myAboutContent,
      @NonNull TextView myAboutDeviceId, @NonNull TextView myAboutDeviceIdCopy,
      @NonNull ProgressBar myAboutLoadding, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aboutAgreementTextview = aboutAgreementTextview;
    this.aboutDownloadBtn = aboutDownloadBtn;
    this.content = content;
    this.myAboutCheck = myAboutCheck;
    this.myAboutContent = myAboutContent;
    this.myAboutDeviceId = myAboutDeviceId;
    this.myAboutDeviceIdCopy = myAboutDeviceIdCopy;
    this.myAboutLoadding = myAboutLoadding;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root is returned detached, and its own layout_
    // attributes have no parent to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view. This also means the call returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView runs on null and
    // throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this same layout. Even when every child is found, the cast at the
   * end throws ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the throw below.
    // For example, if about_download_btn is absent, id still holds R.id.about_download_btn when
    // the break lands, and the seven views after it are never searched.
    missingId: {
      id = R.id.about_agreement_textview;
      TextView aboutAgreementTextview = ViewBindings.findChildViewById(rootView, R.id.about_agreement_textview);
      if (aboutAgreementTextview == null) {
        break missingId;
      }

      id = R.id.about_download_btn;
      TextView aboutDownloadBtn = ViewBindings.findChildViewById(rootView, R.id.about_download_btn);
      if (aboutDownloadBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.my_about_check;
      TextView myAboutCheck = ViewBindings.findChildViewById(rootView, R.id.my_about_check);
      if (myAboutCheck == null) {
        break missingId;
      }

      id = R.id.my_about_content;
      TextView myAboutContent = ViewBindings.findChildViewById(rootView, R.id.my_about_content);
      if (myAboutContent == null) {
        break missingId;
      }

      id = R.id.my_about_device_id;
      TextView myAboutDeviceId = ViewBindings.findChildViewById(rootView, R.id.my_about_device_id);
      if (myAboutDeviceId == null) {
        break missingId;
      }

      id = R.id.my_about_device_id_copy;
      TextView myAboutDeviceIdCopy = ViewBindings.findChildViewById(rootView, R.id.my_about_device_id_copy);
      if (myAboutDeviceIdCopy == null) {
        break missingId;
      }

      id = R.id.my_about_loadding;
      ProgressBar myAboutLoadding = ViewBindings.findChildViewById(rootView, R.id.my_about_loadding);
      if (myAboutLoadding == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutAgreementTextview,
          aboutDownloadBtn, content, myAboutCheck, myAboutContent, myAboutDeviceId,
          myAboutDeviceIdCopy, myAboutLoadding, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows an id ending in, say, :id/title_bar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
