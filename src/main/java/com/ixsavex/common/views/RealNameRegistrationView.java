/*
 * Text banner that reports the signed-in user's identity-verification state. The constructors wrap
 * the context in the RealNameRegistrationView theme and call initViews, which prepares icons and
 * colours, shows a querying text and starts loadUserInfo. loadUserInfo fetches user info through
 * UserManager, stores it back there, and picks one of four looks: rejected, not submitted,
 * verified (hidden) or pending. The fields hold the drawables and colours so that each fetch
 * result only has to apply them.
 */
package com.ixsavex.common.views;

import app.chat2.UserManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.common.R;

import observer.SchedulerTransformers;

import api.observer.DialogDataObserver;

public class RealNameRegistrationView extends AppCompatTextView {

    public Drawable topHintIcon;
    public Drawable rightStressIcon;
    public int rejectBackgroundColor;
    public int registeringBackgroundColor;
    public int rejectTextColor;
    public int registeringTextColor;

    /**
     * A no-op listener set in the rejected and not-submitted states, so taps are consumed without
     * acting. The other states set the listener to null.
     */
    public final View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {}
    };

    public RealNameRegistrationView(Context context) {
        // Wrapping the caller's context applies the RealNameRegistrationView theme to every
        // attribute and resource this view resolves, including those read in initViews.
        super(new ContextThemeWrapper(context, R.style.RealNameRegistrationView));
        initViews();
    }

    public RealNameRegistrationView(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.RealNameRegistrationView), attrs);
        initViews();
    }

    public RealNameRegistrationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, R.style.RealNameRegistrationView), attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        topHintIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_top_hint);
        rightStressIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_right_stress);
        // setCompoundDrawables draws with whatever bounds a drawable already has, so the bounds
        // are set here to each icon's minimum size.
        topHintIcon.setBounds(0, 0, topHintIcon.getMinimumWidth(), topHintIcon.getMinimumHeight());
        rightStressIcon.setBounds(0, 0, rightStressIcon.getMinimumWidth(), rightStressIcon.getMinimumHeight());
        rejectBackgroundColor = ContextCompat.getColor(getContext(), R.color.color_FFF2BE);
        registeringBackgroundColor = ContextCompat.getColor(getContext(), R.color.color_F0FFFD);
        rejectTextColor = ContextCompat.getColor(getContext(), R.color.color_CFA55A);
        registeringTextColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        // This text shows until the fetch returns. Passing false means the pending state hides the
        // view.
        setText(getResources().getString(R.string.zhengzaichaxun));
        loadUserInfo(false);
    }

    /**
     * showRegistering only affects the pending branch: true shows the registering text and
     * colours, and false hides the view.
     */
    public void loadUserInfo(boolean showRegistering) {
        UserManager.getInstance()
                .fetchUserInfoWithFallback(true)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<UserInfo>() {
                    @Override
                    public void onData(UserInfo userInfo) {
                        // A missing user shows an error text but keeps the current visibility,
                        // colours and icons.
                        if(userInfo == null || userInfo.user == null){
                            setText(getResources().getString(R.string.shimingdengjixinxichucuo));
                            return;
                        }
                        // The fresh info is stored in UserManager before styling, so other readers
                        // get it even when the banner stays hidden.
                        UserManager.getInstance().setUserInfo(userInfo);
                        // The order decides the look: rejection first, then a missing submission,
                        // then verified, and what remains is submitted but not yet verified. A
                        // rejected user who has submitted therefore still shows the rejected text.
                        if(userInfo.user.isReject()){
                            setVisibility(VISIBLE);
                            setText(R.string.realname_not_passed);
                            setBackgroundColor(rejectBackgroundColor);
                            setTextColor(rejectTextColor);
                            setCompoundDrawables(topHintIcon, null, rightStressIcon, null);
                            setOnClickListener(emptyClickListener);
                        }
                        else if(!userInfo.user.hasSubmitIdentityAuth()){
                            setVisibility(VISIBLE);
                            setText(R.string.realname_not_complete);
                            setBackgroundColor(rejectBackgroundColor);
                            setTextColor(rejectTextColor);
                            setCompoundDrawables(topHintIcon, null, rightStressIcon, null);
                            setOnClickListener(emptyClickListener);
                        }
                        else if(userInfo.user.isIdentityAuth()){
                            // Verified users get a hidden view with no listener and no icons. Text
                            // and colours from an earlier state remain but are not seen.
                            setVisibility(GONE);
                            setOnClickListener(null);
                            setCompoundDrawables(null, null, null, null);
                        }
                        else{
                            // Only text and colours change inside this branch; the icons and
                            // listener are cleared below in both sub-cases.
                            if(showRegistering){
                                setVisibility(VISIBLE);
                                setText(R.string.realname_registing);
                                setBackgroundColor(registeringBackgroundColor);
                                setTextColor(registeringTextColor);
                            }
                            else{
                                setVisibility(GONE);
                            }
                            setCompoundDrawables(null, null, null, null);
                            setOnClickListener(null);
                        }
                    }

                    // On a failed request the base observer's logError runs first, then the error
                    // text replaces the querying text, and visibility stays as it was.
                    @Override
                    public void logError(int code, String errorStr) {
                        super.logError(code, errorStr);
                        setText(getResources().getString(R.string.shimingdengjixinxichucuo));
                    }
        });
    }
}
