/*
 * Declares Retrofit endpoints to search, create, update and delete contacts and to fetch workbench
 * data for a city, each returning an Observable of a Response.
 */
package app.api

import com.ixsavex.android.api.params.IdParamBuilder
import com.ixsavex.android.api.params.clue.contact.ContactUpdateBody
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.user.User
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.ixsavex.android.beans.dto.user.Workbench

interface ContactApi {
    @GET("users/%s/contact") // 查询联系人
    fun searchContacts(@Query("keyword") keyword: String?, @Query("page") page: Int): Observable<Response<PageResult<User>?>?>

    @PUT("users/%s/contact") // 修改联系人
    fun updateContact(@Body body: ContactUpdateBody): Observable<Response<User?>?>


    @POST("users/%s/contact") // 添加联系人
    fun createContact(@Body body: ContactUpdateBody): Observable<Response<User?>?>
    @HTTP(method = "DELETE", path = "clue/%s/contact", hasBody = true) // 删除联系人
    fun deleteContact(@Body body: IdParamBuilder): Observable<Response<Boolean?>?>

    /**
     * Same request as searchContacts; a null keyword is omitted, while page is always sent.
     */
    @GET("users/%s/contact")
    fun getContacts(@Query("keyword") keyword: String?, @Query("page") page: Int): Observable<Response<PageResult<User>?>?>

    @GET("v3/users/%s/workbench")
    fun getWorkbench(@Query("city") city: String?): Observable<Response<Workbench?>?>
}
