package app.api;

import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.android.beans.dto.init.SearchSettingBean;
import com.ixsavex.android.beans.dto.room.RoomSearchResultItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.List;
import java.util.Map;

import http.Delete;
import http.Get;
import http.Query;
import http.QueryMap;
import rx.ApiObservable;

/**
 * Room viewing, search and removal, across path versions v2 to v5.
 */
public interface RoomApi {

    /**
     * Despite the verb, this DELETE is keyed by a numeric file_id.
     */
    @Delete("v4/rooms/%s/validate")
    ApiObservable<Response<Boolean>> validateRoom(@Query("file_id") int fileId);

    @Get("views/%s/videos")
    ApiObservable<Response<List<Video>>> listVideos(@Query("bed_id") String bedId);

    @Get("search/%s/prepare")
    ApiObservable<Response<SearchSettingBean>> prepareSearch(@Query("city") String city);

    @Get("v2/views/%s/room")
    ApiObservable<Response<ViewUserRoom>> getViewRoom(@Query("room_id") String roomId);

    /**
     * Search filters are passed as a free map. Every entry becomes a query parameter, so keys must
     * match the server's names.
     */
    @Get("v3/search/%s/bed")
    ApiObservable<Response<PageResult<RoomSearchResultItem>>> searchBeds(@QueryMap Map<String, Object> params);

    /**
     * Deletes a room by id through the v5 path.
     */
    @Delete("v5/rooms/%s")
    ApiObservable<Response<Boolean>> deleteRoom(@Query("id") String id);
}
