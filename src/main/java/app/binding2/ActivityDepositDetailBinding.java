/*
 * Gives typed access to the views of the activity_deposit_detail layout, so callers use final
 * fields instead of repeated lookups. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind resolves the eleven children in a fixed order
 * and passes them, with the root, to the constructor. The first lookup that fails ends with an
 * exception, so no partly filled object is ever returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDepositDetailBinding implements ViewBinding {
   /**
    * This is the same view that bind received, cast to RelativeLayout. getRoot hands it back
    * unchanged.
    */
   @NonNull
   public final RelativeLayout root;

   @NonNull
   public final BottomButton bottomButton;

   @NonNull
   public final LinearLayout bottomLayout;

   @NonNull
   public final TextView depositDetailAmount;

   @NonNull
   public final TextView depositDetailBankInfo;

   @NonNull
   public final TextView depositDetailBottomHint;

   @NonNull
   public final TextView depositDetailCreateTime;

   @NonNull
   public final TextView depositDetailFee;

   @NonNull
   public final TextView depositDetailOrderSn;

   @NonNull
   public final TextView depositDetailStatus;

   @NonNull
   public final TextView depositDetailStatusHint;

   @NonNull
   public final TitleBar titleBar;

   /**
    * Each view is stored exactly as given, with no check. The NonNull marks are not enforced at
    * run time, so a caller building this object directly must supply real views. bind is the path
    * that looks every one of them up first.
    */
   public ActivityDepositDetailBinding(@NonNull RelativeLayout root,
                                       @NonNull BottomButton bottomButton, @NonNull LinearLayout bottomLayout,
                                       @NonNull TextView depositDetailAmount,
                                       @NonNull TextView depositDetailBankInfo,
                                       @NonNull TextView depositDetailBottomHint,
                                       @NonNull TextView depositDetailCreateTime,
                                       @NonNull TextView depositDetailFee,
                                       @NonNull TextView depositDetailOrderSn,
                                       @NonNull TextView depositDetailStatus,
                                       @NonNull TextView depositDetailStatusHint,
                                       @NonNull TitleBar titleBar) {
      this.root = root;
      this.bottomButton = bottomButton;
      this.bottomLayout = bottomLayout;
      this.depositDetailAmount = depositDetailAmount;
      this.depositDetailBankInfo = depositDetailBankInfo;
      this.depositDetailBottomHint = depositDetailBottomHint;
      this.depositDetailCreateTime = depositDetailCreateTime;
      this.depositDetailFee = depositDetailFee;
      this.depositDetailOrderSn = depositDetailOrderSn;
      this.depositDetailStatus = depositDetailStatus;
      this.depositDetailStatusHint = depositDetailStatusHint;
      this.titleBar = titleBar;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return root;
   }

   @NonNull
   public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching. The root therefore gets no layout params from a
      // parent, and the caller must add it wherever it belongs.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, because it would then return the parent rather than
      // the layout's own root, and bind needs that root. Passing parent still lets the root's
      // layout params be built for it.
      View root = inflater.inflate(R.layout.activity_deposit_detail, parent, false);
      // Attaching happens here by hand once the root exists. A true flag needs a non-null parent,
      // since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityDepositDetailBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // Every failed lookup breaks out of this labeled block. That skips the return and lands on
      // the throw below, with id still holding the identifier that was tried last.
      missingId: {
         // id is set before each lookup so that a break reports exactly this view. Keep that order
         // whenever a view is added.
         id = R.id.bottom_button;
         BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
         if (bottomButton == null) {
            break missingId;
         }

         // Worked case: bottom_button is present but bottom_layout is absent. The first check
         // passes, id becomes R.id.bottom_layout, the lookup returns null, and the message names
         // bottom_layout; the later views are never searched.
         id = R.id.bottom_layout;
         LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
         if (bottomLayout == null) {
            break missingId;
         }

         id = R.id.deposit_detail_amount;
         TextView depositDetailAmount = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailAmount == null) {
            break missingId;
         }

         id = R.id.deposit_detail_bank_info;
         TextView depositDetailBankInfo = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailBankInfo == null) {
            break missingId;
         }

         id = R.id.deposit_detail_bottom_hint;
         TextView depositDetailBottomHint = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailBottomHint == null) {
            break missingId;
         }

         id = R.id.deposit_detail_create_time;
         TextView depositDetailCreateTime = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailCreateTime == null) {
            break missingId;
         }

         id = R.id.deposit_detail_fee;
         TextView depositDetailFee = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailFee == null) {
            break missingId;
         }

         id = R.id.deposit_detail_order_sn;
         TextView depositDetailOrderSn = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailOrderSn == null) {
            break missingId;
         }

         id = R.id.deposit_detail_status;
         TextView depositDetailStatus = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailStatus == null) {
            break missingId;
         }

         id = R.id.deposit_detail_status_hint;
         TextView depositDetailStatusHint = ViewBindings.findChildViewById(rootView, id);
         if (depositDetailStatusHint == null) {
            break missingId;
         }

         id = R.id.title_bar;
         TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
         if (titleBar == null) {
            break missingId;
         }

         // This is reached only when all eleven lookups found a view. The cast requires the layout
         // root to be a RelativeLayout; any other root type fails here with a ClassCastException,
         // even though every child was found.
         return new ActivityDepositDetailBinding((RelativeLayout) rootView, bottomButton,
             bottomLayout, depositDetailAmount, depositDetailBankInfo, depositDetailBottomHint,
             depositDetailCreateTime, depositDetailFee, depositDetailOrderSn, depositDetailStatus,
             depositDetailStatusHint, titleBar);
      }
      // getResourceName gives the full package:type/entry name of the id, so the message points at
      // the exact layout entry to check.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is reported as a NullPointerException carrying that name, not as a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
