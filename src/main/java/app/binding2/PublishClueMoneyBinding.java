/*
 * Gives typed access to the views of activity_publish_clue_money: a bottom button, two
 * RoomAttrEditView fields, an image upload layout, three text views and a title bar under a
 * LinearLayout root. Either inflate overload produces the tree and passes the root to bind. bind
 * resolves the eight ids in field declaration order and returns a holder only if all are found. On
 * the first absent id it throws a NullPointerException whose message carries that id's resource
 * name. The holder reads and writes no view state itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishClueMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton btnEnter;

  @NonNull
  public final RoomAttrEditView certificateRemark;

  @NonNull
  public final ImageUploadLayout publicCertification;

  @NonNull
  public final TextView publicCertificationHint;

  @NonNull
  public final RoomAttrEditView rent;

  @NonNull
  public final TextView roomsHintText;

  @NonNull
  public final TextView seekroomContractText;

  @NonNull
  public final TitleBar titleBar;

  public PublishClueMoneyBinding(@NonNull LinearLayout rootView, @NonNull BottomButton btnEnter,
      @NonNull RoomAttrEditView certificateRemark,
      @NonNull ImageUploadLayout publicCertification, @NonNull TextView publicCertificationHint,
      @NonNull RoomAttrEditView rent, @NonNull TextView roomsHintText,
      @NonNull TextView seekroomContractText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.certificateRemark = certificateRemark;
    this.publicCertification = publicCertification;
    this.publicCertificationHint = publicCertificationHint;
    this.rent = rent;
    this.roomsHintText = roomsHintText;
    this.seekroomContractText = seekroomContractText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishClueMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent LayoutParams to resolve
    // against, and the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishClueMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind requires;
    // the parent still supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_publish_clue_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishClueMoneyBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_enter;
      BottomButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_certificate_remark;
      RoomAttrEditView certificateRemark = ViewBindings.findChildViewById(rootView, id);
      if (certificateRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification;
      ImageUploadLayout publicCertification = ViewBindings.findChildViewById(rootView, id);
      if (publicCertification == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_public_certification_hint;
      TextView publicCertificationHint = ViewBindings.findChildViewById(rootView, id);
      if (publicCertificationHint == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_rent;
      RoomAttrEditView rent = ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      id = R.id.rooms_hinnt_text;
      TextView roomsHintText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHintText == null) {
        break missingId;
      }

      // seekroomContractText is bound to seekroom_materials_contract_tx. Field names here do not
      // follow the ids mechanically, so changing an id means editing this lookup too.
      id = R.id.seekroom_materials_contract_tx;
      TextView seekroomContractText = ViewBindings.findChildViewById(rootView, id);
      if (seekroomContractText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PublishClueMoneyBinding((LinearLayout) rootView, btnEnter, certificateRemark,
          publicCertification, publicCertificationHint, rent, roomsHintText, seekroomContractText,
          titleBar);
    }
    // Converts the integer id back to its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
