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

import http.Body;
import http.Delete;
import http.Get;
import http.Post;
import http.Put;
import http.Query;
import rx.ApiObservable;
import call.ApiCall;

/**
 * Endpoints for letters and conversations. Every path except none here keeps a %s placeholder; the
 * same paths serve several verbs, so the annotation, not the path, picks the action.
 */
public interface LetterApi {

    /**
     * Shield settings travel in the body. The reply is only a success flag.
     */
    @Post("letters/%s/shield")
    ApiObservable<Response<Boolean>> shieldLetter(@Body LettersShieldParamBuilder builder);

    // 获取时间线
    @Get("v4/letters/%s/timeline")
    ApiCall<Response<SequenceResult<NettyLetter>>> getTimeline(@Query("sequence") String sequence);

    /**
     * The reply body is typed as Object, so callers should rely only on the Response wrapper, not
     * its payload.
     */
    @Post("letters/%s/offbed")
    ApiObservable<Response<Object>> markOffBed(@Body LetterOffBedIdParamBuilder offBedParamBuilder);

    /**
     * The server echoes the saved remark back in the same builder type that was sent.
     */
    @Post("letters/%s/userremark")
    ApiObservable<Response<UserRemarkParamBuilder>> saveUserRemark(@Body UserRemarkParamBuilder remarkParamBuilder);

    /**
     * The exchange is looked up by exchange_id and returned as the same builder type used to
     * create it.
     */
    @Get("letters/%s/exchange")
    ApiObservable<Response<LettersExchangeParamBuilder>> getExchange(@Query("exchange_id") String exchangeId);

    @Get("letters/%s/simplebed")
    ApiObservable<Response<SnapshotBed>> getSimpleBed(@Query("conversation_id") String conversationId);

    /**
     * Creation and lookup (GET on the same path, further down) both yield ConversationResponse.
     */
    @Post("letters/%s/conversation")
    ApiObservable<Response<ConversationResponse>> createConversation(@Body LettersBedParamBuilder lettersBedParamBuilder);

    @Get("letters/%s/simpleapartment")
    ApiObservable<Response<SnapshotBed>> getSimpleApartment(@Query("conversation_id") String conversationId);

    /**
     * Lists every remark left on the user given by object_uid.
     */
    @Get("letters/%s/userremark")
    ApiObservable<Response<List<UserRemarkParamBuilder>>> listUserRemarks(@Query("object_uid") String objectUid);

    @Put("letters/%s/userremark")
    ApiObservable<Response<UserRemarkParamBuilder>> updateUserRemark(@Body UserRemarkParamBuilder remarkParamBuilder);

    /**
     * Deletes by remark id in the query string, since this DELETE carries no body.
     */
    @Delete("letters/%s/userremark")
    ApiObservable<Response<Boolean>> deleteUserRemark(@Query("id") String id);

    @Post("letters/%s/exchange")
    ApiObservable<Response<LettersExchangeParamBuilder>> createExchange(@Body LettersExchangeParamBuilder exchangeParamBuilder);

    /**
     * Sending goes through the v4 path, like the timeline, while the other letter routes stay
     * unversioned.
     */
    @Post("v4/letters/%s/send")
    ApiObservable<Response<LetterResponse>> sendLetter(@Body LetterRequestBody requestBody);

    /**
     * The reply is the exchange after the response to it has been applied.
     */
    @Post("letters/%s/responseexchange")
    ApiObservable<Response<LettersExchangeParamBuilder>> respondExchange(@Body LettersDealExchangeParamBuilder dealExchangeParamBuilder);

    @Get("letters/%s/conversation")
    ApiObservable<Response<ConversationResponse>> getConversation(@Query("conversation_id") String conversationId);
}
