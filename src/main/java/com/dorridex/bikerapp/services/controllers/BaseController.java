package com.dorridex.bikerapp.services.controllers;

import android.app.Service;

/**
 * One controller that ForegroundControllersService runs while the biker is online. The service
 * hands each enabled controller to setService, startYourself and stopYourself; a controller
 * watches its own state from initialize(), which runs once, on its first start.
 */
public abstract class BaseController {

    protected Service service;

    private boolean initialized = false;

    public abstract void initialize();

    public abstract boolean isEnabled();

    public abstract boolean isRunning();

    public void setService(Service service) {
        this.service = service;
    }

    /**
     * Start and stop report success as true, so a controller overrides only what it uses.
     */
    public boolean startYourself(Service service) {
        setService(service);
        if (!initialized) {
            initialized = true;
            initialize();
        }
        return true;
    }

    public boolean stopYourself(Service service) {
        return true;
    }
}
