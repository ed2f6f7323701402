/*
 * Image view that shows a female or male icon from a gender code and hides itself for anything
 * else.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixsavex.common.R;

public class GenderView extends AppCompatImageView {

    public static final String FEMALE = "f";

    public GenderView(Context context) {
        super(context);
    }

    public GenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty code hides the view. Only "f" or "m", in either case, make it visible, and
     * "F" picks the female icon. Any other value, such as "x", still has the male icon set but
     * stays hidden.
     */
    public void setGender(String gender){
        if(TextUtils.isEmpty(gender)){
            setVisibility(GONE);
            return;
        }
        setVisibility(gender.equalsIgnoreCase("f") || gender.equalsIgnoreCase("m") ? VISIBLE : GONE);
        if(gender.equalsIgnoreCase(FEMALE))
            setImageResource(R.drawable.icon_gender_women);
        else
            setImageResource(R.drawable.icon_gender_man);
    }
}
