/*
 * Pages through a list of image URLs, building a new ImageFragment for each position; that
 * fragment loads its URL with Glide into the common preview layout. The URL travels in the
 * fragment arguments, so a fragment recreated by the system after a state restore still knows what
 * to load. A null list gives zero pages.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.CommonImagePreviewBinding;

/**
 * One full-screen page for each image URL.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> urls;

    public ImagePagerAdapter(FragmentManager fm, List<String> urls) {
        // Only the visible page is resumed; off-screen pages are kept no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(urls.get(position));
    }

    /** Shows one image, loaded with Glide, over the whole page. */
    public static class ImageFragment extends Fragment {
        public static final String EXTRA_URL = "url";

        public static ImageFragment newInstance(String url) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString(EXTRA_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            CommonImagePreviewBinding binding = CommonImagePreviewBinding.inflate(inflater, container, false);
            // The preview layout's single-image view and loading indicator are hidden, leaving
            // only the image view that Glide fills.
            binding.imageSingleView.setVisibility(View.GONE);
            binding.loading.setVisibility(View.GONE);
            Glide.with(this).load(requireArguments().getString(EXTRA_URL)).into(binding.image);
            return binding.getRoot();
        }
    }
}
