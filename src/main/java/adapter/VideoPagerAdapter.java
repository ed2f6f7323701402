/*
 * Pages through a list of video URLs, with one fragment for each page that owns an ExoPlayer only
 * while it is resumed. Because the pager resumes only the current page, at most that page holds a
 * player: onResume builds and prepares one, and onPause releases it. The URL reaches the fragment
 * through its arguments bundle, so a fragment the system recreates still knows what to play.
 */
package adapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;

import app.binding.CommonVideoPreviewFragmentBinding;

/**
 * One full-screen page for each video URL; only the page on screen plays.
 */
public class VideoPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> urls;

    public VideoPagerAdapter(FragmentManager fm, List<String> urls) {
        // This behaviour is what limits resumed pages, and so live players, to the one on screen;
        // neighbouring pages stay created but paused.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null list shows no pages, so getItem is only reached once the list exists.
        return urls == null ? 0 : urls.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return VideoFragment.newInstance(urls.get(position));
    }

    /** Plays one video while the page is resumed, with the progress bar up until it is ready. */
    public static class VideoFragment extends Fragment {
        public static final String EXTRA_URL = "url";

        public CommonVideoPreviewFragmentBinding binding;
        public SimpleExoPlayer player;

        public static VideoFragment newInstance(String url) {
            VideoFragment fragment = new VideoFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = CommonVideoPreviewFragmentBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onResume() {
            super.onResume();
            // A new player on each resume, since onPause releases and drops the previous one.
            player = new SimpleExoPlayer.Builder(requireContext()).build();
            binding.videoView.setPlayer(player);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // The progress bar and placeholder hide the first time playback becomes READY,
                    // and this listener never shows them again.
                    if (state == Player.STATE_READY) {
                        binding.progress.setVisibility(View.GONE);
                        binding.placeholder.setVisibility(View.GONE);
                    }
                }
            });
            player.setMediaItem(MediaItem.fromUri(Uri.parse(requireArguments().getString(EXTRA_URL))));
            player.setPlayWhenReady(true);
            player.prepare();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (player != null) {
                // The view is detached before release so it no longer refers to a released player;
                // clearing the field lets a later pause skip this block.
                binding.videoView.setPlayer(null);
                player.release();
                player = null;
            }
        }
    }
}
