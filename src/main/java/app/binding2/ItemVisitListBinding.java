/*
 * Holds typed references to the seven child views of the item_visit_list layout under a
 * LinearLayout root, among them an AvatarView, a GenderView, a UserNameWithAuthView and several
 * TextViews. Inflation goes through inflate, which always hands the new root to bind, while code
 * that already has the inflated view can call bind on it directly. bind either returns a binding
 * with all fields set or throws, naming the first view it could not find.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemVisitListBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ixsavex.common.views.AvatarView avatarView;

  @NonNull
  public final android.widget.LinearLayout avatarContainer;

  @NonNull
  public final com.ixsavex.common.views.GenderView gender;

  @NonNull
  public final android.widget.TextView visitText;

  @NonNull
  public final android.widget.TextView visitTime;

  @NonNull
  public final com.ixsavex.agent.controller.views.user.UserNameWithAuthView userName;

  @NonNull
  public final android.widget.TextView profession;

  public ItemVisitListBinding( @NonNull android.widget.LinearLayout rootView,
      @NonNull com.ixsavex.common.views.AvatarView avatarView,
      @NonNull android.widget.LinearLayout avatarContainer,
      @NonNull com.ixsavex.common.views.GenderView gender,
      @NonNull android.widget.TextView visitText,
      @NonNull android.widget.TextView visitTime,
      @NonNull com.ixsavex.agent.controller.views.user.UserNameWithAuthView userName,
      @NonNull android.widget.TextView profession) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarContainer = avatarContainer;
    this.gender = gender;
    this.visitText = visitText;
    this.visitTime = visitTime;
    this.userName = userName;
    this.profession = profession;
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater derive layout parameters from it. Because
    // attachToRoot is false, the root joins parent only through the addView call below, and that
    // call needs parent to be non-null.
    android.view.View root = inflater.inflate(R.layout.item_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitListBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order and the first null ends the block. While an earlier view
    // is absent, a later missing one goes unreported.
    missingId: {
      id = R.id.avatar_view;
      com.ixsavex.common.views.AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatar_view_container;
      android.widget.LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.item_visit_list_gender;
      com.ixsavex.common.views.GenderView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.item_visit_list_text;
      android.widget.TextView visitText = ViewBindings.findChildViewById(rootView, id);
      if (visitText == null) {
        break missingId;
      }

      id = R.id.item_visit_list_time;
      android.widget.TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.item_visit_list_user_name;
      com.ixsavex.agent.controller.views.user.UserNameWithAuthView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.item_visit_list_user_profession;
      android.widget.TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemVisitListBinding((android.widget.LinearLayout) rootView, avatarView,
          avatarContainer, gender, visitText, visitTime, userName, profession);
    }
    // For example, if only the gender view is absent, the avatar lookups pass and the break leaves
    // id at R.id.item_visit_list_gender, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
