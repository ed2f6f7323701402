/*
 * Supplies a boolean on demand; getAsBoolean may throw checked exceptions.
 */
package functions;

/**
 * 不是java8的
 *
 */
public interface BooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
