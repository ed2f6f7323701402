/*
 * Binds the item_seekfinish_room_v2 row layout to fourteen fields: a LinearLayout root plus
 * thirteen children. These include an AvatarView, a GenderView, nickname and status texts,
 * address, materials and state texts, and a functions row. The rest are lessee and lessor fee
 * texts, each paired with a paid text, and a money text. Both inflate overloads end in bind, which
 * looks the children up once in a fixed order. It either returns a fully populated holder or
 * throws, naming the first id it could not find. Nothing here fills the views; callers write into
 * the fields.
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
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

public final class SeekFinishRoomItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AvatarView avatar;

  /**
   * This field is bound from item_lessee_fee, and its paid counterpart lesseeFeePaid comes from
   * item_lessee_fee_ispaid. The lessor pair mirrors this, so ids and field names differ.
   */
  @NonNull
  public final TextView lesseeFee;

  @NonNull
  public final TextView lesseeFeePaid;

  @NonNull
  public final TextView lessorFee;

  @NonNull
  public final TextView lessorFeePaid;

  @NonNull
  public final TextView money;

  /**
   * The two seekRoom fields come from item_seek_room ids. The address, functions, materials and
   * state fields come from item_seekfinish_room ids, so the two field prefixes differ only by
   * Finish.
   */
  @NonNull
  public final TextView seekRoomNickname;

  @NonNull
  public final TextView seekRoomStatus;

  @NonNull
  public final TextView seekFinishRoomAddress;

  @NonNull
  public final LinearLayout seekFinishRoomFunctions;

  @NonNull
  public final TextView seekFinishRoomMaterials;

  @NonNull
  public final TextView seekFinishRoomState;

  @NonNull
  public final GenderView userGender;

  public SeekFinishRoomItemBinding(@NonNull LinearLayout root, @NonNull AvatarView avatar,
      @NonNull TextView lesseeFee, @NonNull TextView lesseeFeePaid, @NonNull TextView lessorFee,
      @NonNull TextView lessorFeePaid, @NonNull TextView money,
      @NonNull TextView seekRoomNickname, @NonNull TextView seekRoomStatus,
      @NonNull TextView seekFinishRoomAddress, @NonNull LinearLayout seekFinishRoomFunctions,
      @NonNull TextView seekFinishRoomMaterials, @NonNull TextView seekFinishRoomState,
      @NonNull GenderView userGender) {
    this.root = root;
    this.avatar = avatar;
    this.lesseeFee = lesseeFee;
    this.lesseeFeePaid = lesseeFeePaid;
    this.lessorFee = lessorFee;
    this.lessorFeePaid = lessorFeePaid;
    this.money = money;
    this.seekRoomNickname = seekRoomNickname;
    this.seekRoomStatus = seekRoomStatus;
    this.seekFinishRoomAddress = seekFinishRoomAddress;
    this.seekFinishRoomFunctions = seekFinishRoomFunctions;
    this.seekFinishRoomMaterials = seekFinishRoomMaterials;
    this.seekFinishRoomState = seekFinishRoomState;
    this.userGender = userGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeekFinishRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekFinishRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false turns the row's layout attributes into
    // LayoutParams and leaves attaching to the caller. Passing a null parent drops those
    // attributes.
    View root = inflater.inflate(R.layout.item_seekfinish_room_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekFinishRoomItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    // The thirteen lookups run in this order, and the first null ends the block. The root cast
    // runs only after all of them succeed. For example, if item_money is missing, the five lookups
    // before it succeed, id holds item_money, and that name appears in the exception.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_lessee_fee;
      TextView lesseeFee = ViewBindings.findChildViewById(rootView, id);
      if (lesseeFee == null) {
        break missingId;
      }

      id = R.id.item_lessee_fee_ispaid;
      TextView lesseeFeePaid = ViewBindings.findChildViewById(rootView, id);
      if (lesseeFeePaid == null) {
        break missingId;
      }

      id = R.id.item_lessor_fee;
      TextView lessorFee = ViewBindings.findChildViewById(rootView, id);
      if (lessorFee == null) {
        break missingId;
      }

      id = R.id.item_lessor_fee_ispaid;
      TextView lessorFeePaid = ViewBindings.findChildViewById(rootView, id);
      if (lessorFeePaid == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.item_seek_room_nickname;
      TextView seekRoomNickname = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomNickname == null) {
        break missingId;
      }

      id = R.id.item_seek_room_status;
      TextView seekRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomStatus == null) {
        break missingId;
      }

      id = R.id.item_seekfinish_room_address;
      TextView seekFinishRoomAddress = ViewBindings.findChildViewById(rootView, id);
      if (seekFinishRoomAddress == null) {
        break missingId;
      }

      id = R.id.item_seekfinish_room_functions;
      LinearLayout seekFinishRoomFunctions = ViewBindings.findChildViewById(rootView, id);
      if (seekFinishRoomFunctions == null) {
        break missingId;
      }

      id = R.id.item_seekfinish_room_materials;
      TextView seekFinishRoomMaterials = ViewBindings.findChildViewById(rootView, id);
      if (seekFinishRoomMaterials == null) {
        break missingId;
      }

      id = R.id.item_seekfinish_room_state;
      TextView seekFinishRoomState = ViewBindings.findChildViewById(rootView, id);
      if (seekFinishRoomState == null) {
        break missingId;
      }

      id = R.id.user_gender;
      // GenderView and AvatarView are project classes. A layout that puts another class under
      // these ids fails with ClassCastException at assignment, not with the missing-view message.
      GenderView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      return new SeekFinishRoomItemBinding((LinearLayout) rootView, avatar, lesseeFee,
          lesseeFeePaid, lessorFee, lessorFeePaid, money, seekRoomNickname, seekRoomStatus,
          seekFinishRoomAddress, seekFinishRoomFunctions, seekFinishRoomMaterials, seekFinishRoomState,
          userGender);
    }
    // getResourceName throws Resources.NotFoundException when the id is not among the resources.
    // That exception then propagates instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
