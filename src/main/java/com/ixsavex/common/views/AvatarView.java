/*
 * Image view that shows a circle-cropped avatar loaded with Glide from a URL, a URI or a resource,
 * with a default drawable as placeholder and error image. URL loads register this view as the
 * Glide listener, so loaded tracks whether the last URL request ended with an image. resetAvatar
 * cancels the current request and returns to the default state. A tag object can be stored with a
 * click listener so handlers can tell which item the avatar belongs to.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixsavex.common.R;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import androidx.annotation.Nullable;

public class AvatarView extends AppCompatImageView implements RequestListener<Drawable> {
    public String avatarUrl;
    public Object tagObject;
    /**
     * Set true on success and false on failure of URL loads only; the URI and resource setters
     * leave it unchanged.
     */
    public volatile boolean loaded = false;

    public AvatarView(Context context) {
        super(context);
    }


    public final void loadAvatar(String url) {
        this.avatarUrl = url;
        Glide.with(getContext()).load(avatarUrl)
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .transform(new CircleCrop())
                .listener(this)
                .into(this);
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loaded = true;
        // Returning false lets Glide still place the drawable into this view.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loaded = false;
        // Returning false lets Glide still show the error drawable.
        return false;
    }

    public void resetAvatar() {
        // Cancels any load still running on this view, then clears the state and shows the
        // default image.
        Glide.with(getContext()).clear(this);
        avatarUrl = null;
        loaded = false;
        setImageResource(R.drawable.avatar_default);
    }

    public void setAvatarURI(Uri uri) {
        Glide.with(getContext()).load(uri)
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .transform(new CircleCrop())
                .into(this);
    }

    public void setAvatar(String url) {
        // Null resets to the default; any other string, including an empty one, goes to Glide.
        if (url == null) {
            resetAvatar();
        } else {
            loadAvatar(url);
        }

    }

    public void setAvatar(int resId) {
        // No placeholder or error image is set, and loaded is left unchanged.
        Glide.with(getContext()).load(resId).transform(new CircleCrop()).into(this);
    }

    /**
     * Stores the tag first, then registers the listener through the view's usual setter.
     */
    public void setOnClickListener(Object tagObject, OnClickListener onClickListener) {
        this.tagObject = tagObject;
        setOnClickListener(onClickListener);
    }

    public Object getTagObject() {
        return tagObject;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
