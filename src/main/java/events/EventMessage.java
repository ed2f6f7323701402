/*
 * Event payload pairing an int code for receivers to switch on with optional data of type T, which
 * stays null when built with a code alone.
 */
package events;

/**
 * 事件消息
 *
 */
public class EventMessage<T> {
    public int code;
    public T data;

    public EventMessage(final int code) {
        this.code = code;
    }

    public EventMessage(final int code, T data) {
        this(code);
        this.data = data;
    }

    @Override
    public String toString() {
        return "MessageEvent{" + "code=" + code + ", data=" + data + '}';
    }
}
