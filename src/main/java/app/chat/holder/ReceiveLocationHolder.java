/*
 * Renders a type-5 location message as a static map picture with a title and subtitle, after the
 * shared bubble binding. The map size and corner radius come from dimension resources read once
 * per holder. The configured options build the map URL from longitude, latitude and that size.
 * Glide loads the picture, and the adapter handles taps and long presses through the layout's
 * position tag.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import imkit.R;
import app.json.JsonUtils;
import com.bumptech.glide.Glide;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.LocationContent;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ReceiveLocationHolder extends BaseMessageHolder {

    public int imageHeight;
    public int imageWidth;
    public RoundedCornersTransformation transformation;

    public LinearLayout layout;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView mapImage;

    public ReceiveLocationHolder(View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.im_item_chat_receive_location_layout);
        mapImage = itemView.findViewById(R.id.im_item_chat_receive_location);
        titleText = itemView.findViewById(R.id.im_item_chat_receive_location_title);
        subtitleText = itemView.findViewById(R.id.im_item_chat_receive_location_title_sub);

        imageWidth = itemView.getResources().getDimensionPixelSize(R.dimen.im_location_image_width);
        imageHeight = itemView.getResources().getDimensionPixelSize(R.dimen.im_location_image_height);
        // Rounds only the bottom corners, using the radius resource and a margin of 0.
        transformation = new RoundedCornersTransformation(itemView.getResources().getDimensionPixelSize(R.dimen.im_location_image_radius),
                0,
                RoundedCornersTransformation.CornerType.BOTTOM);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 5) {
            return;
        }

        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }

        // fromJsonOrNull gives null for a bad body, which returns before any view changes.
        LocationContent location = JsonUtils.fromJsonOrNull(message.getContent(), LocationContent.class);
        if (location == null) {
            return;
        }
        // Longitude is passed before latitude here, followed by the pixel width and height.
        String mapURL = IMClient.getConfig().options.getStaticMapUrl(location.lng, location.lat, imageWidth, imageHeight);

        Glide.with(adapter.getContext()).load(mapURL).transforms(transformation).into(mapImage);
        // An empty title or subtitle leaves that view's current text unchanged.
        if (!TextUtils.isEmpty(location.title)) {
            titleText.setText(location.title);
        }
        if (!TextUtils.isEmpty(location.subTitle)) {
            subtitleText.setText(location.subTitle);
        }
        layout.setTag(R.id.im_item_chat_position, position);
        layout.setOnClickListener(adapter);
        layout.setOnLongClickListener(adapter);
    }
}
