package app.api;

import com.ixsavex.android.api.params.bonuses.BonusBuyParamBuilder;
import com.ixsavex.android.api.params.wallet.AliPayRechargeParamBuilder;
import com.ixsavex.android.api.params.wallet.BankCardParamBuilder;
import com.ixsavex.android.api.params.wallet.BankYizhifuParamBuilder;
import com.ixsavex.android.api.params.wallet.DepositAgainParamBuilder;
import com.ixsavex.android.api.params.wallet.DepositParamBuilder;
import com.ixsavex.android.api.params.wallet.PackageZhifuParamBuilder;
import com.ixsavex.android.api.params.wallet.WechatPayRechargeParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.ResultItems;
import com.ixsavex.android.beans.dto.bank.AliPayRecharge;
import com.ixsavex.android.beans.dto.bank.BankCard;
import com.ixsavex.android.beans.dto.bank.BankCheck;
import com.ixsavex.android.beans.dto.bank.BankSetting;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.bank.DepositDetail;
import com.ixsavex.android.beans.dto.bank.DepositInfo;
import com.ixsavex.android.beans.dto.bank.MyZuberBankAccount;
import com.ixsavex.android.beans.dto.bank.PayRechargeResult;
import com.ixsavex.android.beans.dto.bank.QRScanPayRechargeResult;
import com.ixsavex.android.beans.dto.bank.Rechargeestimate;
import com.ixsavex.android.beans.dto.bank.WeChatPayRecharge;
import com.ixsavex.android.beans.dto.contracts.ContractPay;
import com.ixsavex.android.beans.dto.user.BonusBuyItem;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import ti.z_2;

/**
 * All four withdraw calls use one path, and only the HTTP method tells read, create and update
 * apart.
 */
public interface BankApi {
    @GET(value = "bank/%s/account")
    z_2<Response<MyZuberBankAccount>> getMyBankAccount();

    /**
     * Retrofit omits a query parameter whose value is null, so a null sequence sends no sequence
     * parameter.
     */
    @GET(value = "bank/%s/check")
    z_2<Response<PageResult<BankCheck>>> getBankChecks(@Query("sequence") String sequence);

    @GET(value = "bank/%s/checkdetail")
    z_2<Response<BankCheck>> getCheckDetail(@Query("trade_number") String trade_number);

    /**
     * The history flag is a primitive int, so it is sent on every call, even when it is zero.
     */
    @GET(value = "bank/%s/contractpay")
    z_2<Response<ResultItems<ContractPay>>> getContractPay(@Query("contract_id") long contract_id,@Query("history") int history);
    
    /**
     * This is a v2 path, unlike the neighbouring contractpay and contractwaitpay calls.
     */
    @GET(value = "v2/bank/%s/contractpaycheck")
    z_2<Response<ResultItems<ContractPay>>> getContractPayCheck(@Query("contract_id") long contract_id);

    @GET(value = "bank/%s/contractwaitpay")
    z_2<Response<ResultItems<ContractPay>>> getContractWaitPay(@Query("contract_id") long contract_id);

    /**
     * GET and POST share buybonus: the GET lists items and the POST buys one.
     */
    @GET(value = "bank/%s/buybonus")
    z_2<Response<List<BonusBuyItem>>> getBuyBonusItems();

    @POST(value = "bank/%s/buybonus")
    z_2<Response<Boolean>> buyBonus(@Body BonusBuyParamBuilder body);

    @GET("bank/%s/withdraw")
    z_2<Response<DepositInfo>> getDepositInfo();

    /**
     * PUT on withdraw takes a different body type than POST, and both return a DepositDetail.
     */
    @PUT(value = "bank/%s/withdraw")
    z_2<Response<DepositDetail>> updateWithdraw(@Body DepositAgainParamBuilder depositAgainParamBuilder);

    @POST(value = "bank/%s/withdraw")
    z_2<Response<DepositDetail>> createWithdraw(@Body DepositParamBuilder depositParamBuilder);

    /**
     * Both identifiers are sent; a null order_sn is left out of the query.
     */
    @GET(value = "bank/%s/withdrawdetail")
    z_2<Response<DepositDetail>> getWithdrawDetail(@Query("order_id") long order_id,
                                                   @Query("order_sn") String order_sn);

    @GET(value = "bank/%s/setting")
    z_2<Response<BankSetting>> getBankSetting();

    @GET(value = "bank/%s/recharge")
    z_2<Response<BankWallet>> getRechargeInfo();

    /**
     * The POST starts a recharge, and the GET on the same path looks up its result by id.
     */
    @POST(value = "bank/%s/weixinrecharge")
    z_2<Response<WeChatPayRecharge>> weChatRecharge(@Body WechatPayRechargeParamBuilder body);

    @GET(value = "bank/%s/weixinrecharge")
    z_2<Response<PayRechargeResult>> getWeChatPayResult(@Query("id") long id);

    @POST(value = "bank/%s/alipayrecharge")
    z_2<Response<AliPayRecharge>> aliPayRecharge(@Body AliPayRechargeParamBuilder aliPayRechargeParamBuilder);

    /**
     * DELETE, GET and POST on withdrawaccount remove, read and save the one account this call
     * family handles.
     */
    @DELETE(value = "bank/%s/withdrawaccount")
    z_2<Response<Boolean>> deleteWithdrawAccount();

    @GET(value = "bank/%s/withdrawaccount")
    z_2<Response<BankCard>> getWithdrawAccount();

    @POST(value = "bank/%s/withdrawaccount")
    z_2<Response<BankCard>> saveWithdrawAccount(@Body BankCardParamBuilder body);

    /**
     * The GET polls by id, while the POST on yzfrecharge starts the recharge and returns a
     * different result type.
     */
    @GET(value = "bank/%s/yzfrecharge")
    z_2<Response<PayRechargeResult>> getYzfRechargeResult(@Query("id") long id);

    @GET(value = "bank/%s/withdrawlist")
    z_2<Response<PageResult<DepositDetail>>> getWithdrawList(@Query("sequence") String sequence);

    /**
     * The amount is a primitive double, so it is always sent, including zero.
     */
    @GET(value = "v2/bank/%s/rechargeestimate")
    z_2<Response<List<Rechargeestimate>>> getRechargeEstimates(@Query("amount") double amount);

    @GET(value = "bank/%s/support")
    z_2<Response<List<String>>> getSupportedBanks();

    /**
     * This v2 wallet call returns the same BankWallet type as getRechargeInfo, from a different
     * path.
     */
    @GET(value = "v2/bank/%s/wallet")
    z_2<Response<BankWallet>> getBankWallet();

    @POST(value = "bank/%s/yzfrecharge")
    z_2<Response<QRScanPayRechargeResult>> yzfRecharge(@Body BankYizhifuParamBuilder bankYizhifuParamBuilder);

    @POST(value = "bank/%s/buyrefreshpackage")
    z_2<Response<Boolean>> buyRefreshPackage(@Body PackageZhifuParamBuilder body);
}
