/*
 * Round-trips one piece of text. The caller's text is preloaded into the edit box, and the
 * title-bar button returns whatever the box holds, trimmed. Nothing is saved here; the caller
 * decides what to do with the returned text.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;

import app.binding2.PublishRemarkBinding;

/**
 * Edits a free-text remark. The text to edit comes in EXTRA_DATA and the optional title in
 * EXTRA_TITLE; the right title-bar button hands the edited text back as RESULT_DATA with
 * RESULT_OK, and leaving by the back button returns RESULT_CANCELED without data.
 */
public class PublishRemarkActivity extends ZuberActivity {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public PublishRemarkBinding binding;

    /**
     * An empty title keeps the default one, "备注".
     */
    public static Intent createIntent(Context context, String title, String remark) {
        Intent intent = new Intent(context, PublishRemarkActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DATA, remark);
        return intent;
    }

    /**
     * Builds the same Intent as createIntent, under a second name.
     */
    public static Intent newIntent(Context context, String title, String remark) {
        return createIntent(context, title, remark);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.titleBar.setTitleName(TextUtils.isEmpty(title) ? "备注" : title);
        binding.titleBar.setRightButtonTextWithListener("完成", v -> {
            Intent data = new Intent();
            // Because the text is trimmed, a remark of only spaces comes back as an empty string
            // rather than being refused.
            data.putExtra(RESULT_DATA, binding.remarkEdit.getText().toString().trim());
            finishWithResult(data);
        });
        String remark = getIntent().getStringExtra(EXTRA_DATA);
        // A null or empty remark leaves the box empty. Otherwise the cursor goes after the last
        // character, so typing continues the text.
        if (!TextUtils.isEmpty(remark)) {
            binding.remarkEdit.setText(remark);
            binding.remarkEdit.setSelection(remark.length());
        }
    }
}
