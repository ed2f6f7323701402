/*
 * Renders one check-in record as a list item: its date range, a hint that shows only for a stay
 * starting today, the occupants, the remark, and a contact row whose phone number places a call
 * when tapped. initView inflates the layout and caches the child views, and setData then fills
 * them, so initView must run first. Each setData call sets the visibility of the optional parts
 * and rebinds every listener, so no state is kept from an earlier call. Tapping anywhere on the
 * item opens the edit screen for the record bound most recently.
 */
package com.ixsavex.agent.controller.activitys.roomcheckin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.checkin.CheckInUser;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.core.content.ContextCompat;

import androidx.annotation.RequiresApi;

import app.util.AppUtils;

public class ZukerItemView extends BaseItemBlockView<CheckInUserInfo> {

    private TextView endTimeView;
    private TextView usersView;
    private TextView remarkView;
    private TextView contactUserView;
    private View contactUserLayout;
    private TextView contactPhoneView;
    private TextView hintView;

    public ZukerItemView(Context context) {
        super(context);
    }

    public ZukerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZukerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ZukerItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds the edit intent for this record from CheckInCreateActivity and starts it from this
     * view's context.
     */
    private void openCheckInCreate(CheckInUserInfo item, View v) {
        getContext().startActivity(CheckInCreateActivity.newIntentForEdit(context, item));
    }

    @Override
    public void initView(Context context) {
        // With attachToRoot true the layout's children become children of this view, so the
        // findViewById calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.item_bedcheckin_list, this, true);
        endTimeView = findViewById(R.id.zuker_endtime);
        usersView = findViewById(R.id.zuker_users);
        hintView = findViewById(R.id.zuker_hint);
        remarkView = findViewById(R.id.zuker_remark);
        contactUserView = findViewById(R.id.zuker_contact_user);
        contactUserLayout = findViewById(R.id.zuker_contact_user_ll);
        contactPhoneView = findViewById(R.id.zuker_contact_phone);
    }

    @Override
    public void setData(final CheckInUserInfo item) {
        endTimeView.setText(item.startTime + " ~ " + item.endTime);
        // GONE rather than INVISIBLE, so the hint takes no space on days that are not the first
        // day of the stay.
        hintView.setVisibility(item.isLiveInToay() ? View.VISIBLE : View.GONE);
        // String.format turns a null argument into the text "null" instead of throwing, and the
        // same holds for the remark line below.
        usersView.setText(String.format("入住%s", item.getUserInfos()));
        remarkView.setText(String.format("备注：%s", item.getRemark()));
        // The contact row is driven only by the first user; with no first user the whole row is
        // hidden.
        final CheckInUser firstUser = item.getFirstUserInfo();
        if (firstUser != null) {
            contactUserView.setText(String.format("联系人：%s", firstUser.getUsername()));
            contactPhoneView.setText(firstUser.getPhone());

            // Computed once at bind time and captured by the listener, so tapping a number that
            // was empty at bind time does nothing.
            final boolean hasPhone = !TextUtils.isEmpty(firstUser.phone);
            contactPhoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasPhone) {
                        AppUtils.callPhone(getContext(), firstUser.phone);
                    }
                }
            });
            // The link colour appears only when a call can be placed, so the styling matches what
            // a tap does.
            contactPhoneView.setTextColor(ContextCompat.getColor(getContext(), hasPhone ?
                    R.color.colorPhoneLink :
                    R.color.app_text_color));
            // Visibility is set in both branches so a row hidden by an earlier setData call shows
            // again.
            contactUserLayout.setVisibility(View.VISIBLE);
        } else {
            contactUserLayout.setVisibility(View.GONE);
        }

        // Replaces any earlier click listener, so the tap always edits the current item.
        setOnClickListener(v -> openCheckInCreate(item, v));
    }
}
