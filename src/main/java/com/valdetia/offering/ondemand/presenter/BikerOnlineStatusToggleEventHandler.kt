/*
 * Passes the online status toggle straight to toggleBikerOnlineStatus on the view model.
 */
package com.valdetia.offering.ondemand.presenter

internal suspend fun OfferViewModel.handleBikerOnlineStatusToggle() {
    toggleBikerOnlineStatus()
}
