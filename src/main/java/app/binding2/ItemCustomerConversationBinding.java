/*
 * Wraps the views of the item_customer_conversation layout so callers reach its image and text
 * views through typed fields instead of repeated id lookups. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by id and throws at the first
 * one it cannot find; when all are found, it hands them to the constructor. Every field is final,
 * so one binding always refers to the single tree it was built from.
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

public final class ItemCustomerConversationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given root to LinearLayout, so if the layout's top
   * element has another type, binding fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imRoomManageChildImage;

  @NonNull
  public final TextView itemCustomerConversationChat;

  @NonNull
  public final TextView itemCustomerConversationCheckusers;

  @NonNull
  public final TextView itemCustomerConversationDate;

  @NonNull
  public final TextView itemCustomerConversationPets;

  @NonNull
  public final TextView moneryLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subTitle;

  /**
   * Looked up with an id from the com.youth.banner R class rather than the app's own R, so the
   * layout's title view must carry that id for bind to succeed.
   */
  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are, with no lookup or null check; only bind guarantees that
   * each one came from the same inflated tree.
   */
  public ItemCustomerConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imRoomManageChildImage, @NonNull TextView itemCustomerConversationChat,
      @NonNull TextView itemCustomerConversationCheckusers,
      @NonNull TextView itemCustomerConversationDate, @NonNull TextView itemCustomerConversationPets,
      @NonNull TextView moneryLabel, @NonNull TextView statusLabel, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imRoomManageChildImage = imRoomManageChildImage;
    this.itemCustomerConversationChat = itemCustomerConversationChat;
    this.itemCustomerConversationCheckusers = itemCustomerConversationCheckusers;
    this.itemCustomerConversationDate = itemCustomerConversationDate;
    this.itemCustomerConversationPets = itemCustomerConversationPets;
    this.moneryLabel = moneryLabel;
    this.statusLabel = statusLabel;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is created
    // without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build matching layout
    // params. Attaching is done below with addView instead, and a true flag with a null parent
    // throws NullPointerException on that call.
    View root = inflater.inflate(R.layout.item_customer_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order below, and the block is left at the first null, so only the
    // first missing view in this order is named. For example, if both the chat and the date views
    // are absent, the break happens at chat and the message names item_customer_conversation_chat.
    missingId: {
      id = R.id.im_room_manage_child_image;
      ImageView imRoomManageChildImage = ViewBindings.findChildViewById(rootView, id);
      if (imRoomManageChildImage == null) {
        break missingId;
      }

      id = R.id.item_customer_conversation_chat;
      TextView itemCustomerConversationChat = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConversationChat == null) {
        break missingId;
      }

      id = R.id.item_customer_conversation_checkusers;
      TextView itemCustomerConversationCheckusers = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConversationCheckusers == null) {
        break missingId;
      }

      id = R.id.item_customer_conversation_date;
      TextView itemCustomerConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConversationDate == null) {
        break missingId;
      }

      id = R.id.item_customer_conversation_pets;
      TextView itemCustomerConversationPets = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerConversationPets == null) {
        break missingId;
      }

      id = R.id.monery_label;
      TextView moneryLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneryLabel == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast comes after the lookups, so a
      // missing child is reported before a wrong root type.
      return new ItemCustomerConversationBinding((LinearLayout) rootView, imRoomManageChildImage,
          itemCustomerConversationChat, itemCustomerConversationCheckusers,
          itemCustomerConversationDate, itemCustomerConversationPets, moneryLabel, statusLabel,
          subTitle, title);
    }
    // Here id still holds the lookup that returned null, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
