/*
 * Static argument check: requireNonNull delegates to Objects.requireNonNull and returns the same
 * reference, so it can be used inline.
 */
package support;

import java.util.Objects;

/**
 * 方法输入参数检验辅助类
 */
public final class Preconditions {
    public Preconditions() {
        // No instances.
        throw new AssertionError("No instances.");
    }

    public static <T> T requireNonNull(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }
}
