package app.api;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.bed.MoneyChangeItem;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeItem;
import com.ixsavex.android.beans.dto.bed.SnapshotBed;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.List;

import http.Get;
import http.Query;
import rx.ApiObservable;

/**
 * Change logs and previews, keyed by house_id except for the group route.
 */
public interface ViewChangelogApi {
    @Get("views/%s/statechangelogs")
    ApiObservable<Response<List<RoomStateChangeItem>>> listStateChangeLogs(@Query("house_id") String houseId);

    @Get("views/%s/moneychangelogs")
    ApiObservable<Response<List<MoneyChangeItem>>> listMoneyChangeLogs(@Query("house_id") String houseId);

    @Get("v2/views/%s/house")
    ApiObservable<Response<ViewUserRoom>> getViewHouse(@Query("house_id") String houseId);

    /**
     * The group route looks a house up by post_id yet returns the same ViewUserRoom as
     * getViewHouse.
     */
    @Get("group/%s/viewhouse")
    ApiObservable<Response<ViewUserRoom>> getGroupViewHouse(@Query("post_id") String postId);

    /**
     * The preview comes back as a SnapshotBed.
     */
    @Get("views/%s/previewindex")
    ApiObservable<Response<SnapshotBed>> getPreviewIndex(@Query("house_id") String houseId);
}
