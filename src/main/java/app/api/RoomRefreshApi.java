package app.api;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.room.CostBeforeRoomRefresh;

import http.Get;
import http.Post;
import rx.ApiObservable;

/**
 * Bulk refresh of all rooms on one path.
 */
public interface RoomRefreshApi {
  /**
   * GET only quotes the cost; the POST below performs the refresh.
   */
  @Get("v2/refresh/%s/all")
  ApiObservable<Response<CostBeforeRoomRefresh>> getRefreshCost();

  @Post("v2/refresh/%s/all")
  ApiObservable<Response<Boolean>> refreshAllRooms();
}
