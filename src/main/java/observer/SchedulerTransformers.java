/*
 * Supplies reusable compose() transformers that pin an Observable, Flowable or Single to a
 * subscribe scheduler and an observe scheduler, each either Schedulers.io() or the Android main
 * thread. Each method's body, not its name, fixes the pair: subscribeMainObserveIo, for example,
 * subscribes on io and delivers on the main thread. Every call builds a new stateless transformer.
 */
package observer;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.Flowable;

/**
 * Scheduler转换类
 */
public class SchedulerTransformers {

    /**
     * Callbacks arrive on an io thread, so a subscriber must switch to the main thread before
     * touching views.
     */
    public static <T> ObservableTransformer<T, T> mainThreadTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Both subscription and delivery run on the scheduler from io.reactivex.schedulers.Schedulers.io(), the same
                // one used for every "main" variant here.
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.schedulers.Schedulers.io());
            }
        };
    }

    /**
     * Delegates to subscribeMainObserveIo; the raw return type is accepted as ObservableSource<T>
     * through an unchecked conversion.
     */
    public static <T> ObservableTransformer<T, T> subscribeMainObserveIoTransformer(){
        return upstream -> subscribeMainObserveIo(upstream);
    }

    /**
     * Raw-typed helper: work is subscribed on the io pool, and every onNext, onError and
     * onComplete is delivered on the Android main thread, where observers may update views.
     */
    public static ObservableSource subscribeMainObserveIo(Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Raw-typed helper that subscribes and delivers on the io pool; callbacks run off the main
     * thread, so observers must not touch views directly.
     */
    public static ObservableSource subscribeIoObserveIo(Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> subscribeIoObserveMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Upstream work runs on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler, results arrive on the io.reactivex.schedulers.Schedulers.io()
                // scheduler.
                return upstream.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.schedulers.Schedulers.io());
            }
        };
    }

    /**
     * Lambda wrapper around subscribeIoObserveIo, giving the same io/io pairing as
     * mainThreadTransformer.
     */
    public static <T> ObservableTransformer<T, T> subscribeIoObserveIoTransformer() {
        return upstream -> subscribeIoObserveIo(upstream);
    }

    public static <T> FlowableTransformer<T, T> ioFlowableTransformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(Flowable<T> upstream) {
                // Flowable counterpart: both subscribe and observe on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler.
                return upstream.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> SingleTransformer<T, T> mainObservableTransformer() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // Subscription runs on io.reactivex.schedulers.Schedulers.io() and delivery on the main thread, applied to
                // the Single stream type through subscribeOn and observeOn.
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Uses the same scheduler pair as mainObservableTransformer: the Single is subscribed on io,
     * and its onSuccess or onError is delivered on the Android main thread.
     */
    public static <T> SingleTransformer<T, T> subscribeMainObserveIoObservable() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

}
