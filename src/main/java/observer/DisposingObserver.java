/*
 * Base observer that keeps the Disposable from onSubscribe, so its owner can cancel the
 * subscription through dispose; subclasses supply the three event callbacks.
 */
package observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自己Dispose的Observer
 */
public abstract class DisposingObserver<T> implements Observer<T> {

    public Disposable disposable;

    public DisposingObserver() {
        super();
    }

    /**
     * Disposes only a live subscription and then drops the reference, so a second call does
     * nothing.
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
    public abstract void onError(Throwable e);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onComplete();
}
