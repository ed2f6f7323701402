/*
 * Declares the sale-house endpoints as a Retrofit interface, each call an RxJava Observable
 * wrapping the server's Response. Callers can check an address with checkAddress or
 * checkSaleHouse, create with createBed, read back with getSaleItem or searchSales, and change the
 * address with editAddress. Several methods send the same request and differ only in name. Query
 * parameters are String or boxed Double, so Retrofit leaves a null value out of the query instead
 * of sending it.
 */
package app.api;

import com.ixsavex.android.api.params.bed.AddressEditParamBuilder;
import com.ixsavex.android.api.params.bed.BedCreateParamBuilderV5;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.RoomPageResult;
import com.ixsavex.android.beans.RoomResultItems;
import com.ixsavex.android.beans.dto.bed.RoomEditResult;
import com.ixsavex.android.beans.dto.bed.SaleStateChangResultItem;
import com.ixsavex.android.beans.dto.room.BedSaleItem;
import com.ixsavex.android.beans.dto.room.ViewUserSale;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Houses for sale, shaped like HouseApi: create, look up, check the address for duplicates, edit
 * and follow state changes. Null filters are left out of the query.
 */
public interface SaleApi {

    /**
     * The whole builder becomes the request body, serialized by the converter the client
     * registers.
     */
    @POST("sale/%s")
    Observable<Response<BedSaleItem>> createBed(@Body BedCreateParamBuilderV5 bedCreateParamBuilderV5);

    @GET("sale/%s/detail")
    Observable<Response<BedSaleItem>> getSaleItem(@Query("id") String id);

    /**
     * getSaleDetail, saleDetail and getViewUserSale send the same GET with the same house_id
     * parameter and result type, so a path change has to be made in all three.
     */
    @GET("v2/views/%s/sale")
    Observable<Response<ViewUserSale>> getSaleDetail(@Query("house_id") String houseId);

    @GET("v2/views/%s/sale")
    Observable<Response<ViewUserSale>> saleDetail(@Query("house_id") String houseId);

    @GET("v2/views/%s/sale")
    Observable<Response<ViewUserSale>> getViewUserSale(@Query("house_id") String houseId);

    @PUT("sale/%s/address")
    Observable<Response<RoomEditResult>> editAddress(@Body AddressEditParamBuilder editParamBuilder);

    /**
     * Every entry of params becomes one query parameter, and the page result carries BedSaleItem
     * rows.
     */
    @GET("v3/search/%s/sale")
    Observable<Response<RoomPageResult<BedSaleItem>>> searchSales(@QueryMap Map<String, String> params);

    @GET("sale/%s/searchaddress")
    Observable<Response<List<String>>> searchAddress(@QueryMap Map<String, Object> params);

    /**
     * Returns a Boolean result for the address before a create. The coordinates are Double, so a
     * missing position can be passed as null and is then left out.
     */
    @GET("sale/%s/beforecreatecheck")
    Observable<Response<Boolean>> checkAddress(@Query("city") String city,
                                               @Query("region") String region,
                                               @Query("department") String department,
                                               @Query("road") String road,
                                               @Query("street") String street,
                                               @Query("longitude") Double longitude,
                                               @Query("latitude") Double latitude);

    /**
     * checkSaleHouse and getRelatedSales send the identical dup request with the same seven
     * filters and return the matching sales as ViewUserSale items.
     */
    @GET("sale/%s/dup")
    Observable<Response<RoomResultItems<ViewUserSale>>> checkSaleHouse(@Query("city") String city,
                                                                      @Query("region") String region,
                                                                      @Query("department") String department,
                                                                      @Query("road") String road,
                                                                      @Query("street") String street,
                                                                      @Query("longitude") Double longitude,
                                                                      @Query("latitude") Double latitude);

    @GET("sale/%s/dup")
    Observable<Response<RoomResultItems<ViewUserSale>>> getRelatedSales(@Query("city") String city,
                                                                       @Query("region") String region,
                                                                       @Query("department") String department,
                                                                       @Query("road") String road,
                                                                       @Query("street") String street,
                                                                       @Query("longitude") Double longitude,
                                                                       @Query("latitude") Double latitude);

    /**
     * page is a primitive int, so it is always sent, including when it is 0.
     */
    @GET("sale/%s/statelog")
    Observable<Response<PageResult<SaleStateChangResultItem>>> getSaleStateChanges(@Query("page") int page);
}
