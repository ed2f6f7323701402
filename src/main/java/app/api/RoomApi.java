/*
 * Declares Retrofit endpoints for browsing rooms and beds: search preparation per city, paged bed
 * search from a free-form query map, room and video views, a duplicate-house lookup, and room
 * removal or validation. The pairs getViewRoom/getRoom, prepareSearch/getSearchSetting and
 * searchBeds/getUserRooms each send the same request.
 */
package app.api;

import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.init.SearchSettingBean;
import com.ixsavex.android.beans.dto.room.RoomSearchResultItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import com.ixsavex.android.beans.RoomResultItems;

public interface RoomApi {

    /**
     * This is a DELETE on the validate path, and because the file id is a primitive int, file_id
     * is always present.
     */
    @DELETE("v4/rooms/%s/validate")
    Observable<Response<Boolean>> validateRoom(@Query("file_id") int fileId);

    @GET("views/%s/videos")
    Observable<Response<List<Video>>> listVideos(@Query("bed_id") String bedId);

    @GET("search/%s/prepare")
    Observable<Response<SearchSettingBean>> prepareSearch(@Query("city") String city);

    @GET("v2/views/%s/room")
    Observable<Response<ViewUserRoom>> getViewRoom(@Query("room_id") String roomId);

    /**
     * Each map entry becomes one query parameter built from its value's toString. Retrofit rejects
     * a null key or value with an IllegalArgumentException when the request is built.
     */
    @GET("v3/search/%s/bed")
    Observable<Response<PageResult<RoomSearchResultItem>>> searchBeds(@QueryMap Map<String, Object> params);

    @DELETE("v5/rooms/%s")
    Observable<Response<Boolean>> deleteRoom(@Query("id") String id);

    @GET("v2/views/%s/room")
    Observable<Response<ViewUserRoom>> getRoom(@Query("room_id") String roomId);

    @GET("v3/house/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getRelationRooms(@Query("id") String id);

    @GET("search/%s/prepare")
    Observable<Response<SearchSettingBean>> getSearchSetting(@Query("city") String city);

    @GET("v3/search/%s/bed")
    Observable<Response<PageResult<RoomSearchResultItem>>> getUserRooms(@QueryMap Map<String, Object> params);
}
