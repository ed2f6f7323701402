package app.ui.bed2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.RoomSearchResultItem;
import com.ixsavex.common.views.CommonMediaView;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * One user's rooms from a room search, paged by the server's sequence cursor (empty for the first
 * page); each row shows the photo with its video badge, title, subtitle and monthly money.
 */
public class RoomListAdapter extends BaseListAdapter<RoomSearchResultItem> {

    public String sequence = "";
    public boolean hasNextPage;

    public RoomListAdapter(Context context) {
        super(context);
    }

    public void resetPage() {
        sequence = "";
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setItems(List<RoomSearchResultItem> items) {
        replaceItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_room_view, parent, false);
            convertView.findViewById(R.id.item_room_state_btn).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_room_state_label).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_room_view_free).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_room_view_traffic).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_room_view_remark).setVisibility(View.GONE);
        }
        RoomSearchResultItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_room_view_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.item_room_view_subtitle)).setText(item.getSubTitle());
        ((TextView) convertView.findViewById(R.id.item_room_view_price)).setText(item.money != null ? item.getMoneyStr() : "");
        CommonMediaView photoView = convertView.findViewById(R.id.item_room_view_photo);
        photoView.ivVideoImage.setImageResource(R.drawable.icon_video);
        photoView.ivVideoImage.setVisibility(item.hasVideo() ? View.VISIBLE : View.GONE);
        if (item.photo != null) {
            Glide.with(convertView.getContext()).load(item.photo).into(photoView.ivDistributedListItemImage);
        } else {
            Glide.with(convertView.getContext()).clear(photoView.ivDistributedListItemImage);
            photoView.ivDistributedListItemImage.setImageDrawable(null);
        }
        return convertView;
    }
}
