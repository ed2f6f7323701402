/*
 * Binds one PakageBuyRecord row: a title line with the amount and payment time, then an end-date
 * or refund line and a coloured status label, both chosen by status.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.PakageBuyRecord;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

public class RoomRefreshPackageRecordItemView extends BaseItemBlockView<PakageBuyRecord> {

    public TextView statusText;
    public TextView endTimeText;
    public TextView titleText;

    public RoomRefreshPackageRecordItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.room_refresh_packagerecord_item, this, true);

        titleText = (TextView) rootView.findViewById(R.id.room_refresh_package_record_name);
        endTimeText = (TextView) rootView.findViewById(R.id.room_refresh_package_record_endtime);
        statusText = (TextView) rootView.findViewById(R.id.room_refresh_package_record_status);
    }

    @Override
    public void bindData(PakageBuyRecord pakageBuyRecord) {
        // A null record leaves all three texts as they were.
        if (pakageBuyRecord != null) {
            // Joins title, amount, the 元 unit and the payment time in full-width brackets, so
            // title "A", amount 30 and time "t" give "A30元（t）".
            titleText.setText(String.format("%s%s元（%s）", pakageBuyRecord.title, "" + pakageBuyRecord.paymentAmount, pakageBuyRecord.paymentTime));
            // Status 0 alone counts as success: it shows the end date, the success label and
            // colorPrimary. Every other status shows the money-returned-to-wallet line, the
            // failure label and colorPrice.
            endTimeText.setText(pakageBuyRecord.status == 0 ? "有效期至：" + pakageBuyRecord.endDate : "钱款已退回个人钱包");
            statusText.setText(pakageBuyRecord.status == 0 ? "购买成功" : "购买失败");
            statusText.setTextColor(ContextCompat.getColor(getContext(), pakageBuyRecord.status == 0 ? R.color.colorPrimary: R.color.colorPrice));
        }

    }

    public RoomRefreshPackageRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomRefreshPackageRecordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
