/*
 * Gives typed access to the pay screen layout: a LinearLayout root, a BottomButton, two
 * AppCompatCheckBoxes for lessee and lessor fees, a RoomSeeAddressListView, three TextViews for
 * service amount, percent and sum, and a TitleBar. inflate builds the tree and passes its root to
 * bind, which resolves all eight children by id and builds the binding only when each is found.
 * The getters at the end return the same objects as the public fields, so code using either
 * reaches the same views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.seekroom.RoomSeeAddressListView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeekroomPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton bottomButton;

  /**
   * The lessee and lessor boxes share a type and differ only by id, seekroom_pay_lessee_fee versus
   * seekroom_pay_lessor_fee, so mixing up the two ids would swap the fields without an error.
   */
  @NonNull
  public final AppCompatCheckBox seekroomPayLesseeFee;

  @NonNull
  public final AppCompatCheckBox seekroomPayLessorFee;

  @NonNull
  public final RoomSeeAddressListView seekroomPayRoad;

  /**
   * Amount, percent and sum are three separate TextViews; bind does not relate their contents, it
   * only finds them.
   */
  @NonNull
  public final TextView seekroomPayServiceAmount;

  @NonNull
  public final TextView seekroomPayServicePercent;

  @NonNull
  public final TextView seekroomPayServiceSumAmount;

  @NonNull
  public final TitleBar titleBar;

  public SeekroomPayBinding(@NonNull LinearLayout rootView, @NonNull BottomButton bottomButton,
      @NonNull AppCompatCheckBox seekroomPayLesseeFee,
      @NonNull AppCompatCheckBox seekroomPayLessorFee,
      @NonNull RoomSeeAddressListView seekroomPayRoad,
      @NonNull TextView seekroomPayServiceAmount, @NonNull TextView seekroomPayServicePercent,
      @NonNull TextView seekroomPayServiceSumAmount, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.seekroomPayLesseeFee = seekroomPayLesseeFee;
    this.seekroomPayLessorFee = seekroomPayLessorFee;
    this.seekroomPayRoad = seekroomPayRoad;
    this.seekroomPayServiceAmount = seekroomPayServiceAmount;
    this.seekroomPayServicePercent = seekroomPayServicePercent;
    this.seekroomPayServiceSumAmount = seekroomPayServiceSumAmount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekroomPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekroomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the screen root, which bind expects; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seekroom_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekroomPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups go from bottom_button through title_bar; if the percent and sum views are both
    // missing, the message names seekroom_pay_service_percent.
    missingId: {
      id = R.id.bottom_button;
      BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.seekroom_pay_lessee_fee;
      // The result is cast to AppCompatCheckBox on assignment; a plain view with this id throws
      // ClassCastException.
      AppCompatCheckBox seekroomPayLesseeFee = ViewBindings.findChildViewById(rootView, id);
      if (seekroomPayLesseeFee == null) {
        break missingId;
      }

      id = R.id.seekroom_pay_lessor_fee;
      AppCompatCheckBox seekroomPayLessorFee = ViewBindings.findChildViewById(rootView, id);
      if (seekroomPayLessorFee == null) {
        break missingId;
      }

      id = R.id.seekroom_pay_road;
      RoomSeeAddressListView seekroomPayRoad = ViewBindings.findChildViewById(rootView, id);
      if (seekroomPayRoad == null) {
        break missingId;
      }

      id = R.id.seekroom_pay_service_amount;
      TextView seekroomPayServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekroomPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.seekroom_pay_service_percent;
      TextView seekroomPayServicePercent = ViewBindings.findChildViewById(rootView, id);
      if (seekroomPayServicePercent == null) {
        break missingId;
      }

      id = R.id.seekroom_pay_service_sum_amount;
      TextView seekroomPayServiceSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekroomPayServiceSumAmount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout for this cast to pass.
      return new SeekroomPayBinding((LinearLayout) rootView, bottomButton, seekroomPayLesseeFee,
          seekroomPayLessorFee, seekroomPayRoad, seekroomPayServiceAmount, seekroomPayServicePercent,
          seekroomPayServiceSumAmount, titleBar);
    }
    // The id from the failed step is converted to its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The landlord fee box, under the name the pay screen reads it by. */
  @NonNull
  public AppCompatCheckBox getLessorFeeBox() {
    // Returns the field itself, so reads through this getter and through seekroomPayLessorFee see
    // the same box and the same checked state.
    return seekroomPayLessorFee;
  }

  /** The tenant fee box, under the name the pay screen reads it by. */
  @NonNull
  public AppCompatCheckBox getLesseeFeeBox() {
    // Returns seekroomPayLesseeFee, not the lessor box above; the two getters differ only in which
    // field they return.
    return seekroomPayLesseeFee;
  }

  /** The commission total, under the name the pay screen reads it by. */
  @NonNull
  public TextView getSumAmount() {
    // Returns the same TextView as seekroomPayServiceSumAmount, not a copy.
    return seekroomPayServiceSumAmount;
  }

  /** The service fee, under the name the pay screen reads it by. */
  @NonNull
  public TextView getServiceAmount() {
    return seekroomPayServiceAmount;
  }

  /** The service fee rate, under the name the pay screen reads it by. */
  @NonNull
  public TextView getServicePercent() {
    return seekroomPayServicePercent;
  }

  /** The deal address, under the name the pay screen reads it by. */
  @NonNull
  public RoomSeeAddressListView getRoadView() {
    return seekroomPayRoad;
  }
}
