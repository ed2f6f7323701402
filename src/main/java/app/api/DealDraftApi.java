package app.api;

import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import http.Body;
import http.Delete;
import http.Get;
import http.Post;
import http.Put;
import http.Query;
import rx.ApiObservable;

/**
 * Drafts of deals, kept apart from the finished deals in RoomDealApi but sharing the
 * RoomDealFinish body.
 */
public interface DealDraftApi {

    /**
     * Page number goes in the page query.
     */
    @Get("newdealdraft/%s/my")
    ApiObservable<Response<PageResult<RoomDealFinish>>> listMyDealDrafts(@Query("page") int pageIndex);

    /**
     * PUT updates an existing draft and POST on the same path creates one. Both return the stored
     * draft.
     */
    @Put("newdealdraft/%s")
    ApiObservable<Response<RoomDealFinish>> updateDealDraft(@Body RoomDealFinish roomDealFinish);

    @Post("newdealdraft/%s")
    ApiObservable<Response<RoomDealFinish>> createDealDraft(@Body RoomDealFinish roomDealFinish);

    @Get("newdealdraft/%s/detail")
    ApiObservable<Response<RoomDealFinish>> getDealDraftDetail(@Query("id") String id);

    /**
     * Deletion is keyed only by the id query.
     */
    @Delete("newdealdraft/%s")
    ApiObservable<Response<Boolean>> deleteDealDraft(@Query("id") String id);
}
