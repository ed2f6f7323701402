/*
 * Declares Retrofit endpoints for payments: estimating an amount, submitting a book payment,
 * polling its result and listing payment items, plus contract payments and wallet data under the
 * bank paths. Each call returns an Observable of a Response.
 */
package app.api

import com.ixsavex.android.api.params.book.BookPayParamBuilder
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.book.BookPay
import com.ixsavex.android.beans.dto.book.OrderEstimateWraper
import com.ixsavex.android.beans.dto.wallet.PayItem
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.ixsavex.android.api.params.contracts.ContractPayParamBuilder
import com.ixsavex.android.beans.ResultItems
import com.ixsavex.android.beans.dto.bank.BankWallet
import com.ixsavex.android.beans.dto.bank.KeyValueBean
import com.ixsavex.android.beans.dto.contracts.ContractPay

interface PaymentApi {

    @GET("payment/%s/payresult")
    fun getPayResult(@Query("pay_order_no") payOrderNo: String?): Observable<Response<BookPay?>?>

    /**
     * Kotlin default arguments let a caller pass only what it needs. The Int defaults are
     * non-null, so they are still sent as 0, while null Strings drop out; getPayEstimate(id =
     * someId) sends id, bonus_amount=0, pay_fee=0 and pay_owner_fee=0.
     */
    @GET("payment/%s/estimate") // 获取金额
    fun getPayEstimate(
        @Query("type") type: String? = null,
        @Query("id") id: String? = null,
        @Query("package_name") packageName: String? = null,
        @Query("bonus_amount") bonusAmount: Int = 0,
        @Query("pay_fee") payFee: Int = 0,
        @Query("pay_owner_fee") payOwnerFee: Int = 0,
        @Query("deal_id") dealId: String? = null
    ): Observable<Response<OrderEstimateWraper?>?>


    /**
     * Overloaded with the contract pay below. Kotlin picks the overload by argument type, so a
     * bare null literal matches both and does not compile.
     */
    @POST("payment/%s/pay") // 提交支付
    fun pay(@Body paramBuilder: BookPayParamBuilder?): Observable<Response<BookPay?>?>

    /**
     * A null isPending is left out of the query; getPayItems sends the same request.
     */
    @GET("payment/%s/my") // 我的付款
    fun getMyPayItems( @Query("is_pending") isPending : String?,@Query("page") page: Int): Observable<Response<PageResult<PayItem>?>?>

    @GET("payment/%s/my")
    fun getPayItems(@Query("is_pending") isPending: String?, @Query("page") page: Int): Observable<Response<PageResult<PayItem>?>?>

    /**
     * Same request as the first pay overload.
     */
    @POST("payment/%s/pay")
    fun bookPay(@Body paramBuilder: BookPayParamBuilder?): Observable<Response<BookPay?>?>

    /**
     * Same request as getPayEstimate, but every argument must be given.
     */
    @GET("payment/%s/estimate")
    fun estimateOrder(
        @Query("type") type: String?,
        @Query("id") id: String?,
        @Query("package_name") packageName: String?,
        @Query("bonus_amount") bonusAmount: Int,
        @Query("pay_fee") payFee: Int,
        @Query("pay_owner_fee") payOwnerFee: Int,
        @Query("deal_id") dealId: String?
    ): Observable<Response<OrderEstimateWraper?>?>

    @GET("payment/%s/payinfo")
    fun getPayInfo(@Query("id") id: String?): Observable<Response<List<KeyValueBean>?>?>

    @POST("bank/%s/contractpay")
    fun pay(@Body paramBuilder: ContractPayParamBuilder?): Observable<Response<ContractPay?>?>

    /**
     * contractId and history are non-null and always sent.
     */
    @GET("bank/%s/contractpay")
    fun getPayOrders(@Query("contract_id") contractId: Long, @Query("history") history: Int): Observable<Response<ResultItems<ContractPay>?>?>

    /**
     * Differs from getPayOrders in its path and in having no history value.
     */
    @GET("bank/%s/contractwaitpay")
    fun getPayHistory(@Query("contract_id") contractId: Long): Observable<Response<ResultItems<ContractPay>?>?>

    @GET("v2/bank/%s/wallet")
    fun getWallet(): Observable<Response<BankWallet?>?>
}
