/*
 * Declares methods over OkHttp types: a Sink from a Request and size, a Source and long from a
 * Response, a Response.Builder, a RealConnection and cancel.
 */
package hv;

import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okhttp3.Request;

import okio.Sink;
import okio.Source;

public interface d_2 {
    void a();

    Source b(Response value);

    RealConnection c();

    void cancel();

    long d(Response value);

    Sink e(Request value, long size);

    void f(Request value);

    Response.Builder g(boolean flag);

    void h();
}
