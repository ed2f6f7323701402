/*
 * Observer and SingleObserver whose event callbacks do nothing, so it can subscribe to an
 * Observable or a Single just to run the work, while keeping the Disposable for cancelling.
 */
package observer;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 空的观察者，所有回调均为空实现
 */
public class NoopObserver<T> implements Observer<T>, SingleObserver<T> {
    public Disposable disposable;

    /**
     * Disposes once and clears the reference; later calls do nothing.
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
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onSuccess(T t) {

    }

    /**
     * Errors are swallowed here, so a failing stream leaves no trace through this observer.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
