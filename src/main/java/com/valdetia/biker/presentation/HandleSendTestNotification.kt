/*
 * Pushes a fake data message from the action's type, linkType and offerIndex.
 */
package com.valdetia.biker.presentation

internal suspend fun MainViewModel.handleSendTestNotification(action: MainAction.SendTestNotification) {
    pushFakeDataMessageUseCase(action.type, action.linkType, action.offerIndex)
}
