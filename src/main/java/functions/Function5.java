/*
 * Five-argument function returning a non-null result; every argument is marked non-null and apply
 * may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 代表一个function关于5参数和结果
 *
 */
public interface Function5<T1,T2,T3,T4,T5,R> {
     @NonNull
     R apply(
            @NonNull T1 t1,
            @NonNull T2 t2,
            @NonNull T3 t3,
            @NonNull T4 t4,
            @NonNull T5 t5
    ) throws Exception;
}
