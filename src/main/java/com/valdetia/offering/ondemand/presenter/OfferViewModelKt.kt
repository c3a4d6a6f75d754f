/*
 * Turns the preference stream into a stream of the active entry's cancellation source, emitting
 * null whenever no entry is active.
 */
package com.valdetia.offering.ondemand.presenter

import com.valdetia.offering.desired.preference.CancellationSource
import com.valdetia.offering.desired.preference.DesiredOfferingPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun DesiredOfferingPreferenceRepository.getActivePreferenceStream(): Flow<CancellationSource?> =
    observePreference().map { preference -> preference.active?.cancellationSource }
