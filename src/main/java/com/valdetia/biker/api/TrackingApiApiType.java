/*
 * Labels tracking calls in events; position updates are its only kind.
 */
package com.valdetia.biker.api;

public enum TrackingApiApiType {
    sendPositionUpdate
}
