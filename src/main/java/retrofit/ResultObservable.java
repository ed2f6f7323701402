/*
 * Turns a stream of Responses into a stream of Result items, so an upstream failure does not reach
 * the observer as an error. Each Response becomes Result.ofResponse, and an upstream error becomes
 * a single Result.ofError item followed by completion.
 */
package retrofit;

import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class ResultObservable<T> extends Observable<Result<T>> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super Result<T>> observer) {
        this.upstream.subscribe(new ResultObservable.ResultObserver(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super Result<R>> observer;

        public ResultObserver(Observer<? super Result<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // HTTP error codes stay wrapped as responses here; callers inspect the Response to
            // tell them apart.
            this.observer.onNext(Result.ofResponse(response));
        }

        @Override
        public void onError(Throwable throwable) {
            // The upstream error is delivered as a normal item, and the stream then completes
            // below.
            try {
                this.observer.onNext(Result.ofError(throwable));
            } catch (Throwable error) {
                try {
                    this.observer.onError(error);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; otherwise both exceptions are reported to the
                    // global handler.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                }

                return;
            }

            this.observer.onComplete();
        }

        @Override
        public void onComplete() {
            this.observer.onComplete();
        }
    }
}
