/*
 * Binds the seekroom materials layout: twelve required child views under a LinearLayout root. They
 * are four ImageUploadLayout sections, each paired with a caption TextView, plus a bottom button,
 * a hint text, an address list view and a title bar. inflate creates the tree from
 * R.layout.activity_seekroom_materials and passes the root to bind. bind resolves the twelve IDs
 * one by one and stops at the first that is absent. The constructor runs only after all twelve
 * lookups have succeeded. Adding a view therefore means a field, a constructor parameter, a lookup
 * step and a constructor argument, all kept in matching order.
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
import com.ixsavex.agent.controller.widget.seekroom.RoomSeeAddressListView;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class SeekroomMaterialsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.bottom_button.
   */
  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final TextView hintView;

  /**
   * Resolved from R.id.seekroom_materials_contract; its caption is seekroomMaterialsContractTx.
   */
  @NonNull
  public final ImageUploadLayout seekroomMaterialsContract;

  @NonNull
  public final TextView seekroomMaterialsContractTx;

  /**
   * The deal upload section; its caption is seekroomMaterialsDealTx, declared further down.
   */
  @NonNull
  public final ImageUploadLayout seekroomMaterialsDeal;

  /**
   * Paired with seekroomMaterialsDealLesseeTx, as seekroomMaterialsDealLessor is paired with
   * seekroomMaterialsDealLessorTx.
   */
  @NonNull
  public final ImageUploadLayout seekroomMaterialsDealLessee;

  @NonNull
  public final TextView seekroomMaterialsDealLesseeTx;

  @NonNull
  public final ImageUploadLayout seekroomMaterialsDealLessor;

  @NonNull
  public final TextView seekroomMaterialsDealLessorTx;

  @NonNull
  public final TextView seekroomMaterialsDealTx;

  /**
   * Resolved from R.id.seekroom_road and typed as RoomSeeAddressListView.
   */
  @NonNull
  public final RoomSeeAddressListView seekroomRoad;

  /**
   * Uses the shared title_bar ID, which is resolved only within this root.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor takes several parameters of the same type, so swapping two TextViews or two
   * ImageUploadLayouts still compiles but binds the wrong views. It also does no lookups of its
   * own.
   */
  public SeekroomMaterialsBinding(@NonNull LinearLayout rootView, @NonNull BottomButton bottomButton,
      @NonNull TextView hintView, @NonNull ImageUploadLayout seekroomMaterialsContract,
      @NonNull TextView seekroomMaterialsContractTx, @NonNull ImageUploadLayout seekroomMaterialsDeal,
      @NonNull ImageUploadLayout seekroomMaterialsDealLessee,
      @NonNull TextView seekroomMaterialsDealLesseeTx,
      @NonNull ImageUploadLayout seekroomMaterialsDealLessor,
      @NonNull TextView seekroomMaterialsDealLessorTx, @NonNull TextView seekroomMaterialsDealTx,
      @NonNull RoomSeeAddressListView seekroomRoad, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.hintView = hintView;
    this.seekroomMaterialsContract = seekroomMaterialsContract;
    this.seekroomMaterialsContractTx = seekroomMaterialsContractTx;
    this.seekroomMaterialsDeal = seekroomMaterialsDeal;
    this.seekroomMaterialsDealLessee = seekroomMaterialsDealLessee;
    this.seekroomMaterialsDealLesseeTx = seekroomMaterialsDealLesseeTx;
    this.seekroomMaterialsDealLessor = seekroomMaterialsDealLessor;
    this.seekroomMaterialsDealLessorTx = seekroomMaterialsDealLessorTx;
    this.seekroomMaterialsDealTx = seekroomMaterialsDealTx;
    this.seekroomRoad = seekroomRoad;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekroomMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekroomMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The root is attached below when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seekroom_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekroomMaterialsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field declaration order, which decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.bottom_button;
      BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Each upload section is looked up right before its caption, so a missing section is
      // reported ahead of its caption.
      id = R.id.seekroom_materials_contract;
      ImageUploadLayout seekroomMaterialsContract = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsContract == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_contract_tx;
      TextView seekroomMaterialsContractTx = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsContractTx == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_deal;
      ImageUploadLayout seekroomMaterialsDeal = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsDeal == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_deal_lessee;
      ImageUploadLayout seekroomMaterialsDealLessee = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsDealLessee == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_deal_lessee_tx;
      TextView seekroomMaterialsDealLesseeTx = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsDealLesseeTx == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_deal_lessor;
      ImageUploadLayout seekroomMaterialsDealLessor = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsDealLessor == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_deal_lessor_tx;
      TextView seekroomMaterialsDealLessorTx = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsDealLessorTx == null) {
        break missingId;
      }

      id = R.id.seekroom_materials_deal_tx;
      TextView seekroomMaterialsDealTx = ViewBindings.findChildViewById(rootView, id);
      if (seekroomMaterialsDealTx == null) {
        break missingId;
      }

      // The address list is found only after all four sections and their captions, so a layout
      // missing both this view and a caption reports the caption.
      id = R.id.seekroom_road;
      RoomSeeAddressListView seekroomRoad = ViewBindings.findChildViewById(rootView, id);
      if (seekroomRoad == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. Because many arguments share
      // a type, an order mistake here compiles silently. The cast requires a LinearLayout root.
      return new SeekroomMaterialsBinding((LinearLayout) rootView, bottomButton, hintView,
          seekroomMaterialsContract, seekroomMaterialsContractTx, seekroomMaterialsDeal,
          seekroomMaterialsDealLessee, seekroomMaterialsDealLesseeTx, seekroomMaterialsDealLessor,
          seekroomMaterialsDealLessorTx, seekroomMaterialsDealTx, seekroomRoad, titleBar);
    }
    // For example, if only R.id.hint_view is absent, bottomButton is found and id still holds
    // hint_view when the block is left. The message names that ID and the other ten lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
