/*
 * Declares shared lookups: map points and district data, video views, feedback, country and
 * province lists, app update checks, log upload and documents. Several names map to the same verb
 * and path, so callers may reach one endpoint through different methods.
 */
package app.api;

import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.api.params.FeedbacksParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.Poi;
import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.bank.CountryBean;
import com.ixsavex.android.beans.dto.common.ProvinceCity;
import com.ixsavex.android.beans.dto.common.UpdateApp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import com.ixsavex.android.beans.dto.DocItem;

public interface CommonsApi {

    /**
     * 获取坐标附近的POI列表
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    @GET("maps/%s/geopoi")
    Observable<Response<List<Poi>>> getGeoPois(@Query("latitude") double latitude,
                                        @Query("longitude") double longitude);

    /**
     * 地图搜索联想词
     */
    @GET("maps/%s/suggestion")
    Observable<Response<List<Poi>>> getSuggestions(@Query("query") String query, @Query("region") String region);

    /**
     * Looks up a district result for a city, which is omitted from the URL when null.
     */
    @GET("maps/%s/district")
    Observable<Response<PoiResult>> getDistrict(@Query("city") String city);


    /**
     * searchAddress sends this same city and department pair. The one-argument searchPoi overload
     * hits the same path with department alone.
     */
    @GET("v2/maps/%s/poi")
    Observable<Response<List<PoiResult>>> getPoiList(@Query("city") String city,
                                              @Query("department") String department);

    /**
     * Each map entry becomes a query parameter. Retrofit throws when the map, a key or a value is
     * null, so unset entries must be left out before the call.
     */
    @GET("views/%s/video")
    Observable<Response<Video>> getVideo(@QueryMap Map<String, Object> params);

    /**
     * The feedback builder is the whole request body; the result is a Boolean.
     */
    @POST("feedbacks/%s")
    Observable<Response<Boolean>> submitFeedback(
            @Body FeedbacksParamBuilder feedbacksParam);


    @GET(value = "commons/%s/country")
    Observable<Response<List<CountryBean>>> getCountries();


    @GET("commons/%s/district")
    Observable<Response<List<ProvinceCity>>> getProvinceCities();

    /**
     * Filters by package name, while getAppList sends the same path filtered by channel instead.
     */
    @GET("commons/%s/apk")
    Observable<Response<List<UpdateApp>>> getAppUpdates(@Query("package") String packageName);

    /**
     * Uploads a log builder as the body.
     */
    @POST("commons/%s/log")
    Observable<Response<Boolean>> uploadLog(@Body CommonsLogParamBuilder commonsLogParamBuilder);

    /**
     * Same request as getSuggestions; this overload of searchPoi takes query and region.
     */
    @GET("maps/%s/suggestion")
    Observable<Response<List<Poi>>> searchPoi(@Query("query") String query, @Query("region") String region);

    @GET("v2/maps/%s/poi")
    Observable<Response<List<PoiResult>>> searchPoi(@Query("department") String department);

    @GET("v2/maps/%s/poi")
    Observable<Response<List<PoiResult>>> searchAddress(@Query("city") String city,
                                                        @Query("department") String department);

    @GET("commons/%s/apk")
    Observable<Response<List<UpdateApp>>> getAppList(@Query("channel") String channelId);

    /**
     * Documents are selected by name; a null name drops the filter.
     */
    @GET("commons/%s/doc")
    Observable<Response<List<DocItem>>> getDocs(@Query("name") String name);
}
