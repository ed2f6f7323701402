package app.api;

import com.ixsavex.android.api.params.HouseIdParamBuilder;
import com.ixsavex.android.api.params.IdParamBuilder;
import com.ixsavex.android.api.params.bed.AddressEditParamBuilder;
import com.ixsavex.android.api.params.bed.BedCreateParamBuilderV5;
import com.ixsavex.android.api.params.bed.BedEditParamBuilderV5;
import com.ixsavex.android.api.params.bed.BedStateParamBuilder;
import com.ixsavex.android.api.params.bed.HouseFileParamBuilder;
import com.ixsavex.android.api.params.bed.HouseSplitParam;
import com.ixsavex.android.api.params.bed.HouseTypeParamBuilder;
import com.ixsavex.android.api.params.bed.ProspectBean;
import com.ixsavex.android.api.params.bed.ProspectParamBuilder;
import com.ixsavex.android.api.params.room.CodeCheckResult;
import com.ixsavex.android.api.params.room.RoomLeaveTimeParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.RoomPageResult;
import com.ixsavex.android.beans.RoomResultItems;
import com.ixsavex.android.beans.dto.HouseCheckParam;
import com.ixsavex.android.beans.dto.HouseSplitRoomProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.bed.Bed;
import com.ixsavex.android.beans.dto.bed.HouseStateChangResultItem;
import com.ixsavex.android.beans.dto.bed.RoomEditResult;
import com.ixsavex.android.beans.dto.bed.RoomSimpleItem;
import com.ixsavex.android.beans.dto.bed.SnapshotBedResult;
import com.ixsavex.android.beans.dto.book.BookCheckInRoomWraper;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.BedStatisc;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import ti.z_2;

/**
 * Several methods share a path and differ only in which query parameters they send.
 */
public interface HouseApi {

    /**
     * Map entries become query parameters; Retrofit rejects a null key or value in a QueryMap.
     */
    @GET("v3/search/%s/house")
    z_2<Response<RoomPageResult<BedItem>>> searchHouses(@QueryMap Map<String, Object> params);


    @GET("search/%s/network")
    z_2<Response<RoomPageResult<BedItem>>> searchNetwork(@QueryMap Map<String, Object> params);

    @POST("snapshot/%s")
    z_2<Response<SnapshotBedResult>> getSnapshot(@Body HouseIdParamBuilder HouseIdParam);


    /**
     * Takes a HashMap of String values, unlike the Map of Object used by searchHouses.
     */
    @GET("v2/search/%s/filterhouse")
    z_2<Response<RoomPageResult<BedItem>>> filterHouses(@QueryMap HashMap<String, String> params);

    @POST("v5/house/%s")
    z_2<Response<BedItem>> createBed(
            @Body BedCreateParamBuilderV5 bedCreateParamBuilderV5);

    /**
     * Shares the allcheckin path with getCheckInRoom, which sends checkin_id and expects a single
     * item instead of a page.
     */
    @GET("beds/%s/allcheckin")
    z_2<Response<PageResult<BookCheckInRoomWraper>>> getAllCheckIns(@Query("keyword") String keyword,
                                                                    @Query("checkin_status") String checkin_status,
                                                                    @Query("page") int page);

    @GET("users/%s/canapplyfgjcode")
    z_2<Response<Boolean>> canApplyFgjCode();

    @POST("house/%s/fgjcode")
    z_2<Response<CodeCheckResult>> getFgjCode(@Body IdParamBuilder bedCreateParamBuilder);

    /**
     * A null checkin_status is omitted from the query; bedId is always sent.
     */
    @GET("beds/%s/my")
    z_2<Response<BedItem>> getMyBed(@Query("id") long bedId,
                                    @Query("checkin_status") String checkin_status);


