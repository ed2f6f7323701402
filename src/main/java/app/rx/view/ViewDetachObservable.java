package app.rx.view;

import android.view.View;

import ti.b0_2;
import ti.c0_2;

/**
 * Emits DETACH_SIGNAL each time the view detaches from its window; attaching emits nothing.
 */
public final class ViewDetachObservable implements c0_2<Object> {
    public final View view;

    public ViewDetachObservable(View view) {
        this.view = view;
    }

    @Override public void a(b0_2<Object> emitter) throws Exception {
        ui.a_2.b();

        DetachListener listener = new DetachListener(emitter);
        emitter.b(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public class DetachListener extends ui.a_2 implements View.OnAttachStateChangeListener {
        public final b0_2<Object> emitter;

        public DetachListener(b0_2<Object> emitter) {
            this.emitter = emitter;
        }

        /**
         * Unregisters this listener, so the view stops holding the listener and its emitter.
         */
        @Override public void a() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override public void onViewAttachedToWindow(View view) {
        }

        @Override public void onViewDetachedFromWindow(View view) {
            emitter.onNext(DETACH_SIGNAL);
        }
    }

    // Emitted each time the view is detached from its window
    public static final Object DETACH_SIGNAL = new Object();
}
