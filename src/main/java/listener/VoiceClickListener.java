/*
 * Plays voice messages from their local file when a bubble is clicked. The MediaPlayer and the
 * message it plays are static, shared by every listener, so starting one voice stops any other,
 * and a click on the voice that is playing only stops it. Playback reads the speaker setting when
 * it starts, and its end releases the player. A played message with an unread icon is marked as
 * heard in memory and, when it has been saved, in the database on a background thread.
 */
package listener;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.content.VoiceMessage;

import app.database.DbHelper;
import app.json.JsonUtils;
import app.prefs.AppSettings;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import observer.SchedulerTransformers;

/**
 * Plays a voice message when its bubble is clicked; a click on the one playing stops it. A
 * received voice is marked as heard and its unread dot hidden.
 */
public class VoiceClickListener implements View.OnClickListener {

    /**
     * Only one player exists at a time; stop() releases it and sets it to null.
     */
    private static MediaPlayer player;
    /**
     * The message now playing, compared by identity, so a second click on the same IMMessage
     * object counts as a stop.
     */
    private static IMMessage playing;

    public final IMMessage message;
    public final int position;
    public final ImageView voiceIcon;
    public final ImageView unreadIcon;

    public VoiceClickListener(IMMessage message, int position, ImageView voiceIcon, ImageView unreadIcon) {
        this.message = message;
        this.position = position;
        this.voiceIcon = voiceIcon;
        this.unreadIcon = unreadIcon;
    }

    @Override
    public void onClick(View v) {
        // Read before stop(), since stop() clears playing.
        boolean wasPlaying = playing == message;
        stop();
        if (wasPlaying) {
            return;
        }
        VoiceMessage voice = JsonUtils.fromJsonOrNull(message.getContent(), VoiceMessage.class);
        // Content that does not parse, or has no local path, plays nothing; the earlier voice has
        // been stopped already.
        if (voice == null || TextUtils.isEmpty(voice.localPath)) {
            return;
        }
        try {
            player = new MediaPlayer();
            // The long-press menu switches between the loudspeaker and the earpiece.
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AppSettings.isSpeakerOpened() ? AudioAttributes.USAGE_MEDIA : AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(voice.localPath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            // prepare() is blocking and runs on the click's thread; a bad file throws here and
            // falls to the catch.
            player.prepare();
            player.start();
            // Set only after start() succeeds, so a failed start leaves nothing marked as playing.
            playing = message;
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a player that was created but failed to prepare or start.
            stop();
            return;
        }
        // Only rows with an unread icon are marked as heard; a failed start returns before this,
        // so the mark needs a real start.
        if (unreadIcon != null) {
            unreadIcon.setVisibility(View.INVISIBLE);
            markHeard();
        }
    }

    /**
     * Static because the player and playing message belong to no single listener; safe to call
     * when nothing plays.
     */
    private static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = null;
    }

    private void markHeard() {
        // An already heard message needs no write.
        if (message.getIsVoiceRead() != null && message.getIsVoiceRead() == 1) {
            return;
        }
        // Set before the id check, so even an unsaved message shows as heard from now on.
        message.setIsVoiceRead(1);
        // A message never saved has no positive id; only its in-memory flag is set.
        if (message.getId() == null || message.getId() <= 0) {
            return;
        }
        // The update runs through fromCallable so the database write is off the click path; the
        // result is ignored and errors are only printed.
        Observable.fromCallable(new Callable<IMMessage>() {
            @Override
            public IMMessage call() throws Exception {
                DbHelper.getInstance().getDaoSession().getMessageDao().update(message);
                return message;
            }
        }).compose(SchedulerTransformers.<IMMessage>subscribeMainObserveIoTransformer()).subscribe(new Consumer<IMMessage>() {
            @Override
            public void accept(IMMessage m) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }
}
