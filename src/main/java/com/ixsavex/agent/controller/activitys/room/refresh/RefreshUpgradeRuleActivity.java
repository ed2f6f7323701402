/*
 * Shows a text passed by the caller under the "doctext" extra and closes on the confirm button. It
 * works like RefreshRuleActivity but uses its own layout, which must still contain a view with the
 * same text view id.
 */
package com.ixsavex.agent.controller.activitys.room.refresh;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;

import androidx.annotation.Nullable;

public class RefreshUpgradeRuleActivity extends ZuberActivity
{

    private TextView remarkText;
    private String docText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomrefresh_upgrade_remark);
        remarkText = (TextView) findViewById(R.id.activity_roomrefresh_remark_tx);


        docText = getIntent().getStringExtra("doctext");

        remarkText.setText(docText);

        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the screen; no result is sent back.
                finish();
            }
        });
    }
}
