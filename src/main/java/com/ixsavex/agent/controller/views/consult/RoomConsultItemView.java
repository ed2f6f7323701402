/*
 * Card showing one consult question with its time, and either the given answer or a waiting
 * placeholder. bindData chooses between the two layouts from isAnswered and also sets the answer
 * button's label.
 */
package com.ixsavex.agent.controller.views.consult;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.consult.ConsultBean;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

/**********************
 * 咨询列表卡片
 *********************/
public class RoomConsultItemView extends BaseItemBlockView<ConsultBean> {
    private TextView questionText;
    private TextView questionTimeText;
    private TextView answerText;
    private TextView answerTimeText;
    /**
     * Public so a containing view can hide it, as RoomConsultAllItemView does.
     */
    public TextView answerButton;

    public RoomConsultItemView(Context context) {
        super(context);
    }

    public RoomConsultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomConsultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_consult, this, true);
        this.questionText = (TextView) view.findViewById(R.id.consult_icon_question_tx);
        this.questionTimeText = (TextView) view.findViewById(R.id.consult_icon_question_time);
        this.answerText = (TextView) view.findViewById(R.id.consult_icon_answer_tx);
        this.answerTimeText = (TextView) view.findViewById(R.id.consult_icon_answer_time);
        this.answerButton = (TextView) view.findViewById(R.id.consult_answer_btn);
    }

    @Override
    public void bindData(ConsultBean bean) {
        // A null bean returns without touching the views, so they keep whatever was bound before.
        if (bean != null) {
            Boolean isAnswered = bean.isAnswered;
            this.questionText.setText(bean.question);
            this.questionTimeText.setText(bean.createTime);
            // Answered entries show the answer time and the answer's container in the darker
            // #666666 text, and label the button for editing the answer (修改回答). They return early
            // so the unanswered settings below are skipped.
            if (isAnswered) {
                this.answerTimeText.setVisibility(View.VISIBLE);
                ((ViewGroup) this.answerText.getParent()).setVisibility(View.VISIBLE);
                this.answerText.setText(bean.answer);
                this.answerTimeText.setText(bean.answerTime);
                this.answerText.setTextColor(Color.parseColor("#666666"));
                this.answerButton.setText("修改回答");
                return;
            }
            // Unanswered: the answer time is hidden, the answer line shows a waiting placeholder
            // in the lighter #999999, and the button invites an immediate answer (立即回答).
            this.answerTimeText.setVisibility(View.GONE);
            this.answerText.setText("等待回答…");
            this.answerText.setTextColor(Color.parseColor("#999999"));
            this.answerButton.setText("立即回答");
        }
    }
}
