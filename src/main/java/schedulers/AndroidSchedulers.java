/*
 * Static factory for Schedulers backed by HandlerScheduler: one shared for the main looper and a
 * new one for any given looper. The main scheduler passes through RxAndroidPlugins once when
 * MAIN_SCHEDULER is initialized and again on every mainThread call, so an installed hook can
 * replace it.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 *      HandlerScheduler:用Handler调度的调度器。
 *      AndroidSchedulers.java:基于HandlerScheduler创建，属于这个类的静态常量调度器。
 *      MainHolder:主线程Scheduler的单例
 *          MAIN:创建基于主线程looper的Scheduler
 */
public final class AndroidSchedulers {
    /** A {@link Scheduler} which executes actions on the Android main thread. */
    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_SCHEDULER);
    }

    /** 创建在指定looper上执行的Scheduler */
    public static Scheduler from(Looper looper) {
        // Each call wraps the looper in a new Handler and scheduler; a null looper fails at once
        // with the given message.
        Objects.requireNonNull(looper, "looper == null");
        return new HandlerScheduler(new Handler(looper));
    }

    public static final class MainHolder {  //主线程Scheduler的单例
        //跟主Handler关联的 Scheduler。 两个都是main的looper
        public static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    //提供主线程的调度器
    public static final Scheduler MAIN_SCHEDULER =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return MainHolder.MAIN;
                }
            });

    /**
     * Any construction throws, so only the static members are usable.
     */
    public AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }
}
