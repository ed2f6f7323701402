/*
 * Declares the Retrofit endpoints for private letters and their conversations: sending and syncing
 * letters by sequence, opening or reading a conversation tied to a bed, shielding, marking a bed
 * off, keeping per-user remarks, and contact exchanges that one side opens and the other answers.
 * getTimeline returns a Call that can be executed directly or queued. The rest are RxJava
 * Observables that send their request on subscription. Many methods pair up on one verb and path;
 * for example, shieldLetter, shieldUser and shieldLetters all POST letters/%s/shield.
 */
package app.api;

import com.ixsavex.android.api.params.UserRemarkParamBuilder;
import com.ixsavex.android.api.params.letter.LetterOffBedIdParamBuilder;
import com.ixsavex.android.api.params.letter.LetterRequestBody;
import com.ixsavex.android.api.params.letter.LettersBedParamBuilder;
import com.ixsavex.android.api.params.letter.LettersDealExchangeParamBuilder;
import com.ixsavex.android.api.params.letter.LettersExchangeParamBuilder;
import com.ixsavex.android.api.params.letter.LettersShieldParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.SequenceResult;
import com.ixsavex.android.beans.dto.bed.SnapshotBed;
import com.ixsavex.android.beans.dto.letter.ConversationResponse;
import com.ixsavex.android.beans.dto.letter.LetterResponse;
import com.ixsavex.android.beans.dto.letter.NettyLetter;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

public interface LetterApi {

    @POST("letters/%s/shield")
    Observable<Response<Boolean>> shieldLetter(@Body LettersShieldParamBuilder builder);

    // 获取时间线
    @GET("v4/letters/%s/timeline")
    Call<Response<SequenceResult<NettyLetter>>> getTimeline(@Query("sequence") String sequence);

    /**
     * The reply payload is typed only as Object, so callers get no typed fields from it.
     */
    @POST("letters/%s/offbed")
    Observable<Response<Object>> markOffBed(@Body LetterOffBedIdParamBuilder offBedParamBuilder);

    /**
     * The remark builder is also the reply type: a POST here creates a remark and a PUT on the
     * same path updates one, and both return the stored remark.
     */
    @POST("letters/%s/userremark")
    Observable<Response<UserRemarkParamBuilder>> saveUserRemark(@Body UserRemarkParamBuilder remarkParamBuilder);

    @GET("letters/%s/exchange")
    Observable<Response<LettersExchangeParamBuilder>> getExchange(@Query("exchange_id") String exchangeId);

    @GET("letters/%s/simplebed")
    Observable<Response<SnapshotBed>> getSimpleBed(@Query("conversation_id") String conversationId);

    @POST("letters/%s/conversation")
    Observable<Response<ConversationResponse>> createConversation(@Body LettersBedParamBuilder lettersBedParamBuilder);

    @GET("letters/%s/simpleapartment")
    Observable<Response<SnapshotBed>> getSimpleApartment(@Query("conversation_id") String conversationId);

    /**
     * Lists the remarks for the user given as object_uid; Retrofit leaves a null objectUid out of
     * the URL instead of sending an empty value.
     */
    @GET("letters/%s/userremark")
    Observable<Response<List<UserRemarkParamBuilder>>> listUserRemarks(@Query("object_uid") String objectUid);

    @PUT("letters/%s/userremark")
    Observable<Response<UserRemarkParamBuilder>> updateUserRemark(@Body UserRemarkParamBuilder remarkParamBuilder);

    /**
     * Deletes one remark by its id and replies with a success flag.
     */
    @DELETE("letters/%s/userremark")
    Observable<Response<Boolean>> deleteUserRemark(@Query("id") String id);

    /**
     * Opens a contact exchange; respondExchange or dealExchange answers it, and getExchange reads
     * it back by exchange_id.
     */
    @POST("letters/%s/exchange")
    Observable<Response<LettersExchangeParamBuilder>> createExchange(@Body LettersExchangeParamBuilder exchangeParamBuilder);

    /**
     * Sends one letter on the v4 path, the same version as the timeline sync.
     */
    @POST("v4/letters/%s/send")
    Observable<Response<LetterResponse>> sendLetter(@Body LetterRequestBody requestBody);

    @POST("letters/%s/responseexchange")
    Observable<Response<LettersExchangeParamBuilder>> respondExchange(@Body LettersDealExchangeParamBuilder dealExchangeParamBuilder);

    @GET("letters/%s/conversation")
    Observable<Response<ConversationResponse>> getConversation(@Query("conversation_id") String conversationId);

    /**
     * Observable form of getTimeline, with the same v4 path and sequence query, so the server sees
     * the same request from either method.
     */
    @GET("v4/letters/%s/timeline")
    Observable<Response<SequenceResult<NettyLetter>>> syncLetters(@Query("sequence") String sequence);

    @POST("letters/%s/conversation")
    Observable<Response<ConversationResponse>> createBedConversation(@Body LettersBedParamBuilder lettersBedParamBuilder);

    @GET("letters/%s/conversation")
    Observable<Response<ConversationResponse>> getConversationResponse(@Query("conversation_id") String conversationId);

    @POST("letters/%s/shield")
    Observable<Response<Boolean>> shieldUser(@Body LettersShieldParamBuilder builder);

    @POST("letters/%s/shield")
    Observable<Response<Boolean>> shieldLetters(@Body LettersShieldParamBuilder builder);

    @GET("letters/%s/exchange")
    Observable<Response<LettersExchangeParamBuilder>> getExchangeStatus(@Query("exchange_id") String exchangeId);

    @POST("letters/%s/exchange")
    Observable<Response<LettersExchangeParamBuilder>> exchangeContact(@Body LettersExchangeParamBuilder exchangeParamBuilder);

    @POST("letters/%s/responseexchange")
    Observable<Response<LettersExchangeParamBuilder>> dealExchange(@Body LettersDealExchangeParamBuilder dealExchangeParamBuilder);
}
