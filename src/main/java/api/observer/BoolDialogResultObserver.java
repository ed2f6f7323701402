/*
 * Same Boolean result handling as BoolDialogObserver, but the success callback takes no code.
 */
package api.observer;

import android.app.Dialog;

import com.ixsavex.android.api.error.ServerException;
import com.ixsavex.android.beans.Response;

public abstract class BoolDialogResultObserver extends DialogObserver<Boolean> {
    public abstract void onSuccess();

    public BoolDialogResultObserver() {
    }

    public BoolDialogResultObserver(Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onNext(Response<Boolean> response) {
        super.onNext(response);
        switch (response.code) {
            case Response.SUCCESS:
                try {
                    // A false result that comes with a SUCCESS code still counts as a failure and
                    // reaches onError with the server's code and message.
                    if (response.result) {
                        onSuccess();
                    } else {
                        onError(new ServerException(response.code, response.msg));
                    }
                } catch (Exception e) {
                    // Because of this catch, a null result or a throw from onSuccess is logged
                    // under 65540 and never reaches onError.
                    logError(65540, "系统业务出错");
                }
                break;
            case Response.NO_LOGIN:
                onError(new ServerException(Response.NO_LOGIN, response.msg));
                break;
            default:
                onError(new ServerException(response.code,response.msg));
                break;
        }

    }
}
