package retrofit;

import http.ApiResponse;

import io.reactivex.exceptions.CompositeException;

import rx.ApiObservable;
import rx.ApiObserver;

import rxdisposable.RxDisposable;
import rxerrors.ErrorGuard;
import rxplugins.RxJavaPlugins;

/**
 * Turns an upstream error into a Result item, so a failure reaches subscribers as onNext followed
 * by onComplete.
 */
public final class ResultObservable<T> extends ApiObservable<Result<T>> {
    public final ApiObservable<ApiResponse<T>> upstream;

    public ResultObservable(ApiObservable<ApiResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(ApiObserver<? super Result<T>> observer) {
        this.upstream.subscribe(new ResultObservable.ResultObserver(observer));
    }

    public static class ResultObserver<R> implements ApiObserver<ApiResponse<R>> {
        public final ApiObserver<? super Result<R>> observer;

        public ResultObserver(ApiObserver<? super Result<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(RxDisposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(ApiResponse<R> response) {
            this.observer.onNext(Result.ofResponse(response));
        }

        @Override
        public void onError(Throwable throwable) {
            // If delivering the error Result throws, that throwable goes to onError and onComplete
            // is skipped; if onError throws too, both go to the global handler.
            try {
                this.observer.onNext(Result.ofError(throwable));
            } catch (Throwable error) {
                try {
                    this.observer.onError(error);
                } catch (Throwable inner) {
                    ErrorGuard.throwIfFatal(inner);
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
