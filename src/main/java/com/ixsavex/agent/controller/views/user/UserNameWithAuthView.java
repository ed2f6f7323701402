/*
 * Compound view that shows a user's name in nameText next to a tag TextView, authTagText, inside
 * an inflated rootLayout. Each constructor inflates the layout through initViews first. Those that
 * get an AttributeSet then run applyAttributes, which sends the XML values through the same
 * setters callers use later. setUser and setAppUser fill in the name from either user type and
 * toggle the tag. setShowAuthView(User, OnClickListener) restyles the tag from the user's
 * verification flags, and callers can also reach the child views directly through the public
 * fields.
 */
package com.ixsavex.agent.controller.views.user;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.pojo.AppUser;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

public class UserNameWithAuthView extends LinearLayout {
    public TextView nameText;
    public TextView authTagText;
    public LinearLayout rootLayout;
    public boolean showGender = false;
    /**
     * Written only by applyAttributes; setShowAuthView(boolean) changes the tag's visibility
     * without updating this field.
     */
    public boolean showAuthView = false;

    public UserNameWithAuthView(Context context) {
        super(context);
        initViews();
    }

    public UserNameWithAuthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initViews must run before applyAttributes, because the attribute handling writes to
        // rootLayout and nameText, which stay null until the layout is inflated.
        initViews();
        applyAttributes(attrs);
    }

    public UserNameWithAuthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public UserNameWithAuthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // Values are read by position in the UserNameWithAuthView styleable: 5 orientation, 1
        // name, 4 text size, 3 color, 0 tag visibility, 2 bold. Each one is applied only when
        // present, so absent ones keep the inflated layout's defaults.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.UserNameWithAuthView);
        if (attributes.hasValue(5)) {
            int orientation = attributes.getInt(5, 0);
            // Same mapping as setOrientation: value 1 (LinearLayout.VERTICAL) pairs LEFT with
            // CENTER gravity, and any other value, such as 0, pairs RIGHT with CENTER.
            rootLayout.setGravity(orientation == 1 ? (Gravity.LEFT | Gravity.CENTER) : (Gravity.RIGHT | Gravity.CENTER));
            rootLayout.setOrientation(orientation);
        }

        if (attributes.hasValue(1)) {
            String name = attributes.getString(1);
            setNameText(name);
        }

        if (attributes.hasValue(4)) {
            // The text_size_body dimension is only a fallback, since hasValue(4) already holds.
            // getDimension returns pixels, which is why the unit passed on is COMPLEX_UNIT_PX.
            float textSize = getResources().getDimension(R.dimen.text_size_body);
            textSize = attributes.getDimension(4, textSize);
            setNameTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (attributes.hasValue(3)) {
            int color = ContextCompat.getColor(getContext(), R.color.app_text_color);
            color = attributes.getColor(3, color);
            nameText.setTextColor(color);
        }

        if (attributes.hasValue(0)) {
            showAuthView = attributes.getBoolean(0, showAuthView);
            setShowAuthView(showAuthView);
        }

        if (attributes.hasValue(2)) {
            boolean nameTextBold = attributes.getBoolean(2, true);
            setNameTextBold(nameTextBold);
        }
        // Returns the TypedArray to the framework pool, so it must stay after the last read.
        attributes.recycle();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_name_with_auth, this, true);
        rootLayout = findViewById(R.id.root_view);
        nameText = findViewById(R.id.view_user_name_with_auth_name);
        authTagText = findViewById(R.id.view_user_name_tag_tx);
    }

    public void setUser(User user) {
        if (user == null) {
            // A null user shows the qingdenglu string and leaves the tag's visibility as it was.
            setNameText(getResources().getString(R.string.qingdenglu));
        } else {
            // The tag is only shown for the account with id "73"
            if (user.id.equals("73"))
                authTagText.setVisibility(VISIBLE);
            else
                authTagText.setVisibility(GONE);
            setNameText(user.username);
        }
    }

    public void setAppUser(AppUser user) {
        if (user == null) {
            setNameText(getResources().getString(R.string.qingdenglu));
        } else {
            // Mirrors setUser for AppUser, comparing getUid() instead of the id field; getUid()
            // must be non-null or equals throws.
            if (user.getUid().equals("73"))
                authTagText.setVisibility(VISIBLE);
            else
                authTagText.setVisibility(GONE);
            setNameText(user.getName());
        }
    }


    public void setNameText(String name) {
        // Null and empty names both become "", so the TextView never receives null.
        nameText.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    public void setNameTextBold(boolean isBold) {
        nameText.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void setNameTextSize(int unit, float fontSize) {
        nameText.setTextSize(unit, fontSize);
    }

    @Override
    public void setOrientation(int orientation) {
        // Overrides LinearLayout.setOrientation without calling super, so the orientation goes to
        // the inner rootLayout while this outer view keeps its own.
        rootLayout.setGravity(orientation == 1 ? (Gravity.LEFT | Gravity.CENTER) : (Gravity.RIGHT | Gravity.CENTER));
        rootLayout.setOrientation(orientation);
    }

    public void setShowAuthView(boolean mShowAuthView) {
        authTagText.setVisibility(mShowAuthView ? VISIBLE : GONE);
    }

    public void setShowAuthView(User user, OnClickListener onClickListener) {
        // The tag is hidden first, so it stays gone unless a flag is set. When isIdentityAuth and
        // isReject are both true, the reject text, yellow background and click listener win
        // because that block runs last.
        authTagText.setVisibility(GONE);
        if (user.isIdentityAuth()) {
            authTagText.setVisibility(VISIBLE);
            authTagText.setText("已实名");
            authTagText.setBackgroundResource(R.drawable.bg_colorprimary_radius);
        }
        if (user.isReject()) {
            authTagText.setVisibility(VISIBLE);
            authTagText.setText("实名未通过");
            authTagText.setBackgroundResource(R.drawable.bg_yellow_radius);
            authTagText.setOnClickListener(onClickListener);
        }
    }

    public void setShowGender(boolean mShowGender) {
        this.showGender = mShowGender;
    }
}
