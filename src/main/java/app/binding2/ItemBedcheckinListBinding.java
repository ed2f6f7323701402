/*
 * Binds one item_bedcheckin_list view tree: six TextViews and a nested LinearLayout, all with
 * zuker_ ids, plus the LinearLayout root. Callers either inflate a fresh tree or pass an existing
 * root to bind. bind resolves the seven views in order and either returns a complete binding or
 * throws for the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBedcheckinListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView userView;

  /**
   * The container under zuker_contact_user_ll. It is a separate field from userView, which holds
   * the TextView under zuker_contact_user.
   */
  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView usersView;

  /**
   * Plain assignment with no checks; bind is the path that ensures every view is non-null and from
   * the same tree.
   */
  public ItemBedcheckinListBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneView,
      @NonNull TextView userView, @NonNull LinearLayout userLayout, @NonNull TextView endTimeView,
      @NonNull TextView hintView, @NonNull TextView remarkView, @NonNull TextView usersView) {
    this.rootView = rootView;
    this.phoneView = phoneView;
    this.userView = userView;
    this.userLayout = userLayout;
    this.endTimeView = endTimeView;
    this.hintView = hintView;
    this.remarkView = remarkView;
    this.usersView = usersView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBedcheckinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBedcheckinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's type while
    // leaving the tree detached.
    View root = inflater.inflate(R.layout.item_bedcheckin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBedcheckinListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For a row missing only zuker_hint, the first four lookups succeed and id ends as the
      // zuker_hint id. zuker_remark and zuker_users are then never searched.
      id = R.id.zuker_contact_phone;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.zuker_contact_user;
      TextView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.zuker_contact_user_ll;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.zuker_endtime;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.zuker_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.zuker_remark;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.zuker_users;
      TextView usersView = ViewBindings.findChildViewById(rootView, id);
      if (usersView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemBedcheckinListBinding((LinearLayout) rootView, phoneView, userView,
          userLayout, endTimeView, hintView, remarkView, usersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
