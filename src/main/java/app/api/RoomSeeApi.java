package app.api;

import com.ixsavex.android.api.params.seekroom.RoomRemark;
import com.ixsavex.android.api.params.seekroom.RoomSee;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import http.Body;
import http.Get;
import http.Post;
import http.Put;
import http.Query;
import rx.ApiObservable;

/**
 * Viewing appointments, shaped like RoomDealApi.
 */
public interface RoomSeeApi {

    @Get("newsee/%s/my")
    ApiObservable<Response<PageResult<RoomSee>>> listMySees(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("see_status") String seeStatus,
        @Query("client_uid") String clientUid);

    /**
     * Despite its name this is a POST on the base path, while patchSee is a PUT on the same path.
     */
    @Post("newsee/%s")
    ApiObservable<Response<RoomSee>> updateSee(@Body RoomSee roomSee);

    @Get("newsee/%s/detail")
    ApiObservable<Response<RoomSee>> getSeeDetail(@Query("id") String id);

    @Put("newsee/%s/remark")
    ApiObservable<Response<RoomSee>> updateSeeRemark(@Body RoomRemark roomRemarkParamBuilder);

    @Put("newsee/%s")
    ApiObservable<Response<RoomSee>> patchSee(@Body RoomSee roomSee);

    /**
     * Only the status changes, and the reply is a flag rather than the updated record.
     */
    @Put("newsee/%s/seestatus")
    ApiObservable<Response<Boolean>> updateSeeStatus(@Body RoomSee roomSee);
}
