/*
 * The component implements this to inject InRideOfferingActivity;
 * Hilt_InRideOfferingActivity.inject calls it.
 */
package com.valdetia.offering.ondemand.inridefloating;

public interface ActivityInjector {
    void injectActivity(InRideOfferingActivity inRideOfferingActivity);
}
