/*
 * Lists rooms similar to one being edited, so the user can spot and delete duplicates. onCreate
 * reads the RoomCheckParamBuilder from createIntent, but the lookup sends only its id to
 * getSimilarRoomsById. The shared footer button is relabelled and simply closes the page. An
 * EventBus message with code 4148 switches to the empty state once the list has no rows. An OK
 * result for request code 4180 is forwarded as this page's result.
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

import events.EventMessage;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import adapter.RoomRelationAdapter;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class PublishRelationRoomsForEditActivity extends ZuberActivity {

  public PublishRelationRoomsBinding binding;

  public RoomRelationAdapter roomAdapter;

  private RoomCheckParamBuilder roomParams;

  public static Intent createIntent(Context context, RoomCheckParamBuilder roomParams) {
    Intent intent = new Intent(context, PublishRelationRoomsForEditActivity.class);
    intent.putExtra("EXTRA_DATA", roomParams);
    return intent;
  }

  /**
   * Delivered on the main thread, so the handler can touch the loading layout directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBusReceived(EventMessage event) {
    super.onMessageEvent(event);
    // Only code 4148 is acted on, and only when the adapter holds no rows; while rows remain, the
    // current content stays.
    if (event.code == 4148) {
      if(roomAdapter.getCount() == 0) {
        binding.loadingLayout.showEmpty();
      }
    }
  }


  @Override
  public boolean onBackKey(KeyEvent event) {
    // The back key and the title-bar button both ask before leaving. True is returned either way,
    // and the page closes only on confirm.
    new DialogUtils.DialogBuilder(mContext)
        .setMessage("放弃检查重复房源?")
        .setPositiveButton(R.string.queding, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                closePage();
              }
            }
        )
        .setNegativeButton(R.string.cancel, null).show();
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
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
        onBackKey(null);
      }
    });

    roomParams = getIntent().getParcelableExtra("EXTRA_DATA");
    // Same layout as the create flow, but the hint asks the user to delete duplicates rather than
    // forbidding new ones.
    binding.roomsHinntText.setText(String.format("%s，查到以下相似地址的房源，请仔细检查，并删除重复房源", roomParams.getRoadStreet()));

    binding.listView.setAdapter(roomAdapter = new RoomRelationAdapter(mContext));
    PublishAddButton footerButton = new PublishAddButton(mContext);
    // The add-button widget is reused with a finish label, and its click only closes the page,
    // with no server call.
    footerButton.enterButton.setText("完成");
    footerButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        closePage();
      }
    });
    binding.listView.addFooterView(footerButton);


    binding.loadingLayout.showLoading();
    // Only the room id is sent, unlike the create flow, which sends the full address and
    // coordinates.
    ApiClient.getInstance().getRoomApi().getSimilarRoomsById(roomParams.id)
        .compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<RoomResultItems<ViewUserRoom>>(new LoadingDialog(mContext)) {
      @Override
      public void logError(int i, String e) {
        super.logError(i, e);
        ToastUtils.showError(mContext, e);
        // On failure the empty state is shown, whereas the create page reveals the list so that
        // its footer stays usable.
        binding.loadingLayout.showEmpty();
      }

      @Override
      public void onData(RoomResultItems<ViewUserRoom> body) {
        // Null or empty items leave only the footer visible under the content view; a later 4148
        // event can turn that into the empty state.
        if (body.items != null && !body.items.isEmpty()) {
          roomAdapter.replaceItems(body.items);
        }
        binding.loadingLayout.showContent();
      }
    });

  }

}
