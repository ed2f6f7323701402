/*
 * Declares Retrofit endpoints for house viewings under newsee: a filtered paged list of the
 * caller's viewings, detail by id, creation, full edits, remark edits and status changes.
 * listMySees, search and getList send the same request, as do the four detail getters, so
 * retargeting one leaves the others unchanged.
 */
package app.api;

import com.ixsavex.android.api.params.seekroom.RoomRemark;
import com.ixsavex.android.api.params.seekroom.RoomSee;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface RoomSeeApi {

    /**
     * page is always sent, while keyword, see_status and client_uid are left out when null and
     * appear in parameter order; for example, (1, null, "2", null) gives ?page=1&see_status=2.
     */
    @GET("newsee/%s/my")
    Observable<Response<PageResult<RoomSee>>> listMySees(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("see_status") String seeStatus,
        @Query("client_uid") String clientUid);

    /**
     * Sends a status change (id, see_status, cancel reason); like updateSeeStatus the reply is a flag.
     */
    @PUT("newsee/%s/seestatus")
    Observable<Response<Boolean>> updateSee(@Body RoomSee roomSee);

    @GET("newsee/%s/detail")
    Observable<Response<RoomSee>> getSeeDetail(@Query("id") String id);

    /**
     * Remark edits use the same RoomRemark body as deal remarks but return the whole viewing.
     */
    @PUT("newsee/%s/remark")
    Observable<Response<RoomSee>> updateSeeRemark(@Body RoomRemark roomRemarkParamBuilder);

    /**
     * Same PUT newsee/%s as editNewSeeItem, returning the updated viewing.
     */
    @PUT("newsee/%s")
    Observable<Response<RoomSee>> patchSee(@Body RoomSee roomSee);

    @PUT("newsee/%s/seestatus")
    Observable<Response<Boolean>> updateSeeStatus(@Body RoomSee roomSee);

    @GET("newsee/%s/detail")
    Observable<Response<RoomSee>> getDetail(@Query("id") String id);

    @GET("newsee/%s/detail")
    Observable<Response<RoomSee>> getHouseSee(@Query("id") String id);

    @GET("newsee/%s/detail")
    Observable<Response<RoomSee>> getSeeItem(@Query("id") String id);

    @GET("newsee/%s/my")
    Observable<Response<PageResult<RoomSee>>> search(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("see_status") String seeStatus,
        @Query("client_uid") String clientUid);

    @GET("newsee/%s/my")
    Observable<Response<PageResult<RoomSee>>> getList(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("see_status") String seeStatus,
        @Query("client_uid") String clientUid);

    @PUT("newsee/%s")
    Observable<Response<RoomSee>> editNewSeeItem(@Body RoomSee roomSee);

    @POST("newsee/%s")
    Observable<Response<RoomSee>> createNewSeeItem(@Body RoomSee roomSee);
}
