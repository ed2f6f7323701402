/*
 * Declares the Retrofit endpoints for the account's money flows. These cover balance and ledger
 * queries, withdrawals and the withdrawal card, recharges, bonus and package purchases, contract
 * payments, and the ebank card and company account setup. Each method only describes a request. A
 * Retrofit instance builds the implementation, and through the RxJava adapter nothing is sent
 * until the returned Observable is subscribed. Every relative path carries a %s segment that no
 * @Path parameter binds. Several methods declare the same verb and path under different names, so
 * they produce identical requests.
 */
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
import io.reactivex.Observable;
import com.ixsavex.android.api.params.contracts.ContractPayParamBuilder;
import com.ixsavex.android.api.params.wallet.EBankCardCreateParamBuilder;
import com.ixsavex.android.api.params.wallet.EBankCardParamBuilder;
import com.ixsavex.android.beans.dto.bank.EBankCard;
import com.ixsavex.android.beans.dto.bank.EBankSetting;

public interface BankApi {
    /**
     * Sends a bare GET with no query and no body.
     */
    @GET(value = "bank/%s/account")
    Observable<Response<MyZuberBankAccount>> getMyBankAccount();

    @GET(value = "bank/%s/check")
    Observable<Response<PageResult<BankCheck>>> getBankChecks(@Query("sequence") String sequence);

    /**
     * Fetches a single ledger entry by trade_number; a null value leaves the parameter out.
     */
    @GET(value = "bank/%s/checkdetail")
    Observable<Response<BankCheck>> getCheckDetail(@Query("trade_number") String trade_number);

    /**
     * Both parameters are primitives, so contract_id and history are always sent, including when
     * history is 0.
     */
    @GET(value = "bank/%s/contractpay")
    Observable<Response<ResultItems<ContractPay>>> getContractPay(@Query("contract_id") long contract_id,@Query("history") int history);
    
    /**
     * Same contract_id filter as contractpay, but under the v2 prefix and with no history flag.
     */
    @GET(value = "v2/bank/%s/contractpaycheck")
    Observable<Response<ResultItems<ContractPay>>> getContractPayCheck(@Query("contract_id") long contract_id);

    @GET(value = "bank/%s/contractwaitpay")
    Observable<Response<ResultItems<ContractPay>>> getContractWaitPay(@Query("contract_id") long contract_id);

    /**
     * Issues the same GET as getBonusBuyItems further down; both return a plain list, not a page.
     */
    @GET(value = "bank/%s/buybonus")
    Observable<Response<List<BonusBuyItem>>> getBuyBonusItems();

    /**
     * The builder object itself is the request body, serialized by whichever converter the
     * Retrofit instance registers.
     */
    @POST(value = "bank/%s/buybonus")
    Observable<Response<Boolean>> buyBonus(@Body BonusBuyParamBuilder body);

    /**
     * The withdraw path serves three verbs: GET reads the info, PUT resubmits with a
     * DepositAgainParamBuilder, and POST creates a new withdrawal.
     */
    @GET("bank/%s/withdraw")
    Observable<Response<DepositInfo>> getDepositInfo();

    @PUT(value = "bank/%s/withdraw")
    Observable<Response<DepositDetail>> updateWithdraw(@Body DepositAgainParamBuilder depositAgainParamBuilder);

    /**
     * deposit() further down sends this identical POST.
     */
    @POST(value = "bank/%s/withdraw")
    Observable<Response<DepositDetail>> createWithdraw(@Body DepositParamBuilder depositParamBuilder);

    /**
     * order_id is a primitive long and always appears; order_sn appears only when non-null.
     * getDepositDetail is the same request.
     */
    @GET(value = "bank/%s/withdrawdetail")
    Observable<Response<DepositDetail>> getWithdrawDetail(@Query("order_id") long order_id,
                                                   @Query("order_sn") String order_sn);

    @GET(value = "bank/%s/setting")
    Observable<Response<BankSetting>> getBankSetting();

    /**
     * Returns a BankWallet, the same type that the v2 wallet calls getBankWallet and getWallet
     * return from a different path.
     */
    @GET(value = "bank/%s/recharge")
    Observable<Response<BankWallet>> getRechargeInfo();

    /**
     * POST starts a recharge and returns its record, while the GET on the same path looks up a
     * PayRechargeResult by numeric id.
     */
    @POST(value = "bank/%s/weixinrecharge")
    Observable<Response<WeChatPayRecharge>> weChatRecharge(@Body WechatPayRechargeParamBuilder body);

    @GET(value = "bank/%s/weixinrecharge")
    Observable<Response<PayRechargeResult>> getWeChatPayResult(@Query("id") long id);

    @POST(value = "bank/%s/alipayrecharge")
    Observable<Response<AliPayRecharge>> aliPayRecharge(@Body AliPayRechargeParamBuilder aliPayRechargeParamBuilder);

    /**
     * DELETE with no parameters; deleteBankCard sends the same request.
     */
    @DELETE(value = "bank/%s/withdrawaccount")
    Observable<Response<Boolean>> deleteWithdrawAccount();

    @GET(value = "bank/%s/withdrawaccount")
    Observable<Response<BankCard>> getWithdrawAccount();

    /**
     * createBankCard posts the same builder to the same path.
     */
    @POST(value = "bank/%s/withdrawaccount")
    Observable<Response<BankCard>> saveWithdrawAccount(@Body BankCardParamBuilder body);

    /**
     * The yzfrecharge path pairs this id lookup with the POST below, which returns a
     * QRScanPayRechargeResult instead.
     */
    @GET(value = "bank/%s/yzfrecharge")
    Observable<Response<PayRechargeResult>> getYzfRechargeResult(@Query("id") long id);

