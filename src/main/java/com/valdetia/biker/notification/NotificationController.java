/*
 * Extends NotificationHandler with running and visible queries and a delay setter whose unit is
 * not fixed here.
 */
package com.valdetia.biker.notification;

public interface NotificationController extends NotificationHandler {
    boolean isRunning();

    boolean isVisible();

    void setDelay(int delay);
}
