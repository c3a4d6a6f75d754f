package com.valdetia.biker.debug;

import android.app.Activity;

import com.valdetia.biker.application.App;

/**
 * Runs after the url screen saved the new service urls: the app component is built again (when
 * the Application is App) so the publishers use them, and the screen closes.
 */
public class AfterSubmitRunnable implements Runnable {
    private final Activity activity;

    public AfterSubmitRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getApplication() instanceof App) {
            ((App) activity.getApplication()).createAppComponent();
        }
        activity.finish();
    }
}
