/*
 * Plays one video full screen with ExoPlayer. onCreate takes either a MediaFile, played from a
 * local path or an https URL and optionally deletable, or a Video record from EXTRA_DATA, played
 * over the network with a report button. preparePlayer builds the player once, reads https sources
 * through a shared cache, and the listener hides the placeholder when playback starts. onPause
 * only pauses; onDestroy releases the player after saving its position into playbackPosition and
 * windowIndex, which seekTo uses if a player is built again.
 */
package com.ixsavex.common.activitys;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.chat2.UserManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import events.EventBus;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import api.client.ApiClient;

import ui.dialog.CommonConfirmDialog;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import support.VideoCacheHelper;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class VideoExoActivity extends CommonActivity {

    /**
     * Key for the Video record that the non-MediaFile path reads.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String TAG = "VideoExoActivity";

    public static final String EXTRA_MEDIA_FILE = "MEDIAFILE";
    public static final String EXTRA_ROOM_ID = "ROOMID";
    public static final String EXTRA_FROM = "FROM";
    public static final String EXTRA_CAN_DELETE = "canDelete";

    /**
     * Passed to setPlayWhenReady when the player is built, so playback starts as soon as the
     * player is ready.
     */
    public static final boolean AUTO_PLAY = true;

    /**
     * Holds the source that is actually played. preparePlayer checks this field, not its argument,
     * to choose the caching path, so the field must be set before that call.
     */
    public String videoUrl = null;
    /**
     * Read from EXTRA_ROOM_ID; without it, no report button is set up.
     */
    public String roomId = null;
    public String from = null;
    public MediaFile mediaFile = null;

    public PlayerView playerView;
    public View placeholderView;
    public View morePlaytxView;
    public View closeButton;
    public View deleteButton;
    /**
     * Uploader of the Video record. It is compared with the current user to hide the report button
     * and is included in error traces.
     */
    public String uid = null;

    public SimpleExoPlayer player;

    public ProgressiveMediaSource mediaSource;

    /**
     * Saved by releasePlayer and used by seekTo when a new player is built; on first creation they
     * mean window 0 at 0 ms.
     */
    public long playbackPosition = 0L;
    public int windowIndex = 0;
    public long lastPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_exo);
        playerView = (PlayerView) findViewById(R.id.video_view);
        placeholderView = findViewById(R.id.placeholder);
        closeButton = findViewById(R.id.close_btn);
        morePlaytxView = findViewById(R.id.more_playtx);

        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        from = getIntent().getStringExtra(EXTRA_FROM);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoExoActivity.this.finish();
            }
        });

        Intent intent = getIntent();

        mediaFile = intent.getParcelableExtra(EXTRA_MEDIA_FILE);

        // A MediaFile takes priority over EXTRA_DATA, and only one of the two paths runs.
        if (mediaFile != null) {
            videoUrl = mediaFile.getVideoPath();
            LogUtils.log(true, TAG, "【VideoExoActivity.onCreate()】【bed.video.src=" + videoUrl + "】");
            if (!videoUrl.startsWith("https://")) {
                //本地视频目录
                videoUrl = "file://" + videoUrl;
                LogUtils.log(true, TAG, "【VideoActivity.onCreate()】【bed.video.src=" + videoUrl + "】");
                preparePlayer(videoUrl);
            } else {
                playVideoWithNetworkCheck(videoUrl);
            }
            //是否可以删除
            boolean canDelete = intent.getBooleanExtra(EXTRA_CAN_DELETE, true);
            // The extra defaults to true, so only callers that pass false hide the delete button.
            if (canDelete) {
                deleteButton = findViewById(R.id.footer_delete_rl);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The negative button, labelled with the enter text, confirms the delete;
                        // the positive button is cancel and has no listener.
                        CommonConfirmDialog dlg = new CommonConfirmDialog.Builder(VideoExoActivity.this).setTitleRes(R.string.hint).setMessageRes(R.string.confirm_delete).setNegativeButtonRes(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 通知删除该视频
                                EventBus.getInstance().postCodeWithData(4151, mediaFile);
                                // Closes right after posting code 4151 with the file, so the
                                // player is released through onDestroy.
                                VideoExoActivity.this.finish();
                            }
                        }).setPositiveButtonRes(R.string.cancel, null).show();
                        dlg.getPositiveBtn().setTextColor(getResources().getColor(R.color.button_blue));
                        dlg.getNegativeBtn().setTextColor(getResources().getColor(R.color.button_black));
                    }
                });
            }
        } else {
            // Without a MediaFile the screen needs a Video record; with neither, it shows a toast
            // and closes.
            Video bed = intent.getParcelableExtra(EXTRA_DATA);
            if (bed != null) {
                uid = bed.uid;
                LogUtils.log(true, TAG, "【VideoActivity.onCreate()】【bed.video.src=" + bed.src + "】");
                videoUrl = bed.src;
                playVideoWithNetworkCheck(videoUrl);
                // Only the Video path can offer a report, because uid comes from that record.
                setupAccuseButton();
            }
            else{
                showNoVideoAndExit("");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released in onDestroy rather than onPause, so it and its buffer survive
        // pauses.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != player) {
            // Only pauses. onResume does not restart playback, so it stays paused after the user
            // returns.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void playVideoWithNetworkCheck(String videoUrl) {
        // Off Wi-Fi the user is warned but playback still starts; with no network nothing is
        // prepared and the placeholder stays visible.
        if (AppUtils.isNetworkAvailable(this)) {
            if (!isWifiConnected()) {
                ToastUtils.showToastById(VideoExoActivity.this, R.string.nowifi_warning);
            }
            preparePlayer(videoUrl);
        } else {
            ToastUtils.showToastById(VideoExoActivity.this, R.string.check_network);
        }
    }

    public final void showNoVideoAndExit(String src) {
        ToastUtils.showToastById(VideoExoActivity.this, R.string.no_video_info);
        VideoExoActivity.this.finish();
    }

    public final void setupAccuseButton() {
        // Without a room id the view is left as the layout has it, and for the uploader's own
        // video it is hidden.
        if (this.roomId != null) {
            if (UserManager.getInstance().isCurrentUserId(uid)) {
                morePlaytxView.setVisibility(View.GONE);
            } else {
                morePlaytxView.setVisibility(View.VISIBLE);
                morePlaytxView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // accuse room
                        Intent intent = new Intent(VideoExoActivity.this, UserOrRoomAccuseAct.class);
                        {
                            BedItem bedItem = new BedItem();
                            bedItem.id = roomId;
                            intent.putExtra("accuseObject", bedItem);
                            intent.putExtra("video", true);
                        }
                        // Matches buildVideoAccuseIntent except for the action;
                        // UserOrRoomAccuseAct tests only for the book action, so it handles both
                        // the same way.
                        startActivity(intent);
                    }
                });
            }
        }
    }


    public void preparePlayer(String videoSrc) {

        playerView.requestFocus();

        // The player is created once per instance and then reused, so later calls only replace the
        // media source.
        if (player == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this,
                    new DefaultRenderersFactory(this));
            builder.setBandwidthMeter(new DefaultBandwidthMeter.Builder(this).build());
            builder.setTrackSelector(new DefaultTrackSelector(this, new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory()));
            player = builder.build();

            playerView.setPlayer(player);
            player.setPlayWhenReady(AUTO_PLAY);
            // Restores any position saved by releasePlayer; on first creation this is window 0 at
            // 0 ms.
            player.seekTo(windowIndex, playbackPosition);
        }


        Uri uri = Uri.parse(videoSrc);
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getApplicationContext().getPackageName()));

        com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory cacheDataSourceFactory;
        ProgressiveMediaSource.Factory masf;

        // Remote https sources read through the shared cache from VideoCacheHelper and are also
        // preloaded; local files read straight from the default data source.
        if (videoUrl.startsWith("https://")) {
            // 需要缓存的视频链接
            Cache mCache = VideoCacheHelper.getCache(this.getApplicationContext());
            cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(mCache, dataSourceFactory);
            DefaultExtractorsFactory extrfa = new DefaultExtractorsFactory();
            masf = new ProgressiveMediaSource.Factory(cacheDataSourceFactory, extrfa);
            // The preload runs on its own thread so that onCreate, which calls this method, is not
            // blocked.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    VideoCacheHelper.preload(uri, dataSourceFactory);
                }
            }).start();
        } else {
            // 不需要缓存的视频链接
            masf = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
        }

        // prepare starts loading the new source, and the listener added next reports state changes
        // and errors.
        mediaSource = masf.createMediaSource(uri);
        player.prepare(mediaSource);
        player.addListener(playerListener);
    }

    public Player.EventListener playerListener = new Player.EventListener() {

        // The placeholder is hidden only when the player is ready and set to play, so a paused but
        // ready player leaves it visible.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 3：就绪状态
            if (playWhenReady && playbackState == 3) {
                //播放状态正常
                placeholderView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean playWhenReady) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Errors show a toast and send a trace with the uploader id and the URL; the
            // placeholder stays visible and the screen stays open.
            ToastUtils.showToastById(VideoExoActivity.this, R.string.play_error);
            ApiClient.getInstance().logTrace("VideoExoActivity.onError(lineNumber:176) MediaPlayer=>" + "errcode:" + error + "【VideoActivity.onError()】【uid=" + uid + ",url=" + videoUrl + "】");
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }
    };

    public final boolean isWifiConnected() {
        return 1 == AppUtils.getNetworkType(this);
    }


    public final void releasePlayer() {
        if (player != null) {
            // Position and window are saved before release so that a rebuilt player can seek back
            // to them.
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.getCurrentWindowIndex();
            // Detaches the UI callbacks before release, and setting player to null makes
            // preparePlayer build a fresh player.
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
    }
}
