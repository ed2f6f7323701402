/*
 * Adapts a stream of Retrofit Response objects into a stream of response bodies. A successful
 * response forwards its body; a non-success response becomes an HttpException error and marks the
 * observer terminated, so later completion or error signals from upstream are not passed on.
 */
package retrofit;

import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class BodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> upstream;

    public BodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new BodyObservable.BodyObserver(observer));
    }

    public static class BodyObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> observer;
        /**
         * Set once a non-success response has been turned into an error; blocks the terminal
         * signals that follow.
         */
        public boolean terminated;

        public BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream disposable is handed down unchanged, so disposing downstream disposes
            // upstream directly.
            this.observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // isSuccessful covers codes 200 to 299; e.g. a 404 takes the else branch.
            if (response.isSuccessful()) {
                this.observer.onNext(response.body());
            } else {
                // Set before onError so that the onComplete upstream sends after its item is
                // dropped instead of reaching an already terminated observer.
                this.terminated = true;
                HttpException t = new HttpException(response);

                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; otherwise both the HTTP error and the observer's
                    // own failure go to the global handler, as the observer can take no more.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, inner}));
                }
            }

        }

        @Override
        public void onComplete() {
            // Skipped after an HTTP error, because the observer has already received onError.
            if (!this.terminated) {
                this.observer.onComplete();
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // Once terminated by an HTTP error, a further upstream error can't be delivered, so it
            // goes to the global handler wrapped in an AssertionError.
            if (!this.terminated) {
                this.observer.onError(throwable);
            } else {
                AssertionError broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }

        }
    }
}
