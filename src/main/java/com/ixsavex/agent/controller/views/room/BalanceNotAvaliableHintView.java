/*
 * Shows a dismissible low-balance hint for a wallet, starting hidden once its layout is inflated.
 * setData wires the close button to hide the view and store a persistent flag in AppSettings, then
 * reads that flag, so a hint closed once stays hidden on later binds. When the flag is unset, it
 * checks the wallet's promotional balance, refund and recharge history to choose a visibility
 * before the final call.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.wallet.Wallet;

import app.prefs.AppSettings;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 钱包余额不足提示
 */

public class BalanceNotAvaliableHintView extends LinearLayout {
    /**
     * Close control found in the inflated layout. Its click listener is attached in setData, not
     * at construction, so it does nothing until the first bind.
     */
    public View hintCloseButton;

    public BalanceNotAvaliableHintView(Context context) {
        super(context);
        initView(context);
    }

    public BalanceNotAvaliableHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BalanceNotAvaliableHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BalanceNotAvaliableHintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor ends here, so the layout is always inflated and the view is hidden until
     * setData decides otherwise.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_balance_not_enough_view, this, true);
        hintCloseButton = findViewById(R.id.hint_close_btn);
        setVisibility(View.GONE);
    }

    public void setData(Wallet wallet) {
        hintCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
                // 将标识设置为已经点击
                AppSettings.putBoolean("IS_CLOSE_BALANCE_HINT", true);
            }
        });
        if (AppSettings.getFlagOrDefault("IS_CLOSE_BALANCE_HINT", false)) {
            setVisibility(View.GONE);
        } else {
            // promotionBalance is parsed as a float, so "10.00" passes the <= 10 test and "10.5"
            // fails it. A non-numeric string throws NumberFormatException, which is only logged
            // and leaves the visibility as it was.
            try {
                //优惠余额<=10、refund为null且充值过时显示
                boolean shouldshow = (Float.parseFloat(wallet.promotionBalance) <= 10) && (wallet.refund == null) && (wallet.rechargeEver);
                setVisibility(shouldshow ? View.VISIBLE : View.GONE);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // 最终始终隐藏
        setVisibility(View.GONE);
    }
}
