/*
 * Retrofit declarations for creating and reading insurance policies, fetching the price setting
 * for an address, and creating or searching insured addresses. Policy and address lists come a
 * page at a time, with page always sent as an int.
 */
package app.api;

import com.ixsavex.android.api.params.insurance.InsuranceAddressCreateParamBuilder;
import com.ixsavex.android.api.params.insurance.InsuranceCreateParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.insurance.InsuranceAddress;
import com.ixsavex.android.beans.dto.insurance.InsuranceItem;
import com.ixsavex.android.beans.dto.insurance.InsuranceSetting;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Insurance policies and the addresses they cover.
 */
public interface InsuranceApi {

    /**
     * Posts the builder and answers with the created policy, the same type getInsuranceDetail
     * returns.
     */
    @POST("insurance/%s")
    Observable<Response<InsuranceItem>> create(@Body InsuranceCreateParamBuilder insuranceCreateParamBuilder);

    @GET("insurance/%s/detail")
    Observable<Response<InsuranceItem>> getInsuranceDetail(@Query("id") long id);

    /**
     * The setting (price, terms) depends on the insured address and the category.
     */
    @GET("insurance/%s/setting")
    Observable<Response<InsuranceSetting>> getSetting(@Query("address_type") String addressType,
                                                      @Query("address_id") String addressId,
                                                      @Query("category") int category);

    /**
     * Answers with the created address.
     */
    @POST("insurance/%s/address")
    Observable<Response<InsuranceAddress>> createInsuranceAddress(@Body InsuranceAddressCreateParamBuilder addressCreateParamBuilder);

    /**
     * A null keyword is left out of the query; page is always sent.
     */
    @GET("insurance/%s/address")
    Observable<Response<PageResult<InsuranceAddress>>> getAddressList(@Query("keyword") String keyword, @Query("page") int page);

    @GET("insurance/%s")
    Observable<Response<PageResult<InsuranceItem>>> getInsuranceList(@Query("page") int page);
}
