package app.api;

import com.ixsavex.android.api.ext.VisitPageResult;
import com.ixsavex.android.beans.Response;

import http.Get;
import http.Query;
import rx.ApiObservable;

/**
 * Visitor lists and counts.
 */
public interface VisitorApi {
    /**
     * The sequence query pages through the latest visitors.
     */
    @Get("v3/visitors/%s/latest")
    ApiObservable<Response<VisitPageResult>> getLatestVisitors(@Query("sequence") String sequence);

    /**
     * The count arrives in the same VisitPageResult type as the list.
     */
    @Get("visitors/%s/count")
    ApiObservable<Response<VisitPageResult>> getVisitorCount();
}
