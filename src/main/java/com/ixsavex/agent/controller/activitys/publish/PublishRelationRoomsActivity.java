/*
 * Shows existing rooms whose address looks like the one about to be published, so the user can
 * check for duplicates before creating a new listing. onCreate reads the RoomCheckParamBuilder
 * passed by createIntent. It fills the hint and the list from getSimilarRooms and adds a footer
 * add button. Confirming that button calls checkCreateRoom, and on success opens
 * PublishCreate2Activity with request code 4180. An OK result from that page is passed straight
 * back as this page's own result.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import api.client.ApiClient;

import api.observer.DialogDataObserver;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.widget.publish.PublishAddButton;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.RoomResultItems;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import app.binding2.PublishRelationRoomsBinding;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import androidx.annotation.Nullable;

import adapter.RoomRelationAdapter;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class PublishRelationRoomsActivity extends ZuberActivity {

  public PublishRelationRoomsBinding binding;

  public RoomRelationAdapter roomAdapter;


  /**
   * Set once in onCreate from the intent extra, then reused by the hint, both requests and the
   * create step.
   */
  private RoomCheckParamBuilder roomParams;

  /**
   * Start this page through this intent, because onCreate reads the params under the same
   * "EXTRA_DATA" key and dereferences them without a null check.
   */
  public static Intent createIntent(Context context, RoomCheckParamBuilder roomParams) {
    Intent intent = new Intent(context, PublishRelationRoomsActivity.class);
    intent.putExtra("EXTRA_DATA", roomParams);
    return intent;
  }

  @Override
  public boolean onBackKey(KeyEvent event) {

    // Leaving must be confirmed first, and only the positive button actually closes the page.
    new DialogUtils.DialogBuilder(this.mContext)
        .setMessage("确定要放弃新建房源吗？")
        .setPositiveButton(R.string.queding, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                closePage();
              }
            }
        )
        .setNegativeButton(R.string.cancel, null).show();

    // True is returned whatever the user later picks in the dialog, so closing happens only
    // through closePage.
    return true;
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the create page started with request code 4180 is handled here. An OK result is
    // forwarded with its data to this page's caller, while a cancelled result leaves this page
    // open.
    if (4180 == requestCode && resultCode == Activity.RESULT_OK) {
      finishWithResult(data);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = PublishRelationRoomsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());


    binding.titleBar.setBackButtonListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The title-bar back button goes through the same confirmation. Null is passed because
        // onBackKey never reads the event.
        onBackKey(null);
      }
    });

    roomParams = getIntent().getParcelableExtra("EXTRA_DATA");
    // The address from getRoadStreet fills the leading %s of the hint.
    binding.roomsHinntText.setText(String.format("%s，查到以下相似地址的房源，请仔细检查，严禁发布重复房源", roomParams.getRoadStreet()));

    binding.listView.setAdapter(roomAdapter = new RoomRelationAdapter(mContext));
    // The add button is a list footer, so it sits after the similar rooms and stays reachable even
    // when none are found.
    PublishAddButton footerButton = new PublishAddButton(mContext);
    footerButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {


        new DialogUtils.DialogBuilder(mContext)
            .setMessage("确定要新建房源吗?")
            .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.enter, new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                // The check sends the same address fields as the similarity query, plus the POI
                // department id. It is bound to the activity lifecycle, so the callback does not
                // outlive the page.
                ApiClient.getInstance().getRoomApi().checkCreateRoom(roomParams.city, roomParams.region, roomParams.department, roomParams.poiResult.departmentId, roomParams.road, roomParams.street, roomParams.poiResult.longitude, roomParams.poiResult.latitude, roomParams.type)
                    .compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(mContext)) {
                  @Override
                  public void logError(int i, String e) {
                    super.logError(i, e);
                    // On error a toast is shown and the user stays on this page.
                    ToastUtils.showError(mContext, e);
                  }

                  @Override
                  public void onData(Boolean aBoolean) {
                    // The create page opens only after the check succeeds. The shared request code
                    // 4180 routes its result back to onActivityResult.
                    startActivityForResult(PublishCreate2Activity.createIntent(mContext, roomParams), 4180);
                  }
                });


              }
            }).show();
      }
    });
    binding.listView.addFooterView(footerButton);


    // The loading state covers the list until the similar-rooms request ends, whether it succeeds
    // or fails.
    binding.loadingLayout.showLoading();
    ApiClient.getInstance().getRoomApi().getSimilarRooms(roomParams.city, roomParams.region, roomParams.department, roomParams.road, roomParams.street, roomParams.poiResult.longitude, roomParams.poiResult.latitude, roomParams.type)
        .compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<RoomResultItems<ViewUserRoom>>(new LoadingDialog(mContext)) {
      @Override
      public void logError(int i, String e) {
        super.logError(i, e);
        ToastUtils.showError(mContext, e);
        // On failure the still-empty list is revealed, so the footer button still lets the user go
        // on.
        binding.loadingLayout.showContent();
      }

      @Override
      public void onData(RoomResultItems<ViewUserRoom> body) {
        // Null or empty items leave the adapter as it was, which right after onCreate is empty.
        // The content view is shown either way.
        if (body.items != null && !body.items.isEmpty()) {
          roomAdapter.replaceItems(body.items);
        }
        binding.loadingLayout.showContent();
      }
    });

  }
}
