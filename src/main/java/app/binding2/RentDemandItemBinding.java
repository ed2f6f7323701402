/*
 * Binds a rental demand list row: a LinearLayout root holding thirteen required children. They
 * cover user avatar, name, gender and info, rent amount, times, room detail, a location block and
 * a disable tag. inflate builds R.layout.itemview_rent_demend and passes the root to bind. bind
 * resolves the children in the order of the fields and throws at the first id it cannot find; only
 * on full success does it call the constructor. Custom types such as GenderView, AvatarView and
 * UserNameWithAuthView come through the same generic lookup, with their type fixed by the declared
 * local variable.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

public final class RentDemandItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.disable_tag_tx.
   */
  @NonNull
  public final TextView disableTag;

  @NonNull
  public final GenderView gender;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView rentMoney;

  @NonNull
  public final TextView rentinTime;

  @NonNull
  public final TextView roomDetail;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AvatarView userImg;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final FrameLayout userLayout;

  @NonNull
  public final UserNameWithAuthView username;

  /**
   * Takes the views as given. bind is what guarantees that none is null.
   */
  public RentDemandItemBinding(@NonNull LinearLayout rootView, @NonNull TextView disableTag,
      @NonNull GenderView gender, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout locationLayout, @NonNull TextView placeName,
      @NonNull TextView rentMoney, @NonNull TextView rentinTime, @NonNull TextView roomDetail,
      @NonNull TextView startTime, @NonNull AvatarView userImg, @NonNull TextView userInfo,
      @NonNull FrameLayout userLayout, @NonNull UserNameWithAuthView username) {
    this.rootView = rootView;
    this.disableTag = disableTag;
    this.gender = gender;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.placeName = placeName;
    this.rentMoney = rentMoney;
    this.rentinTime = rentinTime;
    this.roomDetail = roomDetail;
    this.startTime = startTime;
    this.userImg = userImg;
    this.userInfo = userInfo;
    this.userLayout = userLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added afterwards so that bind sees the row
    // itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_rent_demend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentDemandItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are missing the error names the
      // earliest in this sequence, starting with disable_tag_tx.
      id = R.id.disable_tag_tx;
      TextView disableTag = ViewBindings.findChildViewById(rootView, id);
      if (disableTag == null) {
        break missingId;
      }

      id = R.id.gender;
      // The generic lookup casts to the declared type. A view under gender that is not a
      // GenderView therefore throws ClassCastException here instead of returning null.
      GenderView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.rent_money;
      TextView rentMoney = ViewBindings.findChildViewById(rootView, id);
      if (rentMoney == null) {
        break missingId;
      }

      id = R.id.rentin_time;
      TextView rentinTime = ViewBindings.findChildViewById(rootView, id);
      if (rentinTime == null) {
        break missingId;
      }

      id = R.id.room_detail;
      TextView roomDetail = ViewBindings.findChildViewById(rootView, id);
      if (roomDetail == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.user_img;
      AvatarView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_layout;
      FrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.username;
      UserNameWithAuthView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root must be a LinearLayout for the
      // cast to pass.
      return new RentDemandItemBinding((LinearLayout) rootView, disableTag, gender, locationIcon,
          locationLayout, placeName, rentMoney, rentinTime, roomDetail, startTime, userImg,
          userInfo, userLayout, username);
    }
    // Example: if user_img is missing, the first nine lookups pass, id is R.id.user_img and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