    /**
     * This is the widest of three my-houses variants on one path; every null String filter is left
     * out of the request.
     */
    @GET(value = "v2/house/%s/my")
    z_2<Response<RoomPageResult<BedItem>>> getMyHouses(
            @Query("keyword") String keyword,
            @Query("sort") String sort,
            @Query("free") String free,
            @Query("suggestion_search") String suggestion_search,
            @Query("type") String type,
            @Query("state") String state,
            @Query("page") int page,
            @Query("source") String source);

    /**
     * Same path as getMyHouses with fewer filters; unsent filters are simply absent from the
     * query.
     */
    @GET(value = "v2/house/%s/my")
    z_2<Response<RoomPageResult<BedItem>>> getMyHousesPage(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("free") String free,
            @Query("state") String state);

    /**
     * Adds source to getMyHousesPage; parameter order here differs from getMyHouses, so check
     * positional arguments.
     */
    @GET(value = "v2/house/%s/my")
    z_2<Response<RoomPageResult<BedItem>>> getMyHousesFiltered(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("free") String free,
            @Query("state") String state,
            @Query("source") String source);

    @GET("users/%s/cansplitroom")
    z_2<Response<Boolean>> canSplitRoom();

    /**
     * POST and GET share propertysplitrooms: the POST submits a split and the GET lists properties
     * by fgj_house_id.
     */
    @POST("house/%s/propertysplitrooms")
    z_2<Response<Boolean>> splitProperty(@Body HouseSplitParam houseCoParam);

    @GET("house/%s/propertysplitrooms")
    z_2<Response<List<HouseSplitRoomProperty>>> getSplitRoomProperties(@Query("fgj_house_id") String fgj_house_id);

    @GET("house/%s/propertycodeverify")
    z_2<Response<Boolean>> verifyPropertyCode(@Query("id") String id, @Query("code") String code);

    /**
     * Takes a HashMap of Object values converted to query strings.
     */
    @GET(value = "v3/house/%s/searchaddress")
    z_2<Response<List<String>>> searchAddress(@QueryMap HashMap<String, Object> params);

    @PUT(value = "house/%s/address")
    z_2<Response<RoomEditResult>> updateAddress(@Body AddressEditParamBuilder editParamBuilder);

    @PUT("house/%s/type")
    z_2<Response<RoomEditResult>> updateType(@Body HouseTypeParamBuilder houseTypeParam);

    /**
     * The response body is typed as Object, so callers get no typed result.
     */
    @PUT("house/%s/file")
    z_2<Response<Object>> updateFile(@Body HouseFileParamBuilder houseFileParam);

    @PUT("v5/house/%s")
    z_2<Response<BedItem>> updateBed(@Body BedEditParamBuilderV5 bedEditParamBuilder);

    /**
     * The id is a String query value here, while other house calls take it the same way.
     */
    @DELETE(value = "v5/house/%s")
    z_2<Response<Boolean>> deleteHouse(@Query("id") String id);

    @GET(value = "house/%s/remarklabels")
    z_2<Response<List<String>>> getRemarkLabels(
            @Query("state") int state);

    @GET(value = "house/%s/statelog")
    z_2<Response<PageResult<HouseStateChangResultItem>>> getStateLogs(@Query("page") int page);

    @GET(value = "house/%s/subtypelabels")
    z_2<Response<List<String>>> getSubtypeLabels();

    /**
     * 获取房源详情
     */
    @GET(value = "house/%s/detail")
    z_2<Response<BedItem>> getHouseDetail(@Query("id") String id);

    /**
     * The response is read back as the request builder type itself.
     */
    @POST("house/%s/prospect")
    z_2<Response<ProspectParamBuilder>> createProspect(@Body ProspectParamBuilder prospectParamBuilder);

    @GET(value = "views/%s/prospect")
    z_2<Response<PageResult<ProspectBean>>> getProspects(
            @Query("house_id") String houseId, @Query("page") int page);

