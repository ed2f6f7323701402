/*
 * Shows a bottom sheet of quick recharge amounts and starts a payment for the amount the user
 * taps. On creation it fetches the promotion settings, puts their remark text above the grid and
 * splits their comma-separated amount string into grid items. A tap parses the item's amount to an
 * int and passes it to recharge. recharge rejects non-positive amounts and checks that the payment
 * app is installed and supports payment. It then asks the server for a recharge order and, on
 * success, dismisses the dialog and hands the order to the payment helper.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.wallet.RechargeParamBuilder;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.android.beans.bo.RechargeAmountItem;
import com.ixsavex.android.beans.dto.wallet.PromotionSetting;
import com.ixsavex.android.beans.dto.wallet.Recharge;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.util.ToastUtils;
import dialog.BottomUpDialog;
import im.config.WeChatPay;
import observer.SchedulerTransformers;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.LoadingDialog;
import wallet.RechargeAmountAdapter;

import java.util.ArrayList;
import java.util.List;

public class RechargeDialog extends BottomUpDialog implements AdapterView.OnItemClickListener {

    public TextView remarkText;
    public WrapGridView gridView;
    /**
     * Stays empty until the promotion settings arrive; onItemClick reads the tapped amount from it
     * by grid position.
     */
    public RechargeAmountAdapter amountAdapter;
    /**
     * Created in onCreate, so recharge must not be called before the dialog has been created.
     */
    public WeChatPay wechatHelper;

    public RechargeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_recharge);

        wechatHelper = new WeChatPay(getContext());

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        remarkText = (TextView) findViewById(R.id.recharge_remark);
        gridView = (WrapGridView) findViewById(R.id.grid_view);
        // The adapter starts empty, so the grid stays blank until the settings request below
        // returns.
        gridView.setAdapter(amountAdapter = new RechargeAmountAdapter(getContext()));
        gridView.setOnItemClickListener(this);

        //充值金额取支付配置接口返回的 quickRechargeAmount
        ApiClient.getInstance().getMessageApi().getPromotionSetting()
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PromotionSetting>(new LoadingDialog(getContext())) {
                    @Override
                    public void logError(int code, String error) {
                        super.logError(code, error);
                        ToastUtils.showLongToast(RechargeDialog.this.getContext(), error);
                    }

                    @Override
                    public void onData(PromotionSetting data) {
                        remarkText.setText(data.promotionFirstRechargeDoc);

                        // Amounts are kept as the raw text between commas, e.g. "10,50,100" yields
                        // the three items "10", "50" and "100". An empty piece between two commas,
                        // or a piece with spaces, still becomes an item and only fails when it is
                        // tapped.
                        List<RechargeAmountItem> items = new ArrayList<>();
                        String[] amounts = data.quickRechargeAmount.split(",");
                        for (String a : amounts) {
                            RechargeAmountItem item = new RechargeAmountItem();
                            item.isOther = false;
                            item.amount = a;
                            items.add(item);
                        }

                        amountAdapter.replaceItems(items);
                    }
                });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            RechargeAmountItem item = amountAdapter.getItem(position);
            // Integer.valueOf throws NumberFormatException for text such as "" or "12.5". That
            // exception ends in the toast below instead of a crash. A parsed value of 0 or less is
            // rejected later, in recharge.
            int intAmount = Integer.valueOf(item.amount);
            recharge(intAmount);
        } catch (NumberFormatException ex) {
            ToastUtils.showLongToast(getContext(), getContext().getResources().getString(R.string.xuanzejineyouwuqinglianxiguanf));
        }
    }

    /**
     * Each check returns early, in the order amount, app presence, then payment support, so no
     * order is requested unless all three pass. The amount is sent as its decimal string, e.g. 50
     * becomes "50".
     */
    public final void recharge(int intAmount) {
        if (intAmount <= 0) {
            ToastUtils.showLongToast(getContext(), getContext().getResources().getString(R.string.jineshurucuowu));
            return;
        }

        if (!wechatHelper.isAppInstalled()) {
            new CommonConfirmDialog.Builder(getContext())
                    .setMessage(getContext().getResources().getString(R.string.qinganzhuangweixinhouchongzhi))
                    .setNegativeButtonRes(R.string.i_know, null)
                    .show();
            return;
        }

        if (!wechatHelper.isPaySupported()) {
            new CommonConfirmDialog.Builder(getContext())
                    .setMessage(getContext().getResources().getString(R.string.nindangqiandeweixinbanbenbuzhi))
                    .setNegativeButtonRes(R.string.i_know, null)
                    .show();
            return;
        }

        RechargeParamBuilder builder = new RechargeParamBuilder();
        builder.amount = String.valueOf(intAmount);

        // On error only a toast appears and this dialog stays open, so another amount can be
        // tapped.
        ApiClient.getInstance().getMessageApi().recharge(builder)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Recharge>(new LoadingDialog(getContext())) {
                    @Override
                    public void logError(int code, String error) {
                        super.logError(code, error);
                        ToastUtils.showLongToast(RechargeDialog.this.getContext(), error);
                    }

                    @Override
                    public void onData(Recharge item) {
                        // Closes the sheet before handing the returned order, unchanged, to the
                        // payment helper.
                        RechargeDialog.this.dismiss();
                        wechatHelper.payWithRecharge(item);
                    }
                });
    }
}
