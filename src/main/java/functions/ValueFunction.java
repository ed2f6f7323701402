/*
 * An abstract RxJava Function that keeps one extra value of type V for a subclass's apply() to
 * read.
 */
package functions;

import io.reactivex.functions.Function;

/**
 * A mapping function that carries one value the mapping can use, such as a captured start count.
 */
public abstract class ValueFunction<V, T, R> implements Function<T, R> {
    public V value;

    public ValueFunction(V value) {
        this.value = value;
    }
}
