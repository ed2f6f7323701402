/*
 * Declares Retrofit endpoints for apartments: details and view models, the user's own apartments
 * page by page, and writes of apartment, layout and remaining-count changes. Each method returns
 * an RxJava Observable of a Response wrapper. Several methods share a path, query name and result
 * type with another, so either one sends the identical request.
 */
package app.api

import com.ixsavex.android.api.params.apartment.ApartmentParamBuilder
import com.ixsavex.android.api.params.apartment.LayoutParamBuilder
import com.ixsavex.android.api.params.apartment.LayoutsParamBuilder
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.android.beans.dto.apartment.ViewApartmentBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApartmentApi {

    /**
     * The %s in each path is not a Retrofit path parameter, so no argument here fills it; id goes
     * out as the id query value.
     */
    @GET("apartment/%s/detail") // 获取房源详情
    fun getApartmentDetail(@Query("id") id: String): Observable<Response<ApartmentBean?>?>

    /**
     * Retrofit leaves a null apartment_id out of the query string instead of sending it empty.
     */
    @GET("views/%s/apartment") // 房源详情
    fun getViewApartment(@Query("apartment_id") apartment_id: String?): Observable<Response<ViewApartmentBean?>?>

    @GET("views/%s/layout") // 房源详情
    fun getViewLayout(@Query("layout_id") layout_id: Int?): Observable<Response<ViewApartmentBean?>?>

    /**
     * The converter installed on the Retrofit instance serializes the builder as the PUT body; the
     * result type Any gives the payload no specific shape.
     */
    @PUT("apartment/%s") // 修改房源信息
    fun updateApartment(@Body apartmentParamBuilder: ApartmentParamBuilder): Observable<Response<Any>?>

    @PUT("apartment/%s/leftnumber") // 更新户型
    fun updateLeftNumber(@Body layoutsParamBuilder: LayoutsParamBuilder): Observable<Response<Any>?>

    /**
     * page is a non-null Int, so it is always sent, e.g. page=2.
     */
    @GET("apartment/%s/my") // 我的房源
    fun getMyApartments(@Query("page") page: Int): Observable<Response<PageResult<ApartmentBean>?>?>

    /**
     * The Kotlin name rented_room_id is sent under the query name id.
     */
    @GET("apartment/%s/layout") //获取户型信息
    fun getApartmentLayout(@Query("id") rented_room_id: String): Observable<Response<RoomBean?>?>

    @PUT("apartment/%s/layout") // 更新户型
    fun updateLayout(@Body layoutParamBuilder: LayoutParamBuilder): Observable<Response<Any>?>

    /**
     * Same request and result as getApartmentDetail and fetchApartment.
     */
    @GET("apartment/%s/detail")
    fun getApartment(@Query("id") id: String): Observable<Response<ApartmentBean?>?>

    @GET("apartment/%s/detail")
    fun fetchApartment(@Query("id") id: String): Observable<Response<ApartmentBean?>?>

    @GET("views/%s/apartment")
    fun fetchViewApartment(@Query("apartment_id") apartment_id: String?): Observable<Response<ViewApartmentBean?>?>

    /**
     * Same request as getViewLayout; a null layout_id drops the query value.
     */
    @GET("views/%s/layout")
    fun getLayoutDetail(@Query("layout_id") layout_id: Int?): Observable<Response<ViewApartmentBean?>?>

    @GET("apartment/%s/my")
    fun getApartmentList(@Query("page") page: Int): Observable<Response<PageResult<ApartmentBean>?>?>

    @PUT("apartment/%s")
    fun submit(@Body apartmentParamBuilder: ApartmentParamBuilder): Observable<Response<Any>?>

    /**
     * Same PUT as updateLeftNumber.
     */
    @PUT("apartment/%s/leftnumber")
    fun saveRooms(@Body layoutsParamBuilder: LayoutsParamBuilder): Observable<Response<Any>?>

    @GET("apartment/%s/layout")
    fun getRoomStyle(@Query("id") rented_room_id: String): Observable<Response<RoomBean?>?>

    @PUT("apartment/%s/layout")
    fun saveRoomStyle(@Body layoutParamBuilder: LayoutParamBuilder): Observable<Response<Any>?>
}
