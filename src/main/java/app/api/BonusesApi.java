/*
 * Declares three bonus endpoints: a daily list, a paged history and an upgrade post.
 */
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
import io.reactivex.Observable;

public interface BonusesApi {
    /**
     * The unique=true query is fixed in the annotation, so every call sends it and callers cannot
     * change it.
     */
    @GET(value = "bonuses/%s/everyday?unique=true")
    Observable<Response<List<Bonuses>>>  getEverydayBonuses();

    /**
     * page is a primitive int and is always included.
     */
    @GET(value = "v2/bonuses/%s")
    Observable<Response<PageResult<Bonuses>>> getBonusesPage(@Query("page") int page);

    @POST(value = "bonuses/%s/upgrade")
    Observable<Response<Boolean>> upgradeBonuses(@Body BonusesUpgradeParamBuilder bonusesUpgradeParam);
}
