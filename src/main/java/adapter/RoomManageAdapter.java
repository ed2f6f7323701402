/*
 * Binds BedItem listings into item_room_view rows of a paged data adapter, and can also remove a
 * listing by id or swap in an updated one. Each row shows photo, titles, price, free detail and
 * traffic text, and shows the listing state either as a button that opens an edit screen or, when
 * stateHidden is set, as a read-only label. userType changes where the state button leads, and
 * selectedPosition from the base adapter marks the highlighted row.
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

import app.adapter2.PagedDataAdapter;
import app.chat2.UserManager;

public class RoomManageAdapter extends PagedDataAdapter<BedItem> {
    public boolean stateHidden = false;
    /**
     * When it equals "user", the state button always opens the regular state edit screen. Null or
     * any other value falls through to the network and account checks.
     */
    public String userType;

    public RoomManageAdapter(Context context) {
        super(context);
    }


    public RoomManageAdapter(Context context, boolean stateHidden) {
        super(context);
        this.stateHidden = stateHidden;
    }

    public RoomManageAdapter(Context context, boolean stateHidden, String userType) {
        super(context);
        this.stateHidden = stateHidden;
        this.userType = userType;
    }

    /**
     * Removes only the first item whose id equals the given one, then refreshes the list even if
     * nothing matched.
     */
    public void removeItemById(String id) {
        int count = items.size();

        for (int i = 0; i < count; i++) {
            BedItem item = items.get(i);

            if (item.id.equals(id)) {
                // Breaking right after the removal keeps the loop from reading past the now
                // shorter list with the old count.
                items.remove(i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Refreshes immediately so the old highlight disappears and the new row is highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces the first item with a matching id by newItem, after copying the old item's
     * formatSubway onto it. With no match, the list stays as it was and no refresh is issued.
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
        RoomViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_room_view, parent, false);
            viewHolder = new RoomViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RoomViewHolder) convertView.getTag();
        }

        final BedItem bedItem = getItem(position);

        // Both branches set a background so a recycled row does not keep another row's highlight.
        if (selectedPosition == position) {
            viewHolder.rootView.findViewById(R.id.item_view).setBackgroundColor(ContextCompat.getColor(contextRef.get(), R.color.stress_color));
        } else {
            viewHolder.rootView.findViewById(R.id.item_view).setBackgroundResource(R.drawable.row_selector);
        }

        viewHolder.photoView.setBedImage(bedItem, true);
        viewHolder.titleView.setText(bedItem.getFormatAddressTitle());
        viewHolder.subtitleView.setText(bedItem.getFormatFeatureTitle());

        String titmp = bedItem.getFormatTrafficTitle();
        viewHolder.trafficView.setText(titmp);
        viewHolder.remarkView.setText(bedItem.getFormatRemarkTitle());
        // The traffic line is hidden when its title is null or empty, so rows without traffic text
        // leave no blank line.
        viewHolder.trafficView.setVisibility(TextUtils.isEmpty(titmp) ? View.GONE : View.VISIBLE);

        viewHolder.priceView.setText(bedItem.getMoneyStr1(contextRef.get()));

        viewHolder.freeView.setText(bedItem.getFreeDetailStr());
        // The free-detail line appears only for online listings.
        viewHolder.freeView.setVisibility(bedItem.online() ? View.VISIBLE : View.GONE);

        // The listener is rebuilt on each bind so it captures the bedItem of the row now shown
        // rather than one from an earlier position.
        viewHolder.stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the "user" type the routing below is skipped entirely. Otherwise, only a
                // listing with a networkId above zero, seen by a website account that is not a
                // network operator, opens the clue state screen, and all other cases open the
                // regular state edit screen.
                if ("user".equals(userType)) {
                    contextRef.get().startActivity(PublishStateEditActivity.createEditIntent(contextRef.get(), bedItem.id));
                    return;
                }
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
        // stateHidden shows exactly one of the button and the label, and both get the same text
        // and checked flag from online().
        viewHolder.stateButton.setVisibility(stateHidden ? View.GONE : View.VISIBLE);

        viewHolder.stateLabel.setVisibility(stateHidden ? View.VISIBLE : View.GONE);
        viewHolder.stateLabel.setText(bedItem.getStateStr());
        viewHolder.stateLabel.setChecked(bedItem.online());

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
