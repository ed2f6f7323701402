/*
 * Re-declares RxJava's Function apply, so implementations fit anywhere RxJava expects a mapper.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 不是java8的
 *
 */
public interface BitmapMapper<T,R> extends io.reactivex.functions.Function<T,R> {
    R apply(@NonNull T t)throws Exception;
}
