/*
 * Declares the listing endpoints: map-driven and parameter-driven searches, create, edit, state
 * and delete calls, pre-creation address and certificate checks, duplicate and relation lookups,
 * check-ins, prospects, statistics and leave times. Many endpoints are reachable through several
 * method names with identical verb, path and parameters. Nullable parameters are boxed or String,
 * and Retrofit leaves null @Query values out of the URL. Primitive parameters such as page and
 * type are always sent.
 */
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
import io.reactivex.Observable;
import com.ixsavex.android.beans.dto.room.ViewUserSale;
import com.ixsavex.android.beans.dto.appoint.Appoint;

public interface HouseApi {

    /**
     * Free-form search where each map entry becomes a query parameter. Retrofit throws on a null
     * key or value, so unset filters must be removed first. searchRooms(Map), getRooms and
     * getRoomList send the identical request.
     */
    @GET("v3/search/%s/house")
    Observable<Response<RoomPageResult<BedItem>>> searchHouses(@QueryMap Map<String, Object> params);


    /**
     * Same map-driven search against the network path; getNetworkRoomList is identical.
     */
    @GET("search/%s/network")
    Observable<Response<RoomPageResult<BedItem>>> searchNetwork(@QueryMap Map<String, Object> params);

    /**
     * getSnapshot, snapshotBed and createSnapshot all post a HouseIdParamBuilder to the same
     * snapshot path.
     */
    @POST("snapshot/%s")
    Observable<Response<SnapshotBedResult>> getSnapshot(@Body HouseIdParamBuilder HouseIdParam);


    /**
     * This map is typed HashMap<String, String>, so every filter value must already be text.
     */
    @GET("v2/search/%s/filterhouse")
    Observable<Response<RoomPageResult<BedItem>>> filterHouses(@QueryMap HashMap<String, String> params);

    /**
     * Creates a listing from the V5 builder. updateBed and editBed PUT the V5 edit builder to this
     * path, and deleteHouse and deleteBed DELETE there with an id query.
     */
    @POST("v5/house/%s")
    Observable<Response<BedItem>> createBed(
            @Body BedCreateParamBuilderV5 bedCreateParamBuilderV5);

    /**
     * A null keyword or checkin_status is dropped from the URL, while page is always sent.
     */
    @GET("beds/%s/allcheckin")
    Observable<Response<PageResult<BookCheckInRoomWraper>>> getAllCheckIns(@Query("keyword") String keyword,
                                                                    @Query("checkin_status") String checkin_status,
                                                                    @Query("page") int page);

    @GET("users/%s/canapplyfgjcode")
    Observable<Response<Boolean>> canApplyFgjCode();

    /**
     * Posts an IdParamBuilder and returns a CodeCheckResult.
     */
    @POST("house/%s/fgjcode")
    Observable<Response<CodeCheckResult>> getFgjCode(@Body IdParamBuilder bedCreateParamBuilder);

    /**
     * bedId is a primitive long, so an unset id is sent as 0 rather than omitted.
     */
    @GET("beds/%s/my")
    Observable<Response<BedItem>> getMyBed(@Query("id") long bedId,
                                    @Query("checkin_status") String checkin_status);


    /**
     * Full filter form of the my-houses list with eight query parameters, each String omitted when
     * null. searchRoom is the same request, and getRoomsForUser passes an arbitrary map to this
     * path.
     */
    @GET(value = "v2/house/%s/my")
    Observable<Response<RoomPageResult<BedItem>>> getMyHouses(
            @Query("keyword") String keyword,
            @Query("sort") String sort,
            @Query("free") String free,
            @Query("suggestion_search") String suggestion_search,
            @Query("type") String type,
            @Query("state") String state,
            @Query("page") int page,
            @Query("source") String source);

    /**
     * A narrower call to the same path that sends keyword, page, free and state.
     */
    @GET(value = "v2/house/%s/my")
    Observable<Response<RoomPageResult<BedItem>>> getMyHousesPage(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("free") String free,
            @Query("state") String state);

