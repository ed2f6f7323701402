/*
 * Binds the activity_userofficial layout to eight typed child fields under a LinearLayout root.
 * Both inflate overloads hand the built tree to bind. bind looks up each child by id in
 * declaration order and throws with the resource name of the first absent id. When every lookup
 * succeeds, it builds the binding, whose final fields the caller reads directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserOfficialBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a layout whose root is another class fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final BottomButton btnEnter;

  /**
   * Field names do not always follow their ids: myInfoLayout is read from fragment_my_info_layout.
   */
  @NonNull
  public final RelativeLayout myInfoLayout;

  /**
   * Read from im_item_chat_list_customer_service. userName below likewise comes from
   * text_user_name.
   */
  @NonNull
  public final TextView customerService;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userofficialSerivceContent;

  public UserOfficialBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull BottomButton btnEnter, @NonNull RelativeLayout myInfoLayout,
      @NonNull TextView customerService, @NonNull ScrollView scrollview, @NonNull TextView userName,
      @NonNull TitleBar titleBar, @NonNull TextView userofficialSerivceContent) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnEnter = btnEnter;
    this.myInfoLayout = myInfoLayout;
    this.customerService = customerService;
    this.scrollview = scrollview;
    this.userName = userName;
    this.titleBar = titleBar;
    this.userofficialSerivceContent = userofficialSerivceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userofficial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOfficialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      BottomButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // The search covers only views under rootView, so the root's own id never matches.
      id = R.id.fragment_my_info_layout;
      RelativeLayout myInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.im_item_chat_list_customer_service;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userofficial_serivce_content;
      TextView userofficialSerivceContent = ViewBindings.findChildViewById(rootView, id);
      if (userofficialSerivceContent == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed.
      return new UserOfficialBinding((LinearLayout) rootView, avatarView, btnEnter, myInfoLayout,
          customerService, scrollview, userName, titleBar, userofficialSerivceContent);
    }
    // id still holds the failed lookup's value, so this resolves the missing view's name in
    // package:type/entry form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
