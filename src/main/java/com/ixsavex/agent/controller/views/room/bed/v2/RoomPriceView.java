/*
 * Fills the rent block of a room detail from a ViewUserRoom. The price and shortest tenancy text
 * come from its house. Three marks are shown or hidden by the house's video flag, its link list
 * and the room's survey flag. The price-change row shows only when the house has change logs, and
 * it carries the greatest createTime among them.
 */
package com.ixsavex.agent.controller.views.room.bed.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsavex.android.beans.dto.bed.MoneyChangeItem;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.List;

import app.binding2.RoomPriceViewBinding;

/**
 * 床位详情 租金: the rent and the shortest tenancy, marks for a room with video, links or a
 * survey, and the time of the last rent change when there is one.
 */
public class RoomPriceView extends LinearLayout {
    /**
     * Public so the owning screen can reach the inflated views directly.
     */
    public RoomPriceViewBinding binding;

    public RoomPriceView(Context context) {
        super(context);
        initView(context);
    }

    public RoomPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is attached to this view, so its root goes under this LinearLayout.
        binding = RoomPriceViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null room or house leaves the view as it was.
     */
    public void setData(ViewUserRoom data) {
        if (data == null || data.house == null) {
            return;
        }
        BedItem house = data.house;
        binding.tx.setText(house.getMoney());
        binding.tenancy.setText(house.getTenancyStr());
        binding.videoImage.setVisibility(house.hasVideo ? View.VISIBLE : View.GONE);
        // A null link list and an empty one both hide the mark.
        binding.linkImage.setVisibility(house.links != null && !house.links.isEmpty() ? View.VISIBLE : View.GONE);
        binding.prospectImage.setVisibility(data.hasProspect ? View.VISIBLE : View.GONE);

        List<MoneyChangeItem> changes = house.moneyChangeLogs;
        if (changes != null && !changes.isEmpty()) {
            // The times are written year first, so the greatest string is the latest change.
            String latest = null;
            for (MoneyChangeItem change : changes) {
                // Entries without a time are skipped. The comparison is character by character, so
                // it ranks times correctly only while they all share one fixed-width format. If
                // every entry lacks a time, latest stays null and the row shows with empty text.
                if (change.createTime != null && (latest == null || change.createTime.compareTo(latest) > 0)) {
                    latest = change.createTime;
                }
            }
            binding.history.setVisibility(View.VISIBLE);
            binding.historyTime.setVisibility(View.VISIBLE);
            binding.historyTime.setText(latest);
        } else {
            // Both views are hidden again, so a view reused for a room without changes drops the
            // earlier time.
            binding.history.setVisibility(View.GONE);
            binding.historyTime.setVisibility(View.GONE);
        }
    }
}
