package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Binds the views of the apartment room-style edit layout; bind() resolves every field, so none is
 * null once an instance exists.
 */
public final class RoomStyleEditBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final RoomAttrTextView apartmentStyleIntroduce;

  @h.m0_2
  public final RoomAttrPhotoView photo;

  @h.m0_2
  public final RoomAttrTextView title;

  @h.m0_2
  public final RoomAttrVideoView2 video;

  @h.m0_2
  public final RoomAttrTextView housetype;

  @h.m0_2
  public final LinearLayout price;

  @h.m0_2
  public final LinearLayout square;

  @h.m0_2
  public final TextView squareMax;

  @h.m0_2
  public final TextView squareMin;

  @h.m0_2
  public final LoadingLayout loadingLayout;

  @h.m0_2
  public final EditText priceMax;

  @h.m0_2
  public final EditText priceMin;

  @h.m0_2
  public final TitleBar titleBar;

  public RoomStyleEditBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 RoomAttrTextView apartmentStyleIntroduce, @h.m0_2 RoomAttrPhotoView photo,
      @h.m0_2 RoomAttrTextView title, @h.m0_2 RoomAttrVideoView2 video,
      @h.m0_2 RoomAttrTextView housetype, @h.m0_2 LinearLayout price,
      @h.m0_2 LinearLayout square, @h.m0_2 TextView squareMax, @h.m0_2 TextView squareMin,
      @h.m0_2 LoadingLayout loadingLayout, @h.m0_2 EditText priceMax,
      @h.m0_2 EditText priceMin, @h.m0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.apartmentStyleIntroduce = apartmentStyleIntroduce;
    this.photo = photo;
    this.title = title;
    this.video = video;
    this.housetype = housetype;
    this.price = price;
    this.square = square;
    this.squareMax = squareMax;
    this.squareMin = squareMin;
    this.loadingLayout = loadingLayout;
    this.priceMax = priceMax;
    this.priceMin = priceMin;
    this.titleBar = titleBar;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static RoomStyleEditBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static RoomStyleEditBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so the root's own
    // layout params are resolved against the parent yet bind() still receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_apartment_roomstyle_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the inflated root to be a LinearLayout; any other root type fails with
   * ClassCastException on the cast below.
   */
  @h.m0_2
  public static RoomStyleEditBinding bind(@h.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order; if several views are missing, only the first one in this order
      // is named in the exception.
      id = R.id.apartment_style_edit_introduce;
      RoomAttrTextView apartmentStyleIntroduce = (RoomAttrTextView) j3.d_2.a(rootView, id);
      if (apartmentStyleIntroduce == null) {
        break missingId;
      }

      id = R.id.apartment_style_edit_photo;
      RoomAttrPhotoView photo = (RoomAttrPhotoView) j3.d_2.a(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.apartment_style_edit_title;
      RoomAttrTextView title = (RoomAttrTextView) j3.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.apartment_style_edit_video;
      RoomAttrVideoView2 video = (RoomAttrVideoView2) j3.d_2.a(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.apartment_style_housetype;
      RoomAttrTextView housetype = (RoomAttrTextView) j3.d_2.a(rootView, id);
      if (housetype == null) {
        break missingId;
      }

      id = R.id.apartment_style_price;
      LinearLayout price = (LinearLayout) j3.d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The id names are spelt "sqaure" in resources; they must stay matched to the layout exactly
      // as written.
      id = R.id.apartment_style_sqaure;
      LinearLayout square = (LinearLayout) j3.d_2.a(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.apartment_style_sqaure_max;
      TextView squareMax = (TextView) j3.d_2.a(rootView, id);
      if (squareMax == null) {
        break missingId;
      }

      id = R.id.apartment_style_sqaure_min;
      TextView squareMin = (TextView) j3.d_2.a(rootView, id);
      if (squareMin == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) j3.d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.style_price_max;
      EditText priceMax = (EditText) j3.d_2.a(rootView, id);
      if (priceMax == null) {
        break missingId;
      }

      id = R.id.style_price_min;
      EditText priceMin = (EditText) j3.d_2.a(rootView, id);
      if (priceMin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) j3.d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new RoomStyleEditBinding((LinearLayout) rootView, apartmentStyleIntroduce, photo,
          title, video, housetype, price, square, squareMax, squareMin, loadingLayout, priceMax,
          priceMin, titleBar);
    }
    // Reached only via a break, so id holds the resource id that failed. getResourceName turns it
    // into a readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
