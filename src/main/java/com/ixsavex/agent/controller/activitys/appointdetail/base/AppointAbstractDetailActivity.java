/*
 * Gives appointment detail screens a fixed start-up order: the parent's onCreate, then the
 * subclass's initViews, then applyColor with one colour.
 */
package com.ixsavex.agent.controller.activitys.appointdetail.base;

import android.os.Bundle;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatLocaltionActivity;

import androidx.annotation.Nullable;

public abstract class AppointAbstractDetailActivity extends WeChatLocaltionActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        applyColor(this, R.color.gray_fa);
    }

    /**
     * Runs once per onCreate, before applyColor; the subclass must set its content view here.
     */
    public abstract void initViews();
}
