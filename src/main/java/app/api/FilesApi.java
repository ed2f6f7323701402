/*
 * Declares the file endpoints. Six methods issue the same token GET with a caller-built query map,
 * and two methods post to the exif path.
 */
package app.api;

import com.ixsavex.android.api.params.file.FilesExifParamBuilder;
import com.ixsavex.android.beans.Response;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public interface FilesApi {

    /**
     * submitFileExif sends this same body to the same path.
     */
    @POST("files/%s/exif")
    Observable<Response<Boolean>> updateExif(@Body FilesExifParamBuilder filesExifParam);

    /**
     * Every entry of params becomes a query parameter, and Retrofit throws at call time on a null
     * map, key or value. getUploadToken, getFileToken, getFileTokens, createFileToken and
     * prepareUpload send the same request.
     */
    @GET("files/%s/token")
    Observable<Response<List<String>>> getUploadTokens(@QueryMap Map<String, Object> params);

    @GET("files/%s/token")
    Observable<Response<List<String>>> getUploadToken(@QueryMap Map<String, Object> params);

    @GET("files/%s/token")
    Observable<Response<List<String>>> getFileToken(@QueryMap Map<String, Object> params);

    @GET("files/%s/token")
    Observable<Response<List<String>>> getFileTokens(@QueryMap Map<String, Object> params);

    @GET("files/%s/token")
    Observable<Response<List<String>>> createFileToken(@QueryMap Map<String, Object> params);

    @GET("files/%s/token")
    Observable<Response<List<String>>> prepareUpload(@QueryMap Map<String, Object> params);

    @POST("files/%s/exif")
    Observable<Response<Boolean>> submitFileExif(@Body FilesExifParamBuilder filesExifParam);
}
