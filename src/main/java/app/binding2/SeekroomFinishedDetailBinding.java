/*
 * Collects typed references to the views of the finished seek-room deal detail layout, all under a
 * LinearLayout root. They cover deal identifiers and times, viewing status and instructions, a
 * user's avatar, nickname and gender, rental attribute rows, and leasee and leasor commission
 * labels. The two inflate overloads create the view tree and pass its root to bind, which looks up
 * 27 IDs one after another. Only when all of them resolve does bind build the holder, passing the
 * views to the constructor in the same order as the lookups. The first absent ID stops the search
 * and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.seekroom.RoomSeeAddressListView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class SeekroomFinishedDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView confirmTime;

  @NonNull
  public final TextView dealNo;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView seeInstruction;

  @NonNull
  public final TextView seeStatus;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoomSeeAddressListView createRoad;

  @NonNull
  public final TextView materialsButton;

  /**
   * The rental attribute fields from here through transactorUsername share the RoomAttrTextView
   * type, unlike the plain TextView labels above.
   */
  @NonNull
  public final RoomAttrTextView rentType;

  @NonNull
  public final RoomAttrTextView leaseStartStopTime;

  @NonNull
  public final RoomAttrTextView payType;

  @NonNull
  public final RoomAttrTextView rentDeposit;

  @NonNull
  public final RoomAttrTextView rentPrice;

  @NonNull
  public final RoomAttrTextView transactionRemarks;

  @NonNull
  public final RoomAttrTextView transactorUsername;

  /**
   * A LinearLayout inside the root, distinct from rootView; bind finds it by the
   * target_user_layout ID.
   */
  @NonNull
  public final LinearLayout targetUserLayout;

  /**
   * Found by the same title_bar ID that the contract-introduce holder uses; each layout resolves
   * it within its own tree.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final GenderView userGender;

  /**
   * The six commission fields pair a leasee label and a leasor label for each of check, pay and
   * tx.
   */
  @NonNull
  public final TextView commissionLeaseeCheck;

  @NonNull
  public final TextView commissionLeaseePay;

  @NonNull
  public final TextView commissionLeaseeTx;

  @NonNull
  public final TextView commissionLeasorCheck;

  @NonNull
  public final TextView commissionLeasorPay;

  @NonNull
  public final TextView commissionLeasorTx;

  /**
   * Takes every view already resolved and performs no checks of its own, so code calling it
   * directly rather than through bind must supply matching non-null views in this parameter order.
   */
  public SeekroomFinishedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView addTime, @NonNull TextView confirmTime,
      @NonNull TextView dealNo, @NonNull TextView sendTime, @NonNull TextView seeInstruction,
      @NonNull TextView seeStatus, @NonNull ImageView messageButton, @NonNull TextView nickname,
      @NonNull RoomSeeAddressListView createRoad, @NonNull TextView materialsButton,
      @NonNull RoomAttrTextView rentType, @NonNull RoomAttrTextView leaseStartStopTime,
      @NonNull RoomAttrTextView payType, @NonNull RoomAttrTextView rentDeposit,
      @NonNull RoomAttrTextView rentPrice, @NonNull RoomAttrTextView transactionRemarks,
      @NonNull RoomAttrTextView transactorUsername, @NonNull LinearLayout targetUserLayout,
      @NonNull TitleBar titleBar, @NonNull GenderView userGender,
      @NonNull TextView commissionLeaseeCheck, @NonNull TextView commissionLeaseePay,
      @NonNull TextView commissionLeaseeTx, @NonNull TextView commissionLeasorCheck,
      @NonNull TextView commissionLeasorPay, @NonNull TextView commissionLeasorTx) {
    // Each assignment stores the given view; because every field is final, the holder keeps these
    // references for its lifetime and never replaces them.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.addTime = addTime;
    this.confirmTime = confirmTime;
    this.dealNo = dealNo;
    this.sendTime = sendTime;
    this.seeInstruction = seeInstruction;
    this.seeStatus = seeStatus;
    this.messageButton = messageButton;
    this.nickname = nickname;
    this.createRoad = createRoad;
    this.materialsButton = materialsButton;
    this.rentType = rentType;
    this.leaseStartStopTime = leaseStartStopTime;
    this.payType = payType;
    this.rentDeposit = rentDeposit;
    this.rentPrice = rentPrice;
    this.transactionRemarks = transactionRemarks;
    this.transactorUsername = transactorUsername;
    this.targetUserLayout = targetUserLayout;
    this.titleBar = titleBar;
    this.userGender = userGender;
    this.commissionLeaseeCheck = commissionLeaseeCheck;
    this.commissionLeaseePay = commissionLeaseePay;
    this.commissionLeaseeTx = commissionLeaseeTx;
    this.commissionLeasorCheck = commissionLeasorCheck;
    this.commissionLeasorPay = commissionLeasorPay;
    this.commissionLeasorTx = commissionLeasorTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, unchanged, so it is the same object the inflater produced
    // or the caller supplied.
    return rootView;
  }

  @NonNull
  public static SeekroomFinishedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a detached root with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekroomFinishedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_seekroom_finished_detail_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added after inflation
      // but before bind checks its children, so a bind failure leaves it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekroomFinishedDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, starting with the avatar, so
      // this order decides which ID a broken layout reports.
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.deal_addtime;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.deal_confirm_time;
      TextView confirmTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmTime == null) {
        break missingId;
      }

      id = R.id.deal_no;
      TextView dealNo = ViewBindings.findChildViewById(rootView, id);
      if (dealNo == null) {
        break missingId;
      }

      id = R.id.deal_send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.room_see_instruction;
      TextView seeInstruction = ViewBindings.findChildViewById(rootView, id);
      if (seeInstruction == null) {
        break missingId;
      }

      id = R.id.room_see_status;
      TextView seeStatus = ViewBindings.findChildViewById(rootView, id);
      if (seeStatus == null) {
        break missingId;
      }

      // findChildViewById returns a generic result, so a view of the wrong class under this ID
      // raises a ClassCastException at this assignment rather than yielding null.
      id = R.id.nordefen_btn_message;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.nordefen_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.seekroom_finished_create_road;
      RoomSeeAddressListView createRoad = ViewBindings.findChildViewById(rootView, id);
      if (createRoad == null) {
        break missingId;
      }

      id = R.id.seekroom_finished_materials_btn;
      TextView materialsButton = ViewBindings.findChildViewById(rootView, id);
      if (materialsButton == null) {
        break missingId;
      }

      // Seven consecutive lookups from here expect RoomAttrTextView; each found row is kept in a
      // local and passed to the constructor only once all 27 lookups pass.
      id = R.id.seekroom_finished_renttype;
      RoomAttrTextView rentType = ViewBindings.findChildViewById(rootView, id);
      if (rentType == null) {
        break missingId;
      }

      id = R.id.seekroom_lease_start_stop_time;
      RoomAttrTextView leaseStartStopTime = ViewBindings.findChildViewById(rootView, id);
      if (leaseStartStopTime == null) {
        break missingId;
      }

      id = R.id.seekroom_paytype;
      RoomAttrTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.seekroom_rent_deposit;
      RoomAttrTextView rentDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rentDeposit == null) {
        break missingId;
      }

      id = R.id.seekroom_rent_price;
      RoomAttrTextView rentPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentPrice == null) {
        break missingId;
      }

      id = R.id.seekroom_transaction_remarks;
      RoomAttrTextView transactionRemarks = ViewBindings.findChildViewById(rootView, id);
      if (transactionRemarks == null) {
        break missingId;
      }

      id = R.id.seekroom_transator_username;
      RoomAttrTextView transactorUsername = ViewBindings.findChildViewById(rootView, id);
      if (transactorUsername == null) {
        break missingId;
      }

      id = R.id.target_user_layout;
      LinearLayout targetUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetUserLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_gender;
      GenderView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      // The commission labels are fetched leasee first, then leasor, each as check, pay and tx; if
      // none are present, only view_commission_leasee_ck is reported.
      id = R.id.view_commission_leasee_ck;
      TextView commissionLeaseeCheck = ViewBindings.findChildViewById(rootView, id);
      if (commissionLeaseeCheck == null) {
        break missingId;
      }

      id = R.id.view_commission_leasee_pay;
      TextView commissionLeaseePay = ViewBindings.findChildViewById(rootView, id);
      if (commissionLeaseePay == null) {
        break missingId;
      }

      id = R.id.view_commission_leasee_tx;
      TextView commissionLeaseeTx = ViewBindings.findChildViewById(rootView, id);
      if (commissionLeaseeTx == null) {
        break missingId;
      }

      id = R.id.view_commission_leasor_ck;
      TextView commissionLeasorCheck = ViewBindings.findChildViewById(rootView, id);
      if (commissionLeasorCheck == null) {
        break missingId;
      }

      id = R.id.view_commission_leasor_pay;
      TextView commissionLeasorPay = ViewBindings.findChildViewById(rootView, id);
      if (commissionLeasorPay == null) {
        break missingId;
      }

      id = R.id.view_commission_leasor_tx;
      TextView commissionLeasorTx = ViewBindings.findChildViewById(rootView, id);
      if (commissionLeasorTx == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many share the TextView type,
      // so swapping two here would compile and silently wire the wrong views.
      return new SeekroomFinishedDetailBinding((LinearLayout) rootView, avatarView, addTime,
          confirmTime, dealNo, sendTime, seeInstruction, seeStatus, messageButton, nickname,
          createRoad, materialsButton, rentType, leaseStartStopTime, payType, rentDeposit, rentPrice,
          transactionRemarks, transactorUsername, targetUserLayout, titleBar, userGender,
          commissionLeaseeCheck, commissionLeaseePay, commissionLeaseeTx, commissionLeasorCheck,
          commissionLeasorPay, commissionLeasorTx);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null;
    // getResourceName can itself throw if that ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, so a missing avatar_view, for
    // example, appears as that name qualified by package and type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
