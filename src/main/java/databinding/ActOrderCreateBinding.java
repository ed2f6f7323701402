/*
 * Turns the act_order_create layout into one object whose fields point at its named child views.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds every required
 * child by id and then either builds an instance or throws, naming the first id it could not find.
 * An existing tree can also go straight to bind, so every path checks the same ten ids in one
 * place. The fields are final and set only by the constructor, so an instance keeps pointing at
 * the same views for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of act_order_create: the room, customer, fee rate, tag and remark rows and the
 * next button.
 */
public final class ActOrderCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets this value by casting the view it was given, so the layout's
   * top element must be a LinearLayout, or bind throws ClassCastException before any child lookup
   * runs.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every view field is final and non-null because bind calls the constructor only after all ten
   * lookups succeed. No instance can exist with a missing view.
   */
  @NonNull
  public final RoomAttrTextView customerView;

  @NonNull
  public final TextView feeRateText;

  @NonNull
  public final LinearLayout feeView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RoomAttrTextView remarkView;

  @NonNull
  public final TextView roomAddress;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final TextView tagAddButton;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views exactly as given and checks nothing. Only bind makes sure they were all found
   * under the same root.
   */
  public ActOrderCreateBinding(@NonNull LinearLayout rootView,
      @NonNull RoomAttrTextView customerView, @NonNull TextView feeRateText,
      @NonNull LinearLayout feeView, @NonNull Button nextButton,
      @NonNull RoomAttrTextView remarkView, @NonNull TextView roomAddress,
      @NonNull LinearLayout roomLayout, @NonNull TextView tagAddButton,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.customerView = customerView;
    this.feeRateText = feeRateText;
    this.feeView = feeView;
    this.nextButton = nextButton;
    this.remarkView = remarkView;
    this.roomAddress = roomAddress;
    this.roomLayout = roomLayout;
    this.tagAddButton = tagAddButton;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own LinearLayout
    // root instead of parent. Parent is still used to build layout params. The addView below does
    // the attaching, and bind gets the root it casts.
    View root = inflater.inflate(R.layout.act_order_create, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.customer_view;
      RoomAttrTextView customerView = ViewBindings.findChildViewById(rootView, id);
      if (customerView == null) {
        break missingId;
      }

      id = R.id.fee_rate_text;
      TextView feeRateText = ViewBindings.findChildViewById(rootView, id);
      if (feeRateText == null) {
        break missingId;
      }

      id = R.id.fee_view;
      LinearLayout feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.remark_view;
      RoomAttrTextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.room_address;
      TextView roomAddress = ViewBindings.findChildViewById(rootView, id);
      if (roomAddress == null) {
        break missingId;
      }

      id = R.id.room_layout;
      LinearLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.tag_add_button;
      TextView tagAddButton = ViewBindings.findChildViewById(rootView, id);
      if (tagAddButton == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups return a view. If fee_view were absent, customer_view
      // and fee_rate_text would be found and then dropped, and the break would leave id set to
      // fee_view.
      return new ActOrderCreateBinding((LinearLayout) rootView, customerView, feeRateText, feeView,
          nextButton, remarkView, roomAddress, roomLayout, tagAddButton, tagFlowLayout, titleBar);
    }
    // id still holds the lookup that failed, so the message names that view in the
    // package:type/entry resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
