/*
 * Fetches upload tokens: getTokens(count) asks the server for count tokens in one response.
 */
package cloudup;

import com.ixsavex.android.beans.Response;

import java.util.List;

import io.reactivex.Observable;

/**
 * Asks the server for upload tokens, one for each file CloudUploader is about to upload.
 */
public interface TokenProvider {
    Observable<Response<List<String>>> getTokens(int count);
}
