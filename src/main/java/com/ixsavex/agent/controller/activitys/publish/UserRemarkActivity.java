/*
 * Sends a remark for one user id to the server and closes the screen when the save succeeds. The
 * user id is required: without it the screen finishes before any view is inflated. The save button
 * reads the box, refuses empty text, and sends the uid and the remark together in one
 * UserRemarkParamBuilder.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.UserRemarkParamBuilder;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.PublishRemarkBinding;
import app.util.ToastUtils;
import ui.dialog.LoadingDialog;

/**
 * Writes a remark about a user, such as a note taken from a chat message. The user comes in
 * EXTRA_UID and the text to start from in EXTRA_CONTENT; saving stores the remark and closes the
 * screen with RESULT_OK.
 */
public class UserRemarkActivity extends ZuberActivity {

    public static final String EXTRA_UID = "EXTRA_UID";
    public static final String EXTRA_CONTENT = "EXTRA_CONTENT";

    public PublishRemarkBinding binding;
    /**
     * Set once from the Intent in onCreate and sent with every save.
     */
    public String uid;

    public static Intent intentForUid(Context context, String uid, String content) {
        Intent intent = new Intent(context, UserRemarkActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_CONTENT, content);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra(EXTRA_UID);
        // A missing or empty uid ends the screen at once, so binding is never created and save
        // cannot run.
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        binding = PublishRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("备注");
        binding.titleBar.setRightButtonTextWithListener("保存", v -> save());
        // The starting text is optional; when it is present, the cursor goes after its last
        // character.
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            binding.remarkEdit.setText(content);
            binding.remarkEdit.setSelection(content.length());
        }
    }

    private void save() {
        // Leading and trailing spaces are removed, so a box of only spaces is refused like an
        // empty one.
        String remark = binding.remarkEdit.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showToast(this, "请输入备注");
            return;
        }
        UserRemarkParamBuilder builder = new UserRemarkParamBuilder();
        builder.objectUid = uid;
        builder.remark = remark;
        ApiClient.getInstance().letterApi().saveUserRemark(builder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<UserRemarkParamBuilder>(new LoadingDialog(this)) {
                    @Override
                    public void onData(UserRemarkParamBuilder saved) {
                        ToastUtils.showToast(UserRemarkActivity.this, "已保存");
                        // Only a successful save closes the screen. The value the server sends
                        // back is not used.
                        finishOk();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        // On failure the screen stays open with the text intact, so the user can
                        // save again.
                        super.logError(errorType, msg);
                        ToastUtils.showToast(UserRemarkActivity.this, msg);
                    }
                });
    }
}
