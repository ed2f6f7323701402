/*
 * Wraps activity_sale_detail in typed fields. inflate() creates the tree and calls bind(), which
 * looks up nine required children in a fixed order and builds the binding only when all are found.
 * Because the constructor is private, every instance comes from bind() and holds no null fields. A
 * missing view makes bind() throw with that view's resource name, and it stops at the first one.
 */
package dh;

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
import com.ixsavex.agent.controller.views.room.bed.v2.BedDetailContentView;
import com.ixsavex.agent.controller.views.room.client.RoomDetailBottomView;
import com.ixsavex.agent.controller.views.sale.SaleDetailBannerView;
import com.ixsavex.agent.view.CreateHycodeButton;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.stickylayout.StickyLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_sale_detail: title bar, loading layout, the banner and scroll
 * container inside the sticky layout, the offline notice, the info and content views and the action
 * button.
 */
public final class ActivitySaleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final StickyLayout scrollableLayout;

  @NonNull
  public final SaleDetailBannerView bannerView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView invalidText;

  @NonNull
  public final BedDetailContentView saleInfoView;

  @NonNull
  public final RoomDetailBottomView saleContentView;

  @NonNull
  public final CreateHycodeButton saleActionView;

  /**
   * Private, so bind() and inflate() are the only ways to get an instance, and every argument has
   * passed a lookup.
   */
  private ActivitySaleDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull LoadingLayout loadingLayout, @NonNull StickyLayout scrollableLayout,
      @NonNull SaleDetailBannerView bannerView, @NonNull ScrollView scrollContainer,
      @NonNull TextView invalidText, @NonNull BedDetailContentView saleInfoView,
      @NonNull RoomDetailBottomView saleContentView, @NonNull CreateHycodeButton saleActionView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.loadingLayout = loadingLayout;
    this.scrollableLayout = scrollableLayout;
    this.bannerView = bannerView;
    this.scrollContainer = scrollContainer;
    this.invalidText = invalidText;
    this.saleInfoView = saleInfoView;
    this.saleContentView = saleContentView;
    this.saleActionView = saleActionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the one that was
    // missing.
    int id;
    // The order runs title bar, loading layout, sticky layout, banner, scroll container, invalid
    // text, info, content and action view. The first missing one in this order is reported.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Field names drop the sale_ prefix of their ids. scrollableLayout comes from
      // sale_scrollable_layout, and the banner, scroll container, invalid text, info, content and
      // action views follow the same pattern. Renaming an id means changing the lookup here.
      id = R.id.sale_scrollable_layout;
      StickyLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sale_banner_view;
      SaleDetailBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.sale_scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sale_invalid_text;
      TextView invalidText = ViewBindings.findChildViewById(rootView, id);
      if (invalidText == null) {
        break missingId;
      }

      id = R.id.sale_info_view;
      BedDetailContentView saleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (saleInfoView == null) {
        break missingId;
      }

      id = R.id.sale_content_view;
      RoomDetailBottomView saleContentView = ViewBindings.findChildViewById(rootView, id);
      if (saleContentView == null) {
        break missingId;
      }

      id = R.id.sale_action_view;
      CreateHycodeButton saleActionView = ViewBindings.findChildViewById(rootView, id);
      if (saleActionView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout for the
      // cast.
      return new ActivitySaleDetailBinding((LinearLayout) rootView, titleBar, loadingLayout,
          scrollableLayout, bannerView, scrollContainer, invalidText, saleInfoView, saleContentView,
          saleActionView);
    }
    // Only reached by a break, with id left at the failed lookup, whose full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
