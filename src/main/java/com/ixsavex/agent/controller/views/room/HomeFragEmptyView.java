/*
 * Placeholder shown in place of home-page content when the user must log in or finish a profile or
 * rent-in request. It starts with its loading indicator visible. showMessage hides that indicator
 * and shows the view, and for a known key it also sets the description text, a matching button
 * label and a click action. The prompt strings come from a key-to-string map built once during
 * initialisation.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.auth.UserInfoActivity;

import java.util.HashMap;

import app.navigation.ActivityNavigator;

/**
 * 登录提示界面
 */

public class HomeFragEmptyView extends LinearLayout {
    /**
     * Maps the four menu keys to their prompt strings; showMessage looks keys up here.
     */
    public HashMap<String, String> messages;

    public HomeFragEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public HomeFragEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeFragEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_not_login, this, true);
        // The loading indicator stays visible until the first showMessage call replaces it with
        // the prompt.
        findViewById(R.id.view_not_login_loadding).setVisibility(View.VISIBLE);
        messages = new HashMap<>();
        messages.put("MENU_MY_RENT_IN", getResources().getString(R.string.dengluhoutianxiezhaofangxuqiuj));
        messages.put("MENU_COMPLETE_RENT_IN", getResources().getString(R.string.tianxiezhaofangxuqiujikehuoqut));
        messages.put("MENU_COMPLETE_USERINFO", getResources().getString(R.string.qingxianwanshanziliao));
        messages.put("MENU_MY_ROOM", getResources().getString(R.string.qingdengluhouguanlifangyuan));
    }

    public void showMessage(String key, String value) {
        findViewById(R.id.view_not_login_loadding).setVisibility(View.GONE);
        this.setVisibility(View.VISIBLE);
        TextView loginDescText = (TextView) this.findViewById(R.id.login_desc);
        // For an unknown key nothing below runs, so the description, button label and listener
        // keep whatever an earlier call set, while the view is still made visible.
        if (messages.containsKey(key)) {
            loginDescText.setText(messages.get(key));
            TextView loginBtn = (TextView) findViewById(R.id.login_btn);
            // MENU_COMPLETE_RENT_IN and MENU_COMPLETE_USERINFO get their own button labels.
            // MENU_MY_RENT_IN and MENU_MY_ROOM fall through to the shared log-in label.
            if ("MENU_COMPLETE_RENT_IN".equals(key)) {
                loginBtn.setText(getResources().getString(R.string.tianxiezhaofangxuqiu));
            } else if ("MENU_COMPLETE_USERINFO".equals(key)) {
                loginBtn.setText(getResources().getString(R.string.lijiwanshan));
            } else {
                loginBtn.setText(getResources().getString(R.string.lijidenglu));
            }
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile key opens the profile; the other keys start the navigator with no
                    // target, which sends a logged-out user to the login screen.
                    ActivityNavigator navigator = ActivityNavigator.from(getContext());
                    if ("MENU_COMPLETE_USERINFO".equals(key)) {
                        navigator.setTarget(UserInfoActivity.class);
                    }
                    navigator.start();
                }
            });
        }
    }
}