    /**
     * Adds source to the four-parameter form; the five-argument searchRooms overload is identical.
     */
    @GET(value = "v2/house/%s/my")
    Observable<Response<RoomPageResult<BedItem>>> getMyHousesFiltered(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("free") String free,
            @Query("state") String state,
            @Query("source") String source);

    /**
     * checkPropertyUsers issues the same GET.
     */
    @GET("users/%s/cansplitroom")
    Observable<Response<Boolean>> canSplitRoom();

    /**
     * splitHouse posts the same HouseSplitParam body.
     */
    @POST("house/%s/propertysplitrooms")
    Observable<Response<Boolean>> splitProperty(@Body HouseSplitParam houseCoParam);

    /**
     * getSplitRooms sends the identical fgj_house_id lookup.
     */
    @GET("house/%s/propertysplitrooms")
    Observable<Response<List<HouseSplitRoomProperty>>> getSplitRoomProperties(@Query("fgj_house_id") String fgj_house_id);

    /**
     * checkVerifyCode and checkFgjCode send the same id and code pair to this path.
     */
    @GET("house/%s/propertycodeverify")
    Observable<Response<Boolean>> verifyPropertyCode(@Query("id") String id, @Query("code") String code);

    /**
     * Values are typed Object, so each one is turned into text by String.valueOf; an Integer 3
     * goes out as 3.
     */
    @GET(value = "v3/house/%s/searchaddress")
    Observable<Response<List<String>>> searchAddress(@QueryMap HashMap<String, Object> params);

    /**
     * editAddress sends the same PUT.
     */
    @PUT(value = "house/%s/address")
    Observable<Response<RoomEditResult>> updateAddress(@Body AddressEditParamBuilder editParamBuilder);

    @PUT("house/%s/type")
    Observable<Response<RoomEditResult>> updateType(@Body HouseTypeParamBuilder houseTypeParam);

    /**
     * The payload is typed Object, so callers get no specific model back; updateHouseFiles is
     * identical.
     */
    @PUT("house/%s/file")
    Observable<Response<Object>> updateFile(@Body HouseFileParamBuilder houseFileParam);

    @PUT("v5/house/%s")
    Observable<Response<BedItem>> updateBed(@Body BedEditParamBuilderV5 bedEditParamBuilder);

    @DELETE(value = "v5/house/%s")
    Observable<Response<Boolean>> deleteHouse(@Query("id") String id);

    /**
     * state is a primitive int and always sent; getDelistingReason is the same request.
     */
    @GET(value = "house/%s/remarklabels")
    Observable<Response<List<String>>> getRemarkLabels(
            @Query("state") int state);

    @GET(value = "house/%s/statelog")
    Observable<Response<PageResult<HouseStateChangResultItem>>> getStateLogs(@Query("page") int page);

    @GET(value = "house/%s/subtypelabels")
    Observable<Response<List<String>>> getSubtypeLabels();

    /**
     * 获取房源详情
     */
    @GET(value = "house/%s/detail")
    Observable<Response<BedItem>> getHouseDetail(@Query("id") String id);

    /**
     * The builder type doubles as the response type; submitProspect sends the same request.
     */
    @POST("house/%s/prospect")
    Observable<Response<ProspectParamBuilder>> createProspect(@Body ProspectParamBuilder prospectParamBuilder);

    /**
     * Pages prospects for one house; page is always present.
     */
    @GET(value = "views/%s/prospect")
    Observable<Response<PageResult<ProspectBean>>> getProspects(
            @Query("house_id") String houseId, @Query("page") int page);

    @GET(value = "views/%s/sectionphoto")
    Observable<Response<List<Photo>>> getSectionPhotos(@Query("bed_id") String bed_id);

