/*
 * Shows a contract-process notice screen. One text view gets an HTML-formatted notice, and the
 * other gets a clickable span that opens a customer-service chat. Tapping the span first builds a
 * chat intent asynchronously through ChatActivity.createChatIntentRx with the current user's id,
 * then launches the chat with that intent. Failures are only printed. newIntent is the entry point
 * callers use to open this screen.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import account.ServiceAccount;

import observer.SchedulerTransformers;

/**
 * 操作租约流程宣讲订
 */
public class ContractPromotionActivity extends ZuberActivity {

    public static Intent newIntent(Context context){
        return new Intent(context, ContractPromotionActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_promotion);

        TextView contractPromotionNotice1 = (TextView) findViewById(R.id.contract_promotion_notice1);
        TextView contractPromotionNotice = (TextView) findViewById(R.id.contract_promotion_notice);

        // Html.fromHtml with a mode flag exists from API 24. Older versions use the
        // single-argument form, which behaves like FROM_HTML_MODE_LEGACY.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            contractPromotionNotice.setText(Html.fromHtml(getString(R.string.contract_sign_notice), Html.FROM_HTML_MODE_LEGACY));
        }else{
            contractPromotionNotice.setText(Html.fromHtml(getString(R.string.contract_sign_notice)));
        }

        // The span is attached where this resource's text occurs inside contractPromotionNotice1.
        // It is drawn without underline and in a fixed blue.
        Link zuberOfficeServiceSpan = new Link(getString(R.string.zuberofficeservice))
                .setUnderlined(false)
                .setTextColor(Color.parseColor("#4A90E2"))
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(final String text) {
                        // The same user id is passed as both trailing arguments to
                        // createChatIntentRx.
                        String userId = ServiceAccount.INSTANCE.getUserId();
                        ChatActivity.createChatIntentRx(getServiceContext(ContractPromotionActivity.this), "CUSTOMER_SERVICE", userId, userId)
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new Consumer<Intent>() {
                                    @Override
                                    public void accept(Intent intent) throws Exception {
                                        // The user id is read again from ServiceAccount at launch
                                        // time rather than reusing userId captured at the click.
                                        ChatActivity.launchChat(getChatContext(ContractPromotionActivity.this), ServiceAccount.INSTANCE.getUserId(), intent, false);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Errors are only printed, so the user sees no message
                                        // when the chat cannot be opened.
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                });
        LinkBuilder.on(contractPromotionNotice1)
                .addLink(zuberOfficeServiceSpan)
                .build();
    }

    /**
     * Both helpers return the same inherited context field and differ only in name.
     */
    private static Context getServiceContext(ContractPromotionActivity contractPromotionActivity) {
        return contractPromotionActivity.context;
    }

    private static Context getChatContext(ContractPromotionActivity contractPromotionActivity) {
        return contractPromotionActivity.context;
    }
}
