/*
 * Declares Retrofit endpoints for completed room deals under newdeal: creating and editing a deal,
 * reading its detail, attaching files, updating fee status and remarks, listing the caller's deals
 * with filters, and pricing a payment before it is made. Bodies are the seekroom parameter objects
 * and replies come wrapped in Response. Many methods are aliases of one verb and path; for
 * instance, getDealDetail, getRoomDealFinish, getDealFinish, getDetail and getNewDealItem all GET
 * newdeal/%s/detail with an id.
 */
package app.api;

import com.ixsavex.android.api.params.seekroom.BeforePayInfo;
import com.ixsavex.android.api.params.seekroom.RoomDealFile;
import com.ixsavex.android.api.params.seekroom.RoomDealFinish;
import com.ixsavex.android.api.params.seekroom.RoomRemark;
import com.ixsavex.android.api.params.seekroom.RoomState;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface RoomDealApi {

    @POST("newdeal/%s")
    Observable<Response<RoomDealFinish>> createDeal(@Body RoomDealFinish roomDealFinish);

    @GET("newdeal/%s/detail")
    Observable<Response<RoomDealFinish>> getDealDetail(@Query("id") String id);

    /**
     * Updates the deal's file data with a PUT and replies only with a flag, while the non-file
     * PUTs here return the updated deal.
     */
    @PUT("newdeal/%s/file")
    Observable<Response<Boolean>> updateDealFile(@Body RoomDealFile roomDealFile);

    @PUT("newdeal/%s")
    Observable<Response<RoomDealFinish>> updateDeal(@Body RoomDealFinish successDealParamBuilder);

    @PUT("newdeal/%s/feestatus")
    Observable<Response<RoomDealFinish>> updateFeeStatus(@Body RoomState roomStateParamBuilder);

    @PUT("newdeal/%s/remark")
    Observable<Response<RoomDealFinish>> updateDealRemark(@Body RoomRemark roomRemarkParamBuilder);

    /**
     * Paged listing with four String filters. page is an int and always sent, but a null keyword,
     * client_uid, verify_status or payed_flag is left out of the URL.
     */
    @GET("newdeal/%s/my")
    Observable<Response<PageResult<RoomDealFinish>>> listMyDeals(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("client_uid") String clientUid,
        @Query("verify_status") String verifyStatus,
        @Query("payed_flag") String payedFlag);

    /**
     * Asks for payment figures before paying. payFee and payOwnerFee are boxed Integers, so either
     * can be null and is then omitted; for example, (id, 100, null) sends id and pay_fee=100 only.
     */
    @GET("newdeal/%s/beforepayfee")
    Observable<Response<BeforePayInfo>> getBeforePayFee(
        @Query("id") String id,
        @Query("pay_fee") Integer payFee,
        @Query("pay_owner_fee") Integer payOwnerFee);

    @GET("newdeal/%s/detail")
    Observable<Response<RoomDealFinish>> getRoomDealFinish(@Query("id") String id);

    @GET("newdeal/%s/detail")
    Observable<Response<RoomDealFinish>> getDealFinish(@Query("id") String id);

    @GET("newdeal/%s/detail")
    Observable<Response<RoomDealFinish>> getDetail(@Query("id") String id);

    @GET("newdeal/%s/detail")
    Observable<Response<RoomDealFinish>> getNewDealItem(@Query("id") String id);

    @PUT("newdeal/%s/file")
    Observable<Response<Boolean>> submitDealFile(@Body RoomDealFile roomDealFile);

    @GET("newdeal/%s/beforepayfee")
    Observable<Response<BeforePayInfo>> getBeforePayInfo(
        @Query("id") String id,
        @Query("pay_fee") Integer payFee,
        @Query("pay_owner_fee") Integer payOwnerFee);

    @GET("newdeal/%s/my")
    Observable<Response<PageResult<RoomDealFinish>>> searchRooms(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("client_uid") String clientUid,
        @Query("verify_status") String verifyStatus,
        @Query("payed_flag") String payedFlag);

    @GET("newdeal/%s/my")
    Observable<Response<PageResult<RoomDealFinish>>> getList(
        @Query("page") int pageIndex,
        @Query("keyword") String keyword,
        @Query("client_uid") String clientUid,
        @Query("verify_status") String verifyStatus,
        @Query("payed_flag") String payedFlag);

    @PUT("newdeal/%s")
    Observable<Response<RoomDealFinish>> editNewDealItem(@Body RoomDealFinish roomDealFinish);

    @POST("newdeal/%s")
    Observable<Response<RoomDealFinish>> createNewDealItem(@Body RoomDealFinish roomDealFinish);
}
