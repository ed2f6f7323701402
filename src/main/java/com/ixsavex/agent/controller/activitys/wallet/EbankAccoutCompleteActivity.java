/*
 * Shows a completion page whose title, message and image come from the intent extras that
 * createIntent writes. Any extra that is missing keeps the layout's own content, and the single
 * button closes the page through closePage.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.Nullable;

/**
 * 电子银行完成
 */
public class EbankAccoutCompleteActivity extends CommonActivity {

    private void onCloseClick(View v) {
        closePage();
    }

    /**
     * drawableId is used as a drawable resource id; zero or a negative value leaves the layout's
     * default image.
     */
    public static Intent createIntent(Context context, String title, String content, int drawableId) {
        Intent intent = new Intent(context, EbankAccoutCompleteActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("drawableId", drawableId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_account_complete);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // A missing extra gives -1, which fails the "> 0" check below, so no image is set.
        int drawableId = getIntent().getIntExtra("drawableId", -1);
        TitleBar titleBar = findViewById(R.id.title_bar);
        ImageView hintimg = findViewById(R.id.ebank_accout_complete_hintimg);
        TextView hint = findViewById(R.id.ebank_accout_complete_hint);
        // A null title or message leaves the layout's text in place.
        if (title != null) {
            titleBar.setTitleName(title);
        }
        if (content != null) {
            hint.setText(content);
        }
        if (drawableId > 0) {
            hintimg.setImageResource(drawableId);
        }
        // The only button closes the page.
        findViewById(R.id.ebank_accout_complete_btn).setOnClickListener(v -> onCloseClick(v));
    }
}
