/*
 * Shows one insurance record taken from the intent extra, binds it to the screen at once, then
 * fetches a fresh copy from the insurance service and binds that result again. bindInsurance turns
 * the expire flag and the numeric status into a status label, colors, button labels and the
 * visibility of the action toolbar. The preview button downloads the policy document into
 * app-specific external storage, shows percentage progress in a loading dialog, and opens the file
 * when the download completes. The create button and the detail link read the item field at click
 * time, so they act on whichever copy was bound last.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.android.beans.dto.insurance.InsuranceItem;
import com.ixsavex.android.beans.dto.user.UserIdentity;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import java.io.File;

import ui.dialog.LoadingDialog;

import app.download.FileDownloadObserver;
import app.download.FileDownloader;

import app.util.AppUtils;
import app.util.DocumentUtil;
import app.util.ToastUtils;

import com.klinker.android.link_builder.LinkBuilder;

import app.ui.LinkFactory;

import app.navigation.ActivityNavigator;

import api.client.ApiClient;

import observer.SchedulerTransformers;

// 保险详情
public class InsuranceDetailActivity extends ZuberActivity {
    private TextView statusText;
    private View toolbarLayout;
    private TextView createButton;
    private TextView productNameText;
    private TextView previewButton;
    private TextView insuredText;
    private TextView identityTypeText;
    private TextView applicantText;
    private TextView placeText;
    private TextView dateText;
    private TextView detailText;
    /**
     * Set from the intent extra in onCreate, then replaced by the server copy in onData; the click
     * listeners read this field rather than a captured value.
     */
    public InsuranceItem insuranceItem;
    /**
     * Created anew on each preview click that has a document URL; the download callbacks update
     * and dismiss the dialog held here.
     */
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_insurance_detail);

        TitleBar titleBar = findViewById(R.id.title_bar);
        // The title bar's right button dials a fixed number through AppUtils.dial.
        titleBar.setRightButtonRes(R.string.kefu4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dial(InsuranceDetailActivity.this, "400-000-0000");
            }
        });
        titleBar.getTitleNameView().setTextSize(16);
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.app_text_color));

        statusText = findViewById(R.id.insurance_detail_status);

        toolbarLayout = findViewById(R.id.insurance_detail_toolbar_ll);

        createButton = findViewById(R.id.insurance_detail_create);

        productNameText = findViewById(R.id.contract_insurance_detail_name);
        previewButton = findViewById(R.id.insurance_detail_preview);

        insuredText = findViewById(R.id.contract_the_insured);
        identityTypeText = findViewById(R.id.contract_identify_type);
        applicantText = findViewById(R.id.contract_insurance_applicant_information);

        placeText = findViewById(R.id.contract_insurance_create_palce);
        dateText = findViewById(R.id.insurance_detail_date);
        detailText = findViewById(R.id.contract_insurance_detail);
        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the current item's planUrl in WebViewActivity, with the detail string
                // resource as its title.
                if (insuranceItem != null) {
                    ActivityNavigator.from(context).setTarget(WebViewActivity.class).putString(
                            "EXTRA_TITLE_NAME", getString(R.string.detail)).putString(
                            "EXTRA", insuranceItem.planUrl).start();
                }
            }
        });
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String docUrl = insuranceItem.docUrl;
                // With a null or empty docUrl nothing is downloaded; only the failure toast in the
                // else branch is shown.
                if (!TextUtils.isEmpty(docUrl)) {
                    progressDialog = new LoadingDialog(context, getString(R.string.qingshaohou));
                    progressDialog.showDialog();
                    progressDialog.setCancelable(true);
                    // The download goes into the app's own external files directory, which mkdirs
                    // creates when it is absent.
                    File dir = context.getExternalFilesDir("acme");
                    if (!dir.exists()) dir.mkdirs();
                    // The millisecond timestamp in the name makes repeated previews write separate
                    // files instead of overwriting one.
                    File file = new File(dir, "acme_insurance_" + System.currentTimeMillis() + ".pdf");
                    // bindUntilEvent(DESTROY) ends the download subscription when the activity is
                    // destroyed, so the callbacks stop touching this screen's dialog.
                    FileDownloader.download(docUrl, file.getAbsolutePath()).compose(InsuranceDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new FileDownloadObserver() {
                        @Override
                        public void onProgress(int percent) {
                            super.onProgress(percent);
                            // The message is a fixed prefix followed by the percent, so a callback
                            // with 42 ends the text in "42%".
                            progressDialog.setMessage("\u5DF2\u4E0B\u8F7D" + percent + "%");
                        }

                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            // The dialog is dismissed before DocumentUtil opens the downloaded
                            // file by its absolute path.
                            progressDialog.dismissIfShowing();
                            DocumentUtil.openFile(InsuranceDetailActivity.this, file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            ToastUtils.showToast(InsuranceDetailActivity.this, "\u52A0\u8F7D\u5931\u8D25");
                            progressDialog.dismissIfShowing();
                        }
                    });
                } else {
                    ToastUtils.showToast(InsuranceDetailActivity.this, "\u52A0\u8F7D\u5931\u8D25");
                }
            }
        });
        // LinkBuilder makes the two phone number substrings in the claims hint clickable, with
        // links built by LinkFactory in the colorPhoneLink color.
        LinkBuilder.on((TextView) findViewById(R.id.claims_process_hint)).addLink(LinkFactory.createClickableLink(this, "400-000-0000", R.color.colorPhoneLink)).addLink(LinkFactory.createClickableLink(this, "95590", R.color.colorPhoneLink)).build();
        // The item from the extras is bound first, so the screen shows data while the detail
        // request is pending; the request uses this item's id.
        insuranceItem = (InsuranceItem) getIntent().getParcelableExtra("EXTRA_DATA");
        bindInsurance(insuranceItem);
        // On error the server message is shown as a toast and the first binding stays; on success
        // the field is replaced and the screen is rebound.
        ApiClient.getInstance().insuranceService().getInsuranceDetail(insuranceItem.id).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<InsuranceItem>(new LoadingDialog(this)) {
            @Override
            public void logError(int err, String msg) {
                super.logError(err, msg);
                ToastUtils.showToast(InsuranceDetailActivity.this, msg);
            }

            @Override
            public void onData(InsuranceItem o) {
                InsuranceDetailActivity.this.insuranceItem = o;
                bindInsurance(o);
            }
        });

    }

    /**
     * Can run twice per screen, once for the extra and once for the server copy; each run resets
     * the texts, the toolbar visibility and the create listener. Identity fields are only set when
     * both user and identity are present; otherwise those views keep their previous text.
     */
    private void bindInsurance(final InsuranceItem insuranceItem) {
        if (insuranceItem.user != null && insuranceItem.user.identity != null) {
            UserIdentity user = insuranceItem.user.identity;

            String identityName = getIdentityTypeName(user.identityCardType);
            identityTypeText.setText(identityName);
            insuredText.setText(user.identityUsername);
            applicantText.setText(user.identityNumber);
        }
        productNameText.setText(insuranceItem.productName);
        placeText.setText(insuranceItem.getTitle());
        // Joins startTime and endTime with a full-width tilde; statuses 1 and 4 and unknown
        // statuses later overwrite this with "/".
        dateText.setText(String.format("%s～%s", insuranceItem.startTime, insuranceItem.endTime));

        // Re-enabled before branching, because status 2 disables it and a later binding with
        // another status would otherwise leave it disabled.
        previewButton.setEnabled(true);
        // Expiry is checked before status, so an expired item shows the expired state and a
        // visible toolbar whatever its status code is.
        if (insuranceItem.expire) { // 已过期
            statusText.setText("已过期");
            toolbarLayout.setVisibility(View.VISIBLE);
            statusText.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            createButton.setText("重新投保");
            previewButton.setText("查看保单");
        } else {
            // Only 2 and 3 show the toolbar: 2 disables the preview button and grays it, 3 leaves
            // it enabled for viewing; 1, 4 and any other code hide the toolbar.
            switch (insuranceItem.status) {
                case 1:
                    statusText.setText("投保中");
                    toolbarLayout.setVisibility(View.GONE);
                    statusText.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow_color_for_text));
                    dateText.setText("/");
                    break;
                case 2:
                    toolbarLayout.setVisibility(View.VISIBLE);
                    createButton.setText("续保");
                    previewButton.setText("保单生成中");
                    previewButton.setEnabled(false);
                    previewButton.setTextColor(ContextCompat.getColor(this, R.color.gray_666));
                    previewButton.setBackgroundResource(R.drawable.button_gray_noboder_light4);
                    statusText.setText("保障中");
                    statusText.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
                    break;
                case 3:
                    toolbarLayout.setVisibility(View.VISIBLE);
                    createButton.setText("续保");
                    previewButton.setText("查看保单");
                    statusText.setText("保障中");
                    statusText.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
                    break;
                case 4:
                    toolbarLayout.setVisibility(View.GONE);
                    statusText.setText("投保失败");
                    statusText.setTextColor(ContextCompat.getColor(this, R.color.price_color));
                    dateText.setText("/");
                    break;
                default:
                    toolbarLayout.setVisibility(View.GONE);
                    statusText.setText("未知");
                    dateText.setText("/");
                    statusText.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow_color_for_text));
            }
        }

        // Uses the activity field, not the parameter, so the create screen gets the item current
        // at click time.
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InsuranceCreateActivity.newIntentForItem(InsuranceDetailActivity.this, InsuranceDetailActivity.this.insuranceItem));
            }
        });
    }

    /**
     * default shares the branch with case 0, so any unlisted code, for example 7, gets the same
     * label as 0 and 1.
     */
    private String getIdentityTypeName(int identityCardType) {
        switch (identityCardType) {
            default:
            case 0:
                return "身份证";
            case 1:
                return "身份证";
            case 2:
                return "护照";
            case 3:
                return "港澳居民来往内地通行证";
            case 4:
                return "台湾居民来往内地通行证";
        }
    }

    /**
     * Stores the item under "EXTRA_DATA", the key onCreate reads back.
     */
    public static Intent createIntent(Context packageContext, InsuranceItem insuranceItem) {
        Intent intent = new Intent(packageContext, InsuranceDetailActivity.class);
        intent.putExtra("EXTRA_DATA", insuranceItem);
        return intent;
    }
}
