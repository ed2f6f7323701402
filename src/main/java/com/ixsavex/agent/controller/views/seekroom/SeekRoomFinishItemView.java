/*
 * Shows one finished room deal in a list item: the address, the lessee's and the lessor's names
 * and phones, each side's fee with its paid status, the deal amount, the handling user and the
 * date. init inflates the layout and caches every TextView that bind later fills, so init must run
 * before bind. bind adds a currency suffix to amounts. When a fee is zero or less, bind shows a
 * fixed placeholder and hides that side's paid label. The handling user's name goes through
 * createStyledText, so an empty value gets placeholder styling.
 */
package com.ixsavex.agent.controller.views.seekroom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

public class SeekRoomFinishItemView extends BaseItemBlockView<RoomDealFinish> {

    public TextView addressView;
    public TextView lesseeUsernameView;
    public TextView lesseePhoneView;
    public TextView lesseeFeeView;
    public TextView lesseeFeePaidView;
    public TextView lessorUsernameView;
    public TextView lessorPhoneView;
    public TextView lessorFeeView;
    public TextView lessorFeePaidView;
    public TextView moneyView;
    public TextView transactorUsernameView;
    public TextView dateView;
    /**
     * The deal from the most recent bind call.
     */
    public RoomDealFinish roomDeal;


    public SeekRoomFinishItemView(Context context) {
        super(context);
    }


    public SeekRoomFinishItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekRoomFinishItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeekRoomFinishItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        // The layout is attached to this view because attachToRoot is true, so the returned view
        // is this and each lookup searches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_seekfinish_room, this, true);
        addressView = view.findViewById(R.id.item_seekfinish_room_address);
        lesseeUsernameView  = view.findViewById(R.id.item_lessee_username);
        lesseePhoneView = view.findViewById(R.id.item_lessee_phone);
        lesseeFeeView = view.findViewById(R.id.item_lessee_fee);
        lesseeFeePaidView = view.findViewById(R.id.item_lessee_fee_ispaid);
        lessorUsernameView = view.findViewById(R.id.item_lessor_username);
        lessorPhoneView = view.findViewById(R.id.item_lessor_phone);
        lessorFeeView = view.findViewById(R.id.item_lessor_fee);
        lessorFeePaidView = view.findViewById(R.id.item_lessor_fee_ispaid);
        moneyView = view.findViewById(R.id.item_money);
        transactorUsernameView = view.findViewById(R.id.item_transactor_username);
        dateView = view.findViewById(R.id.item_date);
    }

    @Override
    public void bind(RoomDealFinish roomDealFinish) {
        // Most fields are read directly, while the money and fee amounts go through the deal's
        // getters for display.
        this.roomDeal = roomDealFinish;
        addressView.setText(roomDeal.address);
        // Whatever getMoney returns is formatted with %s and followed by the currency suffix.
        moneyView.setText(String.format("%s元", roomDeal.getMoney()));
        lesseeUsernameView.setText(roomDeal.username);
        lesseePhoneView.setText(roomDeal.phone);
        lessorUsernameView.setText(roomDeal.ownerUsername);
        lessorPhoneView.setText(roomDeal.ownerPhone);
        // A null or empty dealUsername shows the styled placeholder instead of blank text.
        transactorUsernameView.setText(createStyledText(roomDeal.dealUsername));
        dateView.setText(roomDeal.createDate);

        // The fee is displayed with getFee only when the raw fee is above 0. Otherwise the
        // placeholder text appears; for example, a fee of 0 shows the placeholder and hides the
        // paid label below.
        lesseeFeeView.setText(roomDeal.fee > 0 ? String.format("%s元", roomDeal.getFee()) : "无");
        // The paid text is set even when the next step hides the label, so the label is correct if
        // a later bind shows it.
        lesseeFeePaidView.setText(roomDeal.getPaid(roomDeal.isFeePayed));
        if (roomDeal.fee > 0) {
            lesseeFeePaidView.setVisibility(View.VISIBLE);
        } else {
            lesseeFeePaidView.setVisibility(View.GONE);
        }


        // The lessor's fee follows the same rule, based on ownerFee and isOwnerFeePayed.
        lessorFeeView.setText(roomDeal.ownerFee > 0 ? String.format("%s元", roomDeal.getOwnerFee()) : "无");
        lessorFeePaidView.setText(roomDeal.getPaid(roomDeal.isOwnerFeePayed));
        if (roomDeal.ownerFee > 0) {
            lessorFeePaidView.setVisibility(View.VISIBLE);
        } else {
            lessorFeePaidView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the text colored over its whole length. A null or empty input is replaced by fixed
     * placeholder text in a different color, so missing values look different from real ones.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either end uncolored.
     */
    public SpannableStringBuilder createStyledText(String text) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            builder.append("未知");
            int length = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C9CC")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            builder.append(text);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#969799")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
