package hv;

import okhttp3.a0_2;
import okhttp3.internal.connection.RealConnection;
import okhttp3.y_2;

import okio.Sink;
import okio.Source;

/**
 * Implementations must provide all nine methods, because none has a default body.
 */
public interface d_2 {
    void a();

    Source b(a0_2 value);

    RealConnection c();

    void cancel();

    long d(a0_2 value);

    Sink e(y_2 value, long size);

    void f(y_2 value);

    a0_2.a_2 g(boolean flag);

    void h();
}
