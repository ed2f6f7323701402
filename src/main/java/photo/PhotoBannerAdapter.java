/*
 * Banner adapter that shows one full-size, center-cropped ImageView per Photo, built in code
 * rather than inflated from a layout. Each bind loads the photo's large image at high Glide
 * priority. If the photo is marked as having none, a fixed placeholder image is loaded instead.
 */
package photo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.youth.banner.adapter.BannerAdapter;
import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

public class PhotoBannerAdapter extends BannerAdapter<Photo, PhotoBannerAdapter.PhotoViewHolder> {
    public PhotoBannerAdapter(List<Photo> datas) {
        super(datas);
    }

    @Override
    public void onBindView(PhotoViewHolder holder, Photo data, int position, int size) {
        Context context = holder.itemView.getContext();
        // Calling equals on the constant means a null ext counts as a real photo, so data.large is
        // loaded.
        if (!"nophoto".equals(data.ext)) {
            Glide.with(context).load(data.large).priority(Priority.HIGH).into(holder.image);
        } else {
            Glide.with(context).load("https://resources.images.example/nophoto.png").priority(Priority.HIGH).into(holder.image);
        }
    }

    @Override public PhotoViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both focus flags are set so the banner image can take focus, including in touch mode.
        imageView.setFocusable(true);
        imageView.setFocusableInTouchMode(true);
        return new PhotoViewHolder(imageView);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PhotoViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
