/*
 * Fills a container with two kinds of tag text views. Tags from the list come first, each styled
 * RoomTagArrowItem and opening a web page when tapped. Category strings follow, styled RoomTagItem
 * and with no click handling. setTags rebuilds the container from scratch on every call.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;

import java.util.List;

import app.navigation.ActivityNavigator;

import api.client.ApiClient;

public class BedDetailClientTagView  extends LinearLayout {

    /**
     * Holds the tag views; setTags owns its contents and clears it first.
     */
    public LinearLayout tagContainer;

    public BedDetailClientTagView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bedclient_detail_tag, this, true);
        tagContainer = (LinearLayout) findViewById(R.id.view_beddetail_tag_container);
    }

    public BedDetailClientTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BedDetailClientTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public BedDetailClientTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setTags(List<String> tags, String... categoryString) {
        // Clearing first means repeated calls replace the tags instead of adding to them. A null
        // list and no categories leave the container empty.
        tagContainer.removeAllViews();

        if (tags != null) {
            int count = tags.size();
            for (int i = 0; i < count; i++) {
                String tag = tags.get(i);
                // Each view is built in a context themed with RoomTagArrowItem, so its look comes
                // from that style resource rather than from code.
                TextView tagItemView = new TextView(new ContextThemeWrapper(getContext(), R.style.RoomTagArrowItem));
                tagItemView.setText(tag);
                tagItemView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Every list tag opens the same WebViewActivity page whatever its text.
                        // The title comes from the rental_guarantee_that string under
                        // EXTRA_TITLE_NAME, and ApiClient's isTestEnvironment() picks which of two
                        // addresses goes under EXTRA.
                        ActivityNavigator.from(getContext())
                                .setTarget(WebViewActivity.class)
                                .putString("EXTRA_TITLE_NAME", getResources().getString(R.string.rental_guarantee_that))
                                .putString("EXTRA", ApiClient.getInstance().isTestEnvironment() ? "http://recordation.alpha.example/ensurance" : "http://recordation.beta.example/ensurance")
                                .startActivity2();
                    }
                });
                tagContainer.addView(tagItemView);
            }
        }
        // Varargs arrive as an empty array when none are given, and an explicit null array is also
        // accepted. Null or empty entries are skipped, so setTags(list of "A", "", "B") shows the
        // arrow tag A, then a plain tag B.
        if (categoryString != null && categoryString.length > 0) {
            for (int i = 0, len = categoryString.length; i < len; i++) {
                String category = categoryString[i];
                if (!TextUtils.isEmpty(category)) {
                    TextView tagItemView = new TextView(new ContextThemeWrapper(getContext(), R.style.RoomTagItem));
                    tagItemView.setText(category);
                    tagContainer.addView(tagItemView);
                }
            }
        }

    }
}
