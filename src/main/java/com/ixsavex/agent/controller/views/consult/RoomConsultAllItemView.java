/*
 * Card that shows a room summary above one question-and-answer entry, filling both child views
 * from a single ConsultAllBean.
 */
package com.ixsavex.agent.controller.views.consult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.consult.ConsultAllBean;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.android.imkit.view.ChatBedRoomView;

/**********************
 * 房源信息与咨询内容卡片
 *********************/
public class RoomConsultAllItemView extends BaseItemBlockView<ConsultAllBean> {
    private ChatBedRoomView chatBedRoomView;
    private RoomConsultItemView consultItemView;

    public RoomConsultAllItemView(Context context) {
        super(context);
    }

    public RoomConsultAllItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomConsultAllItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_consult_all, this, true);
        this.chatBedRoomView = (ChatBedRoomView) view.findViewById(R.id.im_view_chat_room_layout);
        this.consultItemView = (RoomConsultItemView) view.findViewById(R.id.room_consult_item_view);
        // The nested item's answer button is hidden, so this card shows the question and answer
        // without the answer or edit action.
        this.consultItemView.answerButton.setVisibility(View.GONE);
    }

    @Override
    public void bindData(ConsultAllBean bean) {
        // The room goes to ChatBedRoomView and the enquiry goes to RoomConsultItemView.bindData,
        // which leaves its views unchanged when the enquiry is null.
        this.chatBedRoomView.setRoom(bean.room, true, false);
        this.consultItemView.bindData(bean.enquiry);

    }


}
