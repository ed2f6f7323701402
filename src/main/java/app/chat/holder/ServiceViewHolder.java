/*
 * Renders a service card. The parsed content's type picks a built-in icon for see or deal, and
 * otherwise a remote image URL is loaded with Glide. The title and subtitle follow, and only
 * clicks, not long clicks, go to the adapter.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ServiceContent;

import app.chat3.ChatMessageAdapter;
import app.json.JsonUtils;
import res.R;

/**
 * 服务消息
 */
public class ServiceViewHolder extends BaseMessageHolder {
    public LinearLayout serviceLayout;
    public ImageView serviceImage;
    public TextView titleText;
    public TextView subTitleText;

    public ServiceViewHolder(View itemView) {
        super(itemView);
        serviceLayout = itemView.findViewById(R.id.im_item_chat_service_layout);
        serviceImage = itemView.findViewById(R.id.im_item_chat_service_image);
        titleText = itemView.findViewById(R.id.im_item_chat_service_title);
        subTitleText = itemView.findViewById(R.id.im_item_chat_service_sub_title);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 13) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        ServiceContent content = JsonUtils.fromJson(message.getContent(), ServiceContent.class);
        if (content == null) return;

        // 设置图标
        if ("see".equals(content.type)) {
            serviceImage.setImageResource(R.drawable.im_icon_service_daikan);
        } else if ("deal".equals(content.type)) {
            serviceImage.setImageResource(R.drawable.im_icon_service_chengjiao);
        } else if (!TextUtils.isEmpty(content.imageURL)) {
            Glide.with(adapter.getContext()).load(content.imageURL).into(serviceImage);
        }

        // 设置标题和描述
        titleText.setText(!TextUtils.isEmpty(content.title) ? content.title : "");
        subTitleText.setText(!TextUtils.isEmpty(content.subTitle) ? content.subTitle : "");

        // The position is tagged on the layout for the adapter's click handler, which receives the
        // layout.
        serviceLayout.setTag(R.id.im_item_chat_position, position);
        serviceLayout.setOnClickListener(adapter);
    }
}
