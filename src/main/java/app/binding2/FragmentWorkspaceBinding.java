/*
 * Gives typed access to 23 child views of the fragment_workspace layout: a title bar, a
 * pull-to-refresh container, an apartment list with its heading texts, two nested linear layouts,
 * and many count and status texts. inflate creates the layout and passes its root to bind. bind
 * resolves each child by id, in alphabetical order of the id names, and builds the object only if
 * all are present. The constructor's parameter order differs from the field declaration order, so
 * a direct caller must follow the signature, not the field list.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.view.ApartmentListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class FragmentWorkspaceBinding implements ViewBinding {
  /**
   * The view handed to bind and cast there; dealLayout and seeLayout share its LinearLayout type
   * but are separate children found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView apartmentAll;

  /**
   * Bound to apartment_listview with the custom ApartmentListView type, so the XML must declare
   * that class there or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ApartmentListView apartmentListView;

  @NonNull
  public final TextView apartmentTitle;

  /**
   * bedState0 through bedState3 are bound to fragment_workspace_bedstate0 through
   * fragment_workspace_bedstate3, each field matching the id with the same digit.
   */
  @NonNull
  public final TextView bedState0;

  @NonNull
  public final TextView bedState1;

  @NonNull
  public final TextView bedState2;

  @NonNull
  public final TextView bedState3;

  @NonNull
  public final TextView createHouse;

  @NonNull
  public final LinearLayout dealLayout;

  @NonNull
  public final TextView dealForConfirm;

  @NonNull
  public final TextView houseCount;

  /**
   * Bound to fragment_workspace_house_mantain; the id is spelled that way in the resources, so a
   * search for maintain will not find it.
   */
  @NonNull
  public final TextView houseMaintain;

  /**
   * A plain text view bound to fragment_workspace_refresh; it is separate from refreshLayout, the
   * pull-to-refresh container bound to refresh_layout.
   */
  @NonNull
  public final TextView refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout seeLayout;

  /**
   * The seven seekRoom fields are bound to the matching fragment_workspace_seekroom_ ids; for
   * example, seekRoomFinishNum is bound to fragment_workspace_seekroom_finish_num.
   */
  @NonNull
  public final TextView seekRoomAdd;

  @NonNull
  public final TextView seekRoomDone;

  @NonNull
  public final TextView seekRoomFinishAdd;

  @NonNull
  public final TextView seekRoomFinishNum;

  @NonNull
  public final TextView seekRoomNum;

  /**
   * Bound to fragment_workspace_seekroom_pendding, spelled that way in the resources.
   */
  @NonNull
  public final TextView seekRoomPending;

  @NonNull
  public final TextView seekRoomUnpay;

  @NonNull
  public final TitleBar titleBar;

  /**
   * refreshLayout comes after seekRoomUnpay and seeLayout after refresh, unlike the field order.
   * Most parameters are TextView, so a swapped argument still compiles and binds the wrong view to
   * a field.
   */
  public FragmentWorkspaceBinding(@NonNull LinearLayout rootView, @NonNull TextView apartmentAll,
      @NonNull ApartmentListView apartmentListView, @NonNull TextView apartmentTitle,
      @NonNull TextView bedState0, @NonNull TextView bedState1, @NonNull TextView bedState2,
      @NonNull TextView bedState3, @NonNull TextView createHouse, @NonNull LinearLayout dealLayout,
      @NonNull TextView dealForConfirm, @NonNull TextView houseCount,
      @NonNull TextView houseMaintain, @NonNull TextView refresh,
      @NonNull LinearLayout seeLayout,
      @NonNull TextView seekRoomAdd, @NonNull TextView seekRoomDone,
      @NonNull TextView seekRoomFinishAdd, @NonNull TextView seekRoomFinishNum,
      @NonNull TextView seekRoomNum, @NonNull TextView seekRoomPending,
      @NonNull TextView seekRoomUnpay, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    // Each field is assigned from the parameter of the same name; nothing is looked up or checked
    // here, so only bind guarantees that the views come from this layout.
    this.rootView = rootView;
    this.apartmentAll = apartmentAll;
    this.apartmentListView = apartmentListView;
    this.apartmentTitle = apartmentTitle;
    this.bedState0 = bedState0;
    this.bedState1 = bedState1;
    this.bedState2 = bedState2;
    this.bedState3 = bedState3;
    this.createHouse = createHouse;
    this.dealLayout = dealLayout;
    this.dealForConfirm = dealForConfirm;
    this.houseCount = houseCount;
    this.houseMaintain = houseMaintain;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.seeLayout = seeLayout;
    this.seekRoomAdd = seekRoomAdd;
    this.seekRoomDone = seekRoomDone;
    this.seekRoomFinishAdd = seekRoomFinishAdd;
    this.seekRoomFinishNum = seekRoomFinishNum;
    this.seekRoomNum = seekRoomNum;
    this.seekRoomPending = seekRoomPending;
    this.seekRoomUnpay = seekRoomUnpay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast in bind, typed as LinearLayout instead of the View the interface
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach step, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root rather than the parent;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in id-name order, not field order. For example, with both
      // fragment_workspace_bedstate2 and title_bar missing, the checks stop at bedstate2 and the
      // message names it.
      id = R.id.apartment_all;
      TextView apartmentAll = ViewBindings.findChildViewById(rootView, id);
      if (apartmentAll == null) {
        break missingId;
      }

      id = R.id.apartment_listview;
      ApartmentListView apartmentListView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentListView == null) {
        break missingId;
      }

      id = R.id.apartment_title;
      TextView apartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_bedstate0;
      TextView bedState0 = ViewBindings.findChildViewById(rootView, id);
      if (bedState0 == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_bedstate1;
      TextView bedState1 = ViewBindings.findChildViewById(rootView, id);
      if (bedState1 == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_bedstate2;
      TextView bedState2 = ViewBindings.findChildViewById(rootView, id);
      if (bedState2 == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_bedstate3;
      TextView bedState3 = ViewBindings.findChildViewById(rootView, id);
      if (bedState3 == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_createhouse;
      TextView createHouse = ViewBindings.findChildViewById(rootView, id);
      if (createHouse == null) {
        break missingId;
      }

      // This container is found by id like the text views, and its nested texts are still looked
      // up from the root, so they resolve whichever container in the tree holds them.
      id = R.id.fragment_workspace_deal;
      LinearLayout dealLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealLayout == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_deal_forconfirm;
      TextView dealForConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dealForConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_house_count;
      TextView houseCount = ViewBindings.findChildViewById(rootView, id);
      if (houseCount == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_house_mantain;
      TextView houseMaintain = ViewBindings.findChildViewById(rootView, id);
      if (houseMaintain == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_see;
      LinearLayout seeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_add;
      TextView seekRoomAdd = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomAdd == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_done;
      TextView seekRoomDone = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomDone == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_finish_add;
      TextView seekRoomFinishAdd = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomFinishAdd == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_finish_num;
      TextView seekRoomFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomFinishNum == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_num;
      TextView seekRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomNum == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_pendding;
      TextView seekRoomPending = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomPending == null) {
        break missingId;
      }

      id = R.id.fragment_workspace_seekroom_unpay;
      TextView seekRoomUnpay = ViewBindings.findChildViewById(rootView, id);
      if (seekRoomUnpay == null) {
        break missingId;
      }

      // The id name refresh_layout sorts after every fragment_workspace id, so this container is
      // checked only after all of those views were found.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor signature, so refreshLayout is passed after
      // seekRoomUnpay. The root cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new FragmentWorkspaceBinding((LinearLayout) rootView, apartmentAll, apartmentListView,
          apartmentTitle, bedState0, bedState1, bedState2, bedState3, createHouse, dealLayout,
          dealForConfirm, houseCount, houseMaintain, refresh, seeLayout, seekRoomAdd, seekRoomDone,
          seekRoomFinishAdd, seekRoomFinishNum, seekRoomNum, seekRoomPending, seekRoomUnpay,
          refreshLayout, titleBar);
    }
    // Reached only through a break; id still holds the failed lookup's id, which is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
