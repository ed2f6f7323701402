/*
 * Gives typed access to the views of the view_room_seek_item layout: a LinearLayout root holding
 * an edit TextView, two address TextViews, a wrapping LinearLayout and a description TextView.
 * inflate with a parent and no attaching lets the item get that parent's layout params, and the
 * caller adds it itself. bind finds the five children in order and builds the object, or throws
 * naming the first child absent.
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

public final class NordeFenItemBinding implements ViewBinding {
   /**
    * The view bind received, cast to LinearLayout; getRoot returns it.
    */
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final TextView roomStateEditBtn;

   @NonNull
   public final TextView viewNordeFenItemAddress;

   @NonNull
   public final TextView viewNordeFenItemRoomAddress;

   @NonNull
   public final LinearLayout viewNordeFenItemRoomAddressWrapper;

   @NonNull
   public final TextView viewNordeFenItemRoomDesc;

   /**
    * Fields are final and set once from these arguments, with no null check.
    */
   public NordeFenItemBinding(@NonNull LinearLayout root, @NonNull TextView roomStateEditBtn,
                              @NonNull TextView viewNordeFenItemAddress,
                              @NonNull TextView viewNordeFenItemRoomAddress,
                              @NonNull LinearLayout viewNordeFenItemRoomAddressWrapper,
                              @NonNull TextView viewNordeFenItemRoomDesc) {
      this.root = root;
      this.roomStateEditBtn = roomStateEditBtn;
      this.viewNordeFenItemAddress = viewNordeFenItemAddress;
      this.viewNordeFenItemRoomAddress = viewNordeFenItemRoomAddress;
      this.viewNordeFenItemRoomAddressWrapper = viewNordeFenItemRoomAddressWrapper;
      this.viewNordeFenItemRoomDesc = viewNordeFenItemRoomDesc;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static NordeFenItemBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent, so the item root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NordeFenItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false, so the item root, not the parent, is returned for bind. Passing
      // a parent still shapes the root's layout params.
      View root = inflater.inflate(R.layout.view_room_seek_item, parent, false);
      // Attaching requires a non-null parent, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static NordeFenItemBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // A break from any step skips the return, leaving id on the view that was not found.
      missingId: {
         id = R.id.room_state_edit_btn;
         TextView roomStateEditBtn = ViewBindings.findChildViewById(rootView, id);
         if (roomStateEditBtn == null) {
            break missingId;
         }

         // The fields named viewNordeFenItem... are bound from ids that begin view_room_seek_item,
         // so a search for the field names will not find the layout entries.
         id = R.id.view_room_seek_item_address;
         TextView viewNordeFenItemAddress = ViewBindings.findChildViewById(rootView, id);
         if (viewNordeFenItemAddress == null) {
            break missingId;
         }

         id = R.id.view_room_seek_item_room_address;
         TextView viewNordeFenItemRoomAddress = ViewBindings.findChildViewById(rootView, id);
         if (viewNordeFenItemRoomAddress == null) {
            break missingId;
         }

         // The wrapper is looked up after the room address it sits under in this order. If both
         // are absent, only view_room_seek_item_room_address is reported.
         id = R.id.view_room_seek_item_room_address_wrapper;
         LinearLayout viewNordeFenItemRoomAddressWrapper = ViewBindings.findChildViewById(rootView, id);
         if (viewNordeFenItemRoomAddressWrapper == null) {
            break missingId;
         }

         id = R.id.view_room_seek_item_room_desc;
         TextView viewNordeFenItemRoomDesc = ViewBindings.findChildViewById(rootView, id);
         if (viewNordeFenItemRoomDesc == null) {
            break missingId;
         }

         // Reached only after all five lookups succeed. The root must be a LinearLayout, or this
         // cast throws.
         return new NordeFenItemBinding((LinearLayout) rootView, roomStateEditBtn,
             viewNordeFenItemAddress, viewNordeFenItemRoomAddress,
             viewNordeFenItemRoomAddressWrapper, viewNordeFenItemRoomDesc);
      }
      // The message carries the full package:type/entry name of the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
