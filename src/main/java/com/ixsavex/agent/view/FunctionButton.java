/*
 * A chat header whose phone and WeChat buttons let the user offer to swap contact details with the
 * chat partner. A tap records the action type and fetches the current user's info behind a loading
 * dialog. showBindDialog then either asks the user to confirm the swap, which posts
 * exchangeContact with the values from setChatInfo, or sends them to a bind screen. The view
 * registers on EventBus in initView and unregisters on detach. An event with code 4161 reruns the
 * last requested action.
 */
package com.ixsavex.agent.view;

import app.chat2.UserManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import events.EventBus;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.auth.PhoneBindActivity;
import com.ixsavex.agent.controller.activitys.auth.WechatBindActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.android.api.params.letter.LettersExchangeParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import observer.SchedulerTransformers;

import ui.dialog.LoadingDialog;
import dialog.MessageDialog;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.ToastUtils;

import app.navigation.ActivityNavigator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import api.observer.DialogDataObserver;

import events.EventMessage;

import api.client.ApiClient;

public class FunctionButton extends LinearLayout implements View.OnClickListener {
    /**
     * Read when the confirm button is pressed, so setChatInfo must have run before that point.
     */
    public IMUser imUser;
    public String targetId;
    public String conversationType;
    public View functionLayout;
    /**
     * Holds the most recently built dialog; each call to showBindDialog replaces it.
     */
    public MessageDialog dialog;
    /**
     * Stores the type of the last tap so that onMessageEvent can repeat it. It stays null until a
     * phone or WeChat button is tapped.
     */
    public String lastActionType;

    public FunctionButton(Context context) {
        super(context);
        initView();
    }

    public FunctionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FunctionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FunctionButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setChatInfo(IMUser imUser, String targetId, String conversationType) {
        this.imUser = imUser;
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    public final void requestUserInfo(String type) {
        // A null type returns early; this covers an event that arrives before any button has been
        // tapped.
        if (type == null) return;
        lastActionType = type;
        UserManager.getInstance()
                .fetchUserInfoWithFallback(true)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<UserInfo>(new LoadingDialog(getContext())) {
                    @Override
                    public void logError(int errCode, String message) {
                        super.logError(errCode, message);
                        ToastUtils.showLongToast(FunctionButton.this.getContext(), message);
                    }

                    @Override
                    public void onData(UserInfo data) {
                        // The user info that was fetched decides which dialog variant appears, and
                        // the original type picks phone or WeChat.
                        FunctionButton.this.showBindDialog(data, type);
                    }
                });
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_head, this, true);

        functionLayout = findViewById(R.id.clinet_funtion_ll);
        findViewById(R.id.im_btn_phone).setOnClickListener(this);
        findViewById(R.id.im_btn_wechat).setOnClickListener(this);
        findViewById(R.id.im_btn_see).setOnClickListener(this);
        findViewById(R.id.im_btn_deal).setOnClickListener(this);
        // The see and deal buttons are hidden here, so their branches in onClick run only if
        // something makes those buttons visible again.
        findViewById(R.id.im_btn_see).setVisibility(GONE);
        findViewById(R.id.im_btn_deal).setVisibility(GONE);
        // Registration happens once per construction, through initView, and is undone in
        // onDetachedFromWindow.
        EventBus.getInstance().register(this);
    }

    /**
     * Builds the confirm dialog for "phone", or for any other type, WeChat. If the account is not
     * bound it offers to go bind instead. The dialog is stored here and shown.
     */
    public void showBindDialog(UserInfo info, String type) {
        // One listener is shared by both confirm variants. It builds the request when pressed, so
        // it reads imUser, targetId and conversationType as they are at that moment.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LettersExchangeParamBuilder builder = new LettersExchangeParamBuilder();

                builder.toUid = imUser.getUid();
                builder.targetId = targetId;
                // The type is sent as onClick supplied it, either phone or wechat.
                builder.type = type;
                builder.conversationType = conversationType;
                ApiClient.getInstance().getLetterService().exchangeContact(builder).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new DialogDataObserver<LettersExchangeParamBuilder>(new LoadingDialog(getContext())) {
                            @Override
                            public void logError(int errCode, String message) {
                                super.logError(errCode, message);
                                ToastUtils.showLongToast(FunctionButton.this.getContext(), message);
                            }

                            @Override
                            public void onData(LettersExchangeParamBuilder data) {
                                ToastUtils.showLongToast(FunctionButton.this.getContext(), "发起成功");
                            }
                        });
            }
        };
        MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
        // Only the exact string phone takes the phone branch. wechat, or any other type, goes to
        // the WeChat branches below.
        if ("phone".equals(type)) {
            if (info.isBindPhone()) {
                builder.setTitle("确定要交换手机号么？");
                builder.setMessage("手机号：" + info.user.phone);
                builder.setPositiveButtonRes(R.string.queding, onClickListener);
            } else {
                builder.setTitle("你尚未绑定手机号");
                builder.setPositiveButton("去绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), PhoneBindActivity.class));
                    }
                });
            }
        } else if (info.isBindWechat()) {
            builder.setTitle("确定要交换微信号么？");
            builder.setMessage("微信号：" + info.user.wechat);
            builder.setPositiveButtonRes(R.string.queding, onClickListener);
            // The neutral button appears only when a WeChat account is already bound, and it opens
            // WechatBindActivity so the user can change it.
            builder.setNeutralButton("修改", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), WechatBindActivity.class));
                }
            });
        } else {
            builder.setTitle("你尚未绑定微信号");
            builder.setPositiveButton("去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), WechatBindActivity.class));
                }
            });
        }
        // Every variant gets a cancel button; a null listener is passed for it.
        builder.setNegativeButtonRes(R.string.cancel, null);
        dialog = builder.create();
        dialog.show();
    }


    public void showFunctionLayout() {
        functionLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.im_btn_phone) {
            requestUserInfo("phone");
        } else if (v.getId() == R.id.im_btn_wechat) {
            requestUserInfo("wechat");
        } else if (v.getId() == R.id.im_btn_see) {
            // WebViewActivity receives a page title and an address under the EXTRA_TITLE_NAME and
            // EXTRA keys.
            ActivityNavigator.from(getContext()).setTarget(WebViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", "看房流程")
                    .putString("EXTRA", "http://clause.site.example/agency/visit").start();
        } else if (v.getId() == R.id.im_btn_deal) {
            ActivityNavigator.from(getContext()).setTarget(WebViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", "签约流程")
                    .putString("EXTRA", "http://clause.site.example/agency/contract").start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here matches the registration in initView, so events stop reaching this
        // view once it leaves the window.
        EventBus.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only code 4161 triggers a new fetch for lastActionType; every other code is ignored.
        if (event.code == 4161) {
            requestUserInfo(lastActionType);
        }
    }
}
