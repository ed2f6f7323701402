/*
 * A TextView that shows a phone number with its middle four digits masked; it shows nothing until
 * setPhone is given a non-empty value.
 */
package com.ixsavex.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示手机号尾号的文本，指定setPhone才能显示
 */
public class PhoneTextView extends AppCompatTextView {


    public String phone;

    public String getPhone() {
        return this.phone;
    }

    /**
     * Null or empty input is ignored, so the old number and text stay. "13812345678" is shown as
     * "138****5678"; text that does not match is shown unchanged, and phone always keeps the
     * unmasked value.
     */
    public void setPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        this.phone = phone;
        this.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    public PhoneTextView(Context context) {
        super(context);
    }

    public PhoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
