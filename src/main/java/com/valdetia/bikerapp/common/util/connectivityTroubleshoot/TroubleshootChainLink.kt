/*
 * Holds three dependencies, a Context, AppPreferences and an EventTracker, each obtained as a
 * private property through an injection delegate.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot

import android.content.Context
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.event.EventTracker

class TroubleshootChainLink {
    private val context: Context by inject()
    private val appPref: AppPreferences by inject()
    private val eventTracker: EventTracker by inject()
}
