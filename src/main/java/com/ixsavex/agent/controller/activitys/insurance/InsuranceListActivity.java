/*
 * Hosts InsuranceListFragment in the fragment_content container below a titled bar, and forwards
 * activity results and event messages to that fragment. A new fragment with the loadDataOncreate
 * argument set to true is added only when the fragment manager holds none in the container.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import events.EventMessage;

import rd.InsuranceListFragment;

// 保险列表
public class InsuranceListActivity extends ZuberActivity {
    private TitleBar titleBar;
    public InsuranceListFragment listFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_insurance_list);
        titleBar = findViewById(R.id.title_bar);
        titleBar.getTitleNameView().setTextSize(16);
        titleBar.setTitleName("租房保险");
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.app_text_color));
        // Looking up the container first keeps recreation from adding a second fragment on top of
        // the restored one.
        listFragment = (InsuranceListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (listFragment == null) {
            listFragment = InsuranceListFragment.newInstance(true);
            Bundle args = new Bundle();
            args.putBoolean("loadDataOncreate", true);
            listFragment.setArguments(args);
            // The fragment is added on first creation; after recreation the field holds the
            // restored instance.
            getSupportFragmentManager().beginTransaction().add(
                    R.id.fragment_content, listFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the fragment; listFragment is assigned in onCreate, so this
        // relies on onCreate having run first.
        listFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        // Every event reaching the activity is handed to the fragment after the base class has
        // handled it.
        listFragment.onMessageEvent(event);
    }

    /**
     * No extras are needed; the fragment loads its own data.
     */
    public static Intent createIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, InsuranceListActivity.class);
        return intent;
    }
}
