/*
 * Declares Retrofit endpoints for refreshing room listings. A GET on v2/refresh/%s/all or allsale
 * returns a cost object, a POST on the same path runs the refresh, and each path has its own PUT
 * setting. Scheduled refreshes are checked, created, edited, read and cancelled on
 * refresh/%s/appoint. Upgrade and package-purchase records are paged per house. getRefreshCost and
 * getRoomRefresh share one request, as do refreshAllRooms, refreshRooms and refreshRoom.
 */
package app.api;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.room.CostBeforeRoomRefresh;

import retrofit2.http.GET;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ixsavex.android.api.params.RefreshSettingParamBuilder;
import com.ixsavex.android.api.params.RoomRefreshAppointEditParamBuilder;
import com.ixsavex.android.api.params.RoomRefreshAppointParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.refresh.UpgraderRecord;
import com.ixsavex.android.beans.dto.room.PakageBuyRecord;
import com.ixsavex.android.beans.dto.room.RoomRefreshApointItem;
import com.ixsavex.android.beans.dto.room.RoomRefreshCheckApointItem;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RoomRefreshApi {
  @GET("v2/refresh/%s/all")
  Observable<Response<CostBeforeRoomRefresh>> getRefreshCost();

  @POST("v2/refresh/%s/all")
  Observable<Response<Boolean>> refreshAllRooms();

  @POST("v2/refresh/%s/all")
  Observable<Response<Boolean>> refreshRooms();

  @GET("v2/refresh/%s/all")
  Observable<Response<CostBeforeRoomRefresh>> getRoomRefresh();

  @POST("v2/refresh/%s/all")
  Observable<Response<Boolean>> refreshRoom();

  @PUT("v2/refresh/%s/setting")
  Observable<Response<Boolean>> setRefreshSetting(@Body RefreshSettingParamBuilder refreshSettingParamBuilder);

  @GET("v2/refresh/%s/allsale")
  Observable<Response<CostBeforeRoomRefresh>> getRoomRefreshSale();

  @POST("v2/refresh/%s/allsale")
  Observable<Response<Boolean>> refreshRoomSale();

  @PUT("v2/refresh/%s/salesetting")
  Observable<Response<Boolean>> setRefreshSettingSale(@Body RefreshSettingParamBuilder refreshSettingParamBuilder);

  /**
   * start_time and gap are both Strings, so the caller formats them, and a null value drops that
   * parameter rather than sending it empty.
   */
  @GET("refresh/%s/appointcheck")
  Observable<Response<RoomRefreshCheckApointItem>> checkAppoint(@Query("start_time") String startTime,
                                                                @Query("gap") String gap);

  /**
   * Creating and editing take different builder types, yet both return the appointment item.
   */
  @POST("refresh/%s/appoint")
  Observable<Response<RoomRefreshApointItem>> createAppoint(@Body RoomRefreshAppointParamBuilder appointParamBuilder);

  @PUT("refresh/%s/appoint")
  Observable<Response<RoomRefreshApointItem>> editAppoint(@Body RoomRefreshAppointEditParamBuilder appointEditParamBuilder);

  @GET("refresh/%s/appoint")
  Observable<Response<RoomRefreshApointItem>> getAppointDetail(@Query("house_id") String houseId);

  /**
   * Cancels by the setting id, sent as id, while getAppointDetail looks the appointment up by
   * house_id.
   */
  @DELETE("refresh/%s/appoint")
  Observable<Response<Boolean>> cancelAppoint(@Query("id") String settingId);

  /**
   * page is a plain int and always sent, and parameters follow declaration order; for example,
   * house_id abc with page 1 gives ?house_id=abc&page=1.
   */
  @GET("refresh/%s/upgraderecord")
  Observable<Response<PageResult<UpgraderRecord>>> getUpgradeRecords(@Query("house_id") String houseId,
                                                                     @Query("page") int page);

  @GET("refresh/%s/packagerecord")
  Observable<Response<PageResult<PakageBuyRecord>>> getPackageBuyRecords(@Query("house_id") String houseId,
                                                                         @Query("page") int page);
}
