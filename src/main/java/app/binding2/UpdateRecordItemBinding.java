/*
 * Binds the item_update_record layout, a LinearLayout root with an AvatarView and two TextViews,
 * to typed final fields. inflate inflates the layout and optionally attaches it, then bind looks
 * up the three children by id. bind constructs the binding only when all three are found, and
 * otherwise throws an exception naming the first id that was missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.AvatarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class UpdateRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView itemUpdateRecordAvatar;

  @NonNull
  public final TextView itemUpdateRecordName;

  @NonNull
  public final TextView itemUpdateRecordText;

  /**
   * itemUpdateRecordName and itemUpdateRecordText are both TextView, so passing them in swapped
   * order compiles but puts each field on the other's view.
   */
  public UpdateRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView itemUpdateRecordAvatar, @NonNull TextView itemUpdateRecordName,
      @NonNull TextView itemUpdateRecordText) {
    this.rootView = rootView;
    this.itemUpdateRecordAvatar = itemUpdateRecordAvatar;
    this.itemUpdateRecordName = itemUpdateRecordName;
    this.itemUpdateRecordText = itemUpdateRecordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied, and the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to addView. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_update_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The avatar is checked first, then the name, then the text. id is updated before each lookup,
    // so if the avatar is found but the name is not, the message names item_update_record_name.
    missingId: {
      id = R.id.item_update_record_avatar;
      AvatarView itemUpdateRecordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateRecordAvatar == null) {
        break missingId;
      }

      id = R.id.item_update_record_name;
      TextView itemUpdateRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateRecordName == null) {
        break missingId;
      }

      id = R.id.item_update_record_text;
      TextView itemUpdateRecordText = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateRecordText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UpdateRecordItemBinding((LinearLayout) rootView, itemUpdateRecordAvatar,
          itemUpdateRecordName, itemUpdateRecordText);
    }
    // getResourceName converts the missing id into package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
