/*
 * Declares the Retrofit endpoints for deal drafts under newdealdraft: listing the caller's drafts
 * by page, reading one by id, creating with POST, updating with PUT and deleting with DELETE. Each
 * reply is wrapped in the shared Response envelope and returned as an RxJava Observable. Several
 * methods share one verb and path, so they send identical requests under different names.
 */
package app.api;

import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;

/**
 * Retrofit fills only {name} placeholders, so no parameter here replaces the literal %s in these
 * paths.
 */
public interface DealDraftApi {

    @GET("newdealdraft/%s/my")
    Observable<Response<PageResult<RoomDealFinish>>> listMyDealDrafts(@Query("page") int pageIndex);

    @PUT("newdealdraft/%s")
    Observable<Response<RoomDealFinish>> updateDealDraft(@Body RoomDealFinish roomDealFinish);

    @POST("newdealdraft/%s")
    Observable<Response<RoomDealFinish>> createDealDraft(@Body RoomDealFinish roomDealFinish);

    @GET("newdealdraft/%s/detail")
    Observable<Response<RoomDealFinish>> getDealDraftDetail(@Query("id") String id);

    @DELETE("newdealdraft/%s")
    Observable<Response<Boolean>> deleteDealDraft(@Query("id") String id);

    @GET("newdealdraft/%s/my")
    Observable<Response<PageResult<RoomDealFinish>>> createDeal(@Query("page") int pageIndex);

    @DELETE("newdealdraft/%s")
    Observable<Response<Boolean>> updateFeeStatus(@Query("id") String id);

    @GET("newdealdraft/%s/detail")
    Observable<Response<RoomDealFinish>> getDealDraftItem(@Query("id") String id);

    @PUT("newdealdraft/%s")
    Observable<Response<RoomDealFinish>> editDealDraftItem(@Body RoomDealFinish roomDealFinish);

    @POST("newdealdraft/%s")
    Observable<Response<RoomDealFinish>> createDealDraftItem(@Body RoomDealFinish roomDealFinish);
}
