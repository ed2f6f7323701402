/*
 * Three-tab title bar for the seek-room screen. Clicking a tab resets all tabs to the normal
 * colour, gives the clicked one the selected colour and reports the choice to an optional
 * listener. setType chooses how many tabs are visible, and highlightTab lets callers colour a tab
 * without a click or callback. Both colours are read from resources once, when the view inflates.
 */
package com.ixsavex.agent.controller.widget.seekroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

public class SeekRoomSelectTitle extends LinearLayout implements View.OnClickListener {
    /**
     * Each callback fires after the tabs have been recoloured and maps to one tab by its view id.
     */
    public interface SeekRoomSelectTitleListener {
        void onFirstTabSelected();

        void onSecondTabSelected();

        void onThirdTabSelected();
    }

    public SeekRoomSelectTitle(Context context) {
        super(context);
        this.initView();
    }

    public SeekRoomSelectTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public SeekRoomSelectTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeekRoomSelectTitle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    /**
     * Values accepted by highlightTab. Any other value leaves every tab unchanged.
     */
    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    public static final int TAB_THIRD = 2;


    public TextView firstTab;
    public TextView secondTab;
    public TextView thirdTab;

    /**
     * Resolved once in initView. Every later colour change reuses these two values.
     */
    public int normalColor;
    public int selectedColor;

    public SeekRoomSelectTitleListener listener;

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_seek_room_select_title, this, true);
        normalColor = ContextCompat.getColor(getContext(), R.color.menu_bar_color);
        selectedColor = ContextCompat.getColor(getContext(), R.color.menu_bar_color_selected);
        firstTab = (TextView) findViewById(R.id.seek_room_select_title_1);
        secondTab = (TextView) findViewById(R.id.seek_room_select_title_2);
        thirdTab = (TextView) findViewById(R.id.seek_room_select_title_3);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
    }


    /**
     * Only applies the selected colour. Unlike onClick, it resets no other tab and calls no
     * listener, so earlier highlights stay until a click resets them.
     */
    public void highlightTab(int tab) {
        switch (tab) {
            case TAB_FIRST:
                thirdTab.setTextColor(selectedColor);
                break;
            case TAB_SECOND:
                firstTab.setTextColor(selectedColor);
                break;
            case TAB_THIRD:
                secondTab.setTextColor(selectedColor);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // All three tabs are reset before the clicked one is coloured, so a click on any tab
        // leaves just that tab selected.
        firstTab.setTextColor(normalColor);
        secondTab.setTextColor(normalColor);
        thirdTab.setTextColor(normalColor);
        int id = view.getId();
        if (id == R.id.seek_room_select_title_1) {
            firstTab.setTextColor(selectedColor);
            // The listener is optional, and the tab still recolours when none is set.
            if (this.listener != null) {
                listener.onFirstTabSelected();
            }
        } else if (id == R.id.seek_room_select_title_2) {
            secondTab.setTextColor(selectedColor);
            if (this.listener != null) {
                listener.onSecondTabSelected();
            }
        } else if (id == R.id.seek_room_select_title_3) {
            thirdTab.setTextColor(selectedColor);
            if (this.listener != null) {
                listener.onThirdTabSelected();
            }
        }
    }

    public void setOnSeekRoomSelectTitleListener(SeekRoomSelectTitleListener listener) {
        this.listener = listener;
    }

    /**
     * type 0 shows only the second tab, 1 shows the first two, and 2 shows all three. Any other
     * value leaves visibility as it was. Colours and selection are not touched.
     */
    public void setType(int type) {
        if (type == 0) {
            firstTab.setVisibility(GONE);
            thirdTab.setVisibility(GONE);
            secondTab.setVisibility(VISIBLE);
        }
        if (type == 1) {
            thirdTab.setVisibility(GONE);
            firstTab.setVisibility(VISIBLE);
            secondTab.setVisibility(VISIBLE);
        }
        if (type == 2) {
            firstTab.setVisibility(VISIBLE);
            secondTab.setVisibility(VISIBLE);
            thirdTab.setVisibility(VISIBLE);
        }

    }
}
