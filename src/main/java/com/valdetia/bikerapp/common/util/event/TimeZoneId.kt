/*
 * Returns the ID of the JVM default time zone, looked up on every call.
 */
package com.valdetia.bikerapp.common.util.event

import java.util.TimeZone

internal object TimeZoneId : () -> String by { TimeZone.getDefault().id }
