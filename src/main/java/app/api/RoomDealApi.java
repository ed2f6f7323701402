package app.api;

import com.ixsavex.android.api.params.seekroom.BeforePayInfo;
import com.ixsavex.android.api.params.seekroom.RoomDealFile;
import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.api.params.seekroom.RoomRemark;
import com.ixsavex.android.api.params.seekroom.RoomState;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import http.Body;
import http.Get;
import http.Post;
import http.Put;
import http.Query;
import rx.ApiObservable;

/**
 * Finished deals. Most updates PUT a narrower body to a sub path and get the whole deal back.
 */
public interface RoomDealApi {

    @Post("newdeal/%s")
    ApiObservable<Response<RoomDealFinish>> createDeal(@Body RoomDealFinish roomDealFinish);

    @Get("newdeal/%s/detail")
    ApiObservable<Response<RoomDealFinish>> getDealDetail(@Query("id") String id);

    /**
     * Only the file part changes. The reply is a flag, not the deal.
     */
    @Put("newdeal/%s/file")
    ApiObservable<Response<Boolean>> updateDealFile(@Body RoomDealFile roomDealFile);

    @Put("newdeal/%s")
    ApiObservable<Response<RoomDealFinish>> updateDeal(@Body RoomDealFinish successDealParamBuilder);

    /**
     * RoomState carries the new fee status.
     */
    @Put("newdeal/%s/feestatus")
    ApiObservable<Response<RoomDealFinish>> updateFeeStatus(@Body RoomState roomStateParamBuilder);

    @Put("newdeal/%s/remark")
    ApiObservable<Response<RoomDealFinish>> updateDealRemark(@Body RoomRemark roomRemarkParamBuilder);

    /**
     * All filters are Strings sent as given. pageIndex is a primitive int, so it always has a
     * value.
     */
    @Get("newdeal/%s/my")
    ApiObservable<Response<PageResult<RoomDealFinish>>> listMyDeals(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("client_uid") String clientUid,
        @Query("verify_status") String verifyStatus,
        @Query("payed_flag") String payedFlag);

    /**
     * The fees are boxed Integer so a caller can leave either one null. The reply quotes what
     * paying those fees would mean for deal id.
     */
    @Get("newdeal/%s/beforepayfee")
    ApiObservable<Response<BeforePayInfo>> getBeforePayFee(
        @Query("id") String id,
        @Query("pay_fee") Integer payFee,
        @Query("pay_owner_fee") Integer payOwnerFee);
}
