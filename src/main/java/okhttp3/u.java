/*
 * Declares intercept, which takes a nested chain type and returns a0_2.
 */
package okhttp3;

public interface u {



    interface a_2 {



        y_2 c();



        a0_2 a(y_2 request);



        e call();



        i_2 b();

    }

    a0_2 intercept(a_2 chain);

}
