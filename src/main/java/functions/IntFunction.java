/*
 * Maps an int to a non-null value of type T; get may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 以 int 为参数的函数
 *
 */
public interface IntFunction<T> {
    @NonNull
    T get(int t) throws Exception;
}
