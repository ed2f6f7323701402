/*
 * Maps any error from an IM send stream to an error Observable whose throwable is an
 * IMMessageSendException, so downstream handlers see one error type for failed sends.
 */
package chat;

import functions.BitmapMapper;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.exceptions.IMMessageSendException;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * IM发送错误统一处理
 *
 */
public class ImSendErrorMapper implements BitmapMapper<Throwable, ObservableSource<IMMessage>> {

    public IMMessage message;

    public ImSendErrorMapper(IMMessage message) {
        this.message = message;
    }

    @Override
    public ObservableSource<IMMessage> apply(Throwable throwable) throws Exception {

        // An existing IMMessageSendException passes through unchanged so it is not wrapped twice;
        // any other error is wrapped together with the held message.
        if (!(throwable instanceof IMMessageSendException)) {
            throwable = new IMMessageSendException(throwable,  message);
        }

        return Observable.error(throwable);
    }
}
