/*
 * Shows one RoomSee record in a list item: its username, phone, see time, taker and status, the
 * linked user's nickname, avatar and gender, and a list of room addresses. init inflates the
 * layout and caches the views; bind fills them and must come after init. Text fields go through
 * createStyledText, so an empty value shows a placeholder in a separate color. The address rows
 * are plain TextViews created during each bind, and the container is cleared first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.seekroom.RoomAddressItem;
import com.ixsavex.android.api.params.seekroom.RoomSee;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;

import androidx.annotation.RequiresApi;

import java.util.List;

public class SeekRoomItemView extends BaseItemBlockView<RoomSee> {


    public TextView usernameView;
    public TextView phoneView;
    public AvatarView avatarView;
    public GenderView genderView;
    public TextView nicknameView;
    public TextView statusView;
    public LinearLayout addressContainer;
    public TextView takeTimeView;
    public TextView takerView;
    /**
     * The record from the most recent bind call.
     */
    public RoomSee roomSee;


    public SeekRoomItemView(Context context) {
        super(context);
    }

    public SeekRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeekRoomItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_seek_room, this, true);
        usernameView = view.findViewById(R.id.item_seek_room_username);
        phoneView = view.findViewById(R.id.item_seek_room_phone);
        avatarView = view.findViewById(R.id.avatar_view);
        genderView = view.findViewById(R.id.user_gender);
        nicknameView = view.findViewById(R.id.item_seek_room_nickname);
        statusView = view.findViewById(R.id.item_seek_room_status);
        addressContainer = view.findViewById(R.id.room_address_list_container);
        takeTimeView = view.findViewById(R.id.item_seek_room_take_time);
        takerView = view.findViewById(R.id.item_seek_room_taker);
    }

    @Override
    public void bind(RoomSee roomSee) {
        this.roomSee = roomSee;
        // Username, phone and taker are styled with the placeholder fallback, while formatSeeTime
        // is shown exactly as given.
        usernameView.setText(createStyledText(this.roomSee.username));
        phoneView.setText(createStyledText(this.roomSee.phone));
        takeTimeView.setText(this.roomSee.formatSeeTime);
        takerView.setText(createStyledText(this.roomSee.takerUsername));
        // The status text comes already styled from the record, so its spans are kept as they are.
        statusView.setText(this.roomSee.getSeeStatusSpannableString());
        User user = this.roomSee.user;
        // With a user present, the nickname, avatar and gender come from that user. A user without
        // an avatar gets the default drawable.
        if (user != null) {
            nicknameView.setText(user.username);
            // A null avatar falls back to the default avatar.
            if (user.avatar != null) {
                avatarView.setAvatar(user.avatar.getAvatarUrl());
            } else {
                avatarView.setAvatar(R.drawable.avatar_default);
            }
            genderView.setGender(user.gender);
            genderView.setVisibility(View.VISIBLE);
        } else {
            // Passing an empty string gives the same placeholder used for the other missing
            // fields. Gender is hidden and the default avatar is shown.
            nicknameView.setText(createStyledText(""));
            genderView.setVisibility(View.GONE);
            avatarView.setAvatar(R.drawable.avatar_default);
        }

        List<RoomAddressItem> addressList = this.roomSee.addressList;
        // Clearing first makes each bind replace the rows rather than append to them. For example,
        // binding 3 addresses and then 1 leaves a single row.
        addressContainer.removeAllViews();
        // addressList must be non-null, because a for-each over null throws NullPointerException.
        // An empty list leaves the container empty.
        for (RoomAddressItem item : addressList) {
            TextView addressView = new TextView(getContext());
            addressView.setText(item.address);
            // A single-argument setTextSize is in scaled sp units, so the rows follow the user's
            // font scale.
            addressView.setTextSize(12);
            addressView.setTextColor(Color.parseColor("#646566"));
            addressContainer.addView(addressView);
        }
    }

    /**
     * Same placeholder logic as in SeekRoomFinishItemView. Only the color of non-empty text
     * differs.
     */
    public SpannableStringBuilder createStyledText(String text) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            builder.append("未知");
            int length = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C9CC")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            builder.append(text);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#646566")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
