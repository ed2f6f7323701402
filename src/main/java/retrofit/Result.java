/*
 * Holds the outcome of one request as either a Response or the Throwable that stopped it. The
 * factories require non-null input and fill exactly one side; hasError looks only at the error
 * field, so a Result from the factories is an error exactly when it has no response.
 */
package retrofit;

import androidx.annotation.Nullable;

import retrofit2.Response;

import java.util.Objects;

public final class Result<T> {
    @Nullable
    public final Response<T> response;
    @Nullable
    public final Throwable error;

    public Result(@Nullable Response<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    @Nullable
    public Response<T> getResponse() {
        return this.response;
    }

    @Nullable
    public Throwable getError() {
        return this.error;
    }

    public boolean hasError() {
        return this.error != null;
    }

    public static <T> Result<T> ofResponse(Response<T> response) {
        return new Result<>(Objects.requireNonNull(response, "response == null"), null);
    }

    public static <T> Result<T> ofError(Throwable error) {
        return new Result<>(null, Objects.requireNonNull(error, "error == null"));
    }
}
