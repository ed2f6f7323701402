/*
 * Shows how a cooperation application turned out by fetching the current user's info and reading
 * its sign order. The screen stays in a loading state until the fetch delivers data. It then sets
 * the image and text for one of three cases: rejected, with an optional remark and a button to
 * apply again; passed; or anything else, which is treated as submitted and pending. Both the
 * reapply button and the completion button start another screen and close this one.
 */
package com.ixsavex.agent.controller.activitys.cooperation;

import app.chat2.UserManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;
import com.ixsavex.common.CommonActivity;

import androidx.annotation.Nullable;

import app.util.ToastUtils;

import api.observer.DialogDataObserver;

public class CooperationCompleteActivity extends CommonActivity {


  public LoadingLayout loadingLayout;

  public static Intent createIntent(Context context) {
    return new Intent(context, CooperationCompleteActivity.class);
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cooperattion_complete);
    final ImageView hintImage = findViewById(R.id.cooperation_complete_hintimg);
    loadingLayout = findViewById(R.id.loading_layout);
    // Only onData switches to content, so after a failed fetch the loading state remains and the
    // error is shown as a toast.
    loadingLayout.showLoading();

    final TextView hintText = findViewById(R.id.cooperation_complete_hint);
    final TextView subhintText = findViewById(R.id.cooperation_complete_sub_hint);
    final View recreateBtn = findViewById(R.id.cooperate_recreate_btn);


    UserManager.getInstance().fetchUserInfoWithFallback(true).subscribe(new DialogDataObserver<UserInfo>() {
      @Override
      public void logError(int code, String msg) {
        super.logError(code, msg);
        // Shows the server message as a long toast after the base class has logged it.
        ToastUtils.showLongToast(CooperationCompleteActivity.this.context, msg);
      }

      @Override
      public void onData(UserInfo userInfo) {
        Cooperation cooperation = userInfo.signOrder;
        loadingLayout.showContent();
        // The reapply button is hidden first, and only the rejected branch shows it again.
        recreateBtn.setVisibility(View.GONE);
        if (cooperation.isRejected()) {
          hintImage.setImageResource(R.drawable.icon_submit_fail);
          hintText.setText("申请未通过");
          // The remark line is shown only when the rejection carries a non-empty remark.
          if (!TextUtils.isEmpty(cooperation.getResponseRemark())) {
            subhintText.setVisibility(View.VISIBLE);
            subhintText.setText(cooperation.getResponseRemark());
          } else {
            subhintText.setVisibility(View.GONE);
          }
          recreateBtn.setVisibility(View.VISIBLE);
          recreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startActivity(CooprationApplyReasonActivity.createIntent(CooperationCompleteActivity.this));
              // Closes this page so that going back from the new application screen does not
              // return to the stale result.
              finishPage();
            }
          });
        } else if (cooperation.isPassed()) {
          hintImage.setImageResource(R.drawable.icon_submit_apply_success);
          hintText.setText("申请合作已完成！");
          subhintText.setVisibility(View.GONE);
        } else {
          hintImage.setImageResource(R.drawable.icon_submit_apply_success);
          hintText.setText("已提交申请");
          subhintText.setText("平台工作人员会在2个工作日内联系你");
        }
      }
    });


    // Set up at once in onCreate, whether or not the fetch later succeeds.
    findViewById(R.id.cooperate_create_complete_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(CooprationPromotionActivity.createIntent(CooperationCompleteActivity.this));
        finishPage();
      }
    });
  }

}
