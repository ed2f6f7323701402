/*
 * Two-argument test returning a boolean whose test may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 不是java8的lambda
 *
 */
public interface BiPredicate<T1,T2> {

    boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
