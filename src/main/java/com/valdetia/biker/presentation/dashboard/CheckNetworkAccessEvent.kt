/*
 * Checks network access, then marks the biker offline even if the check throws.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun checkNetworkAccessEvent(model: DashboardViewModel) {
    try {
        model.checkNetworkAccess()
    } finally {
        model.setBikerOnline(false)
    }
}