    @GET(value = "views/%s/sectionphoto")
    z_2<Response<List<Photo>>> getSectionPhotos(@Query("bed_id") String bed_id);

    /**
     * longitude and latitude are boxed Doubles, so a null coordinate is omitted while type is
     * always sent.
     */
    @GET("house/%s/beforecreatecheck")
    z_2<Response<Boolean>> checkBeforeCreate(@Query("city") String city,
                                             @Query("region") String regionId,
                                             @Query("department") String department,
                                             @Query("department_id") String departmentId,
                                             @Query("road") String road,
                                             @Query("street") String street,
                                             @Query("longitude") Double longitude,
                                             @Query("latitude") Double latitude,
                                             @Query("type") int type);

    /**
     * This overload shares the name checkBeforeCreate but calls a different path and returns
     * HouseCheckParam; overload resolution depends on argument types.
     */
    @GET("v3/house/%s/propertycertificate")
    z_2<Response<HouseCheckParam>> checkBeforeCreate(@Query("type") String type,
                                                     @Query("property_type") String propertyType,
                                                     @Query("year") String year,
                                                     @Query("region") String region,
                                                     @Query("sub_number") String subNumber,
                                                     @Query("number") String number);

    /**
     * Same dup path as getDuplicateRoomsById; this one looks up duplicates by address fields
     * instead of by id.
     */
    @GET("v3/house/%s/dup")
    z_2<Response<RoomResultItems<ViewUserRoom>>> getDuplicateRooms(
            @Query("city") String city,
            @Query("region") String regionId,
            @Query("department") String department,
            @Query("road") String road,
            @Query("street") String street,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("type") int type
    );

    /**
     * Sends only id on the dup path.
     */
    @GET("v3/house/%s/dup")
    z_2<Response<RoomResultItems<ViewUserRoom>>> getDuplicateRoomsById(
            @Query("id") String id);

    @GET("house/%s/checksamepropertycertificate")
    z_2<Response<Boolean>> checkSamePropertyCertificate(@Query("type") String type,
                                                        @Query("id") String id,
                                                        @Query("fgj_house_id") String fgj_house_id,
                                                        @Query("fgj_room_id") String fgj_room_id
    );

    @GET("views/%s/simplebed")
    z_2<Response<RoomSimpleItem>> getSimpleBed(@Query("bed_id") String bed_id);

    /**
     * The v1 and v2 statistic calls return the same type from different paths.
     */
    @GET(value = "beds/%s/statistic")
    z_2<Response<BedStatisc>> getBedStatistic();
    @GET(value = "v2/beds/%s/statistic")
    z_2<Response<BedStatisc>> getV2BedStatistic();

    @PUT("beds/%s/verifyleavetime")
    z_2<Response<Bed>> verifyLeaveTime(@Body RoomLeaveTimeParamBuilder leaveTimeParamBuilder);

    /**
     * The query key is count although the parameter is named size.
     */
    @GET("beds/%s/verifyleavetime")
    z_2<Response<PageResult<BedItem>>> getLeaveTimeBeds(
            @Query("count") int size);

    @PUT("v3/house/%s/state")
    z_2<Response<Boolean>> updateState(@Body BedStateParamBuilder bedStateParamBuilder);

    @POST("house/%s/relation")
    z_2<Response<BedItem>> updateRelation(@Body IdParamBuilder bedStateParamBuilder);

    @GET("views/%s/ask4video")
    z_2<Response<Boolean>> askForVideo(
            @Query("bed_id") String bed_id);

    /**
     * Same path as getAllCheckIns, but this call expects one wrapper, not a page.
     */
    @GET("beds/%s/allcheckin")
    z_2<Response<BookCheckInRoomWraper>> getCheckInRoom(@Query("checkin_id") long checkInId,
                                                        @Query("checkin_status") String checkin_status);

    @DELETE("house/%s/prospect")
    z_2<Response<Boolean>> deleteProspect(@Query("id") String id);

}
