/*
 * Binds a person row layout whose root is a RelativeLayout holding gender, avatar, job
 * description, name, official marker and two nested containers. Both inflate methods end in bind.
 * bind performs seven child lookups in field order, and the first one that returns null stops it
 * with a NullPointerException naming that id. The root is not looked up but cast, and it fills
 * both rootView and layout, so those two fields refer to one object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemPersonFocusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under roomdetail_gender. The neighbouring views use the roomdetail_person_ prefix.
   */
  @NonNull
  public final GenderView gender;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView jobDes;

  /**
   * Custom name view of type UserNameWithAuthView, found under roomdetail_person_name.
   */
  @NonNull
  public final UserNameWithAuthView userName;

  @NonNull
  public final TextView official;

  /**
   * Always the same instance as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * Found under the unprefixed id user_layout.
   */
  @NonNull
  public final FrameLayout userLayout;

  public ItemPersonFocusBinding(@NonNull RelativeLayout rootView, @NonNull GenderView gender,
      @NonNull AvatarView avatar, @NonNull TextView jobDes,
      @NonNull UserNameWithAuthView userName, @NonNull TextView official,
      @NonNull RelativeLayout layout, @NonNull LinearLayout usernameLayout,
      @NonNull FrameLayout userLayout) {
    this.rootView = rootView;
    this.gender = gender;
    this.avatar = avatar;
    this.jobDes = jobDes;
    this.userName = userName;
    this.official = official;
    this.layout = layout;
    this.usernameLayout = usernameLayout;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so bind sees the RelativeLayout root even when a parent
    // is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_person_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFocusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, a layout without roomdetail_person_offical stops here after five lookups.
    missingId: {
      id = R.id.roomdetail_gender;
      GenderView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.roomdetail_person_image;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.roomdetail_person_job_des;
      TextView jobDes = ViewBindings.findChildViewById(rootView, id);
      if (jobDes == null) {
        break missingId;
      }

      id = R.id.roomdetail_person_name;
      UserNameWithAuthView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.roomdetail_person_offical;
      TextView official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      // The root view itself is also exposed as a named layout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.roomdetail_username_layout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      FrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once as the layout argument. A root of
      // another type throws ClassCastException.
      return new ItemPersonFocusBinding((RelativeLayout) rootView, gender, avatar, jobDes, userName,
          official, layout, usernameLayout, userLayout);
    }
    // The message carries the resource name of the id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
