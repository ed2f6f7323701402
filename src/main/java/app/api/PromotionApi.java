/*
 * Declares the promotion endpoints: settings, wallet, recharge, fee records and daily records.
 * getFeecheckPage and getFeecheckList send identical paged requests.
 */
package app.api;

import com.ixsavex.android.api.params.wallet.RechargeParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.wallet.Feecheck;
import com.ixsavex.android.beans.dto.wallet.PromotionSetting;
import com.ixsavex.android.beans.dto.wallet.Recharge;
import com.ixsavex.android.beans.dto.wallet.Wallet;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import com.ixsavex.android.beans.dto.promotion.DayCheckDetail;

public interface PromotionApi {

    @GET(value = "promotion/%s/setting")
    Observable<Response<PromotionSetting>> getPromotionSetting();

    /**
     * The wallet path has no suffix after %s, unlike the promotion paths.
     */
    @GET(value = "wallet/%s")
    Observable<Response<Wallet>> getWallet();

    /**
     * Posts a recharge builder and returns the Recharge record.
     */
    @POST(value = "promotion/%s/recharge")
    Observable<Response<Recharge>> recharge(@Body RechargeParamBuilder rechargeParamBuilder);

    /**
     * page is a primitive int, so it is always included.
     */
    @GET(value = "promotion/%s/feecheck")
    Observable<Response<PageResult<Feecheck>>> getFeecheckPage(@Query("page") int page);

    @GET(value = "promotion/%s/feecheck")
    Observable<Response<PageResult<Feecheck>>> getFeecheckList(@Query("page") int page);

    /**
     * sequence and promotionTime are both dropped from the URL when null.
     */
    @GET(value = "promotion/%s/daycheck")
    Observable<Response<PageResult<DayCheckDetail>>> getDayCheckDetails(@Query("sequence") String sequence,
                                                                        @Query("promotion_time") String promotionTime);
}
