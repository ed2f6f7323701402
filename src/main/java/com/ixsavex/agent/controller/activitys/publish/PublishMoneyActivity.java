/*
 * Collects a rent and an optional remark from two input rows and returns them to the caller.
 * submit is the only way out with a result, and it will not finish while the rent field is empty.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;

import app.binding2.PublishMoneyBinding;
import app.util.ToastUtils;

/**
 * Asks for the monthly rent of a room and an optional remark on it. The rent is required; the
 * bottom button hands both back as "money" and "money_remark" with RESULT_OK.
 */
public class PublishMoneyActivity extends ZuberActivity {

    /**
     * These are the keys the caller reads from the result Intent. The rent stays the typed string
     * and is never parsed to a number.
     */
    public static final String RESULT_MONEY = "money";
    public static final String RESULT_MONEY_REMARK = "money_remark";

    public PublishMoneyBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, PublishMoneyActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("租金");
        binding.publishRoomAttrRent.setTitle("租金(元/月)");
        // The number input class limits the keyboard to digits, so the rent arrives as an unsigned
        // whole-number string such as "2500".
        binding.publishRoomAttrRent.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.publishRoomAttrRemark.setTitle("租金备注");
        binding.btnEnter.setBottomButtonText("确定");
        binding.btnEnter.setOnClickListener(v -> submit());
    }

    private void submit() {
        String money = binding.publishRoomAttrRent.getEditTextValue();
        // An empty rent shows a toast and keeps the screen open. The remark may be empty and is
        // passed on exactly as read.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast(this, "请填写租金");
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_MONEY, money);
        data.putExtra(RESULT_MONEY_REMARK, binding.publishRoomAttrRemark.getEditTextValue());
        finishWithResult(data);
    }
}
