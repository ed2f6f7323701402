/*
 * Shows up to six avatars from a list of speed-up friends in a horizontal row. When there are more
 * than six, a round grey bubble with a string-resource label follows them. A null or empty list
 * hides the whole view. The same click listener, when given, is put on every avatar and on the
 * bubble. Each call rebuilds the row from scratch.
 */
package com.ixsavex.common.widget.refresh;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.android.beans.dto.refresh.SpeedFriendBean;
import com.ixsavex.common.R;
import com.ixsavex.common.views.AvatarView;

import androidx.annotation.Nullable;

import java.util.List;

import androidx.core.content.ContextCompat;

public class RefreshSpeedUpAttendersView extends LinearLayout {

	public LinearLayout attendersLayout;
	public Context context;

	public RefreshSpeedUpAttendersView(Context context) {
		super(context);
		initView(context);
	}

	public RefreshSpeedUpAttendersView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Converts dp to whole pixels for the current density, e.g. 35 dp at density 2.0 gives 70 px.
	 */
	public int dpToPx(Context context, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
	}

	public void initView(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_refresh_atttenders, this, true);

		attendersLayout = findViewById(R.id.view_refresh_atttenders_ll);
	}

	public void setData(List<SpeedFriendBean> bean, View.OnClickListener onClickListener) {
		if (bean==null || bean.size() <=0) {
			setVisibility(GONE);
			return;
		}

		// Drops views from the previous call so repeated setData calls do not stack up.
		attendersLayout.removeAllViews();
		int size = bean.size();
		for (int i=0; i<size; i++) {
			// Indices 0–5 get avatars, the rest are left for the overflow check below.
			if (i < 6) {
				AvatarView avatar = new AvatarView(context);
				avatar.setAvatar(bean.get(i).user.avatar.getAvatarUrl());
				attendersLayout.addView(avatar);
				// The params are read after addView, because a view built in code has none until
				// its parent gives it default LinearLayout params.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatar.getLayoutParams();
				params.height= dpToPx(getContext(),35);
				params.width= dpToPx(getContext(),35);
				params.rightMargin = dpToPx(getContext(),5);
				avatar.setLayoutParams(params);

				if (onClickListener != null) {
					avatar.setOnClickListener(onClickListener);
				}
			} else {
				// Reached first at i = 6, where size is always above 6, so with 9 friends the row
				// is six avatars and one bubble.
				if (size > 6) {
					TextView more = new TextView(context);
					GradientDrawable drawable = new GradientDrawable();
					int radius = dpToPx(getContext(),18);
					drawable.setCornerRadius(radius);
					// An 18 dp corner radius on the 35 dp box set below rounds the bubble into a
					// near circle.
					drawable.setSize(radius,radius);
					drawable.setColor(ContextCompat.getColor(context, R.color.f3f4f5));
					more.setBackground(drawable);
					more.setTextColor(ContextCompat.getColor(context, R.color.gray_999));
					attendersLayout.addView(more);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) more.getLayoutParams();
					params.height = dpToPx(getContext(),35);
					params.width = dpToPx(getContext(),35);
					more.setLayoutParams(params);

					more.setText(getResources().getString(R.string.gengduo));
					more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
					more.setGravity(Gravity.CENTER);

					if (onClickListener != null) {
						more.setOnClickListener(onClickListener);
					}
					// Stops after the single bubble so the remaining friends add nothing.
					break;
				}
			}
		}
		// Shown again here because an earlier empty call may have hidden it; avatars from earlier
		// calls were cleared above.
		setVisibility(VISIBLE);

	}
}
