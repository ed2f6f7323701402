/*
 * Binds an edit layout with a LinearLayout root to thirteen required views: three custom text
 * attribute views, a photo view and a video view, two linear rows, a pair of text views and a pair
 * of edit texts for min and max bounds, a loading layout and a title bar. The inflate overloads
 * create the tree and hand the root to bind, which looks up every id in a fixed order and only
 * then calls the constructor. If any id is absent, bind throws a NullPointerException with that
 * id's resource name, so a binding never holds a null field.
 */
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

public final class RoomStyleEditBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RoomAttrTextView apartmentStyleIntroduce;

  @androidx.annotation.NonNull
  public final RoomAttrPhotoView photo;

  @androidx.annotation.NonNull
  public final RoomAttrTextView title;

  @androidx.annotation.NonNull
  public final RoomAttrVideoView2 video;

  @androidx.annotation.NonNull
  public final RoomAttrTextView housetype;

  @androidx.annotation.NonNull
  public final LinearLayout price;

  @androidx.annotation.NonNull
  public final LinearLayout square;

  /**
   * The square bounds are plain TextView, while the price bounds further down are EditText, so
   * only the price bounds are typed for text entry.
   */
  @androidx.annotation.NonNull
  public final TextView squareMax;

  @androidx.annotation.NonNull
  public final TextView squareMin;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final EditText priceMax;

  @androidx.annotation.NonNull
  public final EditText priceMin;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Swapping title and
   * apartmentStyleIntroduce would still compile, because both are RoomAttrTextView.
   */
  public RoomStyleEditBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RoomAttrTextView apartmentStyleIntroduce, @androidx.annotation.NonNull RoomAttrPhotoView photo,
      @androidx.annotation.NonNull RoomAttrTextView title, @androidx.annotation.NonNull RoomAttrVideoView2 video,
      @androidx.annotation.NonNull RoomAttrTextView housetype, @androidx.annotation.NonNull LinearLayout price,
      @androidx.annotation.NonNull LinearLayout square, @androidx.annotation.NonNull TextView squareMax, @androidx.annotation.NonNull TextView squareMin,
      @androidx.annotation.NonNull LoadingLayout loadingLayout, @androidx.annotation.NonNull EditText priceMax,
      @androidx.annotation.NonNull EditText priceMin, @androidx.annotation.NonNull TitleBar titleBar) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomStyleEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomStyleEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns this layout's root, never the parent.
    // Attaching is done by addView below and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apartment_roomstyle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomStyleEditBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id is written before each lookup so the shared variable always names the view being
      // searched. When, for example, the video view is absent, the first three lookups pass, id
      // holds the video id, and the break carries it to the message.
      id = R.id.apartment_style_edit_introduce;
      // The lookup covers the root's children and their subtrees. A view of another class under
      // this id throws ClassCastException from the cast, not the missing-view exception.
      RoomAttrTextView apartmentStyleIntroduce = (RoomAttrTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (apartmentStyleIntroduce == null) {
        break missingId;
      }

      id = R.id.apartment_style_edit_photo;
      RoomAttrPhotoView photo = (RoomAttrPhotoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.apartment_style_edit_title;
      RoomAttrTextView title = (RoomAttrTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.apartment_style_edit_video;
      RoomAttrVideoView2 video = (RoomAttrVideoView2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.apartment_style_housetype;
      RoomAttrTextView housetype = (RoomAttrTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (housetype == null) {
        break missingId;
      }

      id = R.id.apartment_style_price;
      LinearLayout price = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.apartment_style_sqaure;
      LinearLayout square = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.apartment_style_sqaure_max;
      TextView squareMax = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (squareMax == null) {
        break missingId;
      }

      id = R.id.apartment_style_sqaure_min;
      TextView squareMin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (squareMin == null) {
        break missingId;
      }

      // The location filter binding also looks up loading_layout. Resolution is scoped to this
      // root's subtree, so the two layouts never collide.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.style_price_max;
      EditText priceMax = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceMax == null) {
        break missingId;
      }

      id = R.id.style_price_min;
      EditText priceMin = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceMin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new RoomStyleEditBinding((LinearLayout) rootView, apartmentStyleIntroduce, photo,
          title, video, housetype, price, square, squareMax, squareMin, loadingLayout, priceMax,
          priceMin, titleBar);
    }
    // Reached only by a break; getResourceName expands the numeric id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
