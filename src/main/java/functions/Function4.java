/*
 * Four-argument function returning a non-null result; all arguments are marked non-null and apply
 * may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 表示一个函数具有4个参数和结果
 *
 */
public interface Function4<T1,T2,T3,T4,R> {

    @NonNull
    R apply(
            @NonNull T1 t1,
            @NonNull T2 t2,
            @NonNull T3 t3,
            @NonNull T4 t4
    ) throws Exception;
}
