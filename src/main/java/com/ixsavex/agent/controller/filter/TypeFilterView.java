/*
 * Lets the user toggle five house-type buttons and writes each toggle straight into a shared
 * SearchCondition, then confirm or reset. setSearchCondition must run before any tap, since the
 * click listeners use condition without a null check; it also sets the first four buttons'
 * selection from the condition's flags. Confirm hides the panel and hands that same condition
 * object to TypeListener.onConfirm, then onDismiss. Reset calls condition.resetForType and
 * deselects every button but leaves the panel open.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.bo.SearchCondition;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class TypeFilterView extends FilterLayout {

	public Button roomNumber1Button;
	public Button roomNumber2Button;
	public Button roomNumber3Button;
	public Button jointRoomButton;
	public Button singleHouseButton;

	public TypeListener listener;
	/**
	 * Holds the caller's object by reference, so each tap changes it at once, before confirm is
	 * pressed.
	 */
	public SearchCondition condition;

	public TypeFilterView(Context context) {
		super(context);
		initViews();
	}

	public TypeFilterView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public TypeFilterView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	@TargetApi(21)
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public TypeFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_type_filter, this, true);

		roomNumber1Button = (Button) findViewById(R.id.search_condition_btn_room_number_1);
		roomNumber1Button.setOnClickListener(roomTypeListener);

		roomNumber2Button = (Button) findViewById(R.id.search_condition_btn_room_number_2);
		roomNumber2Button.setOnClickListener(roomTypeListener);

		roomNumber3Button = (Button) findViewById(R.id.search_condition_btn_room_number_3);
		roomNumber3Button.setOnClickListener(roomTypeListener);

		jointRoomButton = (Button) findViewById(R.id.view_type_filter_joint_room_number_0);
		jointRoomButton.setOnClickListener(roomTypeListener);

		singleHouseButton = (Button) findViewById(R.id.view_type_filter_joint_room_single_house);
		singleHouseButton.setOnClickListener(roomTypeListener);

		findViewById(R.id.btn_enter).setOnClickListener(confirmListener);
		findViewById(R.id.btn_reset).setOnClickListener(resetListener);

		this.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				if (visibility == View.GONE && listener != null) {
					listener.onDismiss();
				}
			}
		});
	}

	@Override
	public void dismiss() {
		super.dismiss();

		if (listener != null)
			listener.onDismiss();
	}

	/**
	 * Resets the condition's type fields through resetForType and clears all five buttons, but
	 * leaves the panel visible and sends no callback.
	 */
	public View.OnClickListener resetListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			condition.resetForType();
			clearSelection();
		}
	};

	/**
	 * Hides with setVisibility rather than dismiss(), then calls onConfirm and onDismiss itself;
	 * with no listener the panel only hides.
	 */
	public OnClickListener confirmListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			setVisibility(GONE);

			if (listener != null) {
				listener.onConfirm(condition);
				listener.onDismiss();
			}
		}
	};

	/**
	 * Only changes how the buttons look; the condition's flags stay as they are.
	 */
	public final void clearSelection() {
		roomNumber1Button.setSelected(false);
		roomNumber2Button.setSelected(false);
		roomNumber3Button.setSelected(false);
		jointRoomButton.setSelected(false);
		singleHouseButton.setSelected(false);
	}

	public OnClickListener roomTypeListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each tap clears houseTypeEntire0, whichever button was tapped and whether it turned
			// on or off.
			condition.houseTypeEntire0 = false;
			// Toggles first so the flag below copies the new state: tapping an unselected room-2
			// button sets houseTypeEntire2 to true, and tapping it again sets it back to false.
			v.setSelected(!v.isSelected());
			switch (v.getId()) {
			case R.id.search_condition_btn_room_number_1 :
				condition.houseTypeEntire1 = v.isSelected();
				break;
			case R.id.search_condition_btn_room_number_2 :
				condition.houseTypeEntire2 = v.isSelected();
				break;
			case R.id.search_condition_btn_room_number_3 :
				condition.houseTypeEntire3 = v.isSelected();
				break;
			case R.id.view_type_filter_joint_room_number_0:
				condition.singleRoom = v.isSelected();
				break;
			case R.id.view_type_filter_joint_room_single_house:
				condition.singleHouse = v.isSelected();
				break;
			}
		}
	};

	public interface TypeListener extends DismissListener {
		void onConfirm(SearchCondition condition);
	}

	/**
	 * Returns nothing, unlike the chaining setListener methods of the status and video filter
	 * views.
	 */
	public void setOnTypeFilterListener(TypeListener listener) {
		this.listener = listener;
	}

	public void setSearchCondition(SearchCondition condition) {
		this.condition = condition;
		roomNumber1Button.setSelected(condition.houseTypeEntire1);
		roomNumber2Button.setSelected(condition.houseTypeEntire2);
		roomNumber3Button.setSelected(condition.houseTypeEntire3);
		jointRoomButton.setSelected(condition.singleRoom);
	}
}
