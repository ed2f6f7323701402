/*
 * Binds the activity_payment_details layout, exposing fourteen child views plus its LinearLayout
 * root: ten TextViews, three LinearLayouts and a title bar. inflate builds the view tree and
 * always finishes in bind. bind resolves the fourteen children one by one in a fixed order and
 * either returns a binding that holds all of them or throws, naming the first one that is absent.
 * The constructor only stores references, so a binding built by calling it directly carries
 * whatever views the caller passed.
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
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PaymentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView paymentDetailsAmount;

  @NonNull
  public final TextView paymentDetailsBook;

  @NonNull
  public final TextView paymentDetailsDeposit;

  @NonNull
  public final TextView paymentDetailsOrderSn;

  @NonNull
  public final TextView paymentDetailsRoomTitle;

  /**
   * One of three LinearLayout fields; like the TextViews, it is resolved by id alone, so bind does
   * not check that it actually contains paymentDetailsRoomTitle.
   */
  @NonNull
  public final LinearLayout paymentDetailsRoomTitleLayout;

  @NonNull
  public final TextView paymentDetailsSummary;

  @NonNull
  public final TextView paymentDetailsTime;

  @NonNull
  public final TextView paymentDetailsTitle;

  @NonNull
  public final LinearLayout paymentDetailsTitleLayout;

  @NonNull
  public final TextView paymentDetailsUserDirection;

  @NonNull
  public final LinearLayout paymentDetailsUserLayout;

  @NonNull
  public final TextView paymentDetailsUserName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameter order must match the call at the end of bind, which passes the views by
   * position. The ten TextView parameters share a type, so swapping two of them would still
   * compile but bind views to the wrong fields.
   */
  public PaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentDetailsAmount, @NonNull TextView paymentDetailsBook,
      @NonNull TextView paymentDetailsDeposit, @NonNull TextView paymentDetailsOrderSn,
      @NonNull TextView paymentDetailsRoomTitle,
      @NonNull LinearLayout paymentDetailsRoomTitleLayout,
      @NonNull TextView paymentDetailsSummary, @NonNull TextView paymentDetailsTime,
      @NonNull TextView paymentDetailsTitle, @NonNull LinearLayout paymentDetailsTitleLayout,
      @NonNull TextView paymentDetailsUserDirection,
      @NonNull LinearLayout paymentDetailsUserLayout, @NonNull TextView paymentDetailsUserName,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.paymentDetailsAmount = paymentDetailsAmount;
    this.paymentDetailsBook = paymentDetailsBook;
    this.paymentDetailsDeposit = paymentDetailsDeposit;
    this.paymentDetailsOrderSn = paymentDetailsOrderSn;
    this.paymentDetailsRoomTitle = paymentDetailsRoomTitle;
    this.paymentDetailsRoomTitleLayout = paymentDetailsRoomTitleLayout;
    this.paymentDetailsSummary = paymentDetailsSummary;
    this.paymentDetailsTime = paymentDetailsTime;
    this.paymentDetailsTitle = paymentDetailsTitle;
    this.paymentDetailsTitleLayout = paymentDetailsTitleLayout;
    this.paymentDetailsUserDirection = paymentDetailsUserDirection;
    this.paymentDetailsUserLayout = paymentDetailsUserLayout;
    this.paymentDetailsUserName = paymentDetailsUserName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; the parent,
    // when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    // Precondition: attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so when several children are missing the message reports the
    // earliest in this sequence; for example, payment_details_book is reported when both it and
    // payment_details_time are absent.
    missingId: {
      // findChildViewById searches the root's children and their descendants, and returns the
      // first match in child order if an id appears twice.
      id = R.id.payment_details_amount;
      TextView paymentDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsAmount == null) {
        break missingId;
      }

      id = R.id.payment_details_book;
      TextView paymentDetailsBook = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsBook == null) {
        break missingId;
      }

      id = R.id.payment_details_deposit;
      TextView paymentDetailsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDeposit == null) {
        break missingId;
      }

      id = R.id.payment_details_order_sn;
      TextView paymentDetailsOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsOrderSn == null) {
        break missingId;
      }

      id = R.id.payment_details_room_title;
      TextView paymentDetailsRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRoomTitle == null) {
        break missingId;
      }

      id = R.id.payment_details_room_title_layout;
      LinearLayout paymentDetailsRoomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRoomTitleLayout == null) {
        break missingId;
      }

      id = R.id.payment_details_summary;
      TextView paymentDetailsSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsSummary == null) {
        break missingId;
      }

      id = R.id.payment_details_time;
      TextView paymentDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTime == null) {
        break missingId;
      }

      id = R.id.payment_details_title;
      TextView paymentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.payment_details_title_layout;
      LinearLayout paymentDetailsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTitleLayout == null) {
        break missingId;
      }

      id = R.id.payment_details_user_direction;
      TextView paymentDetailsUserDirection = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsUserDirection == null) {
        break missingId;
      }

      id = R.id.payment_details_user_layout;
      LinearLayout paymentDetailsUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsUserLayout == null) {
        break missingId;
      }

      id = R.id.payment_details_user_name;
      TextView paymentDetailsUserName = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsUserName == null) {
        break missingId;
      }

      // title_bar is an id used in several layouts, but this lookup only sees the tree under this
      // root.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The arguments go in constructor order, and the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new PaymentDetailsBinding((LinearLayout) rootView, paymentDetailsAmount,
          paymentDetailsBook, paymentDetailsDeposit, paymentDetailsOrderSn, paymentDetailsRoomTitle,
          paymentDetailsRoomTitleLayout, paymentDetailsSummary, paymentDetailsTime,
          paymentDetailsTitle, paymentDetailsTitleLayout, paymentDetailsUserDirection,
          paymentDetailsUserLayout, paymentDetailsUserName, titleBar);
    }
    // getResourceName and the exception run only after a break; a complete tree returns above and
    // never reads the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
