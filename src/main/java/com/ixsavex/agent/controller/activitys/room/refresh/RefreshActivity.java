/*
 * Shows what refreshing the user's rooms will cost and lets them run the refresh. loadCost fetches
 * a CostBeforeRoomRefresh, keeps it in costInfo, and fills the room count, consumeBonus and
 * userBonus views. The header button calls refreshRoom, which does nothing until costInfo has been
 * loaded. A successful refresh reloads the cost. Error code 40001 instead opens a dialog that
 * starts IntegralBuyActivity with request code 4124, and an OK result for that code in
 * onActivityResult reloads the cost too.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.wallet.IntegralBuyActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.room.CostBeforeRoomRefresh;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class RefreshActivity extends ZuberActivity {
    private final static String roomAddressKey = "EXTRA_ROOM_ADDRESS";
    public TitleBar titleBar;
    public TextView scoreView;
    public TextView leftScoreView;
    public TextView roomCountView;
    /**
     * Stays null until the first successful loadCost, and also after a failed one. refreshRoom
     * checks it, so no refresh starts before the cost figures are shown.
     */
    public CostBeforeRoomRefresh costInfo;
    public LoadingLayout loadingLayout;

    /**
     * On error, only a toast appears and the LoadingLayout keeps its current state, because
     * showContent runs only in onData.
     */
    private void loadCost() {
        ApiClient.getInstance().getRoomRefreshApi()
                .getRefreshCost().compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<CostBeforeRoomRefresh>() {
            @Override
            public void logError(int err, String msg) {
                super.logError(err, msg);
                ToastUtils.showToast(RefreshActivity.this, msg);
            }

            @Override
            public void onData(CostBeforeRoomRefresh response) {
                loadingLayout.showContent();
                costInfo = response;
                // The %d format requires these fields to be integral types; any other type would
                // make String.format throw.
                roomCountView.setText(String.format("%d", costInfo.houseCount));
                scoreView.setText(String.format("%d", costInfo.consumeBonus));
                leftScoreView.setText(String.format("%d", costInfo.userBonus));
                // A negative balance uses colorPrice, and zero or a positive balance uses
                // gray_666: userBonus -20 picks colorPrice, and 0 picks gray_666.
                leftScoreView.setTextColor(ContextCompat.getColor(RefreshActivity.this, costInfo.userBonus >= 0 ? R.color.gray_666 : R.color.colorPrice));
            }
        });
    }

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, RefreshActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4124 matches the request code used when the dialog starts IntegralBuyActivity. Only an
        // OK result reloads, so a cancelled purchase leaves the old figures in place.
        if (requestCode == 4124 && resultCode == RESULT_OK) {
            loadCost();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_refresh);
        titleBar = findViewById(R.id.title_bar);
        roomCountView = findViewById(R.id.room_refresh_room_count);
        scoreView = findViewById(R.id.room_refresh_score);
        leftScoreView = findViewById(R.id.room_refresh_left_score);
        loadingLayout = findViewById(R.id.loading_layout);
        findViewById(R.id.room_refresh_header_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshRoom();
            }
        });
        // The refresh button is active at once, but refreshRoom returns early until this load
        // succeeds.
        loadCost();
    }

    public void refreshRoom() {
        if (costInfo == null) {
            return;
        }
        ApiClient.getInstance().getRoomRefreshApi()
                .refreshRooms().compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(this)) {
            @Override
            public void logError(int err, String msg) {
                super.logError(err, msg);
                // 40001 is the only code handled specially. Instead of a toast, it shows a
                // non-cancelable dialog whose positive button starts the purchase screen for a
                // result.
                if (40001 == err) {
                    new DialogUtils.DialogBuilder(RefreshActivity.this)
                            .setMessage("积分不够了")
                            .setCancelable(false)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton("购买积分", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RefreshActivity.this.startForResult(IntegralBuyActivity.class, 4124);
                                }
                            })
                            .create()
                            .show();
                } else {
                    ToastUtils.showToast(RefreshActivity.this, msg);
                }
            }

            @Override
            public void onData(Boolean response) {
                // A false response counts as failure and shows an error toast; only true reloads
                // the cost so the new balance appears.
                if (response) {
                    ToastUtils.showIconToast(RefreshActivity.this, "刷新成功", R.drawable.icon_success);
                    loadCost();
                } else {
                    ToastUtils.showError(RefreshActivity.this, "刷新失败");
                }
            }
        });
    }

}
