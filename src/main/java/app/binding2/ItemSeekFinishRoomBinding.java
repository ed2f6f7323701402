/*
 * Binds the twelve text views of one finished-room row: lessee and lessor names, phones, fees and
 * fee-paid text, plus date, money, address and transactor name. inflate creates the row from
 * item_seekfinish_room and hands its root to bind. bind resolves every view by id in field order
 * and returns the binding only when all twelve exist. Otherwise it throws with the resource name
 * of the first one missing.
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

/**
 * View binding for the item_seekfinish_room layout.
 */
public final class ItemSeekFinishRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView lesseeFee;

  /**
   * Bound to item_lessee_fee_ispaid, not to an id matching the field name.
   */
  @NonNull
  public final TextView lesseeFeePaid;

  @NonNull
  public final TextView lesseePhone;

  @NonNull
  public final TextView lesseeUsername;

  @NonNull
  public final TextView lessorFee;

  /**
   * Bound to item_lessor_fee_ispaid.
   */
  @NonNull
  public final TextView lessorFeePaid;

  @NonNull
  public final TextView lessorPhone;

  @NonNull
  public final TextView lessorUsername;

  @NonNull
  public final TextView itemMoney;

  /**
   * Bound to item_seekfinish_room_address, the only id in this row that uses the layout's name as
   * its prefix.
   */
  @NonNull
  public final TextView roomAddress;

  @NonNull
  public final TextView transactorUsername;

  /**
   * Every parameter after the root is a TextView, so swapping two arguments still compiles; bind
   * passes them in field order, and any direct caller must match that order.
   */
  public ItemSeekFinishRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView lesseeFee, @NonNull TextView lesseeFeePaid,
      @NonNull TextView lesseePhone, @NonNull TextView lesseeUsername,
      @NonNull TextView lessorFee, @NonNull TextView lessorFeePaid,
      @NonNull TextView lessorPhone, @NonNull TextView lessorUsername,
      @NonNull TextView itemMoney, @NonNull TextView roomAddress,
      @NonNull TextView transactorUsername) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.lesseeFee = lesseeFee;
    this.lesseeFeePaid = lesseeFeePaid;
    this.lesseePhone = lesseePhone;
    this.lesseeUsername = lesseeUsername;
    this.lessorFee = lessorFee;
    this.lessorFeePaid = lessorFeePaid;
    this.lessorPhone = lessorPhone;
    this.lessorUsername = lessorUsername;
    this.itemMoney = itemMoney;
    this.roomAddress = roomAddress;
    this.transactorUsername = transactorUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekFinishRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the row is left unattached for
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekFinishRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seekfinish_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekFinishRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any of the twelve lookups breaks out here; the views after it in the sequence
    // are not looked up.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_lessee_fee;
      TextView lesseeFee = ViewBindings.findChildViewById(rootView, R.id.item_lessee_fee);
      if (lesseeFee == null) {
        break missingId;
      }

      id = R.id.item_lessee_fee_ispaid;
      TextView lesseeFeePaid = ViewBindings.findChildViewById(rootView, R.id.item_lessee_fee_ispaid);
      if (lesseeFeePaid == null) {
        break missingId;
      }

      id = R.id.item_lessee_phone;
      TextView lesseePhone = ViewBindings.findChildViewById(rootView, R.id.item_lessee_phone);
      if (lesseePhone == null) {
        break missingId;
      }

      id = R.id.item_lessee_username;
      TextView lesseeUsername = ViewBindings.findChildViewById(rootView, R.id.item_lessee_username);
      if (lesseeUsername == null) {
        break missingId;
      }

      id = R.id.item_lessor_fee;
      TextView lessorFee = ViewBindings.findChildViewById(rootView, R.id.item_lessor_fee);
      if (lessorFee == null) {
        break missingId;
      }

      id = R.id.item_lessor_fee_ispaid;
      TextView lessorFeePaid = ViewBindings.findChildViewById(rootView, R.id.item_lessor_fee_ispaid);
      if (lessorFeePaid == null) {
        break missingId;
      }

      id = R.id.item_lessor_phone;
      TextView lessorPhone = ViewBindings.findChildViewById(rootView, R.id.item_lessor_phone);
      if (lessorPhone == null) {
        break missingId;
      }

      id = R.id.item_lessor_username;
      TextView lessorUsername = ViewBindings.findChildViewById(rootView, R.id.item_lessor_username);
      if (lessorUsername == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, R.id.item_money);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_seekfinish_room_address;
      TextView roomAddress = ViewBindings.findChildViewById(rootView, R.id.item_seekfinish_room_address);
      if (roomAddress == null) {
        break missingId;
      }

      id = R.id.item_transactor_username;
      TextView transactorUsername = ViewBindings.findChildViewById(rootView, R.id.item_transactor_username);
      if (transactorUsername == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the row layout's root to
      // be a LinearLayout.
      return new ItemSeekFinishRoomBinding((LinearLayout) rootView, itemDate, lesseeFee,
          lesseeFeePaid, lesseePhone, lesseeUsername, lessorFee, lessorFeePaid, lessorPhone,
          lessorUsername, itemMoney, roomAddress, transactorUsername);
    }
    // If the first eleven views are found and item_transactor_username is not, id refers to it. If
    // both item_lessee_phone and item_money are absent, only item_lessee_phone is reported,
    // because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
