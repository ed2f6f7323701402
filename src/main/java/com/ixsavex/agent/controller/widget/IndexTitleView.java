/*
 * Text view used as a section title that can scroll its ScrollView until the title sits just under
 * a given anchor view, measured by screen positions.
 */
package com.ixsavex.agent.controller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title of one section of a long form; a screen scrolls its form to the section whose input is
 * missing with scrollToShow.
 */
public class IndexTitleView extends AppCompatTextView {

    public IndexTitleView(Context context) {
        super(context);
    }

    public IndexTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scrolls scrollView so this title stands right below anchor, the bar over the form.
     */
    public void scrollToShow(View anchor, ScrollView scrollView) {
        int[] titleLocation = new int[2];
        getLocationOnScreen(titleLocation);
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // The scroll amount is the title's top minus the anchor's bottom, both on screen. Example:
        // a title at y 900 and an anchor at y 100 that is 120 high give 900 − 220 = 680 down. A
        // title above the anchor gives a negative amount and scrolls up.
        scrollView.smoothScrollBy(0, titleLocation[1] - (anchorLocation[1] + anchor.getHeight()));
    }
}
