/*
 * Wraps the default greenrobot EventBus behind a shared instance and posts EventMessage objects,
 * normally or sticky, that carry an int code and optional data. Register and unregister check the
 * subscriber first, so null subscribers and repeated calls are ignored.
 */
package events;


import org.greenrobot.eventbus.EventBusException;

/**
 * 事件分发器
 *
 */

public class EventBus {

    public final String tag = EventBus.class.getSimpleName();

    public static final EventBus instance = new EventBus();

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * Static and reassigned by each constructor call, always to the same default greenrobot bus.
     */
    public static org.greenrobot.eventbus.EventBus eventBus;

    public EventBus() {
        eventBus = org.greenrobot.eventbus.EventBus.getDefault();
    }

    public void postCode(int code) {
        postEvent(new EventMessage(code));
    }

    public <T> void postCodeWithData(int code, T data) {
        postEvent(new EventMessage(code, data));
    }

    public  <T>  void postEvent(final EventMessage<T> event) {
        eventBus.post(event);
    }

    public void postStickyCode(int code) {
        // Sticky posts stay with the bus, so subscribers that register later still get the latest
        // one until removeStickyEvent clears it.
        eventBus.postSticky(new EventMessage(code));
    }

    public <T> void postStickyCodeWithData(int code, T data) {
        eventBus.postSticky(new EventMessage<T>(code, data));
    }

    public void removeStickyEvent(EventMessage<?> event) {
        eventBus.removeStickyEvent(event);
    }

    public void register(Object subscriber) {
        // Skipping subscribers that are already registered avoids greenrobot's double-registration
        // exception; any other registration exception is swallowed below.
        if (subscriber == null || eventBus.isRegistered(subscriber)) {
            return;
        }
        try {
            eventBus.register(subscriber);
        } catch (EventBusException e) {

        }
    }

    public boolean hasSubscriber(EventMessage event) {

        // The check is by the event's class, so for any EventMessage it answers whether anything
        // subscribes to EventMessage at all, whatever its code.
        return eventBus.hasSubscriberForEvent(event.getClass());
    }

    public void unregister(Object subscriber) {
        if (subscriber == null || !eventBus.isRegistered(subscriber)) {
            return;
        }
        eventBus.unregister(subscriber);
    }
}
