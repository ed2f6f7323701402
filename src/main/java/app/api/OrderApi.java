/*
 * Retrofit declarations for creating, editing and listing rent orders, estimating and ending their
 * payment projects, and managing order tags, all under order/%s. Create and save share a body and
 * differ only in POST versus PUT. getOrderDetail and getOrder are two names for one route, as are
 * getOrderTags and getTags.
 */
package app.api;

import com.ixsavex.android.api.params.order.EstimateOrder;
import com.ixsavex.android.api.params.order.EstimateResult;
import com.ixsavex.android.api.params.order.Order;
import com.ixsavex.android.api.params.order.OrderParam;
import com.ixsavex.android.api.params.order.OrderTag;
import com.ixsavex.android.api.params.order.ProjectItem;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Rent orders, their payment projects and the agent's order tags. Null filters are left out of
 * the query.
 */
public interface OrderApi {

    @POST("order/%s")
    Observable<Response<Order>> createOrder(@Body OrderParam orderParam);

    @PUT("order/%s")
    Observable<Response<Order>> saveOrder(@Body OrderParam orderParam);

    /**
     * Order ids are strings here, while deleteProject takes a long id.
     */
    @DELETE("order/%s")
    Observable<Response<Object>> deleteOrder(@Query("id") String id);

    /**
     * A null projectId is left out of the query.
     */
    @GET("order/%s/detail")
    Observable<Response<Order>> getOrderDetail(@Query("id") String id, @Query("project_id") String projectId);

    @GET("order/%s/detail")
    Observable<Response<Order>> getOrder(@Query("id") String id, @Query("project_id") String projectId);

    /**
     * tags is a single string; a null keyword or null tags are left out of the query.
     */
    @GET("order/%s/my")
    Observable<Response<PageResult<Order>>> getOrderList(@Query("page") int page,
                                                         @Query("keyword") String keyword,
                                                         @Query("tags") String tags);

    /**
     * Recomputes the projects of an order from the estimate's fields.
     */
    @GET("order/%s/estimate")
    Observable<Response<EstimateResult>> estimateOrder(@QueryMap Map<String, String> params);

    /**
     * Sends the estimate object as the body, unlike estimateOrder, which sends its fields as a
     * query map.
     */
    @PUT("order/%s/enddate")
    Observable<Response<Object>> setContractEndDate(@Body EstimateOrder estimateOrder);

    /**
     * The order id goes in the query of a PUT with no body.
     */
    @PUT("order/%s/stop")
    Observable<Response<Object>> stopProjectCycle(@Query("id") String id);

    /**
     * The Boolean filters are sent as true or false and dropped when null, so a null filter is not
     * the same as false.
     */
    @GET("order/%s/project")
    Observable<Response<PageResult<ProjectItem>>> getProjectItemList(@Query("page") int page,
                                                                     @Query("keyword") String keyword,
                                                                     @Query("waiting_payment") Boolean waitingPayment,
                                                                     @Query("to_sign") Boolean toSign,
                                                                     @Query("to_end_tenancy") Boolean toEndTenancy);

    /**
     * Same route as getProjectItemList, but the three flags are ints and always sent, so this form
     * cannot leave a filter out.
     */
    @GET("order/%s/project")
    Observable<Response<PageResult<ProjectItem>>> searchProjects(@Query("page") int page,
                                                                 @Query("keyword") String keyword,
                                                                 @Query("waiting_payment") int waitingPayment,
                                                                 @Query("to_sign") int toSign,
                                                                 @Query("to_end_tenancy") int toEndTenancy);

    /**
     * Lists the paid projects of one order, a page at a time.
     */
    @GET("order/%s/paidproject")
    Observable<Response<PageResult<ProjectItem>>> paidProjects(@Query("page") int page, @Query("id") String orderId);

    @POST("order/%s/project")
    Observable<Response<Object>> addProjectItem(@Body ProjectItem projectItem);

    @DELETE("order/%s/project")
    Observable<Response<Object>> deleteProject(@Query("id") long id);

    @GET("order/%s/tag")
    Observable<Response<List<OrderTag>>> getOrderTags();

    @GET("order/%s/tag")
    Observable<Response<List<OrderTag>>> getTags();

    /**
     * Add and update send the whole OrderTag body; delete takes only its id.
     */
    @POST("order/%s/tag")
    Observable<Response<Object>> addTag(@Body OrderTag orderTag);

    @PUT("order/%s/tag")
    Observable<Response<Object>> updateTag(@Body OrderTag orderTag);

    @DELETE("order/%s/tag")
    Observable<Response<Object>> deleteTag(@Query("id") String id);
}
