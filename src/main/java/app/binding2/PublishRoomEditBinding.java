/*
 * Binds the activity_publish_room_edit layout to twenty-three typed child fields under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in declaration order, stops at the first absent one, and throws with its
 * resource name. When every lookup succeeds, it calls the constructor, which stores the views in
 * final fields that the caller reads directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.RealNameRegistrationView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishRoomEditBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the incoming root to that class. A layout whose root
   * is a different class fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * From here to validateTitle, each field name is its id with the publish_room_edit_ prefix
   * removed, so address comes from R.id.publish_room_edit_address.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView addressRemark;

  @NonNull
  public final TextView bedInfo;

  @NonNull
  public final LinearLayout bedListBtnAdd;

  @NonNull
  public final LinearLayout bedListLayout;

  @NonNull
  public final RelativeLayout btnAddress;

  /**
   * error1, error2 and error3 come from three separate ids, publish_room_edit_error_1 to _3, and
   * each one is required.
   */
  @NonNull
  public final TextView error1;

  @NonNull
  public final TextView error2;

  @NonNull
  public final TextView error3;

  @NonNull
  public final TextView explain;

  @NonNull
  public final PublishEditTitleView explainTitle;

  @NonNull
  public final TextView validate;

  @NonNull
  public final LinearLayout validateLayout;

  @NonNull
  public final PublishEditTitleView validateTitle;

  @NonNull
  public final RealNameRegistrationView realnameRegistrationView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so whatever view class sits at title_bar_line passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View titleBarLine;

  public PublishRoomEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull LinearLayout btnDelete, @NonNull Button btnEnter,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView address,
      @NonNull ImageView addressImage, @NonNull TextView addressRemark, @NonNull TextView bedInfo,
      @NonNull LinearLayout bedListBtnAdd, @NonNull LinearLayout bedListLayout,
      @NonNull RelativeLayout btnAddress, @NonNull TextView error1, @NonNull TextView error2,
      @NonNull TextView error3, @NonNull TextView explain,
      @NonNull PublishEditTitleView explainTitle, @NonNull TextView validate,
      @NonNull LinearLayout validateLayout, @NonNull PublishEditTitleView validateTitle,
      @NonNull RealNameRegistrationView realnameRegistrationView, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull View titleBarLine) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnDelete = btnDelete;
    this.btnEnter = btnEnter;
    this.loadingLayout = loadingLayout;
    this.address = address;
    this.addressImage = addressImage;
    this.addressRemark = addressRemark;
    this.bedInfo = bedInfo;
    this.bedListBtnAdd = bedListBtnAdd;
    this.bedListLayout = bedListLayout;
    this.btnAddress = btnAddress;
    this.error1 = error1;
    this.error2 = error2;
    this.error3 = error3;
    this.explain = explain;
    this.explainTitle = explainTitle;
    this.validate = validate;
    this.validateLayout = validateLayout;
    this.validateTitle = validateTitle;
    this.realnameRegistrationView = realnameRegistrationView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRoomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_publish_room_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRoomEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only views under rootView are searched, so an id carried by rootView alone is not found.
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // The lookup for loading_layout is the same as in the other bindings, but it searches only
      // this tree.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_address_image;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_address_remark;
      TextView addressRemark = ViewBindings.findChildViewById(rootView, id);
      if (addressRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_bed_info;
      TextView bedInfo = ViewBindings.findChildViewById(rootView, id);
      if (bedInfo == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_bed_list_btn_add;
      LinearLayout bedListBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (bedListBtnAdd == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_bed_list_layout;
      LinearLayout bedListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bedListLayout == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_btn_address;
      RelativeLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      // If any one of the three error views is absent, the search stops at the first absent one,
      // before the explain lookups.
      id = R.id.publish_room_edit_error_1;
      TextView error1 = ViewBindings.findChildViewById(rootView, id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_error_2;
      TextView error2 = ViewBindings.findChildViewById(rootView, id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_error_3;
      TextView error3 = ViewBindings.findChildViewById(rootView, id);
      if (error3 == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_explain_title;
      PublishEditTitleView explainTitle = ViewBindings.findChildViewById(rootView, id);
      if (explainTitle == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_validate;
      TextView validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_validate_layout;
      LinearLayout validateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validateLayout == null) {
        break missingId;
      }

      id = R.id.publish_room_edit_validate_title;
      PublishEditTitleView validateTitle = ViewBindings.findChildViewById(rootView, id);
      if (validateTitle == null) {
        break missingId;
      }

      // This id has no publish_room_edit_ prefix, so its field keeps the full name
      // realnameRegistrationView.
      id = R.id.realname_registration_view;
      RealNameRegistrationView realnameRegistrationView = ViewBindings.findChildViewById(rootView, id);
      if (realnameRegistrationView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is the last check. Passing it means every earlier id was found too, because any
      // failure leaves the block before reaching this point.
      id = R.id.title_bar_line;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups succeed. The argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new PublishRoomEditBinding((RelativeLayout) rootView, bottomButton, btnDelete,
          btnEnter, loadingLayout, address, addressImage, addressRemark, bedInfo, bedListBtnAdd,
          bedListLayout, btnAddress, error1, error2, error3, explain, explainTitle, validate,
          validateLayout, validateTitle, realnameRegistrationView, scrollView, titleBar,
          titleBarLine);
    }
    // id still holds the id whose lookup failed, so the resolved name points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears as NullPointerException with the resource name appended, rather than a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
