/*
 * Empty abstract class; it contributes no providers or bindings.
 */
package com.valdetia.offering.ondemand.inridefloating;

public abstract class InRideFloatingModule {
}