    /**
     * withdrawlist is reached by three methods. This one sends only sequence, while getDepositList
     * and getDepositDetails also send status, which is dropped when null.
     */
    @GET(value = "bank/%s/withdrawlist")
    Observable<Response<PageResult<DepositDetail>>> getWithdrawList(@Query("sequence") String sequence);

    /**
     * amount is a primitive double and always sent as text through String.valueOf, so 100 goes out
     * as amount=100.0.
     */
    @GET(value = "v2/bank/%s/rechargeestimate")
    Observable<Response<List<Rechargeestimate>>> getRechargeEstimates(@Query("amount") double amount);

    /**
     * getBankNames issues the identical request.
     */
    @GET(value = "bank/%s/support")
    Observable<Response<List<String>>> getSupportedBanks();

    @GET(value = "v2/bank/%s/wallet")
    Observable<Response<BankWallet>> getBankWallet();

    @POST(value = "bank/%s/yzfrecharge")
    Observable<Response<QRScanPayRechargeResult>> yzfRecharge(@Body BankYizhifuParamBuilder bankYizhifuParamBuilder);

    /**
     * buyPackage posts the same builder to the same path.
     */
    @POST(value = "bank/%s/buyrefreshpackage")
    Observable<Response<Boolean>> buyRefreshPackage(@Body PackageZhifuParamBuilder body);

    @GET(value = "bank/%s/buybonus")
    Observable<Response<List<BonusBuyItem>>> getBonusBuyItems();

    @GET(value = "bank/%s/support")
    Observable<Response<List<String>>> getBankNames();

    @POST(value = "bank/%s/withdrawaccount")
    Observable<Response<BankCard>> createBankCard(@Body BankCardParamBuilder body);

    @DELETE(value = "bank/%s/withdrawaccount")
    Observable<Response<Boolean>> deleteBankCard();

    @POST(value = "bank/%s/withdraw")
    Observable<Response<DepositDetail>> deposit(@Body DepositParamBuilder depositParamBuilder);

    @GET(value = "bank/%s/withdrawdetail")
    Observable<Response<DepositDetail>> getDepositDetail(@Query("order_id") long order_id,
                                                         @Query("order_sn") String order_sn);

    @GET(value = "bank/%s/withdrawlist")
    Observable<Response<PageResult<DepositDetail>>> getDepositList(@Query("sequence") String sequence,
                                                                   @Query("status") String status);

    @GET(value = "bank/%s/withdrawlist")
    Observable<Response<PageResult<DepositDetail>>> getDepositDetails(@Query("sequence") String sequence,
                                                                      @Query("status") String status);

    @GET(value = "v2/bank/%s/wallet")
    Observable<Response<BankWallet>> getWallet();

    @POST(value = "bank/%s/buyrefreshpackage")
    Observable<Response<Boolean>> buyPackage(@Body PackageZhifuParamBuilder body);

    /**
     * Both contract payment posts take a ContractPayParamBuilder and return one ContractPay; they
     * differ only in path.
     */
    @POST(value = "bank/%s/contractpayback")
    Observable<Response<ContractPay>> payBackToTenants(@Body ContractPayParamBuilder body);

    @POST(value = "bank/%s/contractotherpay")
    Observable<Response<ContractPay>> payOtherExpenses(@Body ContractPayParamBuilder body);

    /**
     * The ebank endpoints start here. Account creation returns a BankWallet, while application and
     * the card calls return an EBankCard.
     */
    @GET(value = "ebank/%s/setting")
    Observable<Response<EBankSetting>> getEBankSetting();

    @POST(value = "ebank/%s/account")
    Observable<Response<BankWallet>> createEBankAccount(@Body EBankCardParamBuilder body);

    @POST(value = "ebank/%s/apply")
    Observable<Response<EBankCard>> applyEBankAccount(@Body EBankCardCreateParamBuilder body);

    /**
     * getBankCard sends the identical GET.
     */
    @GET(value = "ebank/%s/card")
    Observable<Response<EBankCard>> getEBankCard();

    @GET(value = "ebank/%s/card")
    Observable<Response<EBankCard>> getBankCard();

    /**
     * Bind and unbind share the card path. Unbind is a DELETE with no parameters yet still returns
     * an EBankCard.
     */
    @POST(value = "ebank/%s/card")
    Observable<Response<EBankCard>> bindBankCard(@Body EBankCardCreateParamBuilder body);

    @DELETE(value = "ebank/%s/card")
    Observable<Response<EBankCard>> unbindBankCard();

    /**
     * The companyaccount path uses POST to create and PUT to update, both with the same builder
     * type.
     */
    @POST(value = "ebank/%s/companyaccount")
    Observable<Response<BankWallet>> createEBankCard(@Body EBankCardParamBuilder body);

    @PUT(value = "ebank/%s/companyaccount")
    Observable<Response<BankWallet>> updateEBankCard(@Body EBankCardParamBuilder body);

    /**
     * The companycard path follows the same GET, POST and PUT split as companyaccount, using the
     * card builder.
     */
    @GET(value = "ebank/%s/companycard")
    Observable<Response<EBankCard>> getCompanyBankCard();

    @POST(value = "ebank/%s/companycard")
    Observable<Response<EBankCard>> createCompanyBankCard(@Body EBankCardCreateParamBuilder body);

    @PUT(value = "ebank/%s/companycard")
    Observable<Response<EBankCard>> updateCompanyBankCard(@Body EBankCardCreateParamBuilder body);

    /**
     * keyword is omitted when null, and page, as a primitive int, is always sent. The results are
     * bank name strings wrapped in a page.
     */
    @GET(value = "ebank/%s/bank")
    Observable<Response<PageResult<String>>> searchBankNames(@Query("keyword") String keyword,
                                                             @Query("page") int page);
}
