/*
 * Runs a Retrofit call asynchronously with enqueue, emits its Response once and completes. Each
 * subscription clones the call, and one object serves as both the Retrofit callback and the
 * observer's Disposable, so dispose sets a flag checked before each signal and cancels the clone.
 */
package retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class ResponseObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public ResponseObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit Call runs only once, so cloning per subscription allows resubscribing.
        Call<T> call = this.call.clone();
        ResponseObservable.ResponseObserver<T> parent = new ResponseObservable.ResponseObserver(call, observer);
        // The observer gets the disposable before the request starts, so disposing inside
        // onSubscribe prevents enqueue entirely.
        observer.onSubscribe(parent);
        if (!parent.isDisposed()) {
            // Returns at once; onResponse or onFailure is called later on the thread Retrofit uses
            // for callbacks.
            call.enqueue(parent);
        }

    }

    public static final class ResponseObserver<T> implements Disposable, Callback<T> {
        public final Call<?> call;
        public final Observer<? super Response<T>> observer;
        /**
         * volatile because dispose may run on a different thread than the callback.
         */
        public volatile boolean disposed;
        /**
         * Set just before onComplete; an exception after that goes to the global handler, since
         * the stream is already terminated.
         */
        public boolean emitted = false;

        public ResponseObserver(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (!this.disposed) {
                try {
                    this.observer.onNext(response);
                    // Rechecked because the observer may dispose during onNext, in which case
                    // completion is skipped.
                    if (!this.disposed) {
                        this.emitted = true;
                        this.observer.onComplete();
                    }
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    if (this.emitted) {
                        RxJavaPlugins.onError(error);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(error);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A failure caused by dispose cancelling the call is not reported; any other failure
            // goes to the observer.
            if (!call.isCanceled()) {
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; otherwise both the call failure and onError's own
                    // exception are reported globally.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, inner}));
                }
            }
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
