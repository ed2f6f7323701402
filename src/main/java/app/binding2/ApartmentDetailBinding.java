/*
 * Wraps the apartment detail layout. It holds typed references to the root LinearLayout and
 * thirteen child views, so callers need no findViewById of their own. The inflate overloads build
 * the view tree from R.layout.activity_apartment_detail and hand it to bind. bind looks up every
 * required child by id, stops at the first one it cannot find and throws with that id's name. Only
 * when all children are present does it call the constructor, and the final fields then keep
 * pointing at the tree that was bound.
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
import com.ixsavex.agent.controller.views.apartment.RoomPhotosView;
import com.ixsavex.agent.view.ApartmentContentListView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ApartmentDetailBinding implements ViewBinding {
  /**
   * The root view, which getRoot returns. bind casts the given view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView apartmentAddress;

  @NonNull
  public final ApartmentContentListView apartmentContentListView;

  @NonNull
  public final TextView apartmentEditTx;

  @NonNull
  public final TextView apartmentIntroduce;

  @NonNull
  public final TextView apartmentLocationBtn;

  @NonNull
  public final TextView apartmentPoiinfo;

  @NonNull
  public final TextView apartmentRoomcountUpdateTx;

  @NonNull
  public final TextView apartmentTitle;

  @NonNull
  public final LinearLayout footerRoomRl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RoomPhotosView roomPhotosView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given, without checks. bind is the path that confirms each one exists
   * before calling this.
   */
  public ApartmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apartmentAddress, @NonNull ApartmentContentListView apartmentContentListView,
      @NonNull TextView apartmentEditTx, @NonNull TextView apartmentIntroduce,
      @NonNull TextView apartmentLocationBtn, @NonNull TextView apartmentPoiinfo,
      @NonNull TextView apartmentRoomcountUpdateTx, @NonNull TextView apartmentTitle,
      @NonNull LinearLayout footerRoomRl, @NonNull LoadingLayout loadingLayout,
      @NonNull RoomPhotosView roomPhotosView, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.apartmentAddress = apartmentAddress;
    this.apartmentContentListView = apartmentContentListView;
    this.apartmentEditTx = apartmentEditTx;
    this.apartmentIntroduce = apartmentIntroduce;
    this.apartmentLocationBtn = apartmentLocationBtn;
    this.apartmentPoiinfo = apartmentPoiinfo;
    this.apartmentRoomcountUpdateTx = apartmentRoomcountUpdateTx;
    this.apartmentTitle = apartmentTitle;
    this.footerRoomRl = footerRoomRl;
    this.loadingLayout = loadingLayout;
    this.roomPhotosView = roomPhotosView;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent while still returning the inflated root. Attaching here would make inflate
    // return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_apartment_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break inside this labeled block skips the return and lands on the throw below, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.apartment_address;
      // findChildViewById returns null when the id is not found among the root's descendants, and
      // that null triggers the break.
      TextView apartmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (apartmentAddress == null) {
        break missingId;
      }

      id = R.id.apartment_content_list_view;
      ApartmentContentListView apartmentContentListView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentContentListView == null) {
        break missingId;
      }

      id = R.id.apartment_edit_tx;
      TextView apartmentEditTx = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEditTx == null) {
        break missingId;
      }

      id = R.id.apartment_introduce;
      TextView apartmentIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (apartmentIntroduce == null) {
        break missingId;
      }

      id = R.id.apartment_location_btn;
      TextView apartmentLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLocationBtn == null) {
        break missingId;
      }

      id = R.id.apartment_poiinfo;
      TextView apartmentPoiinfo = ViewBindings.findChildViewById(rootView, id);
      if (apartmentPoiinfo == null) {
        break missingId;
      }

      id = R.id.apartment_roomcount_update_tx;
      TextView apartmentRoomcountUpdateTx = ViewBindings.findChildViewById(rootView, id);
      if (apartmentRoomcountUpdateTx == null) {
        break missingId;
      }

      id = R.id.apartment_title;
      TextView apartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTitle == null) {
        break missingId;
      }

      id = R.id.footer_room_rl;
      LinearLayout footerRoomRl = ViewBindings.findChildViewById(rootView, id);
      if (footerRoomRl == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.room_photos_view;
      RoomPhotosView roomPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (roomPhotosView == null) {
        break missingId;
      }

      id = R.id.tagflowlayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ApartmentDetailBinding((LinearLayout) rootView, apartmentAddress,
          apartmentContentListView, apartmentEditTx, apartmentIntroduce, apartmentLocationBtn,
          apartmentPoiinfo, apartmentRoomcountUpdateTx, apartmentTitle, footerRoomRl,
          loadingLayout, roomPhotosView, tagFlowLayout, titleBar);
    }
    // For example, if apartment_poiinfo is absent, the first five lookups pass, id is
    // R.id.apartment_poiinfo and the message carries that resource's full name. getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
