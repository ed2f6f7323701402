/*
 * RxJava Scheduler that runs work by posting to one Android Handler, so tasks execute on that
 * handler's looper thread. scheduleDirect posts each task on its own, while each HandlerWorker
 * tags its messages with itself so disposing the worker clears all its pending tasks in one call.
 * Every task is wrapped in a ScheduledRunnable, which is the Disposable returned to callers and
 * which passes thrown errors to RxJavaPlugins.
 */
package schedulers;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

public final class HandlerScheduler extends Scheduler {
  //Scheduler一个成员变量为Handler。也可以说是Handler的调度器。
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  //每一个worker中都持有这个Handler handler;
  @Override public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler);
  }

  /**
   * HandlerScheduler的scheduleDirect方法。
   * @param run the Runnable to execute 想要执行的任务 Runnable
   * @param delay a delay amount
   * @param unit the time unit
   */
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");
    //RX给了一个 钩子，将Runnable包装起来。
    run = RxJavaPlugins.onSchedule(run);

    //将Runnable包装。交给Handler的postDelayed()去执行。
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    //核心，这里的执行，交给了handler去执行。
    handler.postDelayed(scheduled, unit.toMillis(delay));
    // Disposing this cancels only this one posted task, by removing its callback from the handler.
    return scheduled;  //scheduled 是Runnable接口的实现。
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;  //所在的Handler
    public final Runnable runnable;  //要执行的任务

    public volatile boolean disposed;  //是否disposed标识

    public ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override public void dispose() {
      //取消标识位、取消Handler下的消息。
      disposed = true;
      // removeCallbacks drops the task if it has not started; a run already in progress completes.
      handler.removeCallbacks(this);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    /**
     * ScheduledRunnable的run 就是会执行runnable的run.
     * */
    @Override public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        // Errors leave run only through the global RxJava error handler, never by throwing.
        RxJavaPlugins.onError(t);
      }
    }
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    //此处handler用于调度
    public final Handler handler; //Scheduler.worker的属性都是handler.
    /**
     * volatile so a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
      this.handler = handler;
    }

    /**
     * Worker的schedule方法的实现
     * @param run   要执行的任务
     * @param delay   延时值。
     * @param unit   延时单位。
     */
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      if (disposed) {
        return io.reactivex.disposables.Disposables.disposed();  //worker已取消，不再调度
      }
      run = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);

      //调用一个携带msg的延时消息发送方法。让Handler发送 Message。
      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      // The delay is truncated to whole milliseconds: 1500 microseconds is sent as 1 ms.
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state.
      if (disposed) {
        // If dispose ran on another thread between the first check and sending, its batch removal
        // may have missed this message, so it is removed here.
        handler.removeCallbacks(scheduled);
        return io.reactivex.disposables.Disposables.disposed();
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // Removes every pending message whose obj token is this worker, and with it each task
      // scheduled through it, leaving other users of the same handler alone.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }
}
