/*
 * Builds a paged emoji picker: the emoji list from EmojiData is cut into grid pages inside a
 * ViewPager, with a circle indicator under it that tracks and switches the page. Each grid reports
 * taps back to this view, which turns them into one callback carrying either an emoji string or a
 * delete flag. The layout is inflated and filled once by initView, which every constructor calls.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixsavex.android.imkit.commons.emoji.Emojicon;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import res.R;

import androidx.core.content.ContextCompat;

import emoji.EmojiData;

import ui.pager.ViewListAdapter;

/**
 * Acts as the item-click listener of every page grid, so one handler serves all pages.
 */
public class IMEmojiView extends LinearLayout implements AdapterView.OnItemClickListener {

    public ViewPager viewPager;
    public ViewListAdapter adapter;
    public MagicIndicator magicIndicator;
    /**
     * Receiver of emoji and delete taps; must be set before the user taps any cell, because
     * onItemClick calls it without a null check.
     */
    public OnEmojiItemClickListener emojiItemClickListener;

    public IMEmojiView(Context context) {
        super(context);
        initView();
    }

    public IMEmojiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IMEmojiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IMEmojiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Runs once per constructor; the pages and the indicator's circle count are fixed here and are
     * not rebuilt if the emoji data changes later.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.im_view_emoji, this, true);

        viewPager = (ViewPager) findViewById(R.id.im_imc_emoji_pager);
        magicIndicator = (MagicIndicator)findViewById(R.id.im_magic_indicator);

        List<View> views = new ArrayList<>();

        Emojicon[] emojis = EmojiData.EMOJIS;

        // 每页35个表情，再加一个删除按钮
        List<Emojicon> currentEmojis = new ArrayList<>();
        // Flushes a page only when a 36th emoji is about to be added, so every full page holds 35
        // emojis plus a DELETE cell. For example, 80 emojis give a flush at i=35 and at i=70, then
        // 10 emojis left over.
        for (int i = 0; i < emojis.length; i++) {
            if (currentEmojis.size() == 35) {
                // 删除按钮
                currentEmojis.add(new Emojicon("DELETE"));
                GridView girdView = new EmojiGridView(getContext())
                        .setEmojis(currentEmojis);
                girdView.setOnItemClickListener(this);
                views.add(girdView);
                currentEmojis.clear();
            }
            currentEmojis.add(emojis[i]);

        }
        // The leftover emojis become the last page, which gets no DELETE cell; an empty emoji
        // array yields no pages at all.
        if (currentEmojis.size() != 0) {
            GridView girdView = new EmojiGridView(getContext())
                    .setEmojis(currentEmojis);
            girdView.setOnItemClickListener(this);
            views.add(girdView);
        }


        adapter = new ViewListAdapter(views);
        viewPager.setAdapter(adapter);

        CircleNavigator circleNavigator = new CircleNavigator(getContext());
        // One circle per page, so the indicator and the pager always have the same count.
        circleNavigator.setCircleCount(views.size());
        int normalColor = ContextCompat.getColor(getContext(), R.color.im_colorPrimary);
        circleNavigator.setCircleColor(normalColor);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        // Keeps the indicator's selected circle in step with pager swipes, while the click
        // listener above drives the pager from circle taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's adapter item at the tapped position is taken to be an Emojicon.
        Emojicon emojicon = (Emojicon)parent.getAdapter().getItem(position);
        // The "DELETE" text marks the extra cell added to full pages; it is reported as a delete
        // with an empty string rather than as an emoji.
        if ("DELETE".equals(emojicon.getEmoji())) {
            emojiItemClickListener.onEmojiClicked(true, "");
        } else {
            emojiItemClickListener.onEmojiClicked(false, emojicon.getEmoji());
        }
    }

    public void setOnEmojiItemClickListener(OnEmojiItemClickListener emojiItemClickListener) {
        this.emojiItemClickListener = emojiItemClickListener;
    }

    public interface OnEmojiItemClickListener {
        void onEmojiClicked(boolean isDelete, String emoji);
    }

}
