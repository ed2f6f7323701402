/*
 * Provides one shared AlwaysTrue instance, exposed both as a Callable and as an RxJava Predicate.
 * Both constants reference that same object, and the cast to Predicate<Object> succeeds because
 * AlwaysTrue implements both interfaces.
 */
package app.functions;

import androidx.annotation.RestrictTo;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

/**
 * Internal functions that always return true.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TrueFunctions {

    /**
     * The constructor always throws, so only the static constants are used.
     */
    public TrueFunctions() {
        throw new AssertionError("No instances.");
    }

    public static final AlwaysTrue TRUE_VALUE = new AlwaysTrue(Boolean.TRUE);
    public static final Callable<Boolean> CALLABLE_TRUE = TRUE_VALUE;
    public static final Predicate<Object> PREDICATE_TRUE = (Predicate<Object>) CALLABLE_TRUE;

    public static final class AlwaysTrue implements Callable<Boolean>, Predicate<Object> {
        /**
         * Returned by both test() and call(). test() unboxes it, so a null value throws
         * NullPointerException there, while call() returns null.
         */
        public final Boolean value;

        public AlwaysTrue(Boolean value) {
            this.value = value;
        }

        @Override
        public boolean test(Object o) throws Exception {
            return value;
        }

        @Override
        public Boolean call() {
            return value;
        }
    }
}