    /**
     * Address pre-check before creating a listing. Longitude and latitude are boxed Double, so
     * null coordinates are omitted, while type is a primitive int and always sent. checkCreateRoom
     * is identical, and checkRoomPublish sends the same parameters to the clue path.
     */
    @GET("house/%s/beforecreatecheck")
    Observable<Response<Boolean>> checkBeforeCreate(@Query("city") String city,
                                             @Query("region") String regionId,
                                             @Query("department") String department,
                                             @Query("department_id") String departmentId,
                                             @Query("road") String road,
                                             @Query("street") String street,
                                             @Query("longitude") Double longitude,
                                             @Query("latitude") Double latitude,
                                             @Query("type") int type);

    /**
     * An overload of checkBeforeCreate that takes only strings and targets the v3 certificate
     * path; checkPropertyHouse sends the same request.
     */
    @GET("v3/house/%s/propertycertificate")
    Observable<Response<HouseCheckParam>> checkBeforeCreate(@Query("type") String type,
                                                     @Query("property_type") String propertyType,
                                                     @Query("year") String year,
                                                     @Query("region") String region,
                                                     @Query("sub_number") String subNumber,
                                                     @Query("number") String number);

    /**
     * Duplicate lookup by address with the pre-check's parameters minus department_id.
     * getSimilarRooms is identical, and getRelationRoomsByAddress sends the same set to the
     * network path.
     */
    @GET("v3/house/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getDuplicateRooms(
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
     * getSimilarRoomsById issues the same id-only lookup.
     */
    @GET("v3/house/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getDuplicateRoomsById(
            @Query("id") String id);

    /**
     * submitRentHouse and selectSplitRoom also issue this GET, each with the same four nullable
     * String queries.
     */
    @GET("house/%s/checksamepropertycertificate")
    Observable<Response<Boolean>> checkSamePropertyCertificate(@Query("type") String type,
                                                        @Query("id") String id,
                                                        @Query("fgj_house_id") String fgj_house_id,
                                                        @Query("fgj_room_id") String fgj_room_id
    );

    @GET("views/%s/simplebed")
    Observable<Response<RoomSimpleItem>> getSimpleBed(@Query("bed_id") String bed_id);

    /**
     * The v1 and v2 statistic paths both return BedStatisc and take no parameters.
     */
    @GET(value = "beds/%s/statistic")
    Observable<Response<BedStatisc>> getBedStatistic();
    @GET(value = "v2/beds/%s/statistic")
    Observable<Response<BedStatisc>> getV2BedStatistic();

    /**
     * updateLeaveTime sends the same PUT, returning the updated Bed.
     */
    @PUT("beds/%s/verifyleavetime")
    Observable<Response<Bed>> verifyLeaveTime(@Body RoomLeaveTimeParamBuilder leaveTimeParamBuilder);

    /**
     * The Java parameter is named size but goes out as count, and it is always sent.
     */
    @GET("beds/%s/verifyleavetime")
    Observable<Response<PageResult<BedItem>>> getLeaveTimeBeds(
            @Query("count") int size);

    /**
     * updateBedState issues the same v3 state PUT.
     */
    @PUT("v3/house/%s/state")
    Observable<Response<Boolean>> updateState(@Body BedStateParamBuilder bedStateParamBuilder);

    /**
     * POSTs an IdParamBuilder to the relation path and returns a BedItem. The GET on the same
     * path, relationRooms, returns ViewUserSale entries.
     */
    @POST("house/%s/relation")
    Observable<Response<BedItem>> updateRelation(@Body IdParamBuilder bedStateParamBuilder);

    /**
     * requestVideo sends the same bed_id GET.
     */
    @GET("views/%s/ask4video")
    Observable<Response<Boolean>> askForVideo(
            @Query("bed_id") String bed_id);

    /**
     * Shares the allcheckin path with getAllCheckIns but sends checkin_id instead of keyword and
     * page, and expects one wrapper rather than a page. checkInId, as a long, is always sent.
     */
    @GET("beds/%s/allcheckin")
    Observable<Response<BookCheckInRoomWraper>> getCheckInRoom(@Query("checkin_id") long checkInId,
                                                        @Query("checkin_status") String checkin_status);

    /**
     * Removes a prospect by id passed as a query value.
     */
    @DELETE("house/%s/prospect")
    Observable<Response<Boolean>> deleteProspect(@Query("id") String id);

    /**
     * getBedItem, getBed and getBedDetail all issue the same detail GET as getHouseDetail.
     */
    @GET(value = "house/%s/detail")
    Observable<Response<BedItem>> getBedItem(@Query("id") String id);

    @GET(value = "house/%s/detail")
    Observable<Response<BedItem>> getBed(@Query("id") String id);

    @GET(value = "house/%s/detail")
    Observable<Response<BedItem>> getBedDetail(@Query("id") String id);

    /**
     * Reads the v2 view of one house as a ViewUserRoom.
     */
    @GET("v2/views/%s/house")
    Observable<Response<ViewUserRoom>> getRoom(@Query("house_id") String houseId);

    @PUT("v5/house/%s")
    Observable<Response<BedItem>> editBed(@Body BedEditParamBuilderV5 bedEditParamBuilder);

    @DELETE(value = "v5/house/%s")
    Observable<Response<Boolean>> deleteBed(@Query("id") String id);

    @POST("snapshot/%s")
    Observable<Response<SnapshotBedResult>> snapshotBed(@Body HouseIdParamBuilder houseIdParam);

    @POST("snapshot/%s")
    Observable<Response<SnapshotBedResult>> createSnapshot(@Body HouseIdParamBuilder houseIdParam);

    @PUT(value = "house/%s/address")
    Observable<Response<RoomEditResult>> editAddress(@Body AddressEditParamBuilder editParamBuilder);

    @PUT("house/%s/file")
    Observable<Response<Object>> updateHouseFiles(@Body HouseFileParamBuilder houseFileParam);

    @PUT("v3/house/%s/state")
    Observable<Response<Boolean>> updateBedState(@Body BedStateParamBuilder bedStateParamBuilder);

    @GET(value = "house/%s/remarklabels")
    Observable<Response<List<String>>> getDelistingReason(@Query("state") int state);

    @GET("v3/search/%s/house")
    Observable<Response<RoomPageResult<BedItem>>> searchRooms(@QueryMap Map<String, Object> params);

    @GET("v3/search/%s/house")
    Observable<Response<RoomPageResult<BedItem>>> getRooms(@QueryMap Map<String, Object> params);

    @GET("v3/search/%s/house")
    Observable<Response<RoomPageResult<BedItem>>> getRoomList(@QueryMap Map<String, Object> params);

    @GET("search/%s/network")
    Observable<Response<RoomPageResult<BedItem>>> getNetworkRoomList(@QueryMap Map<String, Object> params);

    @GET(value = "v2/house/%s/my")
    Observable<Response<RoomPageResult<BedItem>>> getRoomsForUser(@QueryMap Map<String, Object> params);

    @GET(value = "v2/house/%s/my")
    Observable<Response<RoomPageResult<BedItem>>> searchRoom(
            @Query("keyword") String keyword,
            @Query("sort") String sort,
            @Query("free") String free,
            @Query("suggestion_search") String suggestion_search,
            @Query("type") String type,
            @Query("state") String state,
            @Query("page") int page,
            @Query("source") String source);

    @GET(value = "v2/house/%s/my")
    Observable<Response<RoomPageResult<BedItem>>> searchRooms(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("free") String free,
            @Query("state") String state,
            @Query("source") String source);

    @GET("users/%s/cansplitroom")
    Observable<Response<Boolean>> checkPropertyUsers();

    @POST("house/%s/propertysplitrooms")
    Observable<Response<Boolean>> splitHouse(@Body HouseSplitParam houseCoParam);

    @GET("house/%s/propertysplitrooms")
    Observable<Response<List<HouseSplitRoomProperty>>> getSplitRooms(@Query("fgj_house_id") String fgj_house_id);

    @GET("house/%s/propertycodeverify")
    Observable<Response<Boolean>> checkVerifyCode(@Query("id") String id, @Query("code") String code);

    @GET("house/%s/propertycodeverify")
    Observable<Response<Boolean>> checkFgjCode(@Query("id") String id, @Query("code") String code);

    @GET("v3/house/%s/propertycertificate")
    Observable<Response<HouseCheckParam>> checkPropertyHouse(@Query("type") String type,
                                                              @Query("property_type") String propertyType,
                                                              @Query("year") String year,
                                                              @Query("region") String region,
                                                              @Query("sub_number") String subNumber,
                                                              @Query("number") String number);

    @GET("house/%s/checksamepropertycertificate")
    Observable<Response<Boolean>> submitRentHouse(@Query("type") String type,
                                                  @Query("id") String id,
                                                  @Query("fgj_house_id") String fgj_house_id,
                                                  @Query("fgj_room_id") String fgj_room_id);

    @GET("house/%s/checksamepropertycertificate")
    Observable<Response<Boolean>> selectSplitRoom(@Query("type") String type,
                                                  @Query("id") String id,
                                                  @Query("fgj_house_id") String fgj_house_id,
                                                  @Query("fgj_room_id") String fgj_room_id);

    @GET("house/%s/beforecreatecheck")
    Observable<Response<Boolean>> checkCreateRoom(@Query("city") String city,
                                                  @Query("region") String regionId,
                                                  @Query("department") String department,
                                                  @Query("department_id") String departmentId,
                                                  @Query("road") String road,
                                                  @Query("street") String street,
                                                  @Query("longitude") Double longitude,
                                                  @Query("latitude") Double latitude,
                                                  @Query("type") int type);

    @GET("v3/house/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getSimilarRooms(
            @Query("city") String city,
            @Query("region") String regionId,
            @Query("department") String department,
            @Query("road") String road,
            @Query("street") String street,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("type") int type
    );

    @GET("v3/house/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getSimilarRoomsById(
            @Query("id") String id);

    @GET("clue/%s/beforecreatecheck")
    Observable<Response<Boolean>> checkRoomPublish(@Query("city") String city,
                                                   @Query("region") String region,
                                                   @Query("department") String department,
                                                   @Query("department_id") String departmentId,
                                                   @Query("road") String road,
                                                   @Query("street") String street,
                                                   @Query("longitude") Double longitude,
                                                   @Query("latitude") Double latitude,
                                                   @Query("type") int type);

    /**
     * Network duplicate lookup by house_id, the counterpart of getRelationRoomsByAddress below.
     */
    @GET("network/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getRelationRooms(@Query("house_id") String id);

    @GET("network/%s/dup")
    Observable<Response<RoomResultItems<ViewUserRoom>>> getRelationRoomsByAddress(
            @Query("city") String city,
            @Query("region") String region,
            @Query("department") String department,
            @Query("road") String road,
            @Query("street") String street,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("type") int type);

    /**
     * Returns ViewUserSale entries, unlike the dup lookups, which return ViewUserRoom.
     */
    @GET("house/%s/relation")
    Observable<Response<RoomResultItems<ViewUserSale>>> relationRooms(@Query("id") String id);

    @GET("views/%s/ask4video")
    Observable<Response<Boolean>> requestVideo(
            @Query("bed_id") String bed_id);

    @PUT("beds/%s/verifyleavetime")
    Observable<Response<Bed>> updateLeaveTime(@Body RoomLeaveTimeParamBuilder leaveTimeParamBuilder);

    @POST("house/%s/prospect")
    Observable<Response<ProspectParamBuilder>> submitProspect(@Body ProspectParamBuilder prospectParamBuilder);

    /**
     * id is a boxed Integer, so passing null omits it from the query.
     */
    @GET("beds/%s/appoint")
    Observable<Response<Appoint>> getAppoint(@Query("id") Integer id);
}
