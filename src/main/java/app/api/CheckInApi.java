/*
 * Declares create, update, page and delete calls for check-in records under one v2 path,
 * distinguished only by HTTP verb.
 */
package app.api;

import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface CheckInApi {
    /**
     * CheckInUserInfo serves as both request body and response payload for create and update.
     */
    @POST("v2/beds/%s/checkin")
    Observable<Response<CheckInUserInfo>> createCheckIn(@Body CheckInUserInfo checkIn);

    @PUT("v2/beds/%s/checkin")
    Observable<Response<CheckInUserInfo>> updateCheckIn(@Body CheckInUserInfo checkIn);

    @GET("v2/beds/%s/checkin")
    Observable<Response<PageResult<CheckInUserInfo>>> getCheckInPage(@Query("bed_id") String bed_id, @Query("page") int page);

    /**
     * Delete sends the record id as a query parameter rather than in a body.
     */
    @DELETE("v2/beds/%s/checkin")
    Observable<Response<Boolean>> deleteCheckIn(@Query("id") long id);
}
