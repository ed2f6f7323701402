/*
 * Renders a sent location as a static map image plus a title and subtitle. The map URL comes from
 * the client's configured options for the parsed longitude and latitude at the fixed image size.
 * Glide then loads it into the image with rounded bottom corners.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.LocationContent;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import app.json.JsonUtils;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import res.R;

/**
 * 发送位置
 */

public class SendLocationViewHolder extends BaseMessageHolder {
    public LinearLayout locationLayout;
    public ImageView locationImage;
    public TextView titleText;
    public TextView subTitleText;

    // 位置图片的宽度、高度，以及圆角
    public int imageWidth;
    public int imageHeight;
    /**
     * Built once per holder and reused on every bind. The zero margin and the BOTTOM corner type
     * round only the lower two corners with the dimension radius.
     */
    public RoundedCornersTransformation imageTransformation;

    public SendLocationViewHolder(View itemView) {
        super(itemView);
        locationLayout = itemView.findViewById(R.id.im_item_chat_send_location_layout);
        locationImage = itemView.findViewById(R.id.im_item_chat_send_location);
        titleText = itemView.findViewById(R.id.im_item_chat_send_location_title);
        subTitleText = itemView.findViewById(R.id.im_item_chat_send_location_title_sub);

        imageWidth = itemView.getResources().getDimensionPixelSize(R.dimen.im_location_image_width);
        imageHeight = itemView.getResources().getDimensionPixelSize(R.dimen.im_location_image_height);
        int radius = itemView.getResources().getDimensionPixelSize(R.dimen.im_location_image_radius);
        imageTransformation = new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.BOTTOM);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 5) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        LocationContent content = JsonUtils.fromJsonOrNull(message.getContent(), LocationContent.class);
        // A null result ends binding before the map or any text is touched.
        if(content == null) return;

        // 显示地图
        String mapUrl = IMClient.getConfig().options.getStaticMapUrl(content.lng, content.lat, imageWidth, imageHeight);
        Glide.with(adapter.getContext()).load(mapUrl).transforms(imageTransformation).into(locationImage);

        // An empty title or subtitle leaves that text view unchanged rather than clearing it, so a
        // recycled row keeps its earlier text.
        if (!TextUtils.isEmpty(content.title))
            titleText.setText(content.title);
        if (!TextUtils.isEmpty(content.subTitle))
            subTitleText.setText(content.subTitle);

        // The layout carries the position and forwards clicks and long clicks to the adapter.
        locationLayout.setTag(R.id.im_item_chat_position, position);
        locationLayout.setOnClickListener(adapter);
        locationLayout.setOnLongClickListener(adapter);
    }
}
