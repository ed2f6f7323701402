package retrofit;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import io.reactivex.exceptions.CompositeException;

import rx.ApiObservable;
import rx.ApiObserver;

import rxdisposable.RxDisposable;
import rxerrors.ErrorGuard;
import rxplugins.RxJavaPlugins;

public final class ResponseObservable<T> extends ApiObservable<ApiResponse<T>> {
    public final ApiCall<T> call;

    public ResponseObservable(ApiCall<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(ApiObserver<? super ApiResponse<T>> observer) {
        // Each subscription works on its own clone, so this.call itself is never enqueued and the
        // observable can be subscribed more than once.
        ApiCall<T> call = this.call.clone();
        ResponseObservable.ResponseObserver<T> parent = new ResponseObservable.ResponseObserver(call, observer);
        // onSubscribe runs before enqueue, so an observer that disposes right away stops the call
        // before it is ever enqueued.
        observer.onSubscribe(parent);
        if (!parent.isDisposed()) {
            call.enqueue(parent);
        }

    }

    public static final class ResponseObserver<T> implements RxDisposable, ApiCallback<T> {
        public final ApiCall<?> call;
        public final ApiObserver<? super ApiResponse<T>> observer;
        public volatile boolean disposed;
        public boolean emitted = false;

        public ResponseObserver(ApiCall<?> call, ApiObserver<? super ApiResponse<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
            // A response that arrives after dispose is dropped silently.
            if (!this.disposed) {
                try {
                    this.observer.onNext(response);
                    if (!this.disposed) {
                        // Set before onComplete, so a throw from onComplete goes to the global
                        // handler rather than to onError, which would follow a completion.
                        this.emitted = true;
                        this.observer.onComplete();
                    }
                } catch (Throwable error) {
                    ErrorGuard.throwIfFatal(error);
                    // If onNext threw, emitted is still false, so that error is delivered through
                    // onError unless disposed.
                    if (this.emitted) {
                        RxJavaPlugins.onError(error);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(error);
                        } catch (Throwable inner) {
                            ErrorGuard.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(ApiCall<T> call, Throwable t) {
            // Failures of a cancelled call are not reported; dispose cancels the call.
            if (!call.isCanceled()) {
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    ErrorGuard.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, inner}));
                }
            }
        }

        @Override
        public void dispose() {
            // The flag is set before cancel so that racing callbacks already see disposed;
            // volatile makes it visible on the callback thread.
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
