/*
 * Binds the bed media and pricing detail layout, exposing a RecyclerView, the biz and client price
 * containers, rent title, price and time texts, a client tag view and a rent history text, all
 * under a LinearLayout root. bind resolves all nine children in declaration order before
 * constructing anything, so a missing view aborts the whole binding with a NullPointerException
 * naming it; inflate only produces the tree and optionally attaches it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.BedDetailClientTagView;

/**
 * A view binding class for the layout R.layout.item_bed_video_pic_detail
 */
public final class BedVideoPicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView beddetailRecyclerView;

  /**
   * Resolved from R.id.biz_price_ll, and clientPriceLayout below from R.id.client_price_ll; the
   * field names do not match the ids, which matters when tracing a view back to the XML.
   */
  @NonNull
  public final LinearLayout bizPriceLayout;

  @NonNull
  public final LinearLayout clientPriceLayout;

  @NonNull
  public final LinearLayout rentOutBizroomPriceUnit;

  @NonNull
  public final TextView rentOutRoomFulltitle;

  @NonNull
  public final TextView rentOutRoomPrice;

  @NonNull
  public final TextView rentOutRoomTime;

  /**
   * Resolved from R.id.item_rent_out_room_vip_tag_ll and typed as BedDetailClientTagView, so the
   * layout must declare that view class under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final BedDetailClientTagView rentOutRoomVipTagLayout;

  @NonNull
  public final TextView roomRentHistory;

  /**
   * Ten references, root first, in the same order bind gathers them; the arguments are positional,
   * so swapping two TextViews compiles but binds the wrong views.
   */
  public BedVideoPicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView beddetailRecyclerView, @NonNull LinearLayout bizPriceLayout,
      @NonNull LinearLayout clientPriceLayout, @NonNull LinearLayout rentOutBizroomPriceUnit,
      @NonNull TextView rentOutRoomFulltitle, @NonNull TextView rentOutRoomPrice,
      @NonNull TextView rentOutRoomTime, @NonNull BedDetailClientTagView rentOutRoomVipTagLayout,
      @NonNull TextView roomRentHistory) {
    this.rootView = rootView;
    this.beddetailRecyclerView = beddetailRecyclerView;
    this.bizPriceLayout = bizPriceLayout;
    this.clientPriceLayout = clientPriceLayout;
    this.rentOutBizroomPriceUnit = rentOutBizroomPriceUnit;
    this.rentOutRoomFulltitle = rentOutRoomFulltitle;
    this.rentOutRoomPrice = rentOutRoomPrice;
    this.rentOutRoomTime = rentOutRoomTime;
    this.rentOutRoomVipTagLayout = rentOutRoomVipTagLayout;
    this.roomRentHistory = roomRentHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedVideoPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedVideoPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the inflater does not attach the tree, so the
    // manual addView below does not add it a second time.
    View root = inflater.inflate(R.layout.item_bed_video_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedVideoPicDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, so if both biz_price_ll and item_room_rent_history
    // were missing, only biz_price_ll would be reported because the block breaks at the first gap.
    missingId: {
      id = R.id.beddetail_recyclerview;
      RecyclerView beddetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beddetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.biz_price_ll;
      LinearLayout bizPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bizPriceLayout == null) {
        break missingId;
      }

      id = R.id.client_price_ll;
      LinearLayout clientPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientPriceLayout == null) {
        break missingId;
      }

      id = R.id.item_rent_out_bizroom_price_unit;
      LinearLayout rentOutBizroomPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rentOutBizroomPriceUnit == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_fulltitle;
      TextView rentOutRoomFulltitle = ViewBindings.findChildViewById(rootView, id);
      if (rentOutRoomFulltitle == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_price;
      TextView rentOutRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (rentOutRoomPrice == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_time;
      TextView rentOutRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (rentOutRoomTime == null) {
        break missingId;
      }

      id = R.id.item_rent_out_room_vip_tag_ll;
      BedDetailClientTagView rentOutRoomVipTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentOutRoomVipTagLayout == null) {
        break missingId;
      }

      id = R.id.item_room_rent_history;
      TextView roomRentHistory = ViewBindings.findChildViewById(rootView, id);
      if (roomRentHistory == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects the view passed in to be the
      // layout's LinearLayout root itself, not a wrapper around it.
      return new BedVideoPicDetailBinding((LinearLayout) rootView, beddetailRecyclerView,
          bizPriceLayout, clientPriceLayout, rentOutBizroomPriceUnit, rentOutRoomFulltitle,
          rentOutRoomPrice, rentOutRoomTime, rentOutRoomVipTagLayout, roomRentHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
