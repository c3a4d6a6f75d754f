/*
 * Defines the lifecycle hooks that ForegroundControllersService can forward to each controller,
 * with empty defaults so a subclass overrides only the hooks it needs.
 */
package com.valdetia.biker.servicecontroller;

import android.content.Intent;
import android.content.res.Configuration;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.location.ForegroundControllersService;

public abstract class BaseServiceController {

    /**
     * Created with each controller and shared with subclasses; MQTTController reads its prefs
     * during field initialisation and later replaces it.
     */
    protected Injectable injectable = new Injectable();

    public void onCreate(ForegroundControllersService service) {
    }

    public void onStartCommand(ForegroundControllersService service, Intent intent, int flags, int startId) {
    }

    /**
     * Return true when the start or stop succeeded; these defaults report success without doing
     * anything.
     */
    public boolean startYourself(ForegroundControllersService service) {
        return true;
    }

    public boolean stopYourself(ForegroundControllersService service) {
        return true;
    }

    public void onDestroy(ForegroundControllersService service) {
    }

    public void onConfigurationChanged(ForegroundControllersService service, Configuration newConfig) {
    }

    public void onBind(ForegroundControllersService service, Intent intent) {
    }

    public void onRebind(ForegroundControllersService service, Intent intent) {
    }

    public void onUnBind(ForegroundControllersService service, Intent intent) {
    }
}
