/*
 * Wraps the views of the activity_publish_room_complete layout in typed fields, with a
 * LinearLayout as root. inflate produces the root and hands it to bind, and bind can be used on
 * its own for a root inflated elsewhere. bind looks up the seven required children in sequence and
 * throws as soon as one is missing. Otherwise it passes them all to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishRoomCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton roomRadio1;

  @NonNull
  public final AppCompatRadioButton roomRadio2;

  @NonNull
  public final TextView completeHintText;

  @NonNull
  public final ImageView completeHintImage;

  @NonNull
  public final TextView completeSubHintText;

  @NonNull
  public final TextView createCompleteButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * No lookup happens here; the constructor only stores the references it receives, so non-null
   * fields depend on the caller, as bind ensures.
   */
  public PublishRoomCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton roomRadio1, @NonNull AppCompatRadioButton roomRadio2,
      @NonNull TextView completeHintText, @NonNull ImageView completeHintImage,
      @NonNull TextView completeSubHintText, @NonNull TextView createCompleteButton,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.roomRadio1 = roomRadio1;
    this.roomRadio2 = roomRadio2;
    this.completeHintText = completeHintText;
    this.completeHintImage = completeHintImage;
    this.completeSubHintText = completeSubHintText;
    this.createCompleteButton = createCompleteButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRoomCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent, the root comes back detached and its XML layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRoomCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attaching is handled separately
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_publish_room_complete, parent, false);
    // addView on a null parent throws, so attachToParent may be true only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRoomCompleteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: with both radio buttons missing, the message names
      // publish_room_step5_rb1 because its lookup runs first.
      id = R.id.publish_room_step5_rb1;
      AppCompatRadioButton roomRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (roomRadio1 == null) {
        break missingId;
      }

      id = R.id.publish_room_step5_rb2;
      AppCompatRadioButton roomRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (roomRadio2 == null) {
        break missingId;
      }

      id = R.id.room_complete_hint;
      TextView completeHintText = ViewBindings.findChildViewById(rootView, id);
      if (completeHintText == null) {
        break missingId;
      }

      id = R.id.room_complete_hintimg;
      ImageView completeHintImage = ViewBindings.findChildViewById(rootView, id);
      if (completeHintImage == null) {
        break missingId;
      }

      id = R.id.room_complete_sub_hint;
      TextView completeSubHintText = ViewBindings.findChildViewById(rootView, id);
      if (completeSubHintText == null) {
        break missingId;
      }

      id = R.id.room_create_complete_btn;
      TextView createCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (createCompleteButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All seven locals are non-null here; the cast to LinearLayout is the last step that can
      // fail.
      return new PublishRoomCompleteBinding((LinearLayout) rootView, roomRadio1, roomRadio2,
          completeHintText, completeHintImage, completeSubHintText, createCompleteButton, titleBar);
    }
    // The numeric id is turned back into its resource name so the message is readable, for example
    // ending in ...:id/room_complete_hintimg when that ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
