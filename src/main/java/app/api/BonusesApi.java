package app.api;

import com.ixsavex.android.api.params.bonuses.BonusesUpgradeParamBuilder;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.user.Bonuses;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ti.z_2;

/**
 * The path already carries unique=true, so that parameter is sent on every call.
 */
public interface BonusesApi {
    @GET(value = "bonuses/%s/everyday?unique=true")
    z_2<Response<List<Bonuses>>>  getEverydayBonuses();

    /**
     * Paged v2 listing; the page is always sent.
     */
    @GET(value = "v2/bonuses/%s")
    z_2<Response<PageResult<Bonuses>>> getBonusesPage(@Query("page") int page);

    @POST(value = "bonuses/%s/upgrade")
    z_2<Response<Boolean>> upgradeBonuses(@Body BonusesUpgradeParamBuilder bonusesUpgradeParam);
}
