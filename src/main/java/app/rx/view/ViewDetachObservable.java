/*
 * Turns a view's detach-from-window callbacks into an Observable source. Subscribing on the main
 * thread adds a listener to the view, and each detach emits DETACH_SIGNAL. Disposing removes the
 * listener. The stream never completes or errors by itself, so the subscriber has to dispose it.
 */
package app.rx.view;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ViewDetachObservable implements ObservableOnSubscribe<Object> {
    public final View view;

    public ViewDetachObservable(View view) {
        this.view = view;
    }

    @Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        // Throws when subscribed off the main thread, because the listener is added there and
        // later removed there.
        io.reactivex.android.MainThreadDisposable.verifyMainThread();

        DetachListener listener = new DetachListener(emitter);
        // The listener is registered as the emitter's disposable, so disposing the subscription
        // reaches onDispose.
        emitter.setDisposable(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public class DetachListener extends io.reactivex.android.MainThreadDisposable implements View.OnAttachStateChangeListener {
        public final ObservableEmitter<Object> emitter;

        public DetachListener(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        /**
         * MainThreadDisposable runs this once on disposal, on the main thread.
         */
        @Override public void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override public void onViewAttachedToWindow(View view) {
        }

        @Override public void onViewDetachedFromWindow(View view) {
            // The same object is emitted on every detach; it carries no data beyond the event
            // itself.
            emitter.onNext(DETACH_SIGNAL);
        }
    }

    // Emitted each time the view is detached from its window
    public static final Object DETACH_SIGNAL = new Object();
}
