/*
 * Seven-argument function returning a non-null result, for combining seven values in one step;
 * every argument is marked non-null and apply may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 表示一个函数具有7个参数和结果
 *
 */
public interface Function7<T1,T2,T3,T4,T5,T6,T7,R> {

    @NonNull
    R apply(
            @NonNull  T1 t1,
            @NonNull  T2 t2,
            @NonNull  T3 t3,
            @NonNull  T4 t4,
            @NonNull  T5 t5,
            @NonNull  T6 t6,
            @NonNull  T7 t7) throws Exception;
}
