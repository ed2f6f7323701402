/*
 * Shows a progress bar with a row of level-name labels, one of them highlighted. setLevels
 * rebuilds the labels, styles the selected one, sets the progress and registers a one-shot
 * global-layout listener. That listener waits until widths are known, then sets the left margin of
 * every label after the first so the spare width is shared equally among the gaps. levelNames
 * links the two steps, since the listener divides by its size.
 */
package com.ixsavex.common.widget.pb;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsavex.common.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

public class LevelProgressBar extends LinearLayout {
	public List<String> levelNames;
	public LinearLayout levelLayout;
	public ProgressBar progressBar;

	public LevelProgressBar(Context context) {
		super(context);
		initViews();
	}

	public LevelProgressBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public LevelProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public LevelProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public final void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_level_progress_bar, this, true);

		levelLayout = findViewById(R.id.view_level_progress_bar_layout);
		progressBar = findViewById(R.id.view_level_progress_bar_progress);
	}

	public void setLevels(List<String> levelNames, int selectPos, int percent) {
		levelLayout.removeAllViews();
		this.levelNames = levelNames;
		for(int i=0; i<levelNames.size(); i++) {
			// The theme wrapper applies the label style to views created in code.
			TextView tv = new TextView(new ContextThemeWrapper(getContext(), R.style.LevelProgressBarText));
			tv.setText(levelNames.get(i));
			// A selectPos outside the list leaves every label unselected and small.
			if (i == selectPos) {
				tv.setSelected(true);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			} else {
				tv.setSelected(false);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			}
			levelLayout.addView(tv);
		}
		// percent is applied as-is against the progress bar's maximum.
		progressBar.setProgress(percent);
		// Views have no width until laid out, so margin math is deferred to the next layout pass.
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// spread the level labels evenly across the progress bar width
			int progressWidth = progressBar.getWidth();
			int levelSumWidth = levelLayout.getWidth();
			// Example: progress bar 300 px, label row 180 px, 4 labels gives delta 120 and offset
			// 120 / 3 = 40 px before each of labels 2–4.
			int delta = progressWidth - levelSumWidth;
			// A single level has no gaps to spread across, so it gets no offset.
			int offset = levelNames.size() > 1 ? delta / (levelNames.size() - 1) : 0;
			for (int i=0; i<levelLayout.getChildCount(); i++) {
				// The first label stays flush left; only gaps between labels get the offset.
				if (i == 0)
					continue;
				View v = levelLayout.getChildAt(i);
				LayoutParams params = (LayoutParams)v.getLayoutParams();
				params.leftMargin = offset;
				v.setLayoutParams(params);
			}

			// The listener unregisters itself, since the margin changes start a new layout that
			// would otherwise run it again.
			getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		}
	};
}
