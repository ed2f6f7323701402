/*
 * Gives typed access to the views of the activity_pay_result layout: two TextViews for the result
 * text, a Button, a LoadingLayout, an amount TextView and the title bar, under a LinearLayout
 * root. inflate builds the view tree and passes the root to bind. bind fills the six fields in
 * order and returns the object, or throws an exception naming the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayResultBinding implements ViewBinding {
   /**
    * The view bind received, cast to LinearLayout; getRoot returns it.
    */
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final TextView activityBookpayResultHint;

   @NonNull
   public final TextView activityBookpayResultTx;

   @NonNull
   public final Button btnEnter;

   @NonNull
   public final LoadingLayout loadingLayout;

   @NonNull
   public final TextView rechargeResultActualAmount;

   @NonNull
   public final TitleBar titleBar;

   /**
    * Views are stored without any null check. Object creation through bind is what guarantees each
    * one was found.
    */
   public ActivityPayResultBinding(@NonNull LinearLayout root,
                                   @NonNull TextView activityBookpayResultHint, @NonNull TextView activityBookpayResultTx,
                                   @NonNull Button btnEnter, @NonNull LoadingLayout loadingLayout,
                                   @NonNull TextView rechargeResultActualAmount, @NonNull TitleBar titleBar) {
      this.root = root;
      this.activityBookpayResultHint = activityBookpayResultHint;
      this.activityBookpayResultTx = activityBookpayResultTx;
      this.btnEnter = btnEnter;
      this.loadingLayout = loadingLayout;
      this.rechargeResultActualAmount = rechargeResultActualAmount;
      this.titleBar = titleBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent and no attaching; the returned root is not in any hierarchy yet.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false even when attaching is wanted, so the inflater returns the layout
      // root itself rather than the parent.
      View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
      // A true flag requires a non-null parent, since addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityPayResultBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // Breaking out of this block skips the return, so execution reaches the throw with id set to
      // the lookup that failed.
      missingId: {
         id = R.id.activity_bookpay_result_hint;
         TextView activityBookpayResultHint = ViewBindings.findChildViewById(rootView, id);
         if (activityBookpayResultHint == null) {
            break missingId;
         }

         id = R.id.activity_bookpay_result_tx;
         TextView activityBookpayResultTx = ViewBindings.findChildViewById(rootView, id);
         if (activityBookpayResultTx == null) {
            break missingId;
         }

         // The Button is looked up after both result texts. If those texts are present and
         // btn_enter is absent, the failure names btn_enter, and loading_layout and the rest are
         // never searched.
         id = R.id.btn_enter;
         Button btnEnter = ViewBindings.findChildViewById(rootView, id);
         if (btnEnter == null) {
            break missingId;
         }

         id = R.id.loading_layout;
         LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
         if (loadingLayout == null) {
            break missingId;
         }

         // The field name rechargeResultActualAmount matches this id, unlike the result texts,
         // whose ids use the activity_bookpay prefix.
         id = R.id.recharge_result_actual_amount;
         TextView rechargeResultActualAmount = ViewBindings.findChildViewById(rootView, id);
         if (rechargeResultActualAmount == null) {
            break missingId;
         }

         id = R.id.title_bar;
         TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
         if (titleBar == null) {
            break missingId;
         }

         // Runs only when all six lookups succeed. A root that is not a LinearLayout throws
         // ClassCastException here.
         return new ActivityPayResultBinding((LinearLayout) rootView, activityBookpayResultHint,
             activityBookpayResultTx, btnEnter, loadingLayout, rechargeResultActualAmount, titleBar);
      }
      // Builds the message from the full package:type/entry name of the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
