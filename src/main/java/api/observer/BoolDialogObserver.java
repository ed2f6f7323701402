/*
 * Handles calls whose result is a Boolean: once the dialog is dismissed, only a SUCCESS code with
 * a true result reaches onSuccess, and every other outcome goes to onError as a ServerException.
 */
package api.observer;

import android.app.Dialog;

import com.ixsavex.android.api.error.ServerException;
import com.ixsavex.android.beans.Response;

/**
 * 返回Boolean类型的处理
 */
public abstract class BoolDialogObserver extends DialogObserver<Boolean> {
    public abstract void onSuccess(int code);

    public BoolDialogObserver() {
    }

    public BoolDialogObserver(Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onNext(Response<Boolean> response) {
        // Dismisses the dialog before any branch runs, so it closes on success and failure alike.
        super.onNext(response);
        switch (response.code) {
            case Response.SUCCESS:
                try {
                    // A null result fails on unboxing and, like any exception thrown by onSuccess
                    // or onError inside this try, is only logged.
                    if (response.result) {
                        onSuccess(response.code);
                    } else {
                        onError(new ServerException(response.code, response.msg));
                    }
                } catch (Exception e) {
                    logError(65540, "系统业务出错");
                }
                break;
            case Response.NO_LOGIN:
                onError(new ServerException(Response.NO_LOGIN, response.msg));
                break;
            default:
                onError(new ServerException(response.code, response.msg));
                break;
        }
    }
}
