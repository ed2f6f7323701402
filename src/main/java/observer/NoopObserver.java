package observer;

import ti.g0_2;
import ti.l0_2;
import yi.b_2;

/**
 * 空的观察者，所有回调均为空实现
 */
public class NoopObserver<T> implements g0_2<T>, l0_2<T> {
    /**
     * Holds the subscription handle from onSubscribe so callers can cancel it later.
     */
    public b_2 disposable;

    /**
     * Cancels the stored subscription once; a repeat call or a null handle does nothing.
     */
    public void dispose() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
    }

    @Override
    public void onSubscribe(b_2 d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
