package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;

/**
 * Binds the location filter panel with its two-level lists, buttons and status texts; bind()
 * guarantees all twenty views are present.
 */
public final class LocationFilterBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final Button btnEnter;

  @h.m0_2
  public final Button btnReset;

  @h.m0_2
  public final LinearLayout content;

  @h.m0_2
  public final LinearLayout filterBottom;

  @h.m0_2
  public final LinearLayout hint;

  @h.m0_2
  public final LinearLayout itemsWrapper;

  @h.m0_2
  public final ListView list1;

  @h.m0_2
  public final ListView list2;

  @h.m0_2
  public final View listLine;

  @h.m0_2
  public final TextView locationing;

  @h.m0_2
  public final LoadingLayout loadingLayout;

  @h.m0_2
  public final TextView nearby;

  @h.m0_2
  public final TextView place;

  @h.m0_2
  public final LinearLayout placeLayout;

  @h.m0_2
  public final TextView placeText;

  @h.m0_2
  public final TextView region;

  @h.m0_2
  public final LinearLayout station;

  @h.m0_2
  public final TextView subway;

  @h.m0_2
  public final TextView warning;

  /**
   * The constructor takes filterBottom and loadingLayout before content, unlike the field order;
   * callers must pass arguments in this parameter order.
   */
  public LocationFilterBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 Button btnEnter,
      @h.m0_2 Button btnReset, @h.m0_2 LinearLayout filterBottom,
      @h.m0_2 LoadingLayout loadingLayout, @h.m0_2 LinearLayout content,
      @h.m0_2 LinearLayout hint, @h.m0_2 LinearLayout itemsWrapper, @h.m0_2 ListView list1,
      @h.m0_2 ListView list2, @h.m0_2 View listLine, @h.m0_2 TextView locationing,
      @h.m0_2 TextView nearby, @h.m0_2 TextView place,
      @h.m0_2 LinearLayout placeLayout, @h.m0_2 TextView placeText,
      @h.m0_2 TextView region, @h.m0_2 LinearLayout station, @h.m0_2 TextView subway,
      @h.m0_2 TextView warning) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnReset = btnReset;
    this.content = content;
    this.filterBottom = filterBottom;
    this.hint = hint;
    this.itemsWrapper = itemsWrapper;
    this.list1 = list1;
    this.list2 = list2;
    this.listLine = listLine;
    this.locationing = locationing;
    this.loadingLayout = loadingLayout;
    this.nearby = nearby;
    this.place = place;
    this.placeLayout = placeLayout;
    this.placeText = placeText;
    this.region = region;
    this.station = station;
    this.subway = subway;
    this.warning = warning;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static LocationFilterBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static LocationFilterBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, only provides layout params unless
    // attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.view_location_filter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static LocationFilterBinding bind(@h.m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = (Button) j3.d_2.a(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) j3.d_2.a(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filter_bottom;
      LinearLayout filterBottom = (LinearLayout) j3.d_2.a(rootView, id);
      if (filterBottom == null) {
        break missingId;
      }

      // loading_layout is a shared id also bound in other layouts, so it must resolve to a
      // LoadingLayout in this layout too.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) j3.d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.view_location_filter_content;
      LinearLayout content = (LinearLayout) j3.d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_location_filter_hint;
      LinearLayout hint = (LinearLayout) j3.d_2.a(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The resource name is spelt "wraper"; it must match the layout as written.
      id = R.id.view_location_filter_items_wraper;
      LinearLayout itemsWrapper = (LinearLayout) j3.d_2.a(rootView, id);
      if (itemsWrapper == null) {
        break missingId;
      }

      id = R.id.view_location_filter_list1;
      ListView list1 = (ListView) j3.d_2.a(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.view_location_filter_list2;
      ListView list2 = (ListView) j3.d_2.a(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.view_location_filter_list_line;
      // No cast here, so any View type with this id is accepted.
      View listLine = j3.d_2.a(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.view_location_filter_locationing;
      TextView locationing = (TextView) j3.d_2.a(rootView, id);
      if (locationing == null) {
        break missingId;
      }

      id = R.id.view_location_filter_nearby;
      TextView nearby = (TextView) j3.d_2.a(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.view_location_filter_place;
      TextView place = (TextView) j3.d_2.a(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.view_location_filter_place_ll;
      LinearLayout placeLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.view_location_filter_place_tx;
      TextView placeText = (TextView) j3.d_2.a(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.view_location_filter_region;
      TextView region = (TextView) j3.d_2.a(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.view_location_filter_station;
      LinearLayout station = (LinearLayout) j3.d_2.a(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.view_location_filter_subway;
      TextView subway = (TextView) j3.d_2.a(rootView, id);
      if (subway == null) {
        break missingId;
      }

      id = R.id.view_location_filter_warning;
      TextView warning = (TextView) j3.d_2.a(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new LocationFilterBinding((LinearLayout) rootView, btnEnter, btnReset, filterBottom,
          loadingLayout, content, hint, itemsWrapper, list1, list2, listLine, locationing,
          nearby, place, placeLayout, placeText, region, station, subway, warning);
    }
    // Only the first missing view in lookup order is named; fixing it may expose the next missing
    // one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
