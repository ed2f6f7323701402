/*
 * Binds BedItem listings into item_room_view rows of a paged ListView, showing photo, address,
 * features, price, a free-detail line, traffic and remark text, and the listing state. The state
 * appears either as a clickable button that opens an edit screen or, when stateHidden is true, as
 * a read-only label. selectedPosition, inherited from the base adapter, decides which row gets the
 * highlight colour. replaceItem swaps an updated listing in place while keeping its cached subway
 * text.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.clue.PublishClueStateActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishStateEditActivity;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.views.CommonMediaView;

import app.adapter2.PagedListAdapter;
import app.chat2.UserManager;

public class RoomListAdapter extends PagedListAdapter<BedItem> {
    /**
     * When true, rows show the state label instead of the state button. It is set only at
     * construction or by direct assignment.
     */
    public boolean stateHidden = false;

    public RoomListAdapter(Context context) {
        super(context);
    }

    public RoomListAdapter(Context context, boolean stateHidden) {
        super(context);
        this.stateHidden = stateHidden;
    }

    /**
     * Setting the position also refreshes the list, so the previous highlight is cleared and the
     * new one is drawn at once.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Finds the first item with the same id and copies its formatSubway onto the new item, so that
     * value survives the swap, then replaces the item and refreshes. When no id matches, the list
     * is left unchanged and no refresh happens.
     */
    public void replaceItem(BedItem newItem) {
        int count = items.size();

        for (int i = 0; i < count; i++) {
            BedItem item = items.get(i);
            if (item.id.equals(newItem.id)) {
                newItem.formatSubway = item.formatSubway;
                items.set(i, newItem);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RoomViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_room_view, parent, false);
            viewHolder = new RoomViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RoomViewHolder) convertView.getTag();
        }

        final BedItem bedItem = getItem(position);

        // The selected row gets a solid stress colour while other rows return to the row selector
        // drawable, so a recycled row never keeps a stale highlight.
        if (selectedPosition == position) {
            viewHolder.rootView.findViewById(R.id.item_view).setBackgroundColor(ContextCompat.getColor(contextRef.get(), R.color.stress_color));
        } else {
            viewHolder.rootView.findViewById(R.id.item_view).setBackgroundResource(R.drawable.row_selector);
        }

        viewHolder.photoView.setBedImage(bedItem, true);
        viewHolder.titleView.setText(bedItem.getFormatAddressTitle());
        viewHolder.subtitleView.setText(bedItem.getFormatFeatureTitle());

        viewHolder.priceView.setText(bedItem.getMoneyStr1(contextRef.get()));

        viewHolder.freeView.setText(bedItem.getFreeDetailStr());
        // The free-detail line is shown only for listings that are online.
        viewHolder.freeView.setVisibility(bedItem.online() ? View.VISIBLE : View.GONE);

        String titmp = bedItem.getFormatTrafficTitle();
        viewHolder.trafficView.setText(titmp);
        // The traffic line is hidden when the formatted traffic title is null or empty.
        viewHolder.trafficView.setVisibility(TextUtils.isEmpty(titmp) ? View.GONE : View.VISIBLE);

        viewHolder.remarkView.setText(bedItem.getFormatRemarkTitle());

        viewHolder.stateButton.setVisibility(stateHidden ? View.GONE : View.VISIBLE);
        // A new listener is attached on every bind and captures this row's bedItem, so a recycled
        // button always opens the listing it currently shows.
        viewHolder.stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a listing with a networkId above zero, viewed by a website account that is
                // not a network operator, goes to the clue state screen. Every other combination
                // opens the regular state edit screen for the same id.
                if (bedItem.networkId > 0) {
                    if (UserManager.getInstance().getCachedUserInfo().account.isWebsiteAccount()) {
                        if (UserManager.getInstance().getCachedUserInfo().account.isNetworkOperator()) {
                            contextRef.get().startActivity(PublishStateEditActivity.createEditIntent(contextRef.get(), bedItem.id));
                        } else {
                            contextRef.get().startActivity(PublishClueStateActivity.buildEditBedIntent(contextRef.get(), bedItem.id));
                        }
                    } else {
                        contextRef.get().startActivity(PublishStateEditActivity.createEditIntent(contextRef.get(), bedItem.id));
                    }
                } else {
                    contextRef.get().startActivity(PublishStateEditActivity.createEditIntent(contextRef.get(), bedItem.id));
                }
            }
        });

        viewHolder.stateButton.setText(bedItem.getStateStr());
        viewHolder.stateButton.setChecked(bedItem.online());

        viewHolder.stateLabel.setText(bedItem.getStateStr());
        viewHolder.stateLabel.setChecked(bedItem.online());

        viewHolder.stateButton.setVisibility(stateHidden ? View.GONE : View.VISIBLE);
        // Exactly one of the button and the label is visible, and both carry the same state text
        // and the same checked flag taken from online().
        viewHolder.stateLabel.setVisibility(stateHidden ? View.VISIBLE : View.GONE);
        return convertView;
    }


    public class RoomViewHolder {
        public View rootView;
        public CommonMediaView photoView;
        public TextView titleView;
        public TextView freeView;
        public TextView subtitleView;
        public TextView trafficView;
        public TextView remarkView;
        public TextView priceView;
        public CheckedTextView stateButton;
        public CheckedTextView stateLabel;

        public RoomViewHolder(View view) {
            rootView = view;
            photoView = (CommonMediaView) view.findViewById(R.id.item_room_view_photo);
            titleView = (TextView) view.findViewById(R.id.item_room_view_title);
            freeView = (TextView) view.findViewById(R.id.item_room_view_free);
            subtitleView = (TextView) view.findViewById(R.id.item_room_view_subtitle);
            trafficView = (TextView) view.findViewById(R.id.item_room_view_traffic);
            remarkView = (TextView) view.findViewById(R.id.item_room_view_remark);
            priceView = (TextView) view.findViewById(R.id.item_room_view_price);
            stateButton = (CheckedTextView) view.findViewById(R.id.item_room_state_btn);
            stateLabel = (CheckedTextView) view.findViewById(R.id.item_room_state_label);
        }
    }
}
