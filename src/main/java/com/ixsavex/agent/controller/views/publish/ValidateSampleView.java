/*
 * Displays one ValidateSample as a title, a remark and an image. The constructors only call the
 * base class. init inflates the layout and looks up the three views. bind writes into those views,
 * so it must run after init: it sets the title and description as text and loads url with Glide.
 */
package com.ixsavex.agent.controller.views.publish;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.ValidateSample;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

public class ValidateSampleView extends BaseItemBlockView<ValidateSample>{

    public TextView titleView, remarkView;
    public ImageView imageView;


    public ValidateSampleView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_validate_sample_picture, this, true);
        titleView = (TextView) findViewById(R.id.item_rent_out_room_name);
        remarkView = (TextView) findViewById(R.id.item_rent_out_room_remark);
        imageView = (ImageView) findViewById(R.id.view_validate_sample_img);
    }

    @Override
    public void bind(ValidateSample obj) {
        titleView.setText(obj.title);
        remarkView.setText(obj.description);

        // Priority.HIGH ranks this load ahead of lower-priority Glide requests; the URL is loaded
        // as given, with no resizing or transform.
        Glide.with(getContext())
                .load(obj.url)
                .priority(Priority.HIGH)
                .into(imageView);
    }


    public ValidateSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidateSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ValidateSampleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
