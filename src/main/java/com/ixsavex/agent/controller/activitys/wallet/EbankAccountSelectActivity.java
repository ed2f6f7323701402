/*
 * Offers two account-opening choices, each of which starts a different account-creation screen and
 * finishes this one, so going back skips this chooser.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;

import androidx.annotation.Nullable;

/**
 * 电子银行账户类型选择
 */
public class EbankAccountSelectActivity extends ZuberActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_account_select);

        findViewById(R.id.ebank_account_select_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = EbankAccountSelectActivity.this;
                activity.startActivity(EbankAccountCreateActivity.createIntent(activity));
                // Finishing after starting the next screen removes this chooser from the back
                // stack.
                finish();
            }
        });

        findViewById(R.id.ebank_account_select_open_ent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = EbankAccountSelectActivity.this;
                // The second option opens the company account creation screen.
                activity.startActivity(EbankCompanyAccountCreateActivity.createIntent(activity));
                finish();
            }
        });
    }
}
