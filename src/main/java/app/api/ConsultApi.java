/*
 * Retrofit declarations for listing consults and for posting or editing an agent's answer;
 * ApiCallFactory fills the %s segment.
 */
package app.api;

import com.ixsavex.android.api.params.consult.ConsultParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.consult.ConsultBean;
import com.ixsavex.android.beans.dto.consult.PageConsultResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Questions tenants ask about a room and the agent's answers. Null filters are left out of the
 * query.
 */
public interface ConsultApi {

    /**
     * page is an int and always sent; the three string filters narrow the list by consult, bed or
     * asking user.
     */
    @GET("consult/%s")
    Observable<Response<PageConsultResult<ConsultBean>>> getConsults(@Query("page") int page,
                                                                     @Query("id") String consultId,
                                                                     @Query("bed_id") String bedId,
                                                                     @Query("object_uid") String objectUid);

    /**
     * Create and update send the same builder body; only POST versus PUT sets them apart.
     */
    @POST("consult/%s/answer")
    Observable<Response<Object>> createAnswer(@Body ConsultParamBuilder consultParamBuilder);

    @PUT("consult/%s/answer")
    Observable<Response<Object>> updateAnswer(@Body ConsultParamBuilder consultParamBuilder);
}
