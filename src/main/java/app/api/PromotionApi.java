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
import ti.z_2;

/**
 * Every path here keeps a literal %s segment; it is not a Retrofit {name} placeholder, so Retrofit
 * does not substitute it.
 */
public interface PromotionApi {

    @GET(value = "promotion/%s/setting")
    z_2<Response<PromotionSetting>> getPromotionSetting();

    @GET(value = "wallet/%s")
    z_2<Response<Wallet>> getWallet();

    @POST(value = "promotion/%s/recharge")
    z_2<Response<Recharge>> recharge(@Body RechargeParamBuilder rechargeParamBuilder);

    /**
     * The page is always sent because an int query value cannot be null.
     */
    @GET(value = "promotion/%s/feecheck")
    z_2<Response<PageResult<Feecheck>>> getFeecheckPage(@Query("page") int page);
}
