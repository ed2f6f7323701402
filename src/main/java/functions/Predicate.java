/*
 * One-argument test returning a boolean; test may throw checked exceptions.
 */
package functions;

import io.reactivex.annotations.NonNull;

/**
 * 不是java8的
 *
 */
public interface Predicate<T> {

    boolean test(@NonNull T t) throws Exception;
}
