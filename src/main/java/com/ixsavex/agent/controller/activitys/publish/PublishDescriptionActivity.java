/*
 * Edits one free-text field and returns it: onCreate picks the hint from the type extra and
 * prefills the current text with the cursor at its end, and the title bar's done button returns
 * the trimmed text.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;

import app.binding2.PublishDescriptionBinding;

/**
 * Edits the description of a listing. The current text comes in EXTRA_DATA; EXTRA_TYPE "sale"
 * marks the description of a listing for sale. Done hands the text back as RESULT_DATA with
 * RESULT_OK; the back button returns without data.
 */
public class PublishDescriptionActivity extends ZuberActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String TYPE_SALE = "sale";

    public PublishDescriptionBinding binding;

    /**
     * Short form with a null type, which gives the default hint.
     */
    public static Intent newIntent(Context context, String content) {
        return createIntent(context, content, null);
    }

    public static Intent createIntent(Context context, String content, String type) {
        Intent intent = new Intent(context, PublishDescriptionActivity.class);
        intent.putExtra(EXTRA_DATA, content);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean sale = TYPE_SALE.equals(getIntent().getStringExtra(EXTRA_TYPE));
        binding.titleBar.setTitleName("房源描述");
        binding.publishDescriptionContent.setHint(sale ? "请描述出售房源的情况" : "请描述房源的情况");
        binding.titleBar.setRightButtonTextWithListener("完成", v -> {
            Intent data = new Intent();
            // The text is trimmed, so input made only of spaces comes back as an empty string.
            data.putExtra(RESULT_DATA, binding.publishDescriptionContent.getText().toString().trim());
            finishWithResult(data);
        });
        String content = getIntent().getStringExtra(EXTRA_DATA);
        // Empty or missing text leaves the field blank, so the hint shows.
        if (!TextUtils.isEmpty(content)) {
            binding.publishDescriptionContent.setText(content);
            // Puts the cursor after the existing text, so new typing appends to it.
            binding.publishDescriptionContent.setSelection(content.length());
        }
    }
}
