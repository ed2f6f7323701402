/*
 * Declares Retrofit endpoints for customers: paged and filtered lists, detail lookup by id and
 * client_uid, the conversations tied to a customer, and an update PUT. Each returns an Observable
 * of a Response.
 */
package app.api

import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.room.Customer
import com.ixsavex.android.beans.dto.room.CustomerConversation
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface CustomerApi {

    /**
     * The has_* flags are nullable Ints and any null one drops out of the query, so passing only
     * hasPhone = 1 sends page and has_phone, plus keyword if it is non-null. getCustomers sends
     * the same request.
     */
    @GET("customer/%s/my") // 获取客户信息
    fun getMyCustomers(
        @Query("page") page: Int,
        @Query("keyword") keyword: String?,
        @Query("has_phone") hasPhone: Int?,
        @Query("has_wechat") hasWechat: Int?,
        @Query("has_see") hasSee: Int?,
        @Query("has_deal") hasDeal: Int?
    ): Observable<Response<PageResult<Customer>?>?>

    /**
     * The argument named keyword is sent as user_code on the same path as getMyCustomers.
     */
    @GET("customer/%s/my") // 获取我成交的客户信息
    fun getMyCustomersByUserCode(@Query("page") page: Int, @Query("user_code") keyword: String?): Observable<Response<PageResult<Customer>?>?>

    /**
     * Unlike the other calls, neither the Response nor its list is declared nullable here.
     */
    @GET("customer/%s/apartment") // 获取客户信息及获客房源
    fun getCustomerConversations(
        @Query("id") id: String?,
        @Query("client_uid") client_uid: String?
    ): Observable<Response<List<CustomerConversation>>>

    @GET("customer/%s/detail") // 获取客户信息
    fun getCustomerDetail(
        @Query("id") id: String?,
        @Query("client_uid") client_uid: String?
    ): Observable<Response<Customer?>?>

    /**
     * The whole Customer is serialized as the PUT body.
     */
    @PUT("customer/%s") // 修改客户信息
    fun updateCustomer(@Body body: Customer): Observable<Response<Boolean?>?>

    @GET("customer/%s/my")
    fun getCustomers(
        @Query("page") page: Int,
        @Query("keyword") keyword: String?,
        @Query("has_phone") hasPhone: Int?,
        @Query("has_wechat") hasWechat: Int?,
        @Query("has_see") hasSee: Int?,
        @Query("has_deal") hasDeal: Int?
    ): Observable<Response<PageResult<Customer>?>?>

    /**
     * Sends only page and keyword, so no has_* filter is applied.
     */
    @GET("customer/%s/my")
    fun searchCustomers(@Query("page") page: Int, @Query("keyword") keyword: String?): Observable<Response<PageResult<Customer>?>?>

    @GET("customer/%s/detail")
    fun getCustomer(
        @Query("id") id: String?,
        @Query("client_uid") client_uid: String?
    ): Observable<Response<Customer?>?>
}
