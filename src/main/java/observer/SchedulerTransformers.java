package observer;

import ti.e0_2;
import ti.f0_2;
import ti.i0_2;
import ti.o0_2;
import ti.p0_2;
import ti.p_2;
import ti.z_2;
import ti.j_2;

/**
 * Scheduler转换类
 */
public class SchedulerTransformers {

    public static <T> f0_2<T, T> mainThreadTransformer() {
        return new f0_2<T, T>() {
            @Override
            public e0_2<T> e(z_2<T> upstream) {
                // Both subscription and delivery run on the scheduler from vj.b_2.c(), the same
                // one used for every "main" variant here.
                return upstream.l5(vj.b_2.c())
                        .D3(vj.b_2.c());
            }
        };
    }

    public static <T> f0_2<T, T> subscribeMainObserveIoTransformer(){
        // Lambda form of subscribeMainObserveIo, giving callers a typed transformer for
        // compose-style use.
        return upstream -> subscribeMainObserveIo(upstream);
    }

    /**
     * Raw types: the result loses its element type, so callers cast or use the typed transformer
     * above.
     */
    public static e0_2 subscribeMainObserveIo(z_2 upstream) {
        return upstream.l5(vj.b_2.c())
                .D3(wi.a_2.b());
    }

    public static e0_2 subscribeIoObserveIo(z_2 upstream) {
        return upstream.l5(wi.a_2.b())
                .D3(wi.a_2.b());
    }

    public static <T> f0_2<T, T> subscribeIoObserveMain() {
        return new f0_2<T, T>() {
            @Override
            public e0_2<T> e(z_2<T> upstream) {
                // Upstream work runs on the wi.a_2.b() scheduler, results arrive on the vj.b_2.c()
                // scheduler.
                return upstream.l5(wi.a_2.b())
                        .D3(vj.b_2.c());
            }
        };
    }

    public static <T> f0_2<T, T> subscribeIoObserveIoTransformer() {
        return upstream -> subscribeIoObserveIo(upstream);
    }

    public static <T> p_2<T, T> ioFlowableTransformer() {
        return new p_2<T, T>() {
            @Override
            public wn.b_2<T> d(j_2<T> upstream) {
                // Flowable counterpart: both subscribe and observe on the wi.a_2.b() scheduler.
                return upstream.G5(wi.a_2.b())
                        .G3(wi.a_2.b());
            }
        };
    }

    public static <T> p0_2<T, T> mainObservableTransformer() {
        return new p0_2<T, T>() {
            @Override
            public o0_2<T> a(i0_2<T> upstream) {
                // Same pairing as mainThreadTransformer, applied to the i0_2 stream type through
                // V0 and A0.
                return upstream.V0(vj.b_2.c())
                        .A0(vj.b_2.c());
            }
        };
    }

    public static <T> p0_2<T, T> subscribeMainObserveIoObservable() {
        return new p0_2<T, T>() {
            @Override
            public o0_2<T> a(i0_2<T> upstream) {
                return upstream.V0(vj.b_2.c())
                        .A0(wi.a_2.b());
            }
        };
    }

}
