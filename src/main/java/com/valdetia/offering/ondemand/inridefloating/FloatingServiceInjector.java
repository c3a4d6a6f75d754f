/*
 * The component implements this to inject FloatingService; Hilt_FloatingService.inject calls it.
 */
package com.valdetia.offering.ondemand.inridefloating;

public interface FloatingServiceInjector {
    void injectFloatingService(FloatingService floatingService);
}
