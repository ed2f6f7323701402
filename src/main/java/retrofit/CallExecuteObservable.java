/*
 * Runs a Retrofit call synchronously on the subscribing thread, emits its Response once and
 * completes. Each subscription works on its own clone of the call, and disposal both cancels that
 * clone and suppresses any later signal.
 */
package retrofit;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallExecuteObservable<T> extends Observable<Response<T>> {
    public final Call<T> originalCall;

    public CallExecuteObservable(Call<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit Call runs only once, so cloning per subscription lets the same observable be
        // subscribed again.
        Call<T> call = this.originalCall.clone();
        CallExecuteObservable.CallExecuteDisposable disposable = new CallExecuteObservable.CallExecuteDisposable(call);
        // onSubscribe comes first so the observer can dispose before the request starts; the check
        // below then skips execution.
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            boolean terminated = false;

            try {
                // Blocks until the response arrives; non-2xx codes still return a Response, while
                // transport failures throw into the catch.
                Response<T> response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }

                if (!disposable.isDisposed()) {
                    // Set before onComplete so an exception thrown from onComplete goes to the
                    // global handler instead of becoming a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                if (terminated) {
                    RxJavaPlugins.onError(error);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        // Fatal errors are rethrown; otherwise both the call error and the
                        // observer's own failure are reported globally.
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                    }
                }
            }

        }
    }

    public static final class CallExecuteDisposable implements Disposable {
        public final Call<?> call;
        /**
         * volatile because dispose can run on a thread other than the one blocked in execute.
         */
        public volatile boolean disposed;

        public CallExecuteDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // Cancelling lets a blocking execute end early; any error it then throws is dropped
            // because disposed is already set.
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
