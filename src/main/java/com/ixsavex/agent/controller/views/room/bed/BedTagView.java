/*
 * Shows a flow of coloured label tags, each TagItem drawn with its own text colour and a matching
 * rounded outline. setTagsByBed builds a new adapter for each non-empty list and hides the flow
 * for a null or empty one; setTagsByBedState only changes its opacity.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.TagItem;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.views.flowlayout.FlowLayout;
import com.ixsavex.common.views.flowlayout.TagAdapter;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;

import app.util.DensityUtils;

import java.util.List;

public class BedTagView extends LinearLayout {

    public TagFlowLayout tagLayout;

    public TagAdapter<TagItem> adapter;

    public BedTagView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.rp_view_bed_tag, this, true);
        tagLayout = (TagFlowLayout) findViewById(R.id.tagflowlayout);
    }

    public BedTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BedTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public BedTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setTagsByBed(BedItem bed, List<TagItem> tagItems) {
        // A null or empty list hides the layout but keeps any adapter set by an earlier call.
        if (tagItems != null && tagItems.size() > 0) {

            this.adapter = new TagAdapter<TagItem>(tagItems) {
                @Override
                public View getView(FlowLayout parent, int position, TagItem item) {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.rp_view_bed_tag_item, parent, false);
                    TextView labelView = (TextView) v.findViewById(R.id.rp_view_bed_tag_item_tx);
                    labelView.setText(item.label);

                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so item.color must be a form it accepts, such as "#RRGGBB".
                    int color = Color.parseColor(item.color);

                    labelView.setTextColor(color);
                    // Each tag gets its own drawable: a corner radius from DensityUtils.dp2px for
                    // 2, a stroke width of 1 passed straight through as pixels, and a stroke in
                    // the same colour as the text.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(DensityUtils.dp2px(getContext(), 2));
                    gradientDrawable.setStroke(1, color);
                    labelView.setBackground(gradientDrawable);

                    return v;
                }
            };
            tagLayout.setAdapter(adapter);
            tagLayout.setVisibility(View.VISIBLE);
        } else {

            tagLayout.setVisibility(View.GONE);
        }
    }

    public void setTagsByBedState(boolean enabled) {
        // Full opacity when enabled, 0.8 otherwise; the tags stay visible and nothing here changes
        // how taps are handled.
        tagLayout.setAlpha(enabled ? 1F : 0.8F);
    }

}
