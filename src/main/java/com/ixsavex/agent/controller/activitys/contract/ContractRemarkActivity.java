/*
 * Edits a free-text contract remark and returns it to the caller as RESULT_CONTRACT_REMARK with
 * RESULT_OK when the title bar's confirm button is pressed. The starting text comes from the
 * EXTRA_CONTRACT_REMARK extra. If that is empty, a remark cached by AppSettings on an earlier
 * confirm may be offered for reuse. originalRemark keeps the starting text, so leaving with
 * unsaved changes asks for confirmation, and the back paths set RESULT_CANCELED before finishing.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import app.prefs.AppSettings;

import ui.dialog.DialogUtils;

public class ContractRemarkActivity extends ZuberActivity {

    public static final String EXTRA_CONTRACT_REMARK = "EXTRA_CONTRACT_REMARK";
    public static final String EXTRA_HIDE_CONTRACT_REMARK = "EXTRA_HIDE_CONTRACT_REMARK";
    public static final String RESULT_CONTRACT_REMARK = "RESULT_CONTRACT_REMARK";


    /**
     * Stays empty unless filled from the intent. handleBackPressed compares the current text
     * against it, treating null as empty.
     */
    private String originalRemark = "";
    public TitleBar titleBar;
    public EditText remarkEdit;
    public View remarkHint;

    @Override
    public boolean handleBackPressed(KeyEvent event) {
        String s = this.remarkEdit.getText().toString();
        // Any difference, including text filled in from the cache, asks before leaving. The
        // positive button keeps editing and the negative one exits.
        if (!s.equals(originalRemark == null ? "" : originalRemark)) {
            new DialogUtils.DialogBuilder(context)
                    .setTitleRes(R.string.hint)
                    .setMessage(getString(R.string.shangweibaocunquedingyaolikaim))
                    .setPositiveButton(R.string.room_continue_edit ,null)
                    .setNegativeButton(R.string.exit, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setResult(Activity.RESULT_CANCELED);
                            ContractRemarkActivity.this.finish();
                        }
                    }).show();
        } else {
            setResult(Activity.RESULT_CANCELED);
            this.finish();
        }
        // Returns true on both branches, so the back event is consumed here either way.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_remark);

        titleBar = (TitleBar) findViewById(R.id.title_bar);
        remarkEdit = (EditText) findViewById(R.id.contract_remark_edit_text);
        remarkHint = findViewById(R.id.contract_remark_hint);

        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the key event, which handleBackPressed does not read.
                handleBackPressed(null);
            }
        }).setRightButtonRes(R.string.enter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                String remark = remarkEdit.getText().toString();
                // Only a non-empty remark replaces the cache, so confirming an empty remark keeps
                // the earlier cached text for next time.
                if (!TextUtils.isEmpty(remark)) {
                    AppSettings.saveContractDescribeCache(remark);
                }
                intent.putExtra(RESULT_CONTRACT_REMARK, remark);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }).setRightButtonTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // Lifts the line limit so long remarks can span any number of lines.
        remarkEdit.setMaxLines(Integer.MAX_VALUE);
        boolean hide = false;
        if (getIntent().hasExtra(EXTRA_HIDE_CONTRACT_REMARK)) {
            // When hidden is true, the hint is removed and the intent's remark is skipped below,
            // so editing starts empty and no cached text is offered.
            hide = getIntent().getBooleanExtra(EXTRA_HIDE_CONTRACT_REMARK, false);
            remarkHint.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
        if (!hide && getIntent().hasExtra(EXTRA_CONTRACT_REMARK)) {
            // getStringExtra can return null here, which TextUtils.isEmpty treats as empty and
            // handleBackPressed compares as an empty string.
            originalRemark = getIntent().getStringExtra(EXTRA_CONTRACT_REMARK);
            if (TextUtils.isEmpty(originalRemark)) {
                final String cached = AppSettings.getContractDescribeCache();
                if (!TextUtils.isEmpty(cached)) {
                    // Offers the cached remark. Accepting fills the field and puts the cursor at
                    // its end, while declining leaves the field empty.
                    new DialogUtils.DialogBuilder(this)
                            .setTitle(getString(R.string.tianrushangcidebuchongtiaokuan))
                            .setMessage(cached)
                            .setNegativeButton(getString(R.string.butianru), null)
                            .setPositiveButton(getString(R.string.tianru), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    remarkEdit.setText(cached);
                                    remarkEdit.setSelection(cached.length());
                                }
                            })
                            .create().show();
                }
            } else {
                remarkEdit.setText(originalRemark);
            }
        }
    }
}
