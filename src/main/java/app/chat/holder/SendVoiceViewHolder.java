/*
 * Renders a sent voice message: duration text, a bubble width chosen by length, and a click
 * listener built on each bind with no unread dot. When the message status is 1 and the audio file
 * is missing locally, it downloads the file from the remote URL into the voice directory.
 */
package app.chat.holder;

import android.text.TextUtils;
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
 * 发送语音消息
 */
public class SendVoiceViewHolder extends BaseMessageHolder {
    public LinearLayout voiceLayout;
    public ImageView voiceIcon;
    public TextView voiceTime;

    /**
     * Left padding for the duration text: under 20 seconds uses the min width, under 40 the mid
     * width, otherwise the max width.
     */
    public int minVoiceWidth;
    public int midVoiceWidth;
    public int maxVoiceWidth;

    public SendVoiceViewHolder(View itemView) {
        super(itemView);
        this.voiceLayout = itemView.findViewById(R.id.im_item_chat_send_voice_layout);
        this.voiceIcon = itemView.findViewById(R.id.im_item_chat_send_voice);
        this.voiceTime = itemView.findViewById(R.id.im_item_chat_send_voice_time);
        this.minVoiceWidth = itemView.getResources().getDimensionPixelSize(R.dimen.dp_24);
        this.midVoiceWidth = itemView.getResources().getDimensionPixelSize(R.dimen.dp_55);
        this.maxVoiceWidth = itemView.getResources().getDimensionPixelSize(R.dimen.dp_126);
    }

    @Override
    public void bind(ChatMessageAdapter adapter, IMMessage message, int position) {
        super.bind(adapter, message, position);

        if (message.getType() != 3) return;
        if (message.getIsRevoke() != null && message.getIsRevoke() == 1) return;

        VoiceMessage content = JsonUtils.fromJson(message.getContent(), VoiceMessage.class);
        if (content == null) return;
        // 本地文件不存在时，从远程地址下载
        if (message.getStatus() == 1
                && (TextUtils.isEmpty(content.localPath) || !(new File(content.localPath)).exists())) {
            if (TextUtils.isEmpty(content.remoteURL)) {
                return;
            }
            String filePath = AppStorage.getVoiceDir(adapter.getContext()) + File.separator + AppFile.getFileName(content.remoteURL);
            // This chain composes no lifecycle transformer, and its result goes to a VoiceSendTask
            // with the message and target path.
            FileDownloader.download(content.remoteURL, filePath)
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new VoiceSendTask(adapter, message, filePath));
        }

        int length = content.length;
        // The format matches the received holder: 5 shows 0:05, 42 shows 0:42, and 60 or more
        // shows 1:00.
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
        // Padding sits on the left here, mirroring the received bubble; for example, 45 seconds
        // reaches the max band.
        voiceTime.setPadding(width, 0, 0, 0);

        voiceIcon.setTag(R.id.im_item_chat_position, position);
        voiceLayout.setTag(R.id.im_item_chat_position, position);
        // Null takes the place of the unread dot, and only position tags are set, with no message
        // tag on the icon.
        voiceLayout.setOnClickListener(new VoiceClickListener(message, position, voiceIcon, null));
        voiceLayout.setOnLongClickListener(adapter);
    }
}
