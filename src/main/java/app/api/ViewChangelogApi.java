/*
 * Declares Retrofit reads for a house's view data: state and money change logs, the house view on
 * v2, a view reached through a group post id, and a preview snapshot. getViewHouse, getRoomDetail,
 * getBedDetail, getUserRoom and getViewUserRoom all send the same GET v2/views/%s/house, and
 * getPreviewIndex matches getSnapshotBed.
 */
package app.api;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.bed.MoneyChangeItem;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeItem;
import com.ixsavex.android.beans.dto.bed.SnapshotBed;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface ViewChangelogApi {
    /**
     * Returns the whole log as a List rather than a paged result.
     */
    @GET("views/%s/statechangelogs")
    Observable<Response<List<RoomStateChangeItem>>> listStateChangeLogs(@Query("house_id") String houseId);

    @GET("views/%s/moneychangelogs")
    Observable<Response<List<MoneyChangeItem>>> listMoneyChangeLogs(@Query("house_id") String houseId);

    @GET("v2/views/%s/house")
    Observable<Response<ViewUserRoom>> getViewHouse(@Query("house_id") String houseId);

    /**
     * Returns the same ViewUserRoom type as the house views, but is keyed by post_id on the group
     * path instead of house_id.
     */
    @GET("group/%s/viewhouse")
    Observable<Response<ViewUserRoom>> getGroupViewHouse(@Query("post_id") String postId);

    @GET("views/%s/previewindex")
    Observable<Response<SnapshotBed>> getPreviewIndex(@Query("house_id") String houseId);

    @GET("v2/views/%s/house")
    Observable<Response<ViewUserRoom>> getRoomDetail(@Query("house_id") String houseId);

    @GET("v2/views/%s/house")
    Observable<Response<ViewUserRoom>> getBedDetail(@Query("house_id") String houseId);

    @GET("v2/views/%s/house")
    Observable<Response<ViewUserRoom>> getUserRoom(@Query("house_id") String houseId);

    @GET("v2/views/%s/house")
    Observable<Response<ViewUserRoom>> getViewUserRoom(@Query("house_id") String houseId);

    @GET("views/%s/previewindex")
    Observable<Response<SnapshotBed>> getSnapshotBed(@Query("house_id") String houseId);
}
