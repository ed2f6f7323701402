/*
 * Shows a promotion's refresh state from a PromotionDay. Whether its balance is enough decides
 * which of four child views are visible and whether the loading image spins. initView caches the
 * children and setData reads them, so setData must run only after initView has filled those
 * fields.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.wallet.PromotionDay;
import com.ixsavex.common.views.blockview.BaseBlockView;

public class RoomPromotionRefreshView extends BaseBlockView<PromotionDay> {

    public PromotionDay promotionDay;

    public ImageView loadingImg;
    public View speedHintText;
    public ImageView speedImg;
    public View loadingBg;

    public RoomPromotionRefreshView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Passing true attaches the inflated layout to this view, which is why the findViewById
        // calls that follow, made on this view, find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.room_promotion_refreshview, this, true);
        loadingBg = findViewById(R.id.promotion_loading_img_bg);
        loadingImg = (ImageView) findViewById(R.id.promotion_loading_img);
        speedHintText = (TextView) findViewById(R.id.promotion_loading_speed_text_hint);
        speedImg = (ImageView) findViewById(R.id.promotion_loading_speed_img);

    }

    public RoomPromotionRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomPromotionRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomPromotionRefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setData(PromotionDay promotionDay) {
        // promotionDay must not be null: isBalanceEnough() is read once to choose the image branch
        // and again for each of the three visibility lines below.
        this.promotionDay = promotionDay;
        if (!promotionDay.isBalanceEnough()) {
            // Stops any rotation started by an earlier setData before the image is hidden, so a
            // view reused for a low balance does not keep spinning.
            Animation animation = loadingImg.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            loadingImg.setVisibility(GONE);
        } else {
            loadingImg.setVisibility(View.VISIBLE);
            animateLoading();
        }


        // With enough balance, speedImg is the only one of these three left visible; otherwise
        // speedImg is hidden and the hint text and loading background appear.
        speedHintText.setVisibility(promotionDay.isBalanceEnough() ? GONE : View.VISIBLE);
        loadingBg.setVisibility(promotionDay.isBalanceEnough() ? GONE : View.VISIBLE);
        speedImg.setVisibility(promotionDay.isBalanceEnough() ? View.VISIBLE : View.GONE);
    }

    /**
     * 开始动画
     */
    private void animateLoading() {
        // Each call loads a fresh rotate_anim and starts it, replacing whatever animation the
        // image had.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        loadingImg.startAnimation(anim);
    }

}
