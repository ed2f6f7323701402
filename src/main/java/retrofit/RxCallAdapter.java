/*
 * Retrofit CallAdapter that turns a Call into an RxJava type according to flags passed in. adapt
 * chooses enqueue or blocking execute, optionally wraps the Response stream as Result items or
 * bodies, applies subscribeOn when a scheduler is set, and then converts to Flowable, Single,
 * Maybe or Completable, or returns the Observable.
 */
package retrofit;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    /**
     * Returned from responseType(), which Retrofit uses to pick the converter for the response
     * body.
     */
    public final Type responseType;
    @Nullable
    public final Scheduler scheduler;
    public final boolean isAsync;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(Type responseType, @Nullable Scheduler scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // isAsync picks callback delivery via enqueue; otherwise the call blocks on whichever
        // thread subscribes.
        Object responseObservable = this.isAsync ? new ResponseObservable(call) : new CallExecuteObservable(call);
        Object observable;
        // isResult is checked before isBody, so if both are true the Result wrapping wins.
        if (this.isResult) {
            observable = new ResultObservable((Observable)responseObservable);
        } else if (this.isBody) {
            observable = new BodyObservable((Observable)responseObservable);
        } else {
            observable = responseObservable;
        }

        // subscribeOn is applied before the type conversion, so it decides where execute or
        // enqueue runs.
        if (this.scheduler != null) {
            observable = ((Observable)observable).subscribeOn(this.scheduler);
        }

        // isFlowable is checked first, so it takes precedence over isSingle, isMaybe and
        // isCompletable.
        if (this.isFlowable) {
            // LATEST backpressure keeps only the newest item when downstream has not requested
            // more.
            return ((Observable)observable).toFlowable(BackpressureStrategy.LATEST);
        } else if (this.isSingle) {
            // singleOrError fails with NoSuchElementException if the stream completes without an
            // item.
            return ((Observable)observable).singleOrError();
        } else if (this.isMaybe) {
            // singleElement completes empty instead of failing when no item arrives.
            return ((Observable)observable).singleElement();
        } else {
            // The plain Observable passes through onAssembly so any global assembly hooks still
            // apply.
            return this.isCompletable ? ((Observable)observable).ignoreElements() : RxJavaPlugins.onAssembly((Observable)observable);
        }
    }
}
