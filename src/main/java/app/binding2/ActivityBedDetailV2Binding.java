/*
 * Wraps the views of the activity_bed_detail_v2 layout in one object, with a typed, non-null field
 * for each of eleven required child views under a LinearLayout root. A caller gets an instance
 * from inflate, which inflates the layout and hands the new root to bind, or by calling bind on a
 * root it already has. bind looks the eleven ids up in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The seven getters at the end return the same
 * view instances as the fields, under other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.banner.BedDetailBannerView;
import com.ixsavex.agent.controller.views.room.bed.v2.BedDetailContentView;
import com.ixsavex.agent.controller.views.room.client.RoomDetailBottomView;
import com.ixsavex.agent.view.CreateHycodeButton;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.stickylayout.StickyLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityBedDetailV2Binding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails with a
   * ClassCastException, but only after all eleven lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View contentLineView;

  @NonNull
  public final BedDetailContentView contentView;

  @NonNull
  public final CreateHycodeButton createHycodeButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RoomDetailBottomView roomOutDetailFooter;

  @NonNull
  public final StickyLayout stickyLayout;

  @NonNull
  public final BedDetailBannerView stickyLayoutHeader;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ScrollView zuberScrollNestview;

  @NonNull
  public final LinearLayout bedTopAnchor;

  @NonNull
  public final TextView fragmentTopHintTx;

  /**
   * Parameters come in the order bind finds the views, which differs from the field order below.
   * rootView and bedTopAnchor are both LinearLayouts, so swapping them at a call site would still
   * compile but wire the wrong views.
   */
  public ActivityBedDetailV2Binding(@NonNull LinearLayout rootView, @NonNull View contentLineView,
      @NonNull BedDetailContentView contentView, @NonNull LinearLayout bedTopAnchor,
      @NonNull CreateHycodeButton createHycodeButton, @NonNull TextView fragmentTopHintTx,
      @NonNull LoadingLayout loadingLayout, @NonNull RoomDetailBottomView roomOutDetailFooter,
      @NonNull StickyLayout stickyLayout, @NonNull BedDetailBannerView stickyLayoutHeader,
      @NonNull TitleBar titleBar, @NonNull ScrollView zuberScrollNestview) {
    this.rootView = rootView;
    this.contentLineView = contentLineView;
    this.contentView = contentView;
    this.createHycodeButton = createHycodeButton;
    this.loadingLayout = loadingLayout;
    this.roomOutDetailFooter = roomOutDetailFooter;
    this.stickyLayout = stickyLayout;
    this.stickyLayoutHeader = stickyLayoutHeader;
    this.titleBar = titleBar;
    this.zuberScrollNestview = zuberScrollNestview;
    this.bedTopAnchor = bedTopAnchor;
    this.fragmentTopHintTx = fragmentTopHintTx;
  }

  /**
   * Returns the instance stored at construction, which is the cast root bind received, so code
   * using the ViewBinding interface gets the top of this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityBedDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate then returns the new root rather
    // than parent, and bind needs that root. Here parent only supplies layout params; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_bed_detail_v2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in turn. The first missing one ends the search at
   * once, so only that id is reported even when several are missing.
   */
  @NonNull
  public static ActivityBedDetailV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed,
    // which skips the constructor call. The end of the block is reached only by that break,
    // because the block itself ends in a return.
    missingId: {
      id = R.id.bed_detail_content_line_view;
      View contentLineView = ViewBindings.findChildViewById(rootView, id);
      if (contentLineView == null) {
        break missingId;
      }

      id = R.id.bed_detail_content_view;
      BedDetailContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Example: if the first two lookups succeed but this one returns null, the break leaves id
      // equal to R.id.bed_top_anchor, and the exception message ends with that id's name.
      id = R.id.bed_top_anchor;
      LinearLayout bedTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bedTopAnchor == null) {
        break missingId;
      }

      id = R.id.create_hycode_button;
      CreateHycodeButton createHycodeButton = ViewBindings.findChildViewById(rootView, id);
      if (createHycodeButton == null) {
        break missingId;
      }

      id = R.id.fragment_top_hint_tx;
      TextView fragmentTopHintTx = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopHintTx == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.roomoutdetail_footer;
      RoomDetailBottomView roomOutDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (roomOutDetailFooter == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout_header;
      BedDetailBannerView stickyLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayoutHeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuber_scroll_nestview;
      ScrollView zuberScrollNestview = ViewBindings.findChildViewById(rootView, id);
      if (zuberScrollNestview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. The cast of rootView happens here,
      // after the lookups.
      return new ActivityBedDetailV2Binding((LinearLayout) rootView, contentLineView, contentView,
          bedTopAnchor, createHycodeButton, fragmentTopHintTx, loadingLayout, roomOutDetailFooter,
          stickyLayout, stickyLayoutHeader, titleBar, zuberScrollNestview);
    }
    // getResourceName turns the int id into a string of the form package:type/entry, for example
    // one ending in id/title_bar when the title bar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id name, so the view missing from the layout can be found from the
    // exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The names the bed detail screen reads its views under. */
  @NonNull
  public BedDetailBannerView getBannerView() {
    // Same instance as the stickyLayoutHeader field. The aliases do no lookup and hold no state of
    // their own, so a change made through either name affects the same view.
    return stickyLayoutHeader;
  }

  @NonNull
  public StickyLayout getScrollLayout() {
    return stickyLayout;
  }

  @NonNull
  public ScrollView getScrollContainer() {
    return zuberScrollNestview;
  }

  @NonNull
  public CreateHycodeButton getHouseActionView() {
    return createHycodeButton;
  }

  @NonNull
  public TextView getInvalidHint() {
    return fragmentTopHintTx;
  }

  @NonNull
  public BedDetailContentView getInfoView() {
    return contentView;
  }

  /**
   * Only seven views have aliases. bedTopAnchor, contentLineView, loadingLayout and titleBar are
   * read through their fields alone.
   */
  @NonNull
  public RoomDetailBottomView getDetailView() {
    return roomOutDetailFooter;
  }
}
