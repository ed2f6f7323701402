package retrofit;

import http.ApiResponse;

import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;

import rx.ApiObservable;
import rx.ApiObserver;

import rxdisposable.RxDisposable;
import rxerrors.ErrorGuard;
import rxplugins.RxJavaPlugins;

/**
 * Emits the body of each successful response; an unsuccessful response becomes an HttpException
 * error instead.
 */
public final class BodyObservable<T> extends ApiObservable<T> {
    public final ApiObservable<ApiResponse<T>> upstream;

    public BodyObservable(ApiObservable<ApiResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(ApiObserver<? super T> observer) {
        this.upstream.subscribe(new BodyObservable.BodyObserver(observer));
    }

    public static class BodyObserver<R> implements ApiObserver<ApiResponse<R>> {
        public final ApiObserver<? super R> observer;
        public boolean terminated;

        public BodyObserver(ApiObserver<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(RxDisposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(ApiResponse<R> response) {
            if (response.isSuccessful()) {
                this.observer.onNext(response.body());
            } else {
                // Set before onError, so the upstream onComplete that follows is dropped and the
                // downstream sees exactly one terminal event.
                this.terminated = true;
                HttpException t = new HttpException(response);

                // If the downstream onError itself throws, both errors go to the global handler
                // instead of propagating back into the upstream.
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    ErrorGuard.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, inner}));
                }
            }

        }

        @Override
        public void onComplete() {
            if (!this.terminated) {
                this.observer.onComplete();
            }

        }

        @Override
        public void onError(Throwable throwable) {
            if (!this.terminated) {
                this.observer.onError(throwable);
            } else {
                // An upstream error that arrives after an HTTP error was delivered goes to the
                // global handler and is never forwarded as a second terminal event.
                AssertionError broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }

        }
    }
}
