/*
 * Binds the activity_user_info layout, giving typed fields for its nineteen child views: an avatar
 * view, a title bar, an arrow image, a RelativeLayout, seven LinearLayouts and eight TextViews.
 * Both inflate overloads build the view tree and finish in bind. bind resolves the children in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id that
 * is absent. The fields are final and set only in the constructor, so one binding always refers to
 * the views of one inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView userInfoAvatarArrowImage;

  /**
   * A RelativeLayout, unlike the other Btn fields; bind assigns the lookup to this type, so a
   * layout view with this id of another class throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout userInfoBtnAvatar;

  @NonNull
  public final LinearLayout userInfoBtnCity;

  @NonNull
  public final LinearLayout userInfoBtnCollege;

  @NonNull
  public final LinearLayout userInfoBtnCompany;

  @NonNull
  public final LinearLayout userInfoBtnConstellation;

  /**
   * Typed TextView although the neighbouring Btn fields are LinearLayouts, so bind requires a
   * TextView or a subclass under this id.
   */
  @NonNull
  public final TextView userInfoBtnMyHome;

  @NonNull
  public final LinearLayout userInfoBtnNick;

  @NonNull
  public final LinearLayout userInfoBtnProfession;

  @NonNull
  public final LinearLayout userInfoBtnSex;

  @NonNull
  public final TextView userInfoCity;

  @NonNull
  public final TextView userInfoCollege;

  @NonNull
  public final TextView userInfoCompany;

  @NonNull
  public final TextView userInfoConstellation;

  @NonNull
  public final TextView userInfoNick;

  @NonNull
  public final TextView userInfoProfession;

  @NonNull
  public final TextView userInfoSex;

  /**
   * Takes twenty parameters in the order bind passes them. Many LinearLayout and TextView
   * parameters share a type, so reordering them still compiles but binds views to the wrong
   * fields.
   */
  public UserInfoBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TitleBar titleBar, @NonNull ImageView userInfoAvatarArrowImage,
      @NonNull RelativeLayout userInfoBtnAvatar, @NonNull LinearLayout userInfoBtnCity,
      @NonNull LinearLayout userInfoBtnCollege, @NonNull LinearLayout userInfoBtnCompany,
      @NonNull LinearLayout userInfoBtnConstellation, @NonNull TextView userInfoBtnMyHome,
      @NonNull LinearLayout userInfoBtnNick, @NonNull LinearLayout userInfoBtnProfession,
      @NonNull LinearLayout userInfoBtnSex, @NonNull TextView userInfoCity,
      @NonNull TextView userInfoCollege, @NonNull TextView userInfoCompany,
      @NonNull TextView userInfoConstellation, @NonNull TextView userInfoNick,
      @NonNull TextView userInfoProfession, @NonNull TextView userInfoSex) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.titleBar = titleBar;
    this.userInfoAvatarArrowImage = userInfoAvatarArrowImage;
    this.userInfoBtnAvatar = userInfoBtnAvatar;
    this.userInfoBtnCity = userInfoBtnCity;
    this.userInfoBtnCollege = userInfoBtnCollege;
    this.userInfoBtnCompany = userInfoBtnCompany;
    this.userInfoBtnConstellation = userInfoBtnConstellation;
    this.userInfoBtnMyHome = userInfoBtnMyHome;
    this.userInfoBtnNick = userInfoBtnNick;
    this.userInfoBtnProfession = userInfoBtnProfession;
    this.userInfoBtnSex = userInfoBtnSex;
    this.userInfoCity = userInfoCity;
    this.userInfoCollege = userInfoCollege;
    this.userInfoCompany = userInfoCompany;
    this.userInfoConstellation = userInfoConstellation;
    this.userInfoNick = userInfoNick;
    this.userInfoProfession = userInfoProfession;
    this.userInfoSex = userInfoSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the activity_user_info root itself, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // attachToParent true requires a non-null parent; addView then appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // There are nineteen lookups; assigning id before each one is what lets the shared exit report
    // the right child.
    missingId: {
      // findChildViewById searches only below the root, so the root's own id is never matched
      // here.
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_arrow_image;
      ImageView userInfoAvatarArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarArrowImage == null) {
        break missingId;
      }

      id = R.id.user_info_btn_avatar;
      RelativeLayout userInfoBtnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_btn_city;
      LinearLayout userInfoBtnCity = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnCity == null) {
        break missingId;
      }

      id = R.id.user_info_btn_college;
      LinearLayout userInfoBtnCollege = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnCollege == null) {
        break missingId;
      }

      id = R.id.user_info_btn_company;
      LinearLayout userInfoBtnCompany = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnCompany == null) {
        break missingId;
      }

      id = R.id.user_info_btn_constellation;
      LinearLayout userInfoBtnConstellation = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnConstellation == null) {
        break missingId;
      }

      id = R.id.user_info_btn_my_home;
      TextView userInfoBtnMyHome = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnMyHome == null) {
        break missingId;
      }

      id = R.id.user_info_btn_nick;
      LinearLayout userInfoBtnNick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnNick == null) {
        break missingId;
      }

      id = R.id.user_info_btn_profession;
      LinearLayout userInfoBtnProfession = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnProfession == null) {
        break missingId;
      }

      id = R.id.user_info_btn_sex;
      LinearLayout userInfoBtnSex = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtnSex == null) {
        break missingId;
      }

      // Value text views are resolved after all row layouts, so when a row and its text are both
      // absent the row's id is reported; for example, user_info_btn_city is reported before
      // user_info_city.
      id = R.id.user_info_city;
      TextView userInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCity == null) {
        break missingId;
      }

      id = R.id.user_info_college;
      TextView userInfoCollege = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCollege == null) {
        break missingId;
      }

      id = R.id.user_info_company;
      TextView userInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCompany == null) {
        break missingId;
      }

      id = R.id.user_info_constellation;
      TextView userInfoConstellation = ViewBindings.findChildViewById(rootView, id);
      if (userInfoConstellation == null) {
        break missingId;
      }

      id = R.id.user_info_nick;
      TextView userInfoNick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNick == null) {
        break missingId;
      }

      id = R.id.user_info_profession;
      TextView userInfoProfession = ViewBindings.findChildViewById(rootView, id);
      if (userInfoProfession == null) {
        break missingId;
      }

      id = R.id.user_info_sex;
      TextView userInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSex == null) {
        break missingId;
      }

      // Every lookup found its view; the arguments follow constructor order, and the root cast
      // needs a LinearLayout root element.
      return new UserInfoBinding((LinearLayout) rootView, avatarView, titleBar,
          userInfoAvatarArrowImage, userInfoBtnAvatar, userInfoBtnCity, userInfoBtnCollege,
          userInfoBtnCompany, userInfoBtnConstellation, userInfoBtnMyHome, userInfoBtnNick,
          userInfoBtnProfession, userInfoBtnSex, userInfoCity, userInfoCollege, userInfoCompany,
          userInfoConstellation, userInfoNick, userInfoProfession, userInfoSex);
    }
    // Example: if only user_info_sex is missing, the first eighteen lookups succeed, id stays
    // R.id.user_info_sex, and the message ends with the name in its package:id/user_info_sex form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
