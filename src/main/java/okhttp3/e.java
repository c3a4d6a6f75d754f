/*
 * Declares a cloneable type with execute, cancel and a Timeout accessor, plus a nested factory
 * interface.
 */
package okhttp3;

import okio.Timeout;

public interface e extends Cloneable {


    a0_2 execute();
    void p0(f_2 callback);
    void cancel();
    boolean k();
    Timeout h();
    y_2 c();

    interface a_2 {
        e a(y_2 request);
    }

}
