/*
 * Shows a type-13 service card with an icon, title and subtitle after the shared bubble binding,
 * and taps reach the adapter through the row's position tag. The ServiceContent type picks the
 * icon. The "see" and "deal" types use bundled drawables, and any other type loads the content's
 * image URL with Glide.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat3.ChatMessageAdapter;
import imkit.R;
import app.json.JsonUtils;
import com.bumptech.glide.Glide;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.ServiceContent;

public class ServiceHolder extends BaseMessageHolder {

    public LinearLayout layout;
    public ImageView image;
    public TextView titleText;
    public TextView subtitleText;

    public ServiceHolder(View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.im_item_chat_service_layout);
        image = itemView.findViewById(R.id.im_item_chat_service_image);
        titleText = itemView.findViewById(R.id.im_item_chat_service_title);
        subtitleText = itemView.findViewById(R.id.im_item_chat_service_sub_title);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);
        if (message.getType() != 13) {
            return;
        }

        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) {
            return;
        }

        ServiceContent content = JsonUtils.fromJson(message.getContent(), ServiceContent.class);
        if (content == null) {
            return;
        }
        if ("see".equals(content.type)) {
            image.setImageResource(R.drawable.im_icon_service_daikan);
        } else if ("deal".equals(content.type)) {
            image.setImageResource(R.drawable.im_icon_service_chengjiao);
        } else {
            // With an unknown type and no image URL, the image view keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(content.imageURL)) {
                Glide.with(adapter.getContext()).load(content.imageURL).into(image);
            }
        }
        // Null or empty titles become "", so a reused row does not keep old text.
        titleText.setText(TextUtils.isEmpty(content.title) ? "" : content.title);
        subtitleText.setText(TextUtils.isEmpty(content.subTitle) ? "" : content.subTitle);
        layout.setTag(R.id.im_item_chat_position, position);
        // Only a click listener is set; this card gets no long-press handler.
        layout.setOnClickListener(adapter);
    }
}
