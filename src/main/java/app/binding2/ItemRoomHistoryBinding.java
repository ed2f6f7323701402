/*
 * Binds a history row layout with four TextViews and one ImageView under a LinearLayout root, each
 * kept as a final field. inflate creates the tree and passes the root to bind, which checks each
 * id in turn before calling the constructor. A missing child stops binding with a
 * NullPointerException naming its id, so a returned holder has all five children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemRoomHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemRoomHistoryContact;

  @NonNull
  public final ImageView itemRoomHistoryIcon;

  @NonNull
  public final TextView itemRoomHistoryLabel;

  @NonNull
  public final TextView itemRoomHistoryRemark;

  @NonNull
  public final TextView itemRoomHistoryTitle;

  /**
   * Stores the five children in bind's lookup order: contact, icon, label, remark, title. It does
   * no null checks of its own.
   */
  public ItemRoomHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRoomHistoryContact, @NonNull ImageView itemRoomHistoryIcon,
      @NonNull TextView itemRoomHistoryLabel, @NonNull TextView itemRoomHistoryRemark,
      @NonNull TextView itemRoomHistoryTitle) {
    this.rootView = rootView;
    this.itemRoomHistoryContact = itemRoomHistoryContact;
    this.itemRoomHistoryIcon = itemRoomHistoryIcon;
    this.itemRoomHistoryLabel = itemRoomHistoryLabel;
    this.itemRoomHistoryRemark = itemRoomHistoryRemark;
    this.itemRoomHistoryTitle = itemRoomHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attach is false so the call returns this row's root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_room_history, parent, false);
    // A true flag needs a real parent, because addView is invoked on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end needs rootView to be a LinearLayout, otherwise ClassCastException follows
   * even with all children present.
   */
  @NonNull
  public static ItemRoomHistoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Order decides what is reported: if both the icon and the title are missing, the break
    // happens at item_room_history_icon and the title is never looked up.
    missingId: {
      id = R.id.item_room_history_contact;
      TextView itemRoomHistoryContact = ViewBindings.findChildViewById(rootView, R.id.item_room_history_contact);
      if (itemRoomHistoryContact == null) {
        break missingId;
      }

      // The icon is the only child typed as ImageView, so the view under this id must be an
      // ImageView or a subclass.
      id = R.id.item_room_history_icon;
      ImageView itemRoomHistoryIcon = ViewBindings.findChildViewById(rootView, R.id.item_room_history_icon);
      if (itemRoomHistoryIcon == null) {
        break missingId;
      }

      id = R.id.item_room_history_label;
      TextView itemRoomHistoryLabel = ViewBindings.findChildViewById(rootView, R.id.item_room_history_label);
      if (itemRoomHistoryLabel == null) {
        break missingId;
      }

      id = R.id.item_room_history_remark;
      TextView itemRoomHistoryRemark = ViewBindings.findChildViewById(rootView, R.id.item_room_history_remark);
      if (itemRoomHistoryRemark == null) {
        break missingId;
      }

      id = R.id.item_room_history_title;
      TextView itemRoomHistoryTitle = ViewBindings.findChildViewById(rootView, R.id.item_room_history_title);
      if (itemRoomHistoryTitle == null) {
        break missingId;
      }

      return new ItemRoomHistoryBinding((LinearLayout) rootView, itemRoomHistoryContact,
          itemRoomHistoryIcon, itemRoomHistoryLabel, itemRoomHistoryRemark, itemRoomHistoryTitle);
    }
    // Resolves the int id to its package:type/entry name so the exception states which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
