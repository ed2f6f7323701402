/*
 * Retrofit call adapter factory that claims only methods returning Observable and hands them to
 * RxCallAdapter, with the body type taken from the type argument.
 */
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Hands every Observable&lt;T&gt; return type to RxCallAdapter, which emits the converted body T;
 * other return types, such as Call, are left to Retrofit's own adapter.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            // Returning null lets Retrofit ask the next factory or use its built-in adapter.
            return null;
        }
        // A raw Observable carries no body type, so it is rejected when the service is set up.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        // For Observable<? extends User>, the upper bound gives User.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The call is executed on the subscribing thread; callers pick it with subscribeOn.
        return new RxCallAdapter<>(bodyType, null, false, false, true, false, false, false, false);
    }
}
