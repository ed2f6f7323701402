/*
 * Two-argument function returning a result whose apply may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 不是java8的lambda
 *
 */

public interface BiFunction<T1,T2,R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
