/*
 * Binds the view_clientbed_list_item layout, exposing a BedTagView, a CommonMediaView and
 * description and price texts over a LinearLayout root. Inflation and binding share one path
 * through bind, which resolves each child by id. It either builds the holder or throws with the
 * missing id's resource name. A returned binding therefore has every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.BedTagView;
import com.ixsavex.common.views.CommonMediaView;

public final class ClientBedListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BedTagView bedTag;

  @NonNull
  public final CommonMediaView photoView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  public ClientBedListItemBinding(@NonNull LinearLayout root, @NonNull BedTagView bedTag,
      @NonNull CommonMediaView photoView, @NonNull TextView desc, @NonNull TextView price) {
    this.root = root;
    this.bedTag = bedTag;
    this.photoView = photoView;
    this.desc = desc;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClientBedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientBedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_clientbed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientBedListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // The bed tag is found under item_rent_out_room_remark and the texts under
      // view_distributed_list_item ids, so field names and layout ids do not match. Renaming an id
      // in the layout requires changing the matching R.id reference here.
      id = R.id.item_rent_out_room_remark;
      BedTagView bedTag = ViewBindings.findChildViewById(rootView, id);
      if (bedTag == null) {
        break missingId;
      }

      id = R.id.view_common_photoview;
      CommonMediaView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.view_distributed_list_item_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.view_distributed_list_item_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ClientBedListItemBinding((LinearLayout) rootView, bedTag, photoView, desc, price);
    }
    // This line is reached only via a break, with id holding the lookup that returned null.
    // getResourceName turns that id into the package:type/entry string shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
