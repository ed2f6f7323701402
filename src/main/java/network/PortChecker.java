/*
 * Tests whether a TCP connection to a host and port opens within five seconds, on a new thread for
 * each call, and reports the outcome through Callback. On failure it also tries whether the host
 * answers at all, so the caller can tell a closed port from an unreachable host.
 */
package network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks on a background thread whether a TCP connection to host:port can be opened.
 */
public final class PortChecker {

    public static final int TIMEOUT_MS = 5000;

    /** Called on the checking thread, not the main thread. */
    public interface Callback {
        void onSuccess();

        /** hostReachable tells whether the host itself answered although the port did not. */
        void onFailure(boolean hostReachable, Exception e);
    }

    private PortChecker() {
    }

    public static void check(final String host, final int port, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = new Socket()) {
                    // An unresolved host or a timeout throws IOException; a port outside 0 to
                    // 65535 makes InetSocketAddress throw IllegalArgumentException.
                    socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
                    callback.onSuccess();
                } catch (IOException | IllegalArgumentException e) {
                    callback.onFailure(isReachable(host), e);
                }
            }
        }, "PortChecker").start();
    }

    private static boolean isReachable(String host) {
        try {
            return InetAddress.getByName(host).isReachable(TIMEOUT_MS);
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
