package app.api

import com.ixsavex.android.api.params.book.BookPayParamBuilder
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.book.BookPay
import com.ixsavex.android.beans.dto.book.OrderEstimateWraper
import com.ixsavex.android.beans.dto.wallet.PayItem
import ti.z_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

    @GET("payment/%s/payresult")
    fun getPayResult(@Query("pay_order_no") payOrderNo: String?): z_2<Response<BookPay?>?>

    /**
     * Kotlin fills in defaults at the call site. Omitted strings are dropped from the query, while
     * the three Int amounts default to 0 and are always sent as "0".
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
    ): z_2<Response<OrderEstimateWraper?>?>


    /**
     * Retrofit rejects a null paramBuilder before any request is made.
     */
    @POST("payment/%s/pay") // 提交支付
    fun pay(@Body paramBuilder: BookPayParamBuilder?): z_2<Response<BookPay?>?>

    /**
     * A null isPending drops that filter, and page is always sent.
     */
    @GET("payment/%s/my") // 我的付款
    fun getMyPayItems( @Query("is_pending") isPending : String?,@Query("page") page: Int): z_2<Response<PageResult<PayItem>?>?>
}
