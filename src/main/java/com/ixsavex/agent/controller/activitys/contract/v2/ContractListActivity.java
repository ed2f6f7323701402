/*
 * Hosts the contract list fragment in a screen whose title bar gets a right-side button that opens
 * the signing introduction page. onCreate styles the title, builds the fragment with a
 * "loadDataOncreate" argument and swaps it into the fragment_content container. Afterwards,
 * activity results and event-bus messages delivered here are passed on to that fragment, so both
 * forwarding methods rely on onCreate having assigned it first.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.webinterface.SignIntroductionActivity;
import com.ixsavex.common.widget.titlebar.TitleBar;

import events.EventMessage;

import fragments.ContractListFragment;

/**
 * 签约管理列表
 */
public class ContractListActivity extends ZuberActivity {

    /**
     * Assigned in onCreate and read by both forwarding methods; it stays null until onCreate runs.
     */
    public ContractListFragment fragment;
    
    private TitleBar titleBar;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ContractListActivity.class);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on explicitly so the hosted fragment sees results that arrive at this activity.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_contract_list);
        
        titleBar = findViewById(R.id.title_bar);
        // The right button shows the signing introduction label and opens that page on each tap.
        titleBar.setRightButtonRes(R.string.qianyuejieshao, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SignIntroductionActivity.class);

            }
        });

        titleBar.getTitleNameView().setTextSize(16);
        titleBar.setTitleColor(ContextCompat.getColor(this,R.color.app_text_color));
        fragment = ContractListFragment.newInstance(true);

        Bundle b = new Bundle();
        b.putBoolean("loadDataOncreate", true);
        fragment.setArguments(b);

        // replace removes any fragment already in the container before adding this one, and commit
        // runs later, so the fragment is not yet attached when onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();

    }

    @Override
    public void onMessageEvent(EventMessage event) {
        super.onMessageEvent(event);
        // The base class handles the event first, then the fragment gets the same event.
        fragment.onMessageEvent(event);
    }
}
