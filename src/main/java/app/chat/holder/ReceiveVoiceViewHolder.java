/*
 * Renders a received voice message. It shows an unread dot, the duration text and a bubble width
 * chosen by length. When the audio is not on disk, it starts a download into the app's voice
 * directory. Clicks go to a voice click listener built on each bind with the icon and unread dot,
 * and long clicks go to the adapter.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.VoiceMessage;

import java.io.File;

import app.chat3.ChatMessageAdapter;
import app.im2.IMClient;
import app.download.FileDownloader;
import app.json.JsonUtils;
import app.util.AppFile;
import app.util.AppStorage;
import listener.VoiceClickListener;
import observer.SchedulerTransformers;
import res.R;

/**
 * 收到语音消息
 */
public class ReceiveVoiceViewHolder extends BaseMessageHolder {
    public LinearLayout voiceLayout;
    public ImageView voiceIcon;
    public TextView voiceTime;
    public ImageView unreadIcon;

    /**
     * Right padding for the duration text, chosen by length: under 20 seconds uses the min width,
     * under 40 the mid width, otherwise the max width.
     */
    public int minVoiceWidth;
    public int midVoiceWidth;
    public int maxVoiceWidth;

    public ReceiveVoiceViewHolder(View itemView) {
        super(itemView);
        this.voiceLayout = itemView.findViewById(R.id.im_item_chat_receive_voice_layout);
        this.voiceIcon = itemView.findViewById(R.id.im_item_chat_receive_voice);
        this.voiceTime = itemView.findViewById(R.id.im_item_chat_receive_voice_time);
        this.unreadIcon = itemView.findViewById(R.id.im_item_chat_receive_voice_unread);
        this.minVoiceWidth = itemView.getResources().getDimensionPixelSize(R.dimen.dp_24);
        this.midVoiceWidth = itemView.getResources().getDimensionPixelSize(R.dimen.dp_55);
        this.maxVoiceWidth = itemView.getResources().getDimensionPixelSize(R.dimen.dp_126);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        // The base bind runs first, so a wrong type or a revoked message still gets the base
        // rendering but skips every voice-specific view below.
        super.bind(adapter, message, position);
        if (message.getType() != 3)
            return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1)
            return;

        // Only an explicit 1 counts as read; null or any other value shows the dot.
        if (message.getIsVoiceRead() != null && message.getIsVoiceRead() == 1) {
            this.unreadIcon.setVisibility(View.INVISIBLE);
        } else {
            this.unreadIcon.setVisibility(View.VISIBLE);
        }

        VoiceMessage content = JsonUtils.fromJson(message.getContent(), VoiceMessage.class);
        if (content == null)
            return;

        // A download is needed when the local path is empty or names a missing file. With no
        // remote URL either, the error is logged and binding stops before the duration and
        // listeners are set.
        if (TextUtils.isEmpty(content.localPath) || !(new File(content.localPath)).exists()) {
            if (TextUtils.isEmpty(content.remoteURL)) {
                Log.e("IMClient", "消息错误，该语音消息，没有本地地址也没有远程地址. MessageId: " + (!TextUtils.isEmpty(message.getMessageId()) ? message.getMessageId() : ""));
                return;
            }
            // 本地文件不存在时，从远程地址下载
            String filePath = AppStorage.getVoiceDir(adapter.getContext()) + File.separator + AppFile.getFileName(content.remoteURL);
            // The target file name is taken from the remote URL. The lifecycle transformer ties
            // the download to the adapter's host, and the result goes to a VoiceSendTask with the
            // message and target path.
            FileDownloader.download(content.remoteURL, filePath)
                    .compose(adapter.getHost().getLifecycleTransformer())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new VoiceSendTask(adapter, message, filePath));
        }

        int length = content.length;
        // Durations above 59 are capped at 1:00, and a zero is padded below ten, so 7 gives 0:07
        // and 25 gives 0:25.
        if (length > 59) {
            voiceTime.setText("1:00");
        } else {
            String time = String.format("0:%s%s", length < 10 ? "0" : "", length);
            voiceTime.setText(time);
        }

        int width;
        if (content.length < 20) {
            width = minVoiceWidth;
        } else if (content.length < 40) {
            width = midVoiceWidth;
        } else {
            width = maxVoiceWidth;
        }
        // For example, 30 seconds falls in the 20 to 39 band and gets the mid width as right
        // padding.
        voiceTime.setPadding(0, 0, width, 0);

        voiceIcon.setTag(R.id.im_item_chat_position, position);
        voiceIcon.setTag(R.id.im_item_chat_message, message);
        voiceLayout.setTag(R.id.im_item_chat_position, position);
        voiceLayout.setOnClickListener(new VoiceClickListener(message, position, voiceIcon, unreadIcon));
        voiceLayout.setOnLongClickListener(adapter);
    }
}
