package com.valdetia.biker.helper;

import android.os.Handler;

import com.valdetia.biker.util.TimeUtil;

/**
 * This class controls the intervals of the calls to a code block
 * <p>
 * if place of calls to specify code block has a possibility of short interval call
 * we can use this class to keep the wanted block to be execute only when the age determined
 * by {@code intervalMillis}
 */
public class RateLimiter {
    final Handler h;
    final long intervalMillis;
    private long lastRunMillis = 0;

    public RateLimiter(long intervalMillis) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        this(new Handler(), intervalMillis);
    }

    public RateLimiter(Handler handler, long intervalMillis) {
        this.h = handler;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Each call first cancels everything pending on the handler. It then runs r at once if more
     * than intervalMillis have passed since the last immediate run, or else posts r after
     * intervalMillis. For example, with an interval of 1000, a last run at 5000 and a call at
     * 5500, r is posted for 6500. Delayed runs never update lastRunMillis.
     */
    public void run(Runnable r) {
        final long currentMillis = TimeUtil.getCurrentMillis();
        h.removeCallbacksAndMessages(null);
        if (lastRunMillis + intervalMillis < currentMillis) {
            r.run();
            lastRunMillis = currentMillis;
        } else {
            h.postDelayed(r, intervalMillis);
        }
    }


}
