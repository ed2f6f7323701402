/*
 * Shows an explanation layout whose bottom button opens ContractLeaseCreateActivity without extras
 * and then closes this screen.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractLeaseCreateActivity;

import androidx.annotation.Nullable;

import app.navigation.ActivityNavigator;

public class ContractNetsignExplainActivity extends ZuberActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_netsign_explain);

        findViewById(R.id.bottom_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.from(context).setTarget(ContractLeaseCreateActivity.class).start();
                // Finishing after starting the creation screen removes this page from the back
                // stack, so leaving creation does not return here.
                finish();
            }
        });
    }
}
