/*
 * Declares Retrofit endpoints for clues: duplicate and pre-create address checks, pre-audit data,
 * counts, statistics, and creating, auditing, reading and paging clues. Each call returns an
 * Observable of a Response wrapper. Many methods repeat another's HTTP method, path and query
 * names, so the request does not depend on which one a caller picks.
 */
package app.api

import com.ixsavex.android.api.params.ClueAuditParamBuilder
import com.ixsavex.android.api.params.clue.ClueDup
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.bed.RoomEditResult
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.android.beans.dto.user.ClueStastic
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClueApi {

    /**
     * Retrofit drops null String and Double arguments from the query; type is a non-null Int and
     * is always sent. The answer comes back as a Boolean in the Response.
     */
    @GET("clue/%s/beforecreatecheck") //等录时检查地址是否重复
    fun checkBeforeCreate(
        @Query("city") city: String?,
        @Query("region") region: String?,
        @Query("department") department: String?,
        @Query("department_id") departmentId: String?,
        @Query("road") road: String?,
        @Query("street") street: String?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("type") type: Int
    ): Observable<Response<Boolean?>?>


    /**
     * Takes the same address fields as checkBeforeCreate except department_id, and returns the
     * matching rooms.
     */
    @GET("network/%s/dup") //线索相关房间
    fun getDuplicateRooms(
        @Query("city") city: String?,
        @Query("region") region: String?,
        @Query("department") department: String?,
        @Query("road") road: String?,
        @Query("street") street: String?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("type") type: Int
    ): Observable<Response<RoomResultItems<ViewUserRoom>?>?>

    /**
     * Same path as getDuplicateRooms but queried by house_id alone, with the address fields
     * absent.
     */
    @GET("network/%s/dup") //线索相关房间
    fun getDuplicateRoomsByHouse(@Query("house_id") id: String?): Observable<Response<RoomResultItems<ViewUserRoom>?>?>

    @GET("clue/%s/dup") // 获取查重内容
    fun getClueDup(@Query("id") id: String?): Observable<Response<ClueDup?>?>


    /**
     * acceptClue sends this same GET with the same query.
     */
    @GET("clue/%s/beforeaudit")
    fun getBeforeAuditInfo(@Query("id") checkId: String?): Observable<Response<RoomEditResult?>?>

    /**
     * Takes no arguments, so the request is the bare path.
     */
    @GET("clue/%s/count") // 线索数量
    fun getClueCount(): Observable<Response<Int?>?>

    /**
     * POSTs the ClueParm as the body; createClue, publishClue and submitClue send the same
     * request. Here the inner ClueParm is declared non-null, unlike in the audit and detail
     * results.
     */
    @POST("v2/clue/%s") // 发出房源
    fun updateClue(@Body body: ClueParm?): Observable<Response<ClueParm>?>

    @GET("clue/%s/statistic") // 获取房源商机数据统计
    fun getClueStatistic(@Query("house_id") id: String?): Observable<Response<ClueStastic?>?>

    @POST("v2/clue/%s/audit") // 审核房源
    fun auditClue(@Body clueAuditParamBuilder: ClueAuditParamBuilder): Observable<Response<ClueParm?>?>

    /**
     * id is non-null here, while getClue and loadClueDetail accept a null id, which leaves the id
     * query out.
     */
    @GET("clue/%s/detail") // 获取房源详情
    fun getClueDetail(@Query("id") id: String): Observable<Response<ClueParm?>?>

    /**
     * page is always sent; a null type, is_audit or house_id filter is omitted. getClueList sends
     * the same request.
     */
    @GET("clue/%s/my") // 获取我发布的房源
    fun getMyClues(
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Query("is_audit") isAudit: String?,
        @Query("house_id") id: String?
    ): Observable<Response<PageResult<ClueParm>?>?>

    @GET("clue/%s/beforeaudit")
    fun acceptClue(@Query("id") checkId: String?): Observable<Response<RoomEditResult?>?>

    @GET("clue/%s/detail")
    fun getClue(@Query("id") id: String?): Observable<Response<ClueParm?>?>

    @GET("clue/%s/detail")
    fun loadClueDetail(@Query("id") id: String?): Observable<Response<ClueParm?>?>

    @POST("v2/clue/%s")
    fun createClue(@Body body: ClueParm?): Observable<Response<ClueParm>?>

    @POST("v2/clue/%s")
    fun publishClue(@Body body: ClueParm?): Observable<Response<ClueParm>?>

    @POST("v2/clue/%s")
    fun submitClue(@Body body: ClueParm?): Observable<Response<ClueParm>?>

    @POST("v2/clue/%s/audit")
    fun audit(@Body clueAuditParamBuilder: ClueAuditParamBuilder): Observable<Response<ClueParm?>?>

    /**
     * Same request as getClueStatistic.
     */
    @GET("clue/%s/statistic")
    fun getClueStatistics(@Query("house_id") id: String?): Observable<Response<ClueStastic?>?>

    @GET("clue/%s/my")
    fun getClueList(
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Query("is_audit") isAudit: String?,
        @Query("house_id") id: String?
    ): Observable<Response<PageResult<ClueParm>?>?>
}
