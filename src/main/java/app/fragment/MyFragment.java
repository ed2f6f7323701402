/*
 * Drives the "my" tab: avatar, name and identity-verification badge, a banner that offers to
 * install a downloaded update, a debug entry and buttons that open the wallet, contract,
 * insurance, payment, order, consult and evaluation screens. onViewCreated binds views, wires the
 * clicks, draws from the cached user and registers on the event bus, which onDestroy undoes.
 * onResume and onVisible both reload the user, refresh the install banner and prefetch unread
 * counts. Bus events with certain codes redraw the user, switch to the logged-out look, store a
 * user or prefetch again. refreshUserInfo reads only UserManager's cached UserInfo, so
 * loadUserInfo fetches first and then redraws.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import events.EventMessage;

import io.reactivex.functions.Consumer;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.DebugActivity;
import com.ixsavex.agent.controller.activitys.consult.ConsultManagerListActivity;
import com.ixsavex.agent.controller.activitys.order.OrderListActivity;
import com.ixsavex.agent.controller.activitys.order.OrderProjectListActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractListActivity;
import com.ixsavex.agent.controller.activitys.insurance.InsuranceListActivity;
import com.ixsavex.agent.controller.activitys.my.EvaluateListAct;
import com.ixsavex.agent.controller.activitys.my.UserHomepageActivity;
import com.ixsavex.agent.controller.activitys.my.setting.SettingActivity;
import com.ixsavex.agent.controller.activitys.wallet.PayListActivity;
import com.ixsavex.agent.controller.activitys.wallet.WalletActivity;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.android.beans.dto.common.UpdateApp;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.common.views.AvatarView;

import api.client.ApiClient;

import api.observer.DialogDataObserver;
import api.observer.ErrorLogConsumer;

import app.chat2.InitConfig;
import app.chat2.UnreadCounter;
import app.chat2.UserManager;
import app.navigation.ActivityNavigator;
import app.update.ApkDownloader;
import app.update.SettingsUpdateManager;

import app.prefs.AppSettings;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment {
    public static final String TAG = MyFragment.class.getSimpleName();
    /**
     * Always true, so the catch in onResume always prints the stack trace.
     */
    public static final boolean IS_DEBUG = true;

    public UserNameWithAuthView userNameView;
    public AvatarView avatarView;
    public LinearLayout identityAuthLayout;
    public TextView identityAuthText;
    public TextView debugButton;
    public RelativeLayout installLayout;
    public TextView installButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshInstallBanner();

        // account
        loadUserInfo();

        prefetchData();
    }

    /**
     * The banner shows only when an update is needed, it is not forced and the APK download has
     * finished. For example, needUpdate true, isForce false and download complete gives a visible
     * banner whose button runs checkUpdate. A forced update, a missing UpdateApp or an unfinished
     * download hides it.
     */
    public final void refreshInstallBanner() {
        // Returns early if called before onViewCreated has bound the banner views.
        if (installLayout == null) {
            return;
        }
        UpdateApp updateApp = AppSettings.getInitTerminal();
        if (updateApp == null || !updateApp.needUpdate(getActivity())) {
            installLayout.setVisibility(View.GONE);
            return;
        }
        if (updateApp.isForce()) {
            installLayout.setVisibility(View.GONE);
        } else {
            if (ApkDownloader.getInstance().isDownloadComplete()) {
                installLayout.setVisibility(View.VISIBLE);
                installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SettingsUpdateManager(getActivity()).checkUpdate();
                    }
                });
            } else {
                installLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void loadUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            // The request is bound until FragmentEvent.DESTROY, so a result that arrives after
            // destruction is not delivered to the observer.
            UserManager.getInstance().fetchUserInfoWithFallback(true)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<UserInfo>() {
                        @Override
                        public void onData(UserInfo userInfo) {
                            // refreshUserInfo rereads the cached copy instead of using userInfo,
                            // which here only serves as a non-null trigger for the redraw.
                            if (userInfo != null) {
                                refreshUserInfo();
                            }
                        }
                    });
        } else {
            showLoggedOutState();
        }
    }

    /**
     * Logged-out users skip this. Otherwise getCount is called for the "contract" and "evaluate"
     * keys, and the returned values are not used here.
     */
    public final void prefetchData() {
        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin) {
            return;
        }

        UnreadCounter unreadCounter = UnreadCounter.getInstance();
        unreadCounter.getCount("contract");
        unreadCounter.getCount("evaluate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        unregisterBus(this);
        super.onDestroy();
    }

    /**
     * Events are delivered on the main thread, so these handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceived(EventMessage event) {
        // The base class handles the event before the code switch runs; codes not listed below are
        // ignored here.
        super.onMessageEvent(event);
        switch (event.code) {
            case 4105:
                refreshUserInfo();
                break;
            case 4106:
                showLoggedOutState();
                break;
            case 4108:
                refreshUserInfo();
                break;
            case 4112:
                // Code 4112 stores the user only when the payload is a UserInfo, and it does not
                // redraw; the screen updates on a later redraw code or refresh.
                if (event.data instanceof UserInfo) {
                    UserInfo loginData = (UserInfo) event.data;
                    UserManager.getInstance().setUserInfo(loginData);
                }
                break;
            case 4115:
                prefetchData();
                break;
            case 4132:
                refreshUserInfo();
                break;
        }
    }

    /**
     * Runs the same refreshes as onVisible, then decides whether the debug entry is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        refreshInstallBanner();
        prefetchData();
        try {
            // In dev or preview builds the debug entry is always shown. Otherwise it is hidden,
            // then shown again for a logged-in user whose uid appears in the settings' testUser
            // list.
            if (ApiClient.getInstance().isDevOrPreview()) {
                if (debugButton != null) {
                    debugButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (debugButton != null) {
                    debugButton.setVisibility(View.GONE);
                }
                if (UserManager.getInstance().isLogin()) {
                    // bindToLifecycle stops the observer from receiving the settings result once
                    // the lifecycle ends.
                    InitConfig.loadInitSetting()
                            .compose(bindToLifecycle())
                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                            .subscribe(new Consumer<InitSetting>() {
                                @Override
                                public void accept(InitSetting initSetting) throws Exception {
                                    UserLogin userLogin = UserManager.getInstance().getUserLogin();
                                    if (userLogin != null && initSetting != null && initSetting.testUser != null) {
                                        for (String testId : initSetting.testUser) {
                                            // Stops at the first matching id; one match is enough
                                            // to show the entry.
                                            if (userLogin.uid.equals(testId)) {
                                                if (debugButton != null) {
                                                    debugButton.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }, new ErrorLogConsumer<Throwable>(false));
                }
            }
        } catch (Exception e) {
            // Any exception in the block above is swallowed, so one failure skips the rest of the
            // debug-entry logic for this resume.
            if (IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userNameView = (UserNameWithAuthView) findViewById(R.id.text_user_name);
        avatarView = (AvatarView) findViewById(R.id.avatar_view);

        identityAuthLayout = (LinearLayout) findViewById(R.id.fragment_my_btn_identity_auth);
        identityAuthText = (TextView) findViewById(R.id.fragment_my_btn_identity_auth_text);
        debugButton = (TextView) findViewById(R.id.fragment_my_btn_debug);
        // install
        installLayout = (RelativeLayout) findViewById(R.id.install_rl);
        installButton = (TextView) findViewById(R.id.install_btn);

        // click
        findViewById(R.id.fragment_my_info_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserInfoClick();
            }
        });
        findViewById(R.id.fragment_my_btn_identity_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIdentityAuthClick();
            }
        });
        findViewById(R.id.fragment_my_btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettingClick();
            }
        });
        // The debug entry always gets a click handler; onResume decides whether it is visible.
        findViewById(R.id.fragment_my_btn_debug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.from(getContext()).setTarget(DebugActivity.class).startActivity2();
            }
        });
        findViewById(R.id.fragment_my_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WalletActivity.class);
            }
        });
        findViewById(R.id.fragment_my_contract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ContractListActivity.class);
            }
        });
        findViewById(R.id.fragment_my_insurance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(InsuranceListActivity.class);
            }
        });
        findViewById(R.id.fragment_my_pay_items).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PayListActivity.class);
            }
        });
        findViewById(R.id.fragment_my_orders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.start(getContext());
            }
        });
        findViewById(R.id.fragment_my_order_projects).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderProjectListActivity.start(getContext(), 0);
            }
        });
        findViewById(R.id.fragment_my_consults).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ConsultManagerListActivity.createIntent(getContext()));
            }
        });
        findViewById(R.id.fragment_my_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateListAct.start(getContext(), UserManager.getInstance().getUserId());
            }
        });

        // init
        refreshUserInfo();
        prefetchData();
        // event
        registerBus(this);
    }

    /**
     * Does nothing without cached user info or when the user does not need to submit identity
     * verification; otherwise it calls checkUserInfo and ignores the result.
     */
    public void onIdentityAuthClick() {
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        boolean needToVerify = userInfo.user.needSubmitIdentityAuth();
        if (!needToVerify) {
            return;
        }
        ActivityNavigator.from(getActivity()).checkUserInfo();
    }

    public void onUserInfoClick() {
        startActivity(UserHomepageActivity.newIntent(getContext(), UserManager.getInstance().getUserId()));
    }

    /**
     * Settings opens the same way for logged-in and logged-out users.
     */
    public void onSettingClick() {
        if (UserManager.getInstance().isLogin()) {
            ActivityNavigator.from(getContext()).setTarget(SettingActivity.class).startActivity2();
        } else {
            ActivityNavigator.from(getContext()).setTarget(SettingActivity.class).startActivity2();
        }

    }

    // 已退出登录
    public final void showLoggedOutState() {
        if (avatarView != null) {
            avatarView.resetAvatar();
        }

        if (userNameView != null) {
            userNameView.setNameText(getResources().getString(R.string.qingdenglu));
            userNameView.setShowAuthView(false);
        }
        if (identityAuthLayout != null) {
            identityAuthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Status 0 hides the layout but still sets its text to not_realname. Status 2 shows it
     * disabled with is_realname. Status 3 shows it selected with realname_not_pass. Any other
     * status, such as 1, hides it and leaves the text unchanged.
     */
    public final void updateIdentityAuth(UserInfo userInfo) {
        if (userInfo == null || userInfo.user == null) {
            return;
        }
        switch (userInfo.user.identityValidateStatus) {
            case 0:
                identityAuthLayout.setVisibility(View.GONE);

                identityAuthText.setSelected(false);
                identityAuthText.setEnabled(true);
                identityAuthText.setText(R.string.not_realname);
                break;
            case 2:
                identityAuthLayout.setVisibility(View.VISIBLE);

                identityAuthText.setSelected(false);
                identityAuthText.setEnabled(false);
                identityAuthText.setText(R.string.is_realname);
                break;
            case 3:
                identityAuthLayout.setVisibility(View.VISIBLE);

                identityAuthText.setSelected(true);
                identityAuthText.setEnabled(true);
                identityAuthText.setText(R.string.realname_not_pass);
                break;
            default:
                identityAuthLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void refreshUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
            // Logged in with no cached user yet: the views keep whatever they showed before.
            if (userInfo == null) {
                return;
            }
            // The avatar and name are replaced only when the new values are non-empty, so an empty
            // URL or username keeps the previous one on screen.
            if (avatarView != null && !TextUtils.isEmpty(userInfo.user.avatar.getAvatarUrl())) {
                avatarView.loadAvatar(userInfo.user.avatar.getAvatarUrl());
            }
            if (userNameView != null && !TextUtils.isEmpty(userInfo.user.username)) {
                userNameView.setUser(userInfo.user);
            }

            // After every redraw the auth mark next to the name is hidden; verification shows only
            // through identityAuthLayout.
            userNameView.setShowAuthView(false);
            if (identityAuthLayout != null) {
                updateIdentityAuth(userInfo);
            }

        } else {
            showLoggedOutState();
        }
    }


}
