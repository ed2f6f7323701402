/*
 * Custom layout with six tappable text views, an enter button and two sub-layouts, one for road
 * mode and one for street mode. Construction inflates the layout and wires the buttons. When
 * attributes are given, it also reads the starting mode from XML and applies it through setType,
 * which shows one sub-layout and hides the other. Each text tap reports the tapped label together
 * with the current mode to the registered OnTextClickListener, and the enter button reports
 * onFinish.
 */
package com.ixsavex.common.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.common.R;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 地址录入控件
 */
public class AddressInputLayout extends LinearLayout {
    /**
     * Values for the type field and the XML attribute; setType treats any value other than
     * TYPE_STREET as road mode.
     */
    public static final int TYPE_ROAD = 0;
    public static final int TYPE_STREET = 1;

    public LinearLayout roadLayout;
    public View streetLayout;

    public OnTextClickListener listener;

    /**
     * Sent with every text tap, so the listener knows which mode the text came from.
     */
    public int type = TYPE_ROAD;

    public AddressInputLayout(Context context) {
        super(context);
        // This constructor skips applyAttributes, so setType is not called and both sub-layouts
        // keep their inflated visibility until a caller sets the type.
        initViews();
    }

    public AddressInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Order matters: setType inside applyAttributes uses roadLayout and streetLayout, which
        // initViews looks up.
        initViews();
        applyAttributes(attrs);
    }

    public AddressInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    @TargetApi(21)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AddressInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AddressInputLayout);
        // An absent attribute gives 0, which is TYPE_ROAD.
        int type = array.getInt(R.styleable.AddressInputLayout_addressInputLayout_type, 0);
        setType(type);
        // Recycled after reading, as TypedArray requires.
        array.recycle();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_address_input_layout, this, true);
        roadLayout = (LinearLayout) findViewById(R.id.view_address_input_road_layout);
        streetLayout = findViewById(R.id.view_address_input_street_layout);

        // All six views share one listener that reads the label from the tapped view, so they
        // differ only by their text.
        findViewById(R.id.view_address_input_text_1).setOnClickListener(itemClickListener);
        findViewById(R.id.view_address_input_text_2).setOnClickListener(itemClickListener);
        findViewById(R.id.view_address_input_text_3).setOnClickListener(itemClickListener);
        findViewById(R.id.view_address_input_text_4).setOnClickListener(itemClickListener);
        findViewById(R.id.view_address_input_text_5).setOnClickListener(itemClickListener);
        findViewById(R.id.view_address_input_text_6).setOnClickListener(itemClickListener);

        findViewById(R.id.view_address_input_btn_enter).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on enter with no listener registered is ignored.
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });

    }

    public void setOnTextClickListener(OnTextClickListener l) {
        this.listener = l;
    }

    public void setType(@IntRange(from = TYPE_ROAD, to = TYPE_STREET) int type) {
        this.type = type;
        // Any other value, for example 5, falls to the road branch and shows the road layout.
        if (type == TYPE_STREET) {
            roadLayout.setVisibility(GONE);
            streetLayout.setVisibility(VISIBLE);
        } else {
            roadLayout.setVisibility(VISIBLE);
            streetLayout.setVisibility(GONE);
        }
    }

    /**
     * Field initializers run before the constructor bodies that follow super(), so this is
     * non-null when initViews attaches it.
     */
    public final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Relies on every view given this listener in initViews being a TextView.
                TextView textView = (TextView) v;
                listener.onTextClick(textView.getText().toString(), type);
            }
        }
    };

    public interface OnTextClickListener {
        void onTextClick(String text, int type);

        void onFinish();
    }
}
