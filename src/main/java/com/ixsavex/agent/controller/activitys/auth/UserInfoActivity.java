/*
 * Loads the profile in two steps: the cached user info is drawn at once, then a fresh fetch
 * redraws it, and every successful edit triggers another full fetch rather than patching the
 * screen. All edits go through save, which builds a request holding only the one changed field,
 * written by a FieldSetter lambda. editText puts a text dialog in front of save, while the gender
 * list calls save directly. The field user always holds the last drawn User; the dialogs prefill
 * from it and the home page button needs its id.
 */
package com.ixsavex.agent.controller.activitys.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.my.UserHomepageActivity;
import com.ixsavex.android.api.params.user.EditUserInfoParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.User;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.UserInfoBinding;
import app.chat2.UserManager;
import app.util.ToastUtils;
import ui.dialog.LoadingDialog;

/**
 * Shows the logged-in user's profile: avatar, nickname, gender, home town, college, company,
 * constellation and profession. The text fields and the gender are edited in place; each change
 * is saved to the server and the user info is fetched again. "My home page" opens the user's
 * public page.
 */
public class UserInfoActivity extends ZuberActivity {

    /**
     * The picked label is itself sent as the gender value, so GENDERS[which] serves both as the
     * dialog text and as the request payload.
     */
    private static final String[] GENDERS = {"男", "女"};

    public UserInfoBinding binding;
    /**
     * Null until showUser gets a user. The handlers check it, so taps before any load open empty
     * dialogs and the home page button does nothing.
     */
    public User user;

    /**
     * Writes one edited field into the request.
     */
    public interface FieldSetter {
        /**
         * Each lambda writes one field of a fresh builder, so every other field stays unset in the
         * request.
         */
        void set(EditUserInfoParamBuilder builder, String value);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("个人资料");
        // user is read when the button is tapped, not when the listener is set, so the dialog
        // shows the value last drawn by showUser.
        binding.userInfoBtnNick.setOnClickListener(v -> editText("昵称", user == null ? null : user.username,
                (b, value) -> b.username = value));
        binding.userInfoBtnCompany.setOnClickListener(v -> editText("所在公司", user == null ? null : user.company,
                (b, value) -> b.company = value));
        binding.userInfoBtnCollege.setOnClickListener(v -> editText("毕业院校", user == null ? null : user.college,
                (b, value) -> b.college = value));
        binding.userInfoBtnProfession.setOnClickListener(v -> editText("职业", user == null ? null : user.profession,
                (b, value) -> b.profession = value));
        binding.userInfoBtnConstellation.setOnClickListener(v -> editText("星座", user == null ? null : user.xingzuo,
                (b, value) -> b.xingzuo = value));
        binding.userInfoBtnSex.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("性别")
                .setItems(GENDERS, (dialog, which) -> save((b, value) -> b.gender = value, GENDERS[which]))
                .show());
        binding.userInfoBtnMyHome.setOnClickListener(v -> {
            if (user != null) {
                startActivity(UserHomepageActivity.newIntent(this, user.id));
            }
        });
        // Drawing the cached copy first fills the screen without waiting. If the cache is empty,
        // showUser returns and the fields stay blank until loadUser answers.
        showUser(UserManager.getInstance().getCachedUserInfo());
        loadUser();
    }

    private void loadUser() {
        UserManager.getInstance().fetchUserInfoWithFallback(true)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<UserInfo>() {
                    @Override
                    public void onData(UserInfo userInfo) {
                        showUser(userInfo);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(UserInfoActivity.this, msg);
                    }
                });
    }

    private void showUser(UserInfo userInfo) {
        // A response without a user keeps the previous user and fields, so an empty fetch leaves
        // the screen as it was.
        if (userInfo == null || userInfo.user == null) {
            return;
        }
        user = userInfo.user;
        // Only the avatar is guarded; the text fields below are set even when their value is null,
        // which leaves that TextView empty.
        if (user.avatar != null) {
            binding.avatarView.setAvatar(user.avatar.getAvatarUrl());
        }
        binding.userInfoNick.setText(user.username);
        binding.userInfoSex.setText(user.gender);
        binding.userInfoCity.setText(user.getHomeTown());
        binding.userInfoCollege.setText(user.college);
        binding.userInfoCompany.setText(user.company);
        binding.userInfoConstellation.setText(user.xingzuo);
        binding.userInfoProfession.setText(user.profession);
    }

    private void editText(String title, String current, FieldSetter setter) {
        EditText input = new EditText(this);
        input.setSingleLine(true);
        // The prefill puts the cursor at the end so typing appends. For example, "Tom" gives
        // selection 3.
        if (!TextUtils.isEmpty(current)) {
            input.setText(current);
            input.setSelection(current.length());
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The text is trimmed, so input made only of spaces counts as empty. The toast
                    // names the field, but the AlertDialog still closes on its positive button, so
                    // the user must tap the row again.
                    String value = input.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast(this, "请输入" + title);
                        return;
                    }
                    save(setter, value);
                })
                .show();
    }

    /**
     * The returned User is ignored. On success loadUser fetches the whole info again, so the
     * screen shows what the server holds. An error only toasts and leaves the fields unchanged.
     */
    private void save(FieldSetter setter, String value) {
        EditUserInfoParamBuilder builder = new EditUserInfoParamBuilder();
        setter.set(builder, value);
        ApiClient.getInstance().userService().editUserInfo(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<User>(new LoadingDialog(this)) {
                    @Override
                    public void onData(User saved) {
                        ToastUtils.showToast(UserInfoActivity.this, "保存成功");
                        loadUser();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(UserInfoActivity.this, msg);
                    }
                });
    }
}
