/*
 * Hosts the other contract list fragment in the same layout as the main contract list, without any
 * title-bar setup. onCreate creates the fragment, gives it a "loadDataOncreate" flag and places it
 * in fragment_content. Activity results and event messages are then passed on to it, which relies
 * on onCreate having run first.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;

import events.EventMessage;

import fragments.ContractOtherListFragment;

/**
 * 签约管理列表
 */
public class ContractOtherListActivity extends ZuberActivity {

    /**
     * Set in onCreate; the forwarders below read it.
     */
    public ContractOtherListFragment fragment;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ContractOtherListActivity.class);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);

        fragment = ContractOtherListFragment.newInstance(true);

        Bundle b = new Bundle();
        b.putBoolean("loadDataOncreate", true);
        fragment.setArguments(b);

        // The replace commit runs later, so the fragment attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        fragment.onMessageEvent(event);
    }
}
