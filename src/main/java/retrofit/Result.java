package retrofit;

import annotations.Nullable;

import http.ApiResponse;

import java.util.Objects;

/**
 * The factories set exactly one of response and error; hasError tells the two cases apart.
 */
public final class Result<T> {
    @Nullable
    public final ApiResponse<T> response;
    @Nullable
    public final Throwable error;

    public Result(@Nullable ApiResponse<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    @Nullable
    public ApiResponse<T> getResponse() {
        return this.response;
    }

    @Nullable
    public Throwable getError() {
        return this.error;
    }

    public boolean hasError() {
        return this.error != null;
    }

    public static <T> Result<T> ofResponse(ApiResponse<T> response) {
        // requireNonNull throws NullPointerException with this message when response is null.
        return new Result<>(Objects.requireNonNull(response, "response == null"), null);
    }

    public static <T> Result<T> ofError(Throwable error) {
        return new Result<>(null, Objects.requireNonNull(error, "error == null"));
    }
}
