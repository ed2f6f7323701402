/*
 * Shows a two-step progress indicator whose titles, connecting lines and icons reflect the current
 * step. The constructors inflate the layout, then read the step from styled attributes into the
 * step field. After XML inflation, onFinishInflate passes that value to applyStep, which maps it
 * to labels and a flag for updateStep. Steps 0 and 1 show only step one as reached. Step 2 marks
 * both steps and recolors the lines, and any other value leaves the views untouched.
 */
package com.ixsavex.agent.controller.views.bank;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;

import androidx.core.content.ContextCompat;

/**
 * 进度条
 */

public class EbankProgressBar extends LinearLayout {
    public TextView stepOneTitle;
    public TextView stepTwoTitle;
    public ImageView stepOneIcon;
    public View stepOneLine;
    public ImageView stepTwoIcon;
    public View stepTwoLine;

    /**
     * Set only from attributes at construction; applyStep takes its own parameter and never writes
     * back here.
     */
    public int step = 0;

    public EbankProgressBar(Context context, AttributeSet attrs) {
        // Both shorter constructors route through the three-argument one, with
        // styleEProgressLayout as the default style attribute.
        this(context, attrs, R.attr.styleEProgressLayout);
    }

    public EbankProgressBar(Context context) {
        this(context, null, R.attr.styleEProgressLayout);
    }

    public EbankProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // EBookProgressBar_DefaultStyle supplies values when neither the XML nor the theme
        // attribute sets them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EBookProgressBar, defStyleAttr, R.style.EBookProgressBar_DefaultStyle);
        // Index 0 is the first attribute of the EBookProgressBar styleable; 0 is used when it is
        // absent.
        step = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ebank_progress, this, true);
        stepOneTitle = (TextView) findViewById(R.id.orderdetail_step1_tx);
        stepOneLine = findViewById(R.id.orderdetail_step1_right_line);
        stepOneIcon = (ImageView) findViewById(R.id.orderdetail_step1_img);
        stepTwoTitle = (TextView) findViewById(R.id.orderdetail_step2_tx);
        stepTwoLine = findViewById(R.id.orderdetail_step2_left_line);
        stepTwoIcon = (ImageView) findViewById(R.id.orderdetail_step2_img);
    }

    public void updateStep(String stepOneText, String stepTwoText, boolean stepTwo) {
        stepOneTitle.setText(stepOneText);
        stepTwoTitle.setText(stepTwoText);
        stepOneTitle.setEnabled(true);
        // Step one's title is always enabled; step two's is enabled only when that step is
        // reached.
        stepTwoTitle.setEnabled(stepTwo);
        // Only the reached case changes colors and icons; with false they stay as inflated or as
        // an earlier call left them.
        if (stepTwo) {
            stepOneLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            stepTwoLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            stepOneIcon.setImageResource(R.drawable.orderdetail_step_hover);
            stepTwoIcon.setImageResource(R.drawable.orderdetail_step_active);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the view's XML children are attached; a view built in code skips this and
        // needs an explicit applyStep.
        applyStep(step);
    }

    public void applyStep(int step) {
        // For example, applyStep(2) calls updateStep with stepTwo true, enabling step two's title
        // and painting both lines colorPrimary.
        switch (step) {
            case 0:
                updateStep("开户", "绑定银行卡", false);
                break;
            case 1:
                updateStep("开户", "绑定银行卡", false);
                break;
            case 2:
                updateStep("已开户", "绑定银行卡", true);
                break;
        }
    }
}
