/*
 * Error consumer for RxJava subscriptions that prints the stack trace and, unless logging is
 * turned off, reports the throwable to ApiClient under the COMMONLOG category.
 */
package api.observer;

import com.ixsavex.android.api.params.CommonsLogParamBuilder;

import api.client.ApiClient;
import io.reactivex.functions.Consumer;

public class ErrorLogConsumer<T> implements Consumer<Throwable> {
    /**
     * When set, its class name is passed along through logError; otherwise logException is used.
     */
    public Class<T> targetClass;
    public boolean logEnabled = true;

    public ErrorLogConsumer() {

    }


    public ErrorLogConsumer(Class<T> targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Passing false keeps the stack trace print but skips the ApiClient report.
     */
    public ErrorLogConsumer(boolean log) {
        this.logEnabled = log;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (logEnabled) {
            if (this.targetClass != null) {
                ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.COMMONLOG, targetClass.getName(), throwable);
            } else {
                ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.COMMONLOG, throwable);
            }
        }
    }
}
