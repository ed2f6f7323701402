/*
 * Binds the dialog_publish_bed_title layout to typed fields: a DialogConfirmTitleBar, two
 * LinearLayout containers and seven Buttons. inflate builds the tree and defers to bind. bind
 * resolves the ten descendants one by one in declaration order and constructs the object only
 * after every lookup has succeeded. A missing view ends the process with a NullPointerException
 * that names its resource, so callers never get a binding with empty fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPublishBedTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final LinearLayout publishBedTitleLayout1;

  @NonNull
  public final LinearLayout publishBedTitleLayout2;

  /**
   * The seven button fields follow the numeric suffixes of their ids: tag11Button is the view
   * under dialog_publish_bed_title_tag_1_1 and tag93Button the one under
   * dialog_publish_bed_title_tag_9_3.
   */
  @NonNull
  public final Button tag11Button;

  @NonNull
  public final Button tag12Button;

  @NonNull
  public final Button tag51Button;

  @NonNull
  public final Button tag52Button;

  @NonNull
  public final Button tag91Button;

  @NonNull
  public final Button tag92Button;

  @NonNull
  public final Button tag93Button;

  public DialogPublishBedTitleBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull LinearLayout publishBedTitleLayout1,
      @NonNull LinearLayout publishBedTitleLayout2, @NonNull Button tag11Button,
      @NonNull Button tag12Button, @NonNull Button tag51Button, @NonNull Button tag52Button,
      @NonNull Button tag91Button, @NonNull Button tag92Button, @NonNull Button tag93Button) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.publishBedTitleLayout1 = publishBedTitleLayout1;
    this.publishBedTitleLayout2 = publishBedTitleLayout2;
    this.tag11Button = tag11Button;
    this.tag12Button = tag12Button;
    this.tag51Button = tag51Button;
    this.tag52Button = tag52Button;
    this.tag91Button = tag91Button;
    this.tag92Button = tag92Button;
    this.tag93Button = tag93Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from the XML, and the
    // view stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the same bind path runs whether or not the
    // view is added; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_publish_bed_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBedTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the constructor call at its end.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_layout_1;
      LinearLayout publishBedTitleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (publishBedTitleLayout1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_layout_2;
      LinearLayout publishBedTitleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (publishBedTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_1_1;
      Button tag11Button = ViewBindings.findChildViewById(rootView, id);
      if (tag11Button == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_1_2;
      Button tag12Button = ViewBindings.findChildViewById(rootView, id);
      if (tag12Button == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_5_1;
      Button tag51Button = ViewBindings.findChildViewById(rootView, id);
      if (tag51Button == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_5_2;
      Button tag52Button = ViewBindings.findChildViewById(rootView, id);
      if (tag52Button == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_9_1;
      Button tag91Button = ViewBindings.findChildViewById(rootView, id);
      if (tag91Button == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_9_2;
      Button tag92Button = ViewBindings.findChildViewById(rootView, id);
      if (tag92Button == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_title_tag_9_3;
      Button tag93Button = ViewBindings.findChildViewById(rootView, id);
      if (tag93Button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout because the binding exposes that type; a different root
      // element in the layout would throw ClassCastException here.
      return new DialogPublishBedTitleBinding((LinearLayout) rootView, titleBar,
          publishBedTitleLayout1, publishBedTitleLayout2, tag11Button, tag12Button, tag51Button,
          tag52Button, tag91Button, tag92Button, tag93Button);
    }
    // getResourceName turns the failed int id into its full resource name. For example, if only
    // the tag_5_2 button is missing, the message ends in id/dialog_publish_bed_title_tag_5_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
