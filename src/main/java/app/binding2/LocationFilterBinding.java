/*
 * Binds a location filter layout, whose root is a LinearLayout, to nineteen required descendant
 * views: two buttons, two list views, a loading layout, seven text views, six linear layouts and
 * one plain view. The inflate overloads build the view tree and always end in bind, which walks
 * the ids in a fixed order and calls the constructor only after all nineteen are found. If any is
 * absent, a NullPointerException carrying the first missing id's resource name is thrown and no
 * binding is created, so callers never see a half-filled instance.
 */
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

public final class LocationFilterBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnEnter;

  @androidx.annotation.NonNull
  public final Button btnReset;

  @androidx.annotation.NonNull
  public final LinearLayout content;

  @androidx.annotation.NonNull
  public final LinearLayout filterBottom;

  @androidx.annotation.NonNull
  public final LinearLayout hint;

  @androidx.annotation.NonNull
  public final LinearLayout itemsWrapper;

  @androidx.annotation.NonNull
  public final ListView list1;

  @androidx.annotation.NonNull
  public final ListView list2;

  /**
   * The only field typed as plain View; every other child has a concrete widget type that its cast
   * in bind checks.
   */
  @androidx.annotation.NonNull
  public final View listLine;

  @androidx.annotation.NonNull
  public final TextView locationing;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final TextView nearby;

  @androidx.annotation.NonNull
  public final TextView place;

  @androidx.annotation.NonNull
  public final LinearLayout placeLayout;

  @androidx.annotation.NonNull
  public final TextView placeText;

  @androidx.annotation.NonNull
  public final TextView region;

  @androidx.annotation.NonNull
  public final LinearLayout station;

  @androidx.annotation.NonNull
  public final TextView subway;

  @androidx.annotation.NonNull
  public final TextView warning;

  /**
   * Parameter order differs from field declaration order: filterBottom and loadingLayout come
   * right after the buttons and before content, matching the lookup order in bind. A direct caller
   * must follow this parameter list, not the field list, because many neighbours share a type and
   * a swap would still compile.
   */
  public LocationFilterBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button btnEnter,
      @androidx.annotation.NonNull Button btnReset, @androidx.annotation.NonNull LinearLayout filterBottom,
      @androidx.annotation.NonNull LoadingLayout loadingLayout, @androidx.annotation.NonNull LinearLayout content,
      @androidx.annotation.NonNull LinearLayout hint, @androidx.annotation.NonNull LinearLayout itemsWrapper, @androidx.annotation.NonNull ListView list1,
      @androidx.annotation.NonNull ListView list2, @androidx.annotation.NonNull View listLine, @androidx.annotation.NonNull TextView locationing,
      @androidx.annotation.NonNull TextView nearby, @androidx.annotation.NonNull TextView place,
      @androidx.annotation.NonNull LinearLayout placeLayout, @androidx.annotation.NonNull TextView placeText,
      @androidx.annotation.NonNull TextView region, @androidx.annotation.NonNull LinearLayout station, @androidx.annotation.NonNull TextView subway,
      @androidx.annotation.NonNull TextView warning) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LocationFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent no container supplies layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LocationFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always this layout's root
    // rather than the parent. Attaching, when requested, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_location_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure throws while the view is already inside the
    // parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LocationFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the exception reports the
      // earliest one. For example, with both the reset button and the warning text absent, the
      // message names the reset button's id.
      id = R.id.btn_enter;
      // findChildViewById searches the root's child views and their subtrees. A view of the wrong
      // widget type throws ClassCastException from the cast rather than breaking out.
      Button btnEnter = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filter_bottom;
      LinearLayout filterBottom = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterBottom == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = (LoadingLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.view_location_filter_content;
      LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_location_filter_hint;
      LinearLayout hint = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.view_location_filter_items_wraper;
      LinearLayout itemsWrapper = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemsWrapper == null) {
        break missingId;
      }

      id = R.id.view_location_filter_list1;
      ListView list1 = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.view_location_filter_list2;
      ListView list2 = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.view_location_filter_list_line;
      // There is no cast here, so a view of any class under this id satisfies the lookup.
      View listLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.view_location_filter_locationing;
      TextView locationing = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (locationing == null) {
        break missingId;
      }

      id = R.id.view_location_filter_nearby;
      TextView nearby = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.view_location_filter_place;
      TextView place = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.view_location_filter_place_ll;
      LinearLayout placeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.view_location_filter_place_tx;
      TextView placeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.view_location_filter_region;
      TextView region = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.view_location_filter_station;
      LinearLayout station = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.view_location_filter_subway;
      TextView subway = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subway == null) {
        break missingId;
      }

      id = R.id.view_location_filter_warning;
      TextView warning = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the order in which the fields are
      // declared. The root cast throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new LocationFilterBinding((LinearLayout) rootView, btnEnter, btnReset, filterBottom,
          loadingLayout, content, hint, itemsWrapper, list1, list2, listLine, locationing,
          nearby, place, placeLayout, placeText, region, station, subway, warning);
    }
    // Reached only through a break, when id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, for a layout that lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
