/*
 * Retrofit declarations for the contract screens, all under contract/%s except getContractPays,
 * which is under bank/%s; ApiCallFactory fills the placeholder with the app version. Several pairs
 * are two names for one route with the same body, for example responseLease and respondLease, or
 * netSign and submitNetSign, so either name can be called.
 */
package app.api;

import com.ixsavex.android.api.params.contracts.ContractCheckoutCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractEarnestCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractIdParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractLeaseCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractNetsignIdParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseCheckoutparamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseEarnestParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseLeaseParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.ResultItems;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.contracts.ContractCheckout;
import com.ixsavex.android.beans.dto.contracts.ContractPay;
import com.ixsavex.android.beans.dto.contracts.ContractView;
import com.ixsavex.android.beans.dto.contracts.netsign.DealBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Lease, earnest and checkout contracts: preview, create, respond, revoke and net signing. Every
 * action answers with the contract as it stands afterwards.
 */
public interface ContractApi {

    /**
     * Ids here are long, while getDeal takes an int contract id.
     */
    @GET("contract/%s/detail")
    Observable<Response<Contract>> getContract(@Query("id") long id);

    /**
     * Preview builders pass their fields as a map; the reply is the contract text.
     */
    @GET("contract/%s/preview")
    Observable<Response<String>> preview(@QueryMap Map<String, Object> params);

    /**
     * Same map as preview but on the v2 route; Retrofit rejects a null value in a QueryMap, so
     * builders must leave empty fields out rather than put null.
     */
    @GET("v2/contract/%s/preview")
    Observable<Response<String>> previewV2(@QueryMap Map<String, Object> params);

    /**
     * Each create method sends its param builder as a JSON body through ApiClient's Gson
     * converter.
     */
    @POST("contract/%s/lease")
    Observable<Response<Contract>> createLease(@Body ContractLeaseCreateParamBuilder leaseCreateParamBuilder);

    @POST("contract/%s/earnest")
    Observable<Response<Contract>> createEarnest(@Body ContractEarnestCreateParamBuilder earnestCreateParamBuilder);

    /**
     * responseLease and respondLease post to the same v1 route with the same body.
     */
    @POST("contract/%s/responselease")
    Observable<Response<Contract>> responseLease(@Body ContractResponseLeaseParamBuilder responseLeaseParamBuilder);

    @POST("contract/%s/responselease")
    Observable<Response<Contract>> respondLease(@Body ContractResponseLeaseParamBuilder responseLeaseParamBuilder);

    /**
     * The v2 route answers a lease whose first payment is made with the answer.
     */
    @POST("v2/contract/%s/responselease")
    Observable<Response<Contract>> respondLeaseWithPay(@Body ContractResponseLeaseParamBuilder responseLeaseParamBuilder);

    /**
     * Same v2 route and body as respondLeaseWithPay.
     */
    @POST("v2/contract/%s/responselease")
    Observable<Response<Contract>> submitLease(@Body ContractResponseLeaseParamBuilder responseLeaseParamBuilder);

    /**
     * Two names for one earnest answer route.
     */
    @POST("contract/%s/responseearnest")
    Observable<Response<Contract>> responseEarnest(@Body ContractResponseEarnestParamBuilder responseEarnestParamBuilder);

    @POST("contract/%s/responseearnest")
    Observable<Response<Contract>> respondEarnest(@Body ContractResponseEarnestParamBuilder responseEarnestParamBuilder);

    /**
     * Revoke takes only the contract id, wrapped in a body rather than sent as a query.
     */
    @POST("contract/%s/revoke")
    Observable<Response<Contract>> revoke(@Body ContractIdParamBuilder contractIdParamBuilder);

    /**
     * Works like preview: fields go as a map and the reply is text.
     */
    @GET("contract/%s/checkoutpreview")
    Observable<Response<String>> previewCheckout(@QueryMap Map<String, Object> params);

    @POST("contract/%s/checkout")
    Observable<Response<Contract>> createCheckout(@Body ContractCheckoutCreateParamBuilder checkoutCreateParamBuilder);

    /**
     * Unlike the other actions, this one answers with ContractCheckout rather than Contract.
     */
    @POST("contract/%s/responsecheckout")
    Observable<Response<ContractCheckout>> respondCheckout(@Body ContractResponseCheckoutparamBuilder responseCheckoutParamBuilder);

    /**
     * Revoking a checkout is a DELETE with the id in the query, and the reply is only a Boolean.
     */
    @DELETE("contract/%s/checkout")
    Observable<Response<Boolean>> revokeCheckout(@Query("id") long id);

    /**
     * Sits under the bank path though it reads a contract's payments; history is an int flag sent
     * every time.
     */
    @GET("bank/%s/contractpay")
    Observable<Response<ResultItems<ContractPay>>> getContractPays(@Query("contract_id") long contract_id, @Query("history") int history);

    @POST("contract/%s/netsign")
    Observable<Response<DealBean>> netSign(@Body ContractNetsignIdParamBuilder netsignIdParamBuilder);

    @POST("contract/%s/netsign")
    Observable<Response<DealBean>> submitNetSign(@Body ContractNetsignIdParamBuilder netsignIdParamBuilder);

    /**
     * Reads the net-signing deal with a GET on the same route netSign posts to; the id here is an
     * int.
     */
    @GET("contract/%s/netsign")
    Observable<Response<DealBean>> getDeal(@Query("contract_id") int contractId);

    /**
     * The contract's full text and its document (PDF) links, for the contract view screen.
     */
    @GET("contract/%s/view")
    Observable<Response<ContractView>> getContractView(@Query("id") long id);

    /**
     * The user's contracts, a page at a time; unavailable and outdated (1 or 0) also list the
     * contracts that are no longer in force or whose lease has ended.
     */
    @GET("contract/%s")
    Observable<Response<PageResult<Contract>>> getContracts(@Query("page") int page,
                                                           @Query("unavailable") int unavailable,
                                                           @Query("outdated") int outdated);
}
