package retrofit;

import http.ApiCall;
import http.ApiResponse;

import io.reactivex.exceptions.CompositeException;

import rx.ApiObservable;
import rx.ApiObserver;

import rxdisposable.RxDisposable;
import rxerrors.ErrorGuard;
import rxplugins.RxJavaPlugins;

/**
 * Synchronous variant: execute blocks the subscribing thread until the response arrives or fails.
 */
public final class CallExecuteObservable<T> extends ApiObservable<ApiResponse<T>> {
    public final ApiCall<T> originalCall;

    public CallExecuteObservable(ApiCall<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    public void subscribeActual(ApiObserver<? super ApiResponse<T>> observer) {
        // A clone per subscription, so this.originalCall is never executed and resubscribing runs
        // a fresh request.
        ApiCall<T> call = this.originalCall.clone();
        CallExecuteObservable.CallExecuteDisposable disposable = new CallExecuteObservable.CallExecuteDisposable(call);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            boolean terminated = false;

            try {
                ApiResponse<T> response = call.execute();
                // A dispose during the blocking execute drops the response; a resulting error is
                // dropped below as well.
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }

                if (!disposable.isDisposed()) {
                    // Set before onComplete, so a throw from onComplete goes to the global handler
                    // instead of a second terminal onError.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                ErrorGuard.throwIfFatal(error);
                if (terminated) {
                    RxJavaPlugins.onError(error);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        ErrorGuard.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                    }
                }
            }

        }
    }

    public static final class CallExecuteDisposable implements RxDisposable {
        public final ApiCall<?> call;
        public volatile boolean disposed;

        public CallExecuteDisposable(ApiCall<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
