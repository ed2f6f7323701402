/*
 * Declares a create call and a fetch call for a cooperation record that share one path, split by
 * POST and GET.
 */
package app.api;

import com.ixsavex.android.api.params.cooperation.CooperationCreateParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.cooperation.Cooperation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface CooperationApi {

    /**
     * The POST returns the stored Cooperation, the same type the GET reads back.
     */
    @POST("corporatesign/%s")
    Observable<Response<Cooperation>> createCooperation(
            @Body CooperationCreateParamBuilder cooperationCreateParamBuilder);

    @GET("corporatesign/%s")
    Observable<Response<Cooperation>> getCooperation();
}
