/*
 * Declares Retrofit reads for visitor data: latest visitors and sale visits are fetched by a
 * String sequence on v3 paths, and counts come from a parameterless GET. Every reply is a
 * VisitPageResult, and getVisitorCount and getVisitCount send the same request.
 */
package app.api;

import com.ixsavex.android.api.ext.VisitPageResult;
import com.ixsavex.android.beans.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface VisitorApi {
    @GET("v3/visitors/%s/latest")
    Observable<Response<VisitPageResult>> getLatestVisitors(@Query("sequence") String sequence);

    @GET("visitors/%s/count")
    Observable<Response<VisitPageResult>> getVisitorCount();

    @GET("visitors/%s/count")
    Observable<Response<VisitPageResult>> getVisitCount();

    @GET("v3/visitors/%s/sale")
    Observable<Response<VisitPageResult>> getSaleVisitList(@Query("sequence") String sequence);
}
