/*
 * Declares one Retrofit call that fetches new message categories. It sends creationDatetimeMs as
 * visit_time and lastReadAtMs as last_read_at; for example, 1500 becomes visit_time=1500.
 */
package app.api;

import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.message.Category;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface MessageCategoryApi {
    @GET("messages/%s/new")
    Observable<Response<List<Category>>> listMessageCategories(@Query("visit_time") long creationDatetimeMs,
                                                                  @Query("last_read_at") long lastReadAtMs);
}
