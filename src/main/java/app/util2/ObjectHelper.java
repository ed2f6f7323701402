package app.util2;

import functions.BiPredicate;

import java.util.Objects;

/**
 * Static helpers for null-safe equality, hashing and argument checks.
 */
public final class ObjectHelper {
    public static final BiPredicate<Object, Object> DEFAULT_EQUIVALENCE = new DefaultEquivalence();
    /**
     * The constructor is public, but it always throws, so no instance can exist.
     */
    public ObjectHelper() {
        throw new IllegalStateException("No instances!");
    }
    /**
     * Two nulls count as equal. A null and a non-null value never do.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
    public static <T> BiPredicate<T, T> defaultEquivalence() {
        // The unchecked cast is harmless because the test only calls equals.
        return (BiPredicate<T, T>)DEFAULT_EQUIVALENCE;
    }
    public static int hashCodeOf(Object o) {
        // Null hashes to 0.
        return (o != null ? o.hashCode() : 0);
    }
    /**
     * Checks that the given object is not null and throws a NullPointerException
     * with the message if it is.
     * @param <T> the type of the object to check
     * @param object the object to check
     * @param message the message in case the check fails
     * @return the non-null object
     * @throws NullPointerException if object is null
     */
    public static <T> T requireNonNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
    public static final class DefaultEquivalence implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object t1, Object t2) {
            return ObjectHelper.equal(t1, t2);
        }
    }

    public static int checkPositive(int value, String name) {
        // Zero is rejected along with negatives.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static long checkPositiveLong(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Uses comparisons instead of subtraction so the result cannot overflow. For example,
     * MIN_VALUE - 1 wraps to MAX_VALUE, but compareInt(MIN_VALUE, 1) returns -1.
     */
    public static int compareInt(int valueOne, int valueTwo) {
        return valueOne < valueTwo ? -1 : (valueOne > valueTwo ? 1 : 0);
    }

    public static int compareLong(long valueOne, long valueTwo) {
        return valueOne < valueTwo ? -1 : (valueOne > valueTwo ? 1 : 0);
    }
}
