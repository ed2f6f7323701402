/*
 * Single-method contract for releasing something by calling dispose.
 */
package disposables;

public interface Disposable {

    void dispose();
}
